/*
 * Listener for the token-based password reset; ResetPasswordInterface covers the other reset call
 * with its own response type.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.reset_password_by_token.ResetPasswordByTokenResponseEnvelope;

public interface ResetPasswordByTokenInterface {
  void unauthorized();

  void resetPasswordByTokenFail(String message);

  void resetPasswordByTokenSuccess(ResetPasswordByTokenResponseEnvelope resetPasswordByTokenResponseEnvelope);

  default void requestFinish() {}
}
