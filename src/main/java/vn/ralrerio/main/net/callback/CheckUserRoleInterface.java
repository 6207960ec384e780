/*
 * Listener for the user-role check; unlike the other listeners here, its failure callback gets an
 * integer status code along with the message.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.check_user_role.CheckUserRoleResponseEnvelope;

public interface CheckUserRoleInterface {
  void unauthorized();

  void checkUserRoleFail(int statusCode, String message);

  void checkUserRoleSuccess(CheckUserRoleResponseEnvelope checkUserRoleResponseEnvelope);

  default void requestFinish() {}
}
