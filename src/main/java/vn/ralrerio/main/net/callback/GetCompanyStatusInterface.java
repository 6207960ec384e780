/*
 * Listener for the company charging status call, with unauthorized, failure-message and success
 * callbacks and an optional no-op requestFinish.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.get_company_charging_status.CompanyStatusResponseEnvelope;

public interface GetCompanyStatusInterface {
  void unauthorized();

  void getCompanyStatusFail(String message);

  void getCompanyStatusSuccess(CompanyStatusResponseEnvelope companyStatusResponseEnvelope);

  default void requestFinish() {}
}
