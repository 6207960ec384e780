package vn.ralrerio.main.net.response.get_company_charging_status;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * packagePlanStatus is "ok" while the company's package is paid for.
 */
@Root(name = "return", strict = false)
public class CompanyStatusResponseReturn {
    @Element(name = "packagePlanStatus", required = false)
    private String packagePlanStatus;

    public String getPackagePlanStatus() {
        return packagePlanStatus;
    }
}
