/*
 * Callback interface that receives a ResponsePackagePlans through its one method, onPlansLoaded.
 */
package app.callbacks;

import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans;

public interface PackagePlansListener {
    void onPlansLoaded(ResponsePackagePlans responsePackagePlans);
}
