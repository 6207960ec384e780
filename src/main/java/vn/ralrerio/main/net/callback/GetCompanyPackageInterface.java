/*
 * Listener for the company package info call alone; CompanyPackageObservable is the variant that
 * also receives the package plans.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.get_company_package_info.CompanyPackageResponseEnvelope;

public interface GetCompanyPackageInterface {
  void unauthorized();

  void getCompanyPackageFail(String message);

  void getCompanyPackageSuccess(CompanyPackageResponseEnvelope companyPackageResponseEnvelope);

  default void requestFinish() {}
}
