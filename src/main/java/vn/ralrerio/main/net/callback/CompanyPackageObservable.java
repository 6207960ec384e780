/*
 * Listener receiving both package responses together as a CompanyPackageInfoZip; its success
 * callback may throw ParseException, which callers must handle.
 */
package vn.ralrerio.main.net.callback;

import java.text.ParseException;

public interface CompanyPackageObservable {

  void unauthorized();

  void getCompanyPackageFail(String message);

  void getCompanyPackageSuccess(CompanyPackageInfoZip companyPackageInfoZip) throws ParseException;

  default void requestFinish() {}
}
