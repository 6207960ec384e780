/*
 * Reads a getCompanyTrafficLimitationsResponse, whose return child Simple XML maps to a
 * CompanyLimitationsResponseReturn.
 */
package vn.ralrerio.main.net.response.get_company_traffic_limitations;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Lenient: children other than return are skipped.
 */
@Root(name = "getCompanyTrafficLimitationsResponse", strict = false)
public class CompanyLimitationsResponse {
    @Element(name = "return", required = false)
    private CompanyLimitationsResponseReturn reponseReturn;

    /**
     * Null when no return child came; check it before reading the limits.
     */
    public CompanyLimitationsResponseReturn getReponseReturn() {
        return reponseReturn;
    }
}
