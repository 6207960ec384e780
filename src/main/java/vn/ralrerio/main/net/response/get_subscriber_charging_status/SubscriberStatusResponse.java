/*
 * Maps the getSubscriberChargingStatusResponse element to an object holding only its optional
 * return child.
 */
package vn.ralrerio.main.net.response.get_subscriber_charging_status;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Lenient: children other than return are skipped.
 */
@Root(name = "getSubscriberChargingStatusResponse", strict = false)
public class SubscriberStatusResponse {
    /**
     * Not required, so a reply without return still parses and this field stays null.
     */
    @Element(name = "return", required = false)
    private SubscriberStatusResponseReturn subscriberStatusResponseReturn;

    public SubscriberStatusResponseReturn getSubscriberStatusResponseReturn() {
        return subscriberStatusResponseReturn;
    }
}
