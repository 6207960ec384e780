/*
 * Listener for the package plans call, the only ServiceApi request sent with explicit XML
 * content-type and UTF-8 charset headers.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.package_plans.GetPackagePlansResponseEnvelope;

public interface GetPackagePlansInterface {
  void unauthorized();

  void getPackagePlansFail(String message);

  void getPackagePlansSuccess(GetPackagePlansResponseEnvelope getPackagePlansResponseEnvelope);

  default void requestFinish() {}
}
