/*
 * Listener for a combined subscriber info request, receiving a SubscriberInfoZip on success and a
 * message on failure.
 */
package vn.ralrerio.main.net.callback;

public interface GetSubscriberInfoCallback {
  void unauthorized();

  void getSubscriberInfoFail(String message);

  void getSubscriberInfoSuccess(SubscriberInfoZip subscriberInfoZip);

  default void requestFinish() {}
}
