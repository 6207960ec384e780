/*
 * Maps the receiverServiceReqResponse element. Its optional return text is kept as a plain string,
 * and the strict root makes other children fail the read.
 */
package vn.ralrerio.main.net.response.receiver_service;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "receiverServiceReqResponse")
public class ReceiverServiceResponse {
    @Element(name = "return",required = false)
    private String respondMessage;

    public String getRespondMessage() {
        return respondMessage;
    }
}
