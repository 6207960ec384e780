/*
 * Maps the SOAP Body of a package plan detail reply, which holds at most one ns2-qualified
 * getPackagePlanDetailsResponse element. The root is strict, so an unmapped child under Body makes
 * the read fail.
 */
package vn.ralrerio.main.net.response.package_plan_detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "Body")
public class GetPackagePlanDetailResponseBody {
    @Element(name = "getPackagePlanDetailsResponse",required = false)
    @NamespaceList({@Namespace(reference="http://soap.webservices.ems.emblacom.com/", prefix="ns2")})
    private GetPackagePlanDetailResponse getPackagePlanDetailResponse;

    /**
     * Returns the detail operation element, or null when Body lacked it.
     */
    public GetPackagePlanDetailResponse getGetPackagePlansResponse() {
        return getPackagePlanDetailResponse;
    }
}
