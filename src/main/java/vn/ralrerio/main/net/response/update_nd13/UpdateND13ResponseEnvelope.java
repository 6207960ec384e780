/*
 * Top-level mapping of the updateND13 SOAP envelope. It declares the soap namespace prefix and
 * delegates the Body element to UpdateND13ResponseBody.
 */
package vn.ralrerio.main.net.response.update_nd13;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap"),
})
public class UpdateND13ResponseEnvelope {

    // Required element, so a reply missing Body raises a deserialization error.
    @Element(name = "Body")
    private UpdateND13ResponseBody updateND13ResponseBody;

    public UpdateND13ResponseBody getUpdateND13ResponseBody() {
        return updateND13ResponseBody;
    }
}
