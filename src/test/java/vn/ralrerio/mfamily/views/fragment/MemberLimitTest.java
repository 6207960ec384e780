package vn.ralrerio.mfamily.views.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicReference;

import operator.OperatorServer;
import operator.OperatorState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import vn.ralrerio.main.models.ContactResponse;
import vn.ralrerio.main.net.ServiceHelper;
import vn.ralrerio.main.net.callback.TrafficLimitationsObservable;
import vn.ralrerio.main.net.callback.TrafficLimitationsZip;
import vn.ralrerio.mfamily.R;
import vn.ralrerio.mfamily.StandIns;

/**
 * A member's personal limits set by the admin on the member screen against the operator
 * stand-in: an entry at the group's limit is sent as -1 (no limit of its own), others as entered.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberLimitTest {
    private static final String ADMIN = "84900000001";
    private static final String MEMBER = "84900000002";
    @Rule
    public final StandIns servers = new StandIns();
    private OperatorServer operator;

    @Before
    public void setUp() {
        operator = servers.operator;
        operator.state.addPlan("MFY1", "group", 30000, 6000, 5e9, 1);
        operator.state.addSubscriber(ADMIN, "secret");
        operator.state.addSubscriber(MEMBER, "pw2");
        operator.state.join(operator.state.addCompany(ADMIN, "MFY1"), MEMBER);
        ServiceHelper.setCredentials(ADMIN, "secret");
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        StandIns.Companion.idleUntil("the reply", done::getAsBoolean);
    }

    @Test
    public void anEntryAtTheGroupsLimitIsSentAsNoLimit() throws Exception {
        AtomicReference<TrafficLimitationsZip> limits = new AtomicReference<>();
        ServiceHelper.getDefault().getSubscriberLimitObservable(MEMBER, new TrafficLimitationsObservable() {
            @Override
            public void unauthorized() {
            }

            @Override
            public void getTrafficLimitationsSuccess(TrafficLimitationsZip zip) {
                limits.set(zip);
            }

            @Override
            public void getTrafficLimitationsFail(String msg) {
            }
        });
        waitFor(() -> limits.get() != null);
        assertNotNull(limits.get());
        ContactResponse member = new ContactResponse(MEMBER, "101", "Nhà", "", "", "");
        member.setLimitations(limits.get().getGetSubscriberTrafficLimitations().getResponseBody()
                .getSubscriberTrafficLimitations().getResponseReturn());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpdateResourceMemberFragment fragment = new UpdateResourceMemberFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_CONTACT_MBIZ", member);
        args.putDouble("KEY_RALRERIO_LIMIT", 30000);
        args.putDouble("KEY_OTHER_LIMIT", 6000);
        args.putDouble("KEY_DATA_LIMIT", 5e9);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        ((EditText) fragment.requireView().findViewById(R.id.edt_value_ralrerio)).setText("30000");
        ((EditText) fragment.requireView().findViewById(R.id.edt_value_other_call)).setText("1200");
        ((EditText) fragment.requireView().findViewById(R.id.edt_value_data)).setText("2");
        fragment.requireView().findViewById(R.id.btn_save).performClick();

        OperatorState.Subscriber subscriber = operator.state.subscriber(MEMBER);
        waitFor(() -> subscriber.dataUserLimit != -1);
        assertEquals(-1, subscriber.ralrerioUserLimit, 0);
        assertEquals(1200, subscriber.otherUserLimit, 0);
        assertEquals(2e9, subscriber.dataUserLimit, 0);
    }
}
