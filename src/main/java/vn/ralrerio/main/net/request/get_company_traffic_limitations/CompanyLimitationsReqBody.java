/*
 * SOAP body wrapping the empty getCompanyTrafficLimitations element. The child is required, so
 * setCompanyTrafficLimitations must run before writing, or serialization fails on the null.
 */
package vn.ralrerio.main.net.request.get_company_traffic_limitations;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body")
public class CompanyLimitationsReqBody {
    @Element(name = "soap:getCompanyTrafficLimitations")
    private CompanyLimitationsReq companyTrafficLimitations;

    public void setCompanyTrafficLimitations(CompanyLimitationsReq companyTrafficLimitations) {
        this.companyTrafficLimitations = companyTrafficLimitations;
    }
}
