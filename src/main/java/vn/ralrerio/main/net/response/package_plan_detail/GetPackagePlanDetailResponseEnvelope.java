/*
 * Root mapping for a package plan detail reply. A read goes Envelope, then Body, then
 * getPackagePlanDetailsResponse, then return, and each getter exposes one level.
 */
package vn.ralrerio.main.net.response.package_plan_detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(reference="http://schemas.xmlsoap.org/soap/envelope/", prefix="soap")
})
public class GetPackagePlanDetailResponseEnvelope {
    // Required, so an envelope with no Body fails to deserialize instead of yielding null.
    @Element(name = "Body")
    private GetPackagePlanDetailResponseBody responseBody;

    public GetPackagePlanDetailResponseBody getResponseBody() {
        return responseBody;
    }
}
