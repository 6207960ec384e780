/*
 * Wraps the operator SOAP calls the app makes: each request method builds a request object, nests
 * it in a body and an envelope, and hands the Observable from the lazily built ServiceApi to
 * run(), which subscribes and routes the outcome to the caller's interface. The static instance
 * must be created by init before getDefault returns anything but null. Credentials live in static
 * fields set by setCredentials, with AppPreferences as the fallback, and the cached client is
 * dropped whenever they change so its Basic header is rebuilt. All subscriptions share one
 * CompositeDisposable, which disposeAll empties.
 */
package vn.ralrerio.main.net;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.HttpException;

import vn.ralrerio.main.net.callback.AuthenticateVaspTokenInterface;
import vn.ralrerio.main.net.callback.CheckUserRoleInterface;
import vn.ralrerio.main.net.callback.CompanyInfoZip;
import vn.ralrerio.main.net.callback.CompanyPackageInfoZip;
import vn.ralrerio.main.net.callback.CompanyPackageObservable;
import vn.ralrerio.main.net.callback.GetCompanyInfoCallback;
import vn.ralrerio.main.net.callback.GetCompanyLimitationsInterface;
import vn.ralrerio.main.net.callback.GetCompanyPackageInterface;
import vn.ralrerio.main.net.callback.GetCompanyStatusInterface;
import vn.ralrerio.main.net.callback.GetPackagePlansInterface;
import vn.ralrerio.main.net.callback.GetSubscriberInfoCallback;
import vn.ralrerio.main.net.callback.GetUsersVpnInterface;
import vn.ralrerio.main.net.callback.ModifySubscriberPersonalLimitZip;
import vn.ralrerio.main.net.callback.MultiModifySubscriberPersonalLimitInterface;
import vn.ralrerio.main.net.callback.ReceiveServiceInterface;
import vn.ralrerio.main.net.callback.ResetPasswordByTokenInterface;
import vn.ralrerio.main.net.callback.ResetPasswordInterface;
import vn.ralrerio.main.net.callback.SubscriberInfoDataZip;
import vn.ralrerio.main.net.callback.SubscriberInfoInterface;
import vn.ralrerio.main.net.callback.SubscriberInfoZip;
import vn.ralrerio.main.net.callback.TrafficLimitationsObservable;
import vn.ralrerio.main.net.callback.TrafficLimitationsZip;
import vn.ralrerio.main.net.callback.UpdateND13Interface;
import vn.ralrerio.main.net.request.authenticate_vasp_token.AuthenticateVaspTokenReq;
import vn.ralrerio.main.net.request.authenticate_vasp_token.AuthenticateVaspTokenReqBody;
import vn.ralrerio.main.net.request.authenticate_vasp_token.AuthenticateVaspTokenReqEnvelope;
import vn.ralrerio.main.net.request.check_user_role.CheckUserRoleReqBody;
import vn.ralrerio.main.net.request.check_user_role.CheckUserRoleReqEnvelope;
import vn.ralrerio.main.net.request.check_user_role.ReqUserRole;
import vn.ralrerio.main.net.request.get_company_charging_status.CompanyStatusReq;
import vn.ralrerio.main.net.request.get_company_charging_status.CompanyStatusReqBody;
import vn.ralrerio.main.net.request.get_company_charging_status.CompanyStatusReqEnvelope;
import vn.ralrerio.main.net.request.get_company_package_info.CompanyPackageReq;
import vn.ralrerio.main.net.request.get_company_package_info.CompanyPackageReqBody;
import vn.ralrerio.main.net.request.get_company_package_info.CompanyPackageReqEnvelope;
import vn.ralrerio.main.net.request.get_company_traffic_limitations.CompanyLimitationsReq;
import vn.ralrerio.main.net.request.get_company_traffic_limitations.CompanyLimitationsReqBody;
import vn.ralrerio.main.net.request.get_company_traffic_limitations.CompanyLimitationsReqEnvelope;
import vn.ralrerio.main.net.request.get_subscriber_charging_status.SubscriberStatusReq;
import vn.ralrerio.main.net.request.get_subscriber_charging_status.SubscriberStatusReqBody;
import vn.ralrerio.main.net.request.get_subscriber_charging_status.SubscriberStatusReqEnvelope;
import vn.ralrerio.main.net.request.get_subscriber_traffic_limitations.SubscriberLimitationsReq;
import vn.ralrerio.main.net.request.get_subscriber_traffic_limitations.SubscriberLimitationsReqBody;
import vn.ralrerio.main.net.request.get_subscriber_traffic_limitations.SubscriberLimitationsReqEnvelope;
import vn.ralrerio.main.net.request.get_users_vpn_of_company.GetUsersVpnReq;
import vn.ralrerio.main.net.request.get_users_vpn_of_company.GetUsersVpnReqBody;
import vn.ralrerio.main.net.request.get_users_vpn_of_company.GetUsersVpnReqEnvelope;
import vn.ralrerio.main.net.request.modify_subscriber_personal_limit.ModifyPersonalLimitReq;
import vn.ralrerio.main.net.request.modify_subscriber_personal_limit.ModifyPersonalLimitReqBody;
import vn.ralrerio.main.net.request.modify_subscriber_personal_limit.ModifyPersonalLimitReqEnvelope;
import vn.ralrerio.main.net.request.package_plans.GetPackagePlansReq;
import vn.ralrerio.main.net.request.package_plans.GetPackagePlansReqBody;
import vn.ralrerio.main.net.request.package_plans.GetPackagePlansReqEnvelope;
import vn.ralrerio.main.net.request.receiver_service.ReceiverServiceReq;
import vn.ralrerio.main.net.request.receiver_service.ReceiverServiceReqBody;
import vn.ralrerio.main.net.request.receiver_service.ReceiverServiceReqEnvelope;
import vn.ralrerio.main.net.request.reset_password.ResetPasswordReq;
import vn.ralrerio.main.net.request.reset_password.ResetPasswordReqBody;
import vn.ralrerio.main.net.request.reset_password.ResetPasswordReqEnvelope;
import vn.ralrerio.main.net.request.reset_password_by_token.ResetPasswordByTokenReq;
import vn.ralrerio.main.net.request.reset_password_by_token.ResetPasswordByTokenReqBody;
import vn.ralrerio.main.net.request.reset_password_by_token.ResetPasswordByTokenReqEnvelope;
import vn.ralrerio.main.net.request.update_nd13.UpdateND13Req;
import vn.ralrerio.main.net.request.update_nd13.UpdateND13ReqBody;
import vn.ralrerio.main.net.request.update_nd13.UpdateND13ReqEnvelope;
import vn.ralrerio.main.net.response.get_company_package_info.CompanyPackageResponseEnvelope;
import vn.ralrerio.main.net.response.get_company_traffic_limitations.CompanyLimitationsResponseEnvelope;
import vn.ralrerio.main.net.response.get_subscriber_charging_status.SubscriberStatusResponseEnvelope;
import vn.ralrerio.main.net.response.get_subscriber_traffic_limitations.SubscriberLimitationsResponseEnvelope;
import vn.ralrerio.main.net.response.modify_subscriber_personal_limit.ModifyPersonalLimitResponseEnvelope;
import vn.ralrerio.main.net.response.package_plans.GetPackagePlansResponseEnvelope;
import vn.ralrerio.main.net.response.receiver_service.ReceiverServiceResponseEnvelope;

/**
 * The one client of the operator's SOAP service. Each call runs on the io scheduler and reports
 * on the main thread through its callback: HTTP 401 as unauthorized(), any other error as the
 * failure with the SOAP fault's text, then requestFinish().
 */
public class ServiceHelper {

    /** Commands of the receiver service (arg2); the argument (arg3) is a phone or a plan id. */
    public static final String CMD_ADD_MEMBER = "ADD";
    /**
     * Sent by removeMember with the admin's phone as isdn and the member's phone as the argument;
     * CMD_ADD_MEMBER is used the same way by addsNewMember.
     */
    public static final String CMD_REMOVE_MEMBER = "REMOVE";
    /**
     * Sent by memberLeaveGroup with a null argument; only the member's own phone is given.
     */
    public static final String CMD_LEAVE_GROUP = "OUT";
    /**
     * Sent by registerPackagePlan; registerPackagePlanConfirm sends CMD_REGISTER_CONFIRM with the
     * same phone and plan id parameters.
     */
    public static final String CMD_REGISTER = "DK";
    public static final String CMD_REGISTER_CONFIRM = "DK_CONFIRM";
    public static final String CMD_UNREGISTER = "HUY";
    /**
     * The top-up pair works like the register pair: registeringTopupPackagePlan sends CMD_TOPUP
     * and registeringTopupConfirm sends CMD_TOPUP_CONFIRM.
     */
    public static final String CMD_TOPUP = "DKADDON";
    public static final String CMD_TOPUP_CONFIRM = "DKADDON_CONFIRM";

    /** Values of the type field of modifySubscriberPersonalLimit. */
    public static final String LIMIT_RALRERIO = "ralrerio";
    /**
     * modifySubscriberPersonalLimit sends LIMIT_RALRERIO first, then LIMIT_OTHER, then LIMIT_DATA,
     * each in its own request.
     */
    public static final String LIMIT_OTHER = "other";
    public static final String LIMIT_DATA = "data";

    /**
     * Non-greedy with DOTALL, so fault text spanning several lines is caught and only the first
     * fault element is taken; for a body holding <faultstring> with a newline, Plan busy and
     * another newline inside, group 1 keeps the newlines and message() trims it to Plan busy.
     */
    private static final Pattern FAULT_STRING = Pattern.compile("<faultstring>(.*?)</faultstring>", Pattern.DOTALL);
    /**
     * Matches digits only, so <errorCode>1060</errorCode> gives group 1 equal to 1060, while a
     * non-numeric code does not match at all.
     */
    private static final Pattern ERROR_CODE = Pattern.compile("<errorCode>(\\d+)</errorCode>");

    /**
     * Null until init runs; each init call replaces it.
     */
    private static ServiceHelper instance;

    /** The signed-in user's phone and password, sent as Basic credentials; set at sign-in. */
    private static String user = "";
    /**
     * Both are kept non-null by setCredentials, and an empty user is what makes credentials() fall
     * back to AppPreferences.
     */
    private static String password = "";

    /**
     * Holds the application context that init passes in, so the singleton keeps no activity alive.
     */
    private final Context context;
    /**
     * Every subscription made by run() is added here; disposeAll clears it, which cancels pending
     * calls so none of their callbacks run afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Built on first use by api() and reset to null by clearServiceApi; both are synchronized on
     * this instance, so a rebuild and a reset never interleave.
     */
    private ServiceApi serviceApi;

    /**
     * Private, so the only way to get an instance is init.
     */
    private ServiceHelper(Context context) {
        this.context = context;
    }

    /**
     * Must be called before getDefault; a later call swaps in a fresh instance whose client cache
     * and disposable set start empty.
     */
    public static void init(Context context) {
        instance = new ServiceHelper(context.getApplicationContext());
    }

    /**
     * Returns null if init has not run yet, so a caller then fails with a NullPointerException on
     * its first request.
     */
    public static ServiceHelper getDefault() {
        return instance;
    }

    /**
     * Null arguments become empty strings so credentials() can test isEmpty without a null check.
     */
    public static void setCredentials(String user, String password) {
        ServiceHelper.user = user == null ? "" : user;
        ServiceHelper.password = password == null ? "" : password;
        // Drops the cached client so its Basic header is rebuilt from the new pair; before init
        // there is no client to drop.
        if (instance != null) instance.clearServiceApi();
    }

    /** Drops the client, so the next call builds one with the current credentials and address. */
    public synchronized void clearServiceApi() {
        // The next api() call sees null and builds a client from whatever credentials() returns at
        // that moment.
        serviceApi = null;
    }

    public void disposeAll() {
        // clear, unlike dispose, leaves the container usable, so requests made after disposeAll
        // are still tracked; the cancelled ones lose all callbacks, requestFinish included.
        disposables.clear();
    }

    /**
     * Synchronized so two threads asking at once share one client; the credentials are fixed into
     * the interceptor when the client is built, so later changes take effect only after
     * clearServiceApi.
     */
    private synchronized ServiceApi api() {
        if (serviceApi == null) {
            String[] auth = credentials();
            // RetrofitClient supplies the Retrofit for this context, and the BasicAuthInterceptor
            // is given the pair read just above.
            serviceApi = RetrofitClient.getRetrofit(context, new BasicAuthInterceptor(auth[0], auth[1]))
                    .create(ServiceApi.class);
        }
        return serviceApi;
    }

    /** The phone and password to send: those set at sign-in, or those AppPreferences keeps. */
    private static String[] credentials() {
        // getInstance may give null, which the next check handles before any use.
        app.storage.AppPreferences stored = app.storage.AppPreferences.getInstance();
        // The stored pair is used only while no user is set in memory and AppPreferences holds a
        // non-empty user; for example, user empty with a stored user gives the stored pair, but
        // once setCredentials gives a non-empty user the stored pair is ignored.
        if (user.isEmpty() && stored != null && !stored.getUserAuth().isEmpty()) {
            // after a restart: the sign-in that AppPreferences keeps (LoginRepository stores it)
            String storedPassword = stored.getDecryptedPassword();
            // A null decrypted password is sent as an empty string.
            return new String[]{stored.getUserAuth(), storedPassword == null ? "" : storedPassword};
        }
        // Otherwise the in-memory pair, which may be two empty strings when nothing was set or
        // stored.
        return new String[]{user, password};
    }

    /**
     * Subscribes the call, runs finish right after whichever of success or error fires, and adds
     * the subscription to disposables so disposeAll can cancel it.
     */
    private <T> void run(Observable<T> call, Consumer<T> success, Consumer<Throwable> error, Runnable finish) {
        // subscribeOn(io) keeps the network work off the caller's thread, and
        // observeOn(mainThread) delivers every consumer on the main thread so callbacks may touch
        // views.
        disposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // success runs before finish, so the callback has its result before
                    // requestFinish is called.
                    success.accept(t);
                    finish.run();
                }, e -> {
                    // On error the matching failure or unauthorized callback runs first, then
                    // finish, so requestFinish follows a 401 too.
                    error.accept(e);
                    finish.run();
                }));
    }

    /**
     * Only an HTTP response with status 401 counts; other HTTP codes and errors without a
     * response, such as an IOException on timeout, go to the failure callback.
     */
    private static boolean isUnauthorized(Throwable e) {
        return e instanceof HttpException && ((HttpException) e).code() == 401;
    }

    /**
     * Reads the HTTP error body as text; an OkHttp body can be read only once, so a caller needing
     * it twice must keep the returned string, as checkUserRole does.
     */
    private static String faultBody(Throwable e) {
        // Both the response and its error body may be null, so each is checked before reading.
        if (e instanceof HttpException && ((HttpException) e).response() != null
                && ((HttpException) e).response().errorBody() != null) {
            try {
                return ((HttpException) e).response().errorBody().string();
            } catch (IOException ignored) {
                // falls back to the exception's own message
            }
        }
        // Non-HTTP errors and unreadable bodies give an empty string, in which FAULT_STRING finds
        // nothing.
        return "";
    }

    /**
     * Prefers the trimmed fault text from the given body; without one it returns e.getMessage(),
     * which can be null for an exception with no message.
     */
    private static String message(Throwable e, String body) {
        Matcher matcher = FAULT_STRING.matcher(body);
        return matcher.find() ? matcher.group(1).trim() : e.getMessage();
    }

    /**
     * Reads the body itself, for callers that need only the message and not the body.
     */
    private static String message(Throwable e) {
        return message(e, faultBody(e));
    }

    // ---- envelopes ----

    private Observable<CompanyLimitationsResponseEnvelope> companyLimitations() {
        // The company calls send an empty request element with no fields set; each builder makes a
        // fresh request, body and envelope per call.
        CompanyLimitationsReqBody body = new CompanyLimitationsReqBody();
        body.setCompanyTrafficLimitations(new CompanyLimitationsReq());
        CompanyLimitationsReqEnvelope envelope = new CompanyLimitationsReqEnvelope();
        envelope.setBody(body);
        // api() runs when the Observable is built, on the caller's thread, while the request
        // itself goes out only once run subscribes on the io scheduler.
        return api().getCompanyLimitations(envelope);
    }

    private Observable<CompanyPackageResponseEnvelope> companyPackage() {
        CompanyPackageReqBody body = new CompanyPackageReqBody();
        body.setCompanyPackageInfo(new CompanyPackageReq());
        CompanyPackageReqEnvelope envelope = new CompanyPackageReqEnvelope();
        envelope.setBody(body);
        return api().getCompanyPackage(envelope);
    }

    /**
     * The app argument is sent as the request's group type.
     */
    private Observable<GetPackagePlansResponseEnvelope> packagePlans(String app) {
        GetPackagePlansReq req = new GetPackagePlansReq();
        req.setGroupType(app);
        GetPackagePlansReqBody body = new GetPackagePlansReqBody();
        body.setPackagePlans(req);
        GetPackagePlansReqEnvelope envelope = new GetPackagePlansReqEnvelope();
        envelope.setBody(body);
        return api().getPackagePlans(envelope);
    }

    /**
     * isdn is sent in the msisdn field, as in subscriberStatus below.
     */
    private Observable<SubscriberLimitationsResponseEnvelope> subscriberLimitations(String isdn) {
        SubscriberLimitationsReq req = new SubscriberLimitationsReq();
        req.setMsisdn(isdn);
        SubscriberLimitationsReqBody body = new SubscriberLimitationsReqBody();
        body.setSubscriberTrafficLimitations(req);
        SubscriberLimitationsReqEnvelope envelope = new SubscriberLimitationsReqEnvelope();
        envelope.setBody(body);
        return api().getSubscriberLimitations(envelope);
    }

    private Observable<SubscriberStatusResponseEnvelope> subscriberStatus(String isdn) {
        SubscriberStatusReq req = new SubscriberStatusReq();
        req.setMsisdn(isdn);
        SubscriberStatusReqBody body = new SubscriberStatusReqBody();
        body.setSubscriberChargingStatus(req);
        SubscriberStatusReqEnvelope envelope = new SubscriberStatusReqEnvelope();
        envelope.setBody(body);
        return api().getSubscriberStatus(envelope);
    }

    /**
     * Builds one limit request; the type decides which of the three personal limits the value
     * sets.
     */
    private Observable<ModifyPersonalLimitResponseEnvelope> modifyLimit(String msisdn, String type, long limit) {
        ModifyPersonalLimitReq req = new ModifyPersonalLimitReq();
        req.setMsisdn(msisdn);
        req.setType(type);
        req.setLimit(limit);
        ModifyPersonalLimitReqBody body = new ModifyPersonalLimitReqBody();
        body.setModifyPersonalLimit(req);
        ModifyPersonalLimitReqEnvelope envelope = new ModifyPersonalLimitReqEnvelope();
        envelope.setBody(body);
        return api().modifyPersonalLimitSequence(envelope);
    }

    /**
     * Shared by every receiver-service command: command is one of the CMD_ constants and argument
     * is a phone, a plan id or null.
     */
    private void receiverService(String isdn, String command, String argument, ReceiveServiceInterface callback) {
        ReceiverServiceReq req = new ReceiverServiceReq();
        req.setIsdn(isdn);
        req.setCommandExecute(command);
        req.setCommandArguement(argument);
        // Each request marks its source code as APP.
        req.setSourceCode("APP");
        // Credentials for the body are read fresh at each call, from the same source api() uses
        // for the header.
        String[] auth = credentials();
        req.setUsername(auth[0]);
        req.setPassword(auth[1]);
        ReceiverServiceReqBody body = new ReceiverServiceReqBody();
        body.setReceiverServiceReq(req);
        ReceiverServiceReqEnvelope envelope = new ReceiverServiceReqEnvelope();
        envelope.setBody(body);
        // Every command, not just registration, goes to the same registerPackagePlan endpoint;
        // only the command and argument fields differ between them.
        run(api().registerPackagePlan(envelope), callback::receiveServiceSuccess, e -> {
            if (isUnauthorized(e)) callback.unauthorized();
            else callback.receiveServiceFail(message(e));
        }, callback::requestFinish);
    }

    // ---- company ----

    public void getCompanyLimitations(GetCompanyLimitationsInterface callback) {
        // A 401 goes to unauthorized() instead of the failure callback; requestFinish runs either
        // way.
        run(companyLimitations(), callback::getCompanyLimitationsSuccess, e -> {
            if (isUnauthorized(e)) callback.unauthorized();
            else callback.getCompanyLimitationsFail(message(e));
        }, callback::requestFinish);
    }

    public void getCompanyPackage(GetCompanyPackageInterface callback) {
        run(companyPackage(), callback::getCompanyPackageSuccess, e -> {
            if (isUnauthorized(e)) callback.unauthorized();
            else callback.getCompanyPackageFail(message(e));
        }, callback::requestFinish);
    }

    /**
     * No other method sends the company status request, so it is built here directly.
     */
    public void getCompanyStatus(GetCompanyStatusInterface callback) {
        CompanyStatusReqBody body = new CompanyStatusReqBody();
        body.setCompanyChargingStatus(new CompanyStatusReq());
        CompanyStatusReqEnvelope envelope = new CompanyStatusReqEnvelope();
        envelope.setBody(body);
        run(api().getCompanyStatus(envelope), callback::getCompanyStatusSuccess, e -> {
            if (isUnauthorized(e)) callback.unauthorized();
            else callback.getCompanyStatusFail(message(e));
        }, callback::requestFinish);
    }

    /**
     * The app value passes through to packagePlans as the group type.
     */
    public void getPackagePlans(String app, GetPackagePlansInterface callback) {
        run(packagePlans(app), callback::getPackagePlansSuccess, e -> {
            if (isUnauthorized(e)) callback.unauthorized();
            else callback.getPackagePlansFail(message(e));
        }, callback::requestFinish);
    }

    /** Company limits, company package and the app's plans in one answer. */
    public void getCompanyInfo(String app, GetCompanyInfoCallback callback) {
        // zip emits once all three answers arrive and passes them to CompanyInfoZip as limits,
        // package, plans; if any one fails the zip fails with that error and the callback gets no
        // partial result, so a 401 on the plans call alone still calls unauthorized().
        run(Observable.zip(companyLimitations(), companyPackage(), packagePlans(app), CompanyInfoZip::new),
                callback::getCompanyInfoSuccess, e -> {
                    if (isUnauthorized(e)) callback.unauthorized();
                    else callback.getCompanyInfoFail(message(e));
                }, callback::requestFinish);
    }

    /** The app's plans with the company package. */
    public void getCompanyPackageObservable(String app, CompanyPackageObservable callback) {
        // Same all-or-nothing zip as getCompanyInfo, with plans first and package second in
        // CompanyPackageInfoZip.
        run(Observable.zip(packagePlans(app), companyPackage(), CompanyPackageInfoZip::new),
                callback::getCompanyPackageSuccess, e -> {
                    if (isUnauthorized(e)) callback.unauthorized();
                    else callback.getCompanyPackageFail(message(e));
                }, callback::requestFinish);
    }

    /**
     * Asks for the company's VPN users with an empty request element.
     */
    public void getUsersVpn(GetUsersVpnInterface callback) {
        GetUsersVpnReqBody body = new GetUsersVpnReqBody();
        body.setUsersVpnOfCompany(new GetUsersVpnReq());
        GetUsersVpnReqEnvelope envelope = new GetUsersVpnReqEnvelope();
        envelope.setBody(body);
        run(api().getUsersVpn(envelope), callback::getUsersVpnSuccess, e -> {
            if (isUnauthorized(e)) callback.unauthorized();
            else callback.getUsersVpnFail(message(e));
        }, callback::requestFinish);
    }

    // ---- subscriber ----

    /** The subscriber's limits, the company limits and the company package in one answer. */
    public void getSubscriberInfo(String isdn, GetSubscriberInfoCallback callback) {
        // Sends the subscriber limits, company limits and company package requests;
        // SubscriberInfoZip receives them in that order, and a failure in any one fails the whole.
        run(Observable.zip(subscriberLimitations(isdn), companyLimitations(), companyPackage(), SubscriberInfoZip::new),
                callback::getSubscriberInfoSuccess, e -> {
                    if (isUnauthorized(e)) callback.unauthorized();
                    else callback.getSubscriberInfoFail(message(e));
                }, callback::requestFinish);
    }

    /** The subscriber's limits with the subscriber's charging status. */
    public void getSubscriberInfoObservable(String isdn, SubscriberInfoInterface callback) {
        // Two requests for the same isdn, zipped into SubscriberInfoDataZip as limits then status.
        run(Observable.zip(subscriberLimitations(isdn), subscriberStatus(isdn), SubscriberInfoDataZip::new),
                callback::getSubscriberInfoSuccess, e -> {
                    if (isUnauthorized(e)) callback.unauthorized();
                    else callback.getSubscriberInfoFail(message(e));
                }, callback::requestFinish);
    }

    /** The company limits with the subscriber's limits. */
    public void getSubscriberLimitObservable(String isdn, TrafficLimitationsObservable callback) {
        // Company limits come first in TrafficLimitationsZip, unlike getSubscriberInfo, where the
        // subscriber's limits lead.
        run(Observable.zip(companyLimitations(), subscriberLimitations(isdn), TrafficLimitationsZip::new),
                callback::getTrafficLimitationsSuccess, e -> {
                    if (isUnauthorized(e)) callback.unauthorized();
                    else callback.getTrafficLimitationsFail(message(e));
                }, callback::requestFinish);
    }

    /** Sets the three personal limits (seconds, seconds, bytes; -1 = no own limit) one after another. */
    public void modifySubscriberPersonalLimit(String msisdn, long ralrerioLimit, long otherLimit, long dataLimit,
            MultiModifySubscriberPersonalLimitInterface callback) {
        // concatMap starts each request only after the previous one answers, so the order is
        // ralrerio, other, data, and the nesting keeps first and second in scope for the final
        // object. If the second request fails, the third is never sent, the first stays applied,
        // and the callback gets the second's fault text.
        Observable<ModifySubscriberPersonalLimitZip> calls = modifyLimit(msisdn, LIMIT_RALRERIO, ralrerioLimit)
                .concatMap(first -> modifyLimit(msisdn, LIMIT_OTHER, otherLimit)
                        .concatMap(second -> modifyLimit(msisdn, LIMIT_DATA, dataLimit)
                                .map(third -> new ModifySubscriberPersonalLimitZip(first, second, third))));
        // One success callback for all three answers, or one failure callback for the first error.
        run(calls, callback::modifySubscriberPersonalLimitSuccess, e -> {
            if (isUnauthorized(e)) callback.unauthorized();
            else callback.modifySubscriberPersonalLimitFail(message(e));
        }, callback::requestFinish);
    }

    // ---- receiver service ----

    public void addsNewMember(String admin, String subscriber, ReceiveServiceInterface callback) {
        // The admin's phone is the isdn and the new member's phone is the argument.
        receiverService(admin, CMD_ADD_MEMBER, subscriber, callback);
    }

    public void removeMember(String admin, String subscriber, ReceiveServiceInterface callback) {
        receiverService(admin, CMD_REMOVE_MEMBER, subscriber, callback);
    }

    public void memberLeaveGroup(String phone, ReceiveServiceInterface callback) {
        // Leaving sends only the member's own phone; the argument is null.
        receiverService(phone, CMD_LEAVE_GROUP, null, callback);
    }

    /** Asks for a plan; the operator sends the subscriber a code for authenticateVaspToken. */
    public void registerPackagePlan(String phone, String planId, ReceiveServiceInterface callback) {
        // planId is the argument; registerPackagePlanConfirm sends the same pair with the confirm
        // command.
        receiverService(phone, CMD_REGISTER, planId, callback);
    }

    public void registerPackagePlanConfirm(String phone, String planId, ReceiveServiceInterface callback) {
        receiverService(phone, CMD_REGISTER_CONFIRM, planId, callback);
    }

    /**
     * Sends CMD_UNREGISTER with the plan id as argument.
     */
    public void unregisterPackagePlan(String phone, String planId, ReceiveServiceInterface callback) {
        receiverService(phone, CMD_UNREGISTER, planId, callback);
    }

    /**
     * Sends CMD_TOPUP with the plan id; registeringTopupConfirm follows with CMD_TOPUP_CONFIRM and
     * the same fields.
     */
    public void registeringTopupPackagePlan(String phone, String planId, ReceiveServiceInterface callback) {
        receiverService(phone, CMD_TOPUP, planId, callback);
    }

    public void registeringTopupConfirm(String phone, String planId, ReceiveServiceInterface callback) {
        receiverService(phone, CMD_TOPUP_CONFIRM, planId, callback);
    }

    /**
     * Sends the phone and the code; unlike receiverService, no username or password goes in the
     * body, so only the client's header credentials accompany it.
     */
    public void authenticateVaspToken(String phone, String otp, AuthenticateVaspTokenInterface callback) {
        AuthenticateVaspTokenReq req = new AuthenticateVaspTokenReq();
        req.setIsdn(phone);
        req.setToken(otp);
        AuthenticateVaspTokenReqBody body = new AuthenticateVaspTokenReqBody();
        body.setAuthenticateVaspTokenReq(req);
        AuthenticateVaspTokenReqEnvelope envelope = new AuthenticateVaspTokenReqEnvelope();
        envelope.setBody(body);
        run(api().authenticateVaspToken(envelope), callback::authenticateVaspTokenSuccess, e -> {
            if (isUnauthorized(e)) callback.unauthorized();
            else callback.authenticateVaspTokenFail(message(e));
        }, callback::requestFinish);
    }

    // ---- account ----

    /** A refusal carries the service's error code (1060: not allowed), else the HTTP status. */
    public void checkUserRole(String username, String userPassword, CheckUserRoleInterface callback) {
        // The username and password go in the body, while the client's header still carries the
        // credentials() pair, which may differ from them.
        ReqUserRole req = new ReqUserRole();
        req.setUsername(username);
        req.setPassword(userPassword);
        CheckUserRoleReqBody body = new CheckUserRoleReqBody();
        body.setRequestUserRole(req);
        CheckUserRoleReqEnvelope envelope = new CheckUserRoleReqEnvelope();
        envelope.setBody(body);
        run(api().checkUserRole(envelope), callback::checkUserRoleSuccess, e -> {
            // A 401 returns early, so checkUserRoleFail is not called; requestFinish still runs
            // from run().
            if (isUnauthorized(e)) {
                callback.unauthorized();
                return;
            }
            // Read once and reused for both the code and the message, since the body cannot be
            // read twice.
            String fault = faultBody(e);
            Matcher code = ERROR_CODE.matcher(fault);
            // The body's error code wins, then the HTTP status, then -1 for errors with no
            // response: HTTP 500 with <errorCode>1060</errorCode> gives 1060, HTTP 500 without it
            // gives 500, and a timeout gives -1.
            int status = code.find() ? Integer.parseInt(code.group(1))
                    : e instanceof HttpException ? ((HttpException) e).code() : -1;
            // Uses the two-argument message so the body already read is searched for the fault
            // text.
            callback.checkUserRoleFail(status, message(e, fault));
        }, callback::requestFinish);
    }

    /** The operator sends a verification code to the phone. */
    public void resetPassword(String phone, ResetPasswordInterface callback) {
        // phone goes in the msisdn field; no password is put in the body.
        ResetPasswordReq req = new ResetPasswordReq();
        req.setMsisdn(phone);
        ResetPasswordReqBody body = new ResetPasswordReqBody();
        body.setResetPassword(req);
        ResetPasswordReqEnvelope envelope = new ResetPasswordReqEnvelope();
        envelope.setBody(body);
        run(api().resetPassword(envelope), callback::resetPasswordSuccess, e -> {
            if (isUnauthorized(e)) callback.unauthorized();
            else callback.resetPasswordFail(message(e));
        }, callback::requestFinish);
    }

    /** Sets the password to token when verifyNumber is the code that was sent. */
    public void resetPasswordByToken(String phone, String token, String verifyNumber, ResetPasswordByTokenInterface callback) {
        // The phone, the new password in token and the code in verifyNumber make up the request.
        ResetPasswordByTokenReq req = new ResetPasswordByTokenReq();
        req.setMsisdn(phone);
        req.setToken(token);
        req.setVerifyNumber(verifyNumber);
        ResetPasswordByTokenReqBody body = new ResetPasswordByTokenReqBody();
        body.setResetPasswordByToken(req);
        ResetPasswordByTokenReqEnvelope envelope = new ResetPasswordByTokenReqEnvelope();
        envelope.setBody(body);
        run(api().resetPasswordByToken(envelope), callback::resetPasswordByTokenSuccess, e -> {
            if (isUnauthorized(e)) callback.unauthorized();
            else callback.resetPasswordByTokenFail(message(e));
        }, callback::requestFinish);
    }

    /** Records the user's data-use consent ("YES") or its withdrawal ("NO"). */
    public void updateND13(String submitAction, String deviceModel, String deviceOS, UpdateND13Interface callback) {
        // The device model and OS strings are sent with the action as given.
        UpdateND13Req req = new UpdateND13Req();
        req.setSubmitAction(submitAction);
        req.setDeviceModel(deviceModel);
        req.setDeviceOS(deviceOS);
        UpdateND13ReqBody body = new UpdateND13ReqBody();
        body.setUpdateND13(req);
        UpdateND13ReqEnvelope envelope = new UpdateND13ReqEnvelope();
        envelope.setBody(body);
        // Same routing as the other calls: a 401 to unauthorized(), otherwise updateND13Fail with
        // the fault text or exception message, then requestFinish.
        run(api().updateND13(envelope), callback::updateND13Success, e -> {
            if (isUnauthorized(e)) callback.unauthorized();
            else callback.updateND13Fail(message(e));
        }, callback::requestFinish);
    }
}
