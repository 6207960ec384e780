/*
 * Maps the SOAP Body of the updateND13 reply and exposes the optional response element read by the
 * envelope class.
 */
package vn.ralrerio.main.net.response.update_nd13;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "Body")
public class UpdateND13ResponseBody {

    /**
     * Optional element: when it is absent, getUpdateND13Response returns null rather than failing
     * the parse.
     */
    @Element(name = "updateND13Response", required = false)
    @NamespaceList({
            @Namespace(prefix = "ns2", reference = "http://soap.webservices.ems.example/")
    })
    private UpdateND13Response updateND13Response;

    public UpdateND13Response getUpdateND13Response() {
        return updateND13Response;
    }
}
