/*
 * Root of the receiver service reply. The root name is Envelope without the soap: prefix the other
 * envelopes put in their names, and the root is strict, so extra children fail.
 */
package vn.ralrerio.main.net.response.receiver_service;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "Envelope")
@NamespaceList({
        @Namespace(prefix = "soap",reference = "http://schemas.xmlsoap.org/soap/envelope/"),

})
public class ReceiverServiceResponseEnvelope {
    // Required: a reply without Body cannot be read into this envelope.
    @Element(name = "Body")
    private ReceiverServiceResponseBody receiverServiceResponseBody;

    public ReceiverServiceResponseBody getReceiverServiceResponseBody() {
        return receiverServiceResponseBody;
    }
}
