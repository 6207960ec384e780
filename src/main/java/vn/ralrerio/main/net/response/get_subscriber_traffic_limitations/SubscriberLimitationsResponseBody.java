/*
 * Maps the SOAP Body of a subscriber traffic limitations reply, reached from
 * SubscriberLimitationsResponseEnvelope.getResponseBody; the limits sit in the nested return
 * element, and both levels are optional.
 */
package vn.ralrerio.main.net.response.get_subscriber_traffic_limitations;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Strict by default, so unexpected children of Body make reading fail.
 */
@Root(name = "Body")
public class SubscriberLimitationsResponseBody {
    /**
     * Optional, so the field stays null when the Body lacks this element.
     */
    @Element(name = "getSubscriberTrafficLimitationsResponse", required = false)
    @NamespaceList({@Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "ns2")})
    private SubscriberLimitationsResponse subscriberTrafficLimitations;

    public SubscriberLimitationsResponse getSubscriberTrafficLimitations() {
        return subscriberTrafficLimitations;
    }
}
