/*
 * Maps the SOAP Body of a subscriber charging status reply; the status string is three getters
 * down (getSubscriberChargingStatus, getSubscriberStatusResponseReturn, getSubscriptionStatus),
 * and each may return null.
 */
package vn.ralrerio.main.net.response.get_subscriber_charging_status;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Strict by default, so a Body holding some other child fails to parse.
 */
@Root(name = "Body")
public class SubscriberStatusResponseBody {
    /**
     * Optional, so the field stays null when the Body lacks this element.
     */
    @Element(name = "getSubscriberChargingStatusResponse", required = false)
    @NamespaceList({@Namespace(reference = "http://soap.webservices.ems.emblacom.com/", prefix = "ns2")})
    private SubscriberStatusResponse subscriberChargingStatus;

    public SubscriberStatusResponse getSubscriberChargingStatus() {
        return subscriberChargingStatus;
    }
}
