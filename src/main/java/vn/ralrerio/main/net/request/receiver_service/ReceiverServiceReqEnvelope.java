/*
 * Outermost element of the receiver service request, written by Simple XML around the
 * ReceiverServiceReqBody the caller sets; unlike most requests here, it uses the obj namespace.
 */
package vn.ralrerio.main.net.request.receiver_service;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Binds the soapenv and obj prefixes that element names here and in ReceiverServiceReqBody use.
 */
@NamespaceList({
    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    @Namespace(reference = "http://object.app.telsoft/", prefix = "obj")
})
@Root(name = "soapenv:Envelope")
public class ReceiverServiceReqEnvelope {
    // Required by default, so serialising before setBody throws.
    @Element(name = "soapenv:Body")
    private ReceiverServiceReqBody body;

    public ReceiverServiceReqBody getBody() {
        return body;
    }

    public void setBody(ReceiverServiceReqBody body) {
        this.body = body;
    }
}
