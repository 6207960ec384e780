/*
 * Maps the return element of a subscriber charging status reply and keeps only subscriptionStatus;
 * other children are skipped, and a missing status makes the getter return null.
 */
package vn.ralrerio.main.net.response.get_subscriber_charging_status;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * subscriptionStatus is "ok" while the member's subscription is active.
 */
@Root(name = "return", strict = false)
public class SubscriberStatusResponseReturn {
    @Element(name = "subscriptionStatus", required = false)
    private String subscriptionStatus;

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }
}
