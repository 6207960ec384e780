/*
 * MainBaseActivity casts its Hilt component to this type to inject a MainActivity.
 */
package vn.ralrerio.mfamily.views.activity;

public interface MainActivityEntryPoint {
  void inject(MainActivity mainActivity);
}
