/*
 * Maps the SOAP Body of a company package info reply, reached through
 * CompanyPackageResponseEnvelope.getBody; the package data sits in CompanyPackageResponse and its
 * return element, and either may be null.
 */
package vn.ralrerio.main.net.response.get_company_package_info;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "Body")
public class CompanyPackageResponseBody {
    /**
     * Optional, so the field stays null when the Body lacks this element.
     */
    @Element(name = "getCompanyPackageInfoResponse", required = false)
    @NamespaceList({@Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "ns2")})
    private CompanyPackageResponse companyPackageInfo;

    public CompanyPackageResponse getCompanyPackageInfo() {
        return companyPackageInfo;
    }
}
