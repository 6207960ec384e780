/*
 * Retrofit declaration of the SOAP operations: each method POSTs an XML request envelope as the
 * body, relative to the base URL from RetrofitClient, and emits the parsed response envelope
 * through an RxJava 2 Observable. Most methods share the "v2" path, so the request envelope type
 * is what distinguishes them; two use "v2/vasp/secure". No request is sent until the Observable is
 * subscribed.
 */
package vn.ralrerio.main.net;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import vn.ralrerio.main.net.request.authenticate_vasp_token.AuthenticateVaspTokenReqEnvelope;
import vn.ralrerio.main.net.request.check_user_role.CheckUserRoleReqEnvelope;
import vn.ralrerio.main.net.request.get_company_charging_status.CompanyStatusReqEnvelope;
import vn.ralrerio.main.net.request.get_company_package_info.CompanyPackageReqEnvelope;
import vn.ralrerio.main.net.request.get_company_traffic_limitations.CompanyLimitationsReqEnvelope;
import vn.ralrerio.main.net.request.get_subscriber_charging_status.SubscriberStatusReqEnvelope;
import vn.ralrerio.main.net.request.get_subscriber_traffic_limitations.SubscriberLimitationsReqEnvelope;
import vn.ralrerio.main.net.request.get_users_vpn_of_company.GetUsersVpnReqEnvelope;
import vn.ralrerio.main.net.request.modify_subscriber_personal_limit.ModifyPersonalLimitReqEnvelope;
import vn.ralrerio.main.net.request.package_plan_detail.GetPackagePlanDetailReqEnvelope;
import vn.ralrerio.main.net.request.package_plans.GetPackagePlansReqEnvelope;
import vn.ralrerio.main.net.request.receiver_service.ReceiverServiceReqEnvelope;
import vn.ralrerio.main.net.request.reset_password.ResetPasswordReqEnvelope;
import vn.ralrerio.main.net.request.reset_password_by_token.ResetPasswordByTokenReqEnvelope;
import vn.ralrerio.main.net.request.update_nd13.UpdateND13ReqEnvelope;
import vn.ralrerio.main.net.response.authenticate_vasp_token.AuthenticateVaspTokenResponseEnvelope;
import vn.ralrerio.main.net.response.check_user_role.CheckUserRoleResponseEnvelope;
import vn.ralrerio.main.net.response.get_company_charging_status.CompanyStatusResponseEnvelope;
import vn.ralrerio.main.net.response.get_company_package_info.CompanyPackageResponseEnvelope;
import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseEnvelope;
import vn.ralrerio.main.net.response.get_subscriber_charging_status.SubscriberStatusResponseEnvelope;
import vn.ralrerio.main.net.response.get_subscriber_traffic_limitations.SubscriberLimitationsResponseEnvelope;
import vn.ralrerio.main.net.response.get_users_vpn_of_company.GetUsersVpnResponseEnvelope;
import vn.ralrerio.main.net.response.modify_subscriber_personal_limit.ModifyPersonalLimitResponseEnvelope;
import vn.ralrerio.main.net.response.package_plan_detail.GetPackagePlanDetailResponseEnvelope;
import vn.ralrerio.main.net.response.package_plans.GetPackagePlansResponseEnvelope;
import vn.ralrerio.main.net.response.receiver_service.ReceiverServiceResponseEnvelope;
import vn.ralrerio.main.net.response.reset_password.ResetPasswordResponseEnvelope;
import vn.ralrerio.main.net.response.reset_password_by_token.ResetPasswordByTokenResponseEnvelope;
import vn.ralrerio.main.net.response.update_nd13.UpdateND13ResponseEnvelope;

public interface ServiceApi {
  /**
   * One of two calls on the v2/vasp/secure path, with registerPackagePlan; its response is what
   * AuthenticateVaspTokenInterface receives on success.
   */
  @POST("v2/vasp/secure") Observable<AuthenticateVaspTokenResponseEnvelope> authenticateVaspToken(
      @Body AuthenticateVaspTokenReqEnvelope authenticateVaspTokenReqEnvelope);

  /**
   * Its response type is the one CheckUserRoleInterface takes on success.
   */
  @POST("v2") Observable<CheckUserRoleResponseEnvelope> checkUserRole(
      @Body CheckUserRoleReqEnvelope checkUserRoleReqEnvelope);

  /**
   * Fetches a single plan's detail, using envelopes separate from the plan list call below.
   */
  @POST("v2") Observable<GetPackagePlanDetailResponseEnvelope> getPackagePlanDetails(
      @Body GetPackagePlanDetailReqEnvelope getPackagePlanDetailReqEnvelope);

  /**
   * The only method with static headers, forcing Content-Type text/xml and asking for UTF-8
   * through Accept-Charset; the other methods send whatever content type the XML converter
   * assigns.
   */
  @Headers({ "Content-Type: text/xml", "Accept-Charset: utf-8" })
  @POST("v2") Observable<GetPackagePlansResponseEnvelope> getPackagePlans(
      @Body GetPackagePlansReqEnvelope getPackagePlansReqEnvelope);

  /**
   * Same path, request type and response type as getCompanyTrafficLimitationsObservable, so both
   * send identical requests.
   */
  @POST("v2") Observable<CompanyLimitationsResponseEnvelope> getCompanyLimitations(
      @Body CompanyLimitationsReqEnvelope companyLimitationsReqEnvelope);

  /**
   * Duplicate of getCompanyLimitations in path and envelope types, only the method name differs.
   */
  @POST("v2") Observable<CompanyLimitationsResponseEnvelope> getCompanyTrafficLimitationsObservable(
      @Body CompanyLimitationsReqEnvelope companyLimitationsReqEnvelope);

  /**
   * Its response is what GetCompanyStatusInterface receives on success.
   */
  @POST("v2") Observable<CompanyStatusResponseEnvelope> getCompanyStatus(
      @Body CompanyStatusReqEnvelope companyStatusReqEnvelope);

  /**
   * Its response is the company info half of CompanyPackageInfoZip.
   */
  @POST("v2") Observable<CompanyPackageResponseEnvelope> getCompanyPackage(
      @Body CompanyPackageReqEnvelope companyPackageReqEnvelope);

  /**
   * Same path and envelope types as getSubscriberLimitationsObservable, so the two send identical
   * requests.
   */
  @POST("v2") Observable<SubscriberLimitationsResponseEnvelope> getSubscriberLimitations(
      @Body SubscriberLimitationsReqEnvelope subscriberLimitationsReqEnvelope);

  /**
   * Duplicate of getSubscriberLimitations apart from the name.
   */
  @POST("v2") Observable<SubscriberLimitationsResponseEnvelope> getSubscriberLimitationsObservable(
      @Body SubscriberLimitationsReqEnvelope subscriberLimitationsReqEnvelope);

  /**
   * Its response is the status half of SubscriberInfoDataZip.
   */
  @POST("v2") Observable<SubscriberStatusResponseEnvelope> getSubscriberStatus(
      @Body SubscriberStatusReqEnvelope subscriberStatusReqEnvelope);

  /**
   * Returns a single modification response; ModifySubscriberPersonalLimitZip groups three of this
   * same type.
   */
  @POST("v2") Observable<ModifyPersonalLimitResponseEnvelope> modifyPersonalLimitSequence(
      @Body ModifyPersonalLimitReqEnvelope modifyPersonalLimitReqEnvelope);

  /**
   * Posts the update envelope to the shared v2 path like most calls.
   */
  @POST("v2") Observable<UpdateND13ResponseEnvelope> updateND13(
      @Body UpdateND13ReqEnvelope updateND13ReqEnvelope);

  /**
   * Its response is what GetUsersVpnInterface receives on success.
   */
  @POST("v2") Observable<GetUsersVpnResponseEnvelope> getUsersVpn(
      @Body GetUsersVpnReqEnvelope getUsersVpnReqEnvelope);

  /**
   * Sends the receiver-service envelope to the secure path, whose response ReceiveServiceInterface
   * reports on.
   */
  @POST("v2/vasp/secure") Observable<ReceiverServiceResponseEnvelope> registerPackagePlan(
      @Body ReceiverServiceReqEnvelope receiverServiceReqEnvelope);

  /**
   * Uses envelopes separate from resetPasswordByToken below.
   */
  @POST("v2") Observable<ResetPasswordResponseEnvelope> resetPassword(
      @Body ResetPasswordReqEnvelope resetPasswordReqEnvelope);

  /**
   * Token-based reset with its own request and response envelopes.
   */
  @POST("v2") Observable<ResetPasswordByTokenResponseEnvelope> resetPasswordByToken(
      @Body ResetPasswordByTokenReqEnvelope resetPasswordByTokenReqEnvelope);
}
