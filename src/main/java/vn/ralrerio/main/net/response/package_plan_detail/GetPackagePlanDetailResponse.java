/*
 * Maps the SOAP operation element of a package plan detail reply with Simple XML. The one optional
 * return child is read as a single ResponsePackagePlans, the same type used for each entry of the
 * plan list reply.
 */
package vn.ralrerio.main.net.response.package_plan_detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans;

@Root(name = "getPackagePlanDetailsResponse",strict = false)
@NamespaceList({
            @Namespace(reference = "http://soap.webservices.ems.emblacom.com/" , prefix = "ns2")
        })
public class GetPackagePlanDetailResponse {
    // Optional, so a reply without return leaves this null. strict=false on the root makes any
    // other child of the element be skipped instead of failing the read.
    @Element(name = "return",required = false)
    private ResponsePackagePlans responseReturn;

    public ResponsePackagePlans getResponseReturn() {
        return responseReturn;
    }
}
