/*
 * Runs ServiceHelper's SOAP operations under Robolectric against the OperatorServer from the
 * StandIns rule. setUp seeds it with three plans, two subscribers and one company. Every test goes
 * through call, which builds a proxy for the callback interface, records the outcome method it
 * receives, and waits for requestFinish. ServiceHelper holds credentials statically, so tests that
 * change them change them for all later calls.
 */
package vn.ralrerio.main.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import operator.OperatorServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.ralrerio.main.net.callback.CheckUserRoleInterface;
import vn.ralrerio.main.net.callback.CompanyInfoZip;
import vn.ralrerio.main.net.callback.GetCompanyLimitationsInterface;
import vn.ralrerio.main.net.callback.GetCompanyStatusInterface;
import vn.ralrerio.main.net.callback.GetUsersVpnInterface;
import vn.ralrerio.main.net.callback.MultiModifySubscriberPersonalLimitInterface;
import vn.ralrerio.main.net.callback.ReceiveServiceInterface;
import vn.ralrerio.main.net.callback.ResetPasswordByTokenInterface;
import vn.ralrerio.main.net.callback.ResetPasswordInterface;
import vn.ralrerio.main.net.callback.SubscriberInfoInterface;
import vn.ralrerio.main.net.callback.TrafficLimitationsObservable;
import vn.ralrerio.main.net.callback.TrafficLimitationsZip;
import vn.ralrerio.mfamily.StandIns;
import vn.ralrerio.main.net.callback.GetCompanyInfoCallback;
import vn.ralrerio.main.net.response.check_user_role.CheckUserRoleResponseEnvelope;
import vn.ralrerio.main.net.response.get_subscriber_traffic_limitations.SubscriberLimitationsResponseReturn;
import vn.ralrerio.main.net.response.get_users_vpn_of_company.GetUsersVpnResponseEnvelope;
import vn.ralrerio.main.net.response.get_users_vpn_of_company.GetUsersVpnResponseReturn;
import vn.ralrerio.main.net.response.package_plans.ResponsePackagePlans;
import vn.ralrerio.main.net.response.receiver_service.ReceiverServiceResponseEnvelope;

/** The SOAP jobs through ServiceHelper against the operator stand-in (stubs/operator). */
@RunWith(RobolectricTestRunner.class)
public class ServiceHelperTest {
    private static final String ADMIN = "84900000001";
    private static final String MEMBER = "84900000002";

    @Rule
    public final StandIns servers = new StandIns();
    private OperatorServer operator;

    /** What a callback received: the one outcome method and its arguments. */
    private static class Reply {
        String method;
        Object[] args;
        boolean finished;
    }

    @Before
    public void setUp() {
        operator = servers.operator;
        // The first limit, 30000, is read back as the company's RalrerioPomLimit in the
        // company-info test.
        operator.state.addPlan("MFY1", "group", 30000, 6000, 5e9, 1);
        operator.state.addPlan("MFYDATA", "topup", 0, 0, 2e9, 2);
        // CORP1 has groupType "mCorp", and the company-info test expects it missing from the plan
        // list, which holds only MFY1 and MFYDATA.
        operator.state.addPlan("CORP1", "group", 1, 1, 1, 3).groupType = "mCorp";
        operator.state.addSubscriber(ADMIN, "secret");
        operator.state.addSubscriber(MEMBER, "pw2");
        // The admin's company is on MFY1 with MEMBER joined, so the package's subscriber list has
        // two entries.
        operator.state.join(operator.state.addCompany(ADMIN, "MFY1"), MEMBER);
        ServiceHelper.setCredentials(ADMIN, "secret");
    }

    /**
     * Builds the callback proxy, fires the request, then waits for its end.
     */
    private static <T> Reply call(Class<T> type, Consumer<T> request) {
        Reply reply = new Reply();
        // requestFinish only marks the end. Only methods declared on the interface itself are
        // recorded, and a later outcome overwrites an earlier one. hashCode returns 0, because
        // null cannot be unboxed to int. Everything else returns null, which suits void methods.
        T callback = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("requestFinish")) reply.finished = true;
            else if (method.getDeclaringClass() == type) {
                reply.method = method.getName();
                reply.args = args;
            }
            return method.getName().equals("hashCode") ? 0 : null;
        }));
        request.accept(callback);
        // Blocks until requestFinish has been seen, labelled "a reply" for the wait helper.
        StandIns.Companion.idleUntil("a reply", () -> reply.finished);
        return reply;
    }

    private static String receiverCode(Reply reply) {
        assertEquals("receiveServiceSuccess", reply.method);
        String message = ((ReceiverServiceResponseEnvelope) reply.args[0]).getReceiverServiceResponseBody()
                .getReceiverServiceResponse().getRespondMessage().trim();
        // The reply message has the form "CODE: text", so "MBIZFA_ADDSUCC: ..." gives
        // "MBIZFA_ADDSUCC". A message with no colon makes substring throw.
        return message.substring(0, message.indexOf(':'));
    }

    @Test
    public void companyInfoJoinsLimitsPackageAndTheAppsPlans() {
        Reply reply = call(GetCompanyInfoCallback.class, cb -> ServiceHelper.getDefault().getCompanyInfo("mFamily", cb));
        assertEquals("getCompanyInfoSuccess", reply.method);
        CompanyInfoZip zip = (CompanyInfoZip) reply.args[0];
        assertEquals(30000, zip.getCompany_limit().getResponseBody().getCompanyTrafficLimitations().getReponseReturn().getRalrerioPomLimit(), 0);
        assertEquals("MFY1", zip.getCompany_package().getBody().getCompanyPackageInfo().getResponseReturn().getPackageplanId());
        assertEquals(2, zip.getCompany_package().getBody().getCompanyPackageInfo().getResponseReturn().getSubscriberList().size());
        List<String> ids = new ArrayList<>();
        for (ResponsePackagePlans plan : zip.getPackage_plans().getResponseBody().getGetPackagePlansResponse().getReponseReturn().getResponsePackagePlan()) {
            ids.add(plan.getId());
        }
        assertEquals(List.of("MFY1", "MFYDATA"), ids);
    }

    @Test
    public void personalLimitChangeShowsInTheNextRead() {
        Reply modify = call(MultiModifySubscriberPersonalLimitInterface.class,
                cb -> ServiceHelper.getDefault().modifySubscriberPersonalLimit(MEMBER, 600, -1, 2_000_000_000L, cb));
        assertEquals("modifySubscriberPersonalLimitSuccess", modify.method);

        Reply read = call(TrafficLimitationsObservable.class, cb -> ServiceHelper.getDefault().getSubscriberLimitObservable(MEMBER, cb));
        assertEquals("getTrafficLimitationsSuccess", read.method);
        SubscriberLimitationsResponseReturn limits = ((TrafficLimitationsZip) read.args[0]).getGetSubscriberTrafficLimitations()
                .getResponseBody().getSubscriberTrafficLimitations().getResponseReturn();
        assertEquals(600, limits.getRalrerioUserLimit(), 0);
        assertEquals(-1, limits.getOtherUserLimit(), 0);
        assertEquals(2e9, limits.getDataUserLimit(), 0);
        assertEquals("MFY1", limits.getPackagePlanId());
    }

    @Test
    public void addMemberRepliesCodeAndTheGroupListsTheMember() {
        assertEquals("MBIZFA_ADDSUCC", receiverCode(call(ReceiveServiceInterface.class,
                cb -> ServiceHelper.getDefault().addsNewMember(ADMIN, "0900000003", cb))));
        assertEquals("MBIZFA_ADD_EXIST", receiverCode(call(ReceiveServiceInterface.class,
                cb -> ServiceHelper.getDefault().addsNewMember(ADMIN, "84900000003", cb))));

        Reply users = call(GetUsersVpnInterface.class, cb -> ServiceHelper.getDefault().getUsersVpn(cb));
        List<String> numbers = new ArrayList<>();
        for (GetUsersVpnResponseReturn user : ((GetUsersVpnResponseEnvelope) users.args[0]).getResponseBody()
                .getUsersVpnOfCompany().getResponseReturns()) {
            numbers.add(user.getMsisdn());
        }
        // The group lists members in order of joining: admin, existing member, new member.
        assertEquals(List.of(ADMIN, MEMBER, "84900000003"), numbers);
    }

    @Test
    public void resetPasswordByTokenTakesOnlyTheCodeSent() {
        assertEquals("resetPasswordSuccess", call(ResetPasswordInterface.class,
                cb -> ServiceHelper.getDefault().resetPassword("0900000002", cb)).method);
        // Reads the code the operator issued straight from its state, as if taken from the SMS.
        String code = operator.state.resetCode(MEMBER);
        // Picks a code sure to differ from the real one: if the real code is 111111, use 222222.
        String wrong = code.equals("111111") ? "222222" : "111111";
        Reply refused = call(ResetPasswordByTokenInterface.class,
                cb -> ServiceHelper.getDefault().resetPasswordByToken(MEMBER, "newpw", wrong, cb));
        assertEquals("resetPasswordByTokenFail", refused.method);
        assertEquals("wrong verification code", refused.args[0]);
        assertEquals("resetPasswordByTokenSuccess", call(ResetPasswordByTokenInterface.class,
                cb -> ServiceHelper.getDefault().resetPasswordByToken(MEMBER, "newpw", code, cb)).method);

        // The later call succeeds only if the new password took effect.
        ServiceHelper.setCredentials(MEMBER, "newpw");
        assertEquals("getCompanyStatusSuccess", call(GetCompanyStatusInterface.class,
                cb -> ServiceHelper.getDefault().getCompanyStatus(cb)).method);
    }

    @Test
    public void userRoleIsAdminOrRefusedOutsideAGroup() {
        Reply admin = call(CheckUserRoleInterface.class, cb -> ServiceHelper.getDefault().checkUserRole(ADMIN, "secret", cb));
        // The admin who set up the company gets role "1".
        assertEquals("1", ((CheckUserRoleResponseEnvelope) admin.args[0]).getResponseBody().getResponseCheckUserRole().getRole());

        operator.state.addSubscriber("84900000005", "pw5");
        ServiceHelper.setCredentials("84900000005", "pw5");
        Reply outsider = call(CheckUserRoleInterface.class, cb -> ServiceHelper.getDefault().checkUserRole("84900000005", "pw5", cb));
        assertEquals("checkUserRoleFail", outsider.method);
        // 1060 boxes to an Integer, so this passes only if the callback received an Integer equal
        // to 1060.
        assertEquals(1060, outsider.args[0]);
    }

    @Test
    public void errorsReachTheFailureOrUnauthorizedCallback() {
        Reply fault = call(SubscriberInfoInterface.class,
                cb -> ServiceHelper.getDefault().getSubscriberInfoObservable("84999999999", cb));
        assertEquals("getSubscriberInfoFail", fault.method);
        assertNotNull(fault.args[0]);
        assertTrue(((String) fault.args[0]).contains("no subscriber"));

        // With a wrong password, the failure must reach unauthorized rather than the operation's
        // Fail method.
        ServiceHelper.setCredentials(ADMIN, "wrong");
        assertEquals("unauthorized", call(GetCompanyLimitationsInterface.class,
                cb -> ServiceHelper.getDefault().getCompanyLimitations(cb)).method);
    }
}
