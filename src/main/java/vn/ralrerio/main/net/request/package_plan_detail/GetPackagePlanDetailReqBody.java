/*
 * Holds the getPackagePlanDetails request that Simple XML writes inside soapenv:Body;
 * GetPackagePlanDetailReqEnvelope receives this body through its setter.
 */
package vn.ralrerio.main.net.request.package_plan_detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@org.simpleframework.xml.Root(name = "soapenv:Body", strict = false)
public class GetPackagePlanDetailReqBody {
    /**
     * Optional, so a null request is left out and the body is written empty.
     */
    @Element(name = "soap:getPackagePlanDetails", required = false)
    private PackagePlanDetailReq packagePlanDetailReq;

    public PackagePlanDetailReq getPackagePlanDetailReq() {
        return packagePlanDetailReq;
    }

    public void setPackagePlanDetailReq(PackagePlanDetailReq packagePlanDetailReq) {
        this.packagePlanDetailReq = packagePlanDetailReq;
    }
}
