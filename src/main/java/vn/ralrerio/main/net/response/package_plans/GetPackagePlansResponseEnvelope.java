/*
 * Root of the plan list reply, in the soap envelope namespace. Parsing descends Envelope, Body,
 * getPackagePlansResponse, return, then each packageplan entry.
 */
package vn.ralrerio.main.net.response.package_plans;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(reference="http://schemas.xmlsoap.org/soap/envelope/", prefix="soap")
})
public class GetPackagePlansResponseEnvelope {
    // Required: a missing Body makes the read fail.
    @Element(name = "Body")
    private GetPackagePlansResponseBody responseBody;

    public GetPackagePlansResponseBody getResponseBody() {
        return responseBody;
    }
}
