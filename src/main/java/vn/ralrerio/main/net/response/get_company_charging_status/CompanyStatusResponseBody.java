/*
 * Maps the SOAP Body of a company charging status reply; callers go through
 * getCompanyChargingStatus, getResponseReturn and getPackagePlanStatus, handling null at each
 * step.
 */
package vn.ralrerio.main.net.response.get_company_charging_status;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Strict by default, so a Body child other than the expected one fails the read.
 */
@Root(name = "Body")
public class CompanyStatusResponseBody {
    /**
     * Optional, so the field stays null when the Body lacks this element.
     */
    @Element(name = "getCompanyChargingStatusResponse", required = false)
    @NamespaceList({@Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "ns2")})
    private CompanyStatusResponse companyChargingStatus;

    public CompanyStatusResponse getCompanyChargingStatus() {
        return companyChargingStatus;
    }
}
