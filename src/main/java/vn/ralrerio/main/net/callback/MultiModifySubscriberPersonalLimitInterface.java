/*
 * Listener that receives three personal limit responses at once as a
 * ModifySubscriberPersonalLimitZip, or one failure message.
 */
package vn.ralrerio.main.net.callback;

public interface MultiModifySubscriberPersonalLimitInterface {
  void unauthorized();

  void modifySubscriberPersonalLimitFail(String message);

  void modifySubscriberPersonalLimitSuccess(ModifySubscriberPersonalLimitZip modifySubscriberPersonalLimitZip);

  default void requestFinish() {}
}
