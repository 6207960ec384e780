/*
 * Listener for the VASP token authentication call, with unauthorized, failure-message and success
 * callbacks and an optional no-op requestFinish.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.authenticate_vasp_token.AuthenticateVaspTokenResponseEnvelope;

public interface AuthenticateVaspTokenInterface {
  void unauthorized();

  void authenticateVaspTokenFail(String message);

  void authenticateVaspTokenSuccess(AuthenticateVaspTokenResponseEnvelope authenticateVaspTokenResponseEnvelope);

  default void requestFinish() {}
}
