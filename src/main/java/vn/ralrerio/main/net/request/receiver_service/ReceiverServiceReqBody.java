/*
 * Wraps one ReceiverServiceReq as the soapenv:Body of an outgoing SOAP request.
 */
package vn.ralrerio.main.net.request.receiver_service;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body")
public class ReceiverServiceReqBody {
    /**
     * Unlike the soap: bodies, the child takes the obj: prefix; required, so set it before
     * writing.
     */
    @Element(name = "obj:receiverServiceReq")
    private ReceiverServiceReq receiverServiceReq;

    public void setReceiverServiceReq(ReceiverServiceReq receiverServiceReq) {
        this.receiverServiceReq = receiverServiceReq;
    }
}
