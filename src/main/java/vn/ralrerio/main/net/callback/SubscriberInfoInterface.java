/*
 * Listener receiving subscriber limitations and status together as a SubscriberInfoDataZip, or a
 * failure message.
 */
package vn.ralrerio.main.net.callback;

public interface SubscriberInfoInterface {
  void unauthorized();

  void getSubscriberInfoFail(String message);

  void getSubscriberInfoSuccess(SubscriberInfoDataZip subscriberInfoDataZip);

  default void requestFinish() {}
}
