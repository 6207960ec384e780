/*
 * Reads a getCompanyPackageInfoResponse, whose return child Simple XML maps to a
 * CompanyPackageResponseReturn.
 */
package vn.ralrerio.main.net.response.get_company_package_info;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Lenient: children other than return are skipped.
 */
@Root(name = "getCompanyPackageInfoResponse", strict = false)
public class CompanyPackageResponse {
    @Element(name = "return", required = false)
    private CompanyPackageResponseReturn responseReturn;

    /**
     * Null when no return child came; check it before use.
     */
    public CompanyPackageResponseReturn getResponseReturn() {
        return responseReturn;
    }
}
