/*
 * SOAP body wrapping the empty getCompanyPackageInfo element. Because the child is required,
 * setCompanyPackageInfo must be called before the body is written.
 */
package vn.ralrerio.main.net.request.get_company_package_info;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body")
public class CompanyPackageReqBody {
    @Element(name = "soap:getCompanyPackageInfo")
    private CompanyPackageReq companyPackageInfo;

    public void setCompanyPackageInfo(CompanyPackageReq companyPackageInfo) {
        this.companyPackageInfo = companyPackageInfo;
    }
}
