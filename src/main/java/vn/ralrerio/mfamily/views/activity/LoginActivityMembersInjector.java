/*
 * Writes a LoginRepository straight into a LoginActivity's loginRepository field, replacing any
 * earlier value.
 */
package vn.ralrerio.mfamily.views.activity;

import vn.ralrerio.mfamily.data.repository.LoginRepository;

public final class LoginActivityMembersInjector {
  public static void injectRepository(LoginActivity instance, LoginRepository repository) {
    instance.loginRepository = repository;
  }
}
