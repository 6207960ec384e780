/*
 * Listener for company traffic limitations; both getCompanyLimitations and
 * getCompanyTrafficLimitationsObservable in ServiceApi produce the envelope its success callback
 * takes.
 */
package vn.ralrerio.main.net.callback;

import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseEnvelope;

public interface GetCompanyLimitationsInterface {
  void unauthorized();

  void getCompanyLimitationsFail(String message);

  void getCompanyLimitationsSuccess(CompanyLimitationsResponseEnvelope getCompanyLimitationsResponseEnvelope);

  default void requestFinish() {}
}
