/*
 * LoginBaseActivity casts its Hilt component to this type to inject a LoginActivity.
 */
package vn.ralrerio.mfamily.views.activity;

public interface LoginActivityEntryPoint {
  void inject(LoginActivity loginActivity);
}
