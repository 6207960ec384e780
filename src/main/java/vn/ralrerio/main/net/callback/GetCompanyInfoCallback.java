/*
 * Listener for a combined company info request, delivering a CompanyInfoZip or a failure message.
 */
package vn.ralrerio.main.net.callback;

public interface GetCompanyInfoCallback {
  void unauthorized();

  void getCompanyInfoFail(String message);

  void getCompanyInfoSuccess(CompanyInfoZip companyInfoDataZip);

  default void requestFinish() {}
}
