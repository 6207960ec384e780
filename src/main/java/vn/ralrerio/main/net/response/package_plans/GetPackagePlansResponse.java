/*
 * Maps the operation element of the package plan list reply. Its optional return child is read as
 * a GetPackagePlansResponseReturn wrapping the plan entries, and unknown children are ignored
 * because strict is false.
 */
package vn.ralrerio.main.net.response.package_plans;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "getPackagePlansResponse",strict = false)
@NamespaceList({
            @Namespace(reference = "http://soap.webservices.ems.emblacom.com/" , prefix = "ns2")
        })
public class GetPackagePlansResponse {
    // Null when the reply carries no return element.
    @Element(name = "return",required = false)
    private GetPackagePlansResponseReturn reponseReturn;

    public GetPackagePlansResponseReturn getReponseReturn() {
        return reponseReturn;
    }
}
