/*
 * Inner getPackagePlanDetails element carrying the single packagePlanId to look up;
 * GetPackagePlanDetailReqBody wraps it.
 */
package vn.ralrerio.main.net.request.package_plan_detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@org.simpleframework.xml.Root(name = "soap:getPackagePlanDetails", strict = false)
public class PackagePlanDetailReq {
    /**
     * Required by default, unlike the optional wrappers around it.
     */
    @Element(name = "packagePlanId")
    private String packagePlanId;

    public PackagePlanDetailReq() {
    }

    public void setPackagePlanId(String packagePlanId) {
        this.packagePlanId = packagePlanId;
    }
}
