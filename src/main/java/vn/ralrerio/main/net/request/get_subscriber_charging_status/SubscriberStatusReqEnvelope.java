/*
 * Root of the subscriber charging-status SOAP request, declaring the soapenv and soap prefixes
 * used by the nested element names. Its body is required, so the chain of SubscriberStatusReq,
 * then body, then setBody must be complete before writing, or Simple XML rejects the null.
 */
package vn.ralrerio.main.net.request.get_subscriber_charging_status;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({
    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    @Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix="soap")
})
@Root(name = "soapenv:Envelope")
public class SubscriberStatusReqEnvelope {
    @Element(name = "soapenv:Body")
    private SubscriberStatusReqBody body;

    public SubscriberStatusReqBody getBody() {
        return body;
    }

    public void setBody(SubscriberStatusReqBody body) {
        this.body = body;
    }
}
