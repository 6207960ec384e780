/*
 * Listener for subscriber traffic limitations; both getSubscriberLimitations and
 * getSubscriberLimitationsObservable in ServiceApi produce the envelope its success callback
 * takes.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.get_subscriber_traffic_limitations.SubscriberLimitationsResponseEnvelope;

public interface GetSubscriberLimitationsInterface {
  void unauthorized();

  void getSubscriberLimitationsFail(String message);

  void getSubscriberLimitationsSuccess(SubscriberLimitationsResponseEnvelope subscriberLimitationsResponseEnvelope);

  default void requestFinish() {}
}
