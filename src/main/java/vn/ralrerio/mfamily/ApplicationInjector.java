/*
 * Single callback that fills an MbizApplication's dependencies; BaseApplication.inject calls it on
 * the app-wide component, at most once per instance.
 */
package vn.ralrerio.mfamily;

public interface ApplicationInjector {
   void injectApplication(MbizApplication application);
}
