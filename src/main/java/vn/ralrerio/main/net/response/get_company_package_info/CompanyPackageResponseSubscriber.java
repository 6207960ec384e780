/*
 * Reads the msisdn child of a subscriber element and skips any other children; getMsisdn returns
 * null when msisdn is absent.
 */
package vn.ralrerio.main.net.response.get_company_package_info;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One member of the company's package.
 */
@Root(name = "subscriber", strict = false)
public class CompanyPackageResponseSubscriber {
    @Element(name = "msisdn", required = false)
    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }
}
