package app.contacts2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import operator.OperatorServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.AuthenticateVaspTokenInterface;
import vn.ralrerio.main.net.callback.ReceiveServiceInterface;
import vn.ralrerio.main.net.response.authenticate_vasp_token.AuthenticateVaspTokenResponseEnvelope;
import vn.ralrerio.main.net.response.receiver_service.ReceiverServiceResponseEnvelope;
import vn.ralrerio.mfamily.R;
import vn.ralrerio.mfamily.StandIns;

/**
 * Changing the group's plan ends in a second confirmation: its answer, not the request to
 * confirm, is what the admin is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterConfirmTest {
    private static final String ADMIN = "84900000001";
    @Rule
    public final StandIns servers = new StandIns();
    private OperatorServer operator;

    @Before
    public void setUp() {
        operator = servers.operator;
        operator.state.addPlan("MFY1", "group", 30000, 6000, 5e9, 1);
        operator.state.addPlan("MFY2", "group", 60000, 12000, 1e10, 2);
        operator.state.addSubscriber(ADMIN, "secret");
        operator.state.addCompany(ADMIN, "MFY1");
        ServiceHelper.setCredentials(ADMIN, "secret");
    }

    private static void waitFor(BooleanSupplier done) {
        StandIns.Companion.idleUntil("the reply", done::getAsBoolean);
    }

    @Test
    public void theConfirmationsAnswerIsShown() throws Exception {
        AtomicReference<String> asked = new AtomicReference<>();
        ServiceHelper.getDefault().registerPackagePlan(ADMIN, "MFY2", new ReceiveServiceInterface() {
            @Override
            public void unauthorized() {
            }

            @Override
            public void receiveServiceFail(String message) {
            }

            @Override
            public void receiveServiceSuccess(ReceiverServiceResponseEnvelope reply) {
                asked.set(reply.getReceiverServiceResponseBody().getReceiverServiceResponse().getRespondMessage());
            }
        });
        waitFor(() -> asked.get() != null);
        AtomicReference<String> wait2 = new AtomicReference<>();
        ServiceHelper.getDefault().authenticateVaspToken(ADMIN, operator.state.registrationCode(ADMIN), new AuthenticateVaspTokenInterface() {
            @Override
            public void unauthorized() {
            }

            @Override
            public void authenticateVaspTokenFail(String message) {
            }

            @Override
            public void authenticateVaspTokenSuccess(AuthenticateVaspTokenResponseEnvelope reply) {
                wait2.set(reply.getAuthenticateVaspTokenResponseBody().getAuthenticateVaspTokenResponse().getRespondMessage());
            }
        });
        waitFor(() -> wait2.get() != null);
        assertTrue(wait2.get().startsWith("MBIZFA_DK_WAIT2"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new RegisterConfirmListener(activity, ADMIN, "MFY2", wait2.get(), null).onEnd();
        waitFor(() -> "MFY2".equals(operator.state.companies.get(ADMIN).planId));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textTitleDialog) != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.success), ((TextView) shown.findViewById(R.id.textTitleDialog)).getText().toString());
    }
}
