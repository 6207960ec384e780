/*
 * Maps the SOAP Body of a company traffic limitations reply; the limits are reached by
 * getCompanyTrafficLimitations and then getReponseReturn, either of which returns null when its
 * element is absent.
 */
package vn.ralrerio.main.net.response.get_company_traffic_limitations;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Strict by default, so unexpected Body children fail the read.
 */
@Root(name = "Body")
public class CompanyLimitationsResponseBody {
    /**
     * Optional, so the field stays null when the Body lacks this element.
     */
    @Element(name = "getCompanyTrafficLimitationsResponse", required = false)
    @NamespaceList({@Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "ns2")})
    private CompanyLimitationsResponse companyTrafficLimitations;

    public CompanyLimitationsResponse getCompanyTrafficLimitations() {
        return companyTrafficLimitations;
    }
}
