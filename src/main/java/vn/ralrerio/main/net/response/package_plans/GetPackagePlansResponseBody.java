/*
 * Maps the SOAP Body of the plan list reply, holding at most one ns2-qualified
 * getPackagePlansResponse element. A strict root, so unexpected Body children make parsing fail.
 */
package vn.ralrerio.main.net.response.package_plans;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "Body")
public class GetPackagePlansResponseBody {
    @Element(name = "getPackagePlansResponse",required = false)
    @NamespaceList({@Namespace(reference="http://soap.webservices.ems.emblacom.com/", prefix="ns2")})
    private GetPackagePlansResponse getPackagePlansResponse;

    /**
     * Null when the optional operation element was absent.
     */
    public GetPackagePlansResponse getGetPackagePlansResponse() {
        return getPackagePlansResponse;
    }
}
