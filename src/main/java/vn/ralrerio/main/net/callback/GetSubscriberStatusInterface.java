/*
 * Listener for the subscriber charging status call; SubscriberInfoDataZip pairs this same response
 * type with the traffic limitations response.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.get_subscriber_charging_status.SubscriberStatusResponseEnvelope;

public interface GetSubscriberStatusInterface {
  void unauthorized();

  void getSubscriberStatusFail(String message);

  void getSubscriberStatusSuccess(SubscriberStatusResponseEnvelope subscriberStatusResponseEnvelope);

  default void requestFinish() {}
}
