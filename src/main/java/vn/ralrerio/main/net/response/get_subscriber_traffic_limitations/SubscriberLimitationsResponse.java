/*
 * Maps the getSubscriberTrafficLimitationsResponse element to an object holding only its optional
 * return child.
 */
package vn.ralrerio.main.net.response.get_subscriber_traffic_limitations;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Lenient: children other than return are skipped.
 */
@Root(name = "getSubscriberTrafficLimitationsResponse", strict = false)
public class SubscriberLimitationsResponse {
    /**
     * Not required, so a reply without return still parses and this field stays null.
     */
    @Element(name = "return", required = false)
    private SubscriberLimitationsResponseReturn responseReturn;

    public SubscriberLimitationsResponseReturn getResponseReturn() {
        return responseReturn;
    }
}
