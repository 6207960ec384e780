/*
 * Reads a getCompanyChargingStatusResponse, whose return child Simple XML maps to a
 * CompanyStatusResponseReturn.
 */
package vn.ralrerio.main.net.response.get_company_charging_status;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Lenient: children other than return are skipped.
 */
@Root(name = "getCompanyChargingStatusResponse", strict = false)
public class CompanyStatusResponse {
    @Element(name = "return", required = false)
    private CompanyStatusResponseReturn responseReturn;

    /**
     * Null when no return child came; check before reading packagePlanStatus.
     */
    public CompanyStatusResponseReturn getResponseReturn() {
        return responseReturn;
    }
}
