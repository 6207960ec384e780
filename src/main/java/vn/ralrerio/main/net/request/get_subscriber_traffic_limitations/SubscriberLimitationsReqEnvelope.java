/*
 * Outermost element of the subscriber traffic limitations request; the caller fills a
 * SubscriberLimitationsReqBody and passes it to setBody before Simple XML serialises the envelope.
 */
package vn.ralrerio.main.net.request.get_subscriber_traffic_limitations;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Binds the soapenv and soap prefixes that element names here and in SubscriberLimitationsReqBody use.
 */
@NamespaceList({
    @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv"),
    @Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "soap")
})
@Root(name = "soapenv:Envelope")
public class SubscriberLimitationsReqEnvelope {
    // Required by default, so serialising before setBody throws; getBody returns the same object,
    // so the caller can still adjust it after setting.
    @Element(name = "soapenv:Body")
    private SubscriberLimitationsReqBody body;

    public SubscriberLimitationsReqBody getBody() {
        return body;
    }

    public void setBody(SubscriberLimitationsReqBody body) {
        this.body = body;
    }
}
