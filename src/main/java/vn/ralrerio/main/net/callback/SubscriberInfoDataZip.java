/*
 * Immutable pair of the subscriber traffic limitations and charging status responses, handed
 * together to SubscriberInfoInterface on success.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.get_subscriber_charging_status.SubscriberStatusResponseEnvelope;
import vn.ralrerio.main.net.response.get_subscriber_traffic_limitations.SubscriberLimitationsResponseEnvelope;

public class SubscriberInfoDataZip {
  private final SubscriberLimitationsResponseEnvelope getSubscriberTrafficLimitations;
  private final SubscriberStatusResponseEnvelope getSubscriberStatus;

  /**
   * Limitations come first and status second; the types differ, so a swap fails to compile, and
   * the final fields mean replacing either response needs a new instance.
   */
  public SubscriberInfoDataZip(SubscriberLimitationsResponseEnvelope getSubscriberTrafficLimitations,
      SubscriberStatusResponseEnvelope getSubscriberStatus) {
    this.getSubscriberTrafficLimitations = getSubscriberTrafficLimitations;
    this.getSubscriberStatus = getSubscriberStatus;
  }

  public SubscriberStatusResponseEnvelope getGetSubscriberStatus() {
    return getSubscriberStatus;
  }

  public SubscriberLimitationsResponseEnvelope getGetSubscriberTrafficLimitations() {
    return getSubscriberTrafficLimitations;
  }
}
