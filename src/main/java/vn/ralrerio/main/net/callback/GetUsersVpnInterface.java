/*
 * Listener for the getUsersVpn call, with unauthorized, failure-message and success callbacks and
 * a no-op requestFinish.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.get_users_vpn_of_company.GetUsersVpnResponseEnvelope;

public interface GetUsersVpnInterface {
  void unauthorized();

  void getUsersVpnFail(String message);

  void getUsersVpnSuccess(GetUsersVpnResponseEnvelope getUsersVpnResponseEnvelope);

  default void requestFinish() {}
}
