/*
 * Maps the SOAP Body of the receiver service reply. It uses a different ns2 namespace from the
 * plan and password replies.
 */
package vn.ralrerio.main.net.response.receiver_service;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@Root(name = "Body")
public class ReceiverServiceResponseBody {
    /**
     * Required by default, so a Body lacking receiverServiceReqResponse makes deserialization fail
     * rather than yield null.
     */
    @Element(name = "receiverServiceReqResponse")
    @NamespaceList({
            @Namespace(prefix = "ns2",reference = "http://object.app.telsoft/")
    })
    private ReceiverServiceResponse receiverServiceResponse;

    public ReceiverServiceResponse getReceiverServiceResponse() {
        return receiverServiceResponse;
    }
}
