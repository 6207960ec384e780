/*
 * SOAP body wrapping the empty getCompanyChargingStatus element. The child is required, so
 * setCompanyChargingStatus must be called before writing, or Simple XML rejects the null.
 */
package vn.ralrerio.main.net.request.get_company_charging_status;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body")
public class CompanyStatusReqBody {
    @Element(name = "soap:getCompanyChargingStatus")
    private CompanyStatusReq companyChargingStatus;

    public void setCompanyChargingStatus(CompanyStatusReq companyChargingStatus) {
        this.companyChargingStatus = companyChargingStatus;
    }
}
