/*
 * Listener for a single personal limit modification; MultiModifySubscriberPersonalLimitInterface
 * is the variant that receives three such responses bundled together.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.modify_subscriber_personal_limit.ModifyPersonalLimitResponseEnvelope;

public interface ModifySubscriberPersonalLimitInterface {
  void unauthorized();

  void modifySubscriberPersonalLimitFail(String message);

  void modifySubscriberPersonalLimitSuccess(ModifyPersonalLimitResponseEnvelope modifyPersonalLimitResponseEnvelope);

  default void requestFinish() {}
}
