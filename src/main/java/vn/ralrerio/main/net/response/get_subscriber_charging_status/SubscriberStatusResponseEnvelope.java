/*
 * Root of the charging-status SOAP reply as read by Simple XML; Body is its one mapped child.
 */
package vn.ralrerio.main.net.response.get_subscriber_charging_status;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
})
public class SubscriberStatusResponseEnvelope {
    // Required by default, so an envelope without Body fails to deserialize.
    @Element(name = "Body")
    private SubscriberStatusResponseBody body;

    public SubscriberStatusResponseBody getBody() {
        return body;
    }
}
