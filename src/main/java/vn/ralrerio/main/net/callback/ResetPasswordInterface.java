/*
 * Listener for the resetPassword call; the token-based reset reports through
 * ResetPasswordByTokenInterface instead.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.reset_password.ResetPasswordResponseEnvelope;

public interface ResetPasswordInterface {
  void unauthorized();

  void resetPasswordFail(String message);

  void resetPasswordSuccess(ResetPasswordResponseEnvelope resetPasswordResponseEnvelope);

  default void requestFinish() {}
}
