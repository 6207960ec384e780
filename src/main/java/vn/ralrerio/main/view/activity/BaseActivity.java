/*
 * Abstract activity that wraps each subclass screen in a shared navigation-bar layout and relays
 * connectivity changes. onCreate inflates R.layout.base, places the subclass layout from
 * getLayoutId() inside its nav_container, binds views with ButterKnife, then runs setupNavBar and
 * initView in that order. The overridable hooks (titles, icons, navigation style, click handlers)
 * are read only by setupNavBar to configure the bar. Between onStart and onStop a
 * NetworkChangeReceiver is registered, and a connected report reaches onNetworkConnected through
 * handleConnectivityChange.
 */
package vn.ralrerio.main.view.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.core.AppUtils;

import vn.ralrerio.main.receiver.NetworkChangeReceiver;
import vn.ralrerio.mfamily.R;

/**
 * Abstract superclass of activities that contains common atributes and methods
 */

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Replaced by a new instance on every onStart and unregistered in onStop, so it is only
     * registered while the activity is started.
     */
    public NetworkChangeReceiver networkReceiver;
    /**
     * Set in onCreate by ButterKnife.bind and released in onDestroy.
     */
    Unbinder unbinder;

    @BindView(R.id.nav_small_title)
    TextView navSmallTitle;
    @BindView(R.id.line_title)
    LinearLayoutCompat lineTitle;
    @BindView(R.id.nav_container)
    FrameLayout navContainer;
    @BindView(R.id.nav_bar)
    RelativeLayout navBar;
    @BindView(R.id.nav_left_button)
    ImageButton navLeftButton;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_button)
    ImageButton navRightButton;

    /**
     * @param base Base context.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Action when pressing the navigation bar's back button. Default implementation is "finish()"
     */
    protected void onBackButtonClick(View v) {
        // Wired only for the Backable style; Centered uses onCloseButtonClick instead.
        finish();
    }

    /**
     * Layout inflated into nav_container of the base layout; it must be a valid layout id.
     */
    protected abstract int getLayoutId();

    /**
     * Runs after super.onCreate but before any layout is inflated, so views are not yet available
     * here.
     */
    protected void onPreCreate(@Nullable Bundle savedInstanceState) {
    }

    /**
     * A null title is passed straight to setText, which leaves the title empty.
     */
    protected String getNavTitle() {
        return null;
    }

    protected String getSmallTitle() {
        return null;
    }

    /**
     * Used only by the Centered style; null leaves the right button without an image.
     */
    protected Icon getRightIcon() {
        return null;
    }

    /**
     * Used only by the Centered style for the left button.
     */
    protected Icon getBackIcon() {
        return Icon.createWithResource(this, R.drawable.back_arrow);
    }

    /**
     * None hides the whole bar, so subclasses that want a bar must override this.
     */
    protected NavigationStyle getNavigationStyle() {
        return NavigationStyle.None;
    }

    /**
     * Called only when a connectivity broadcast reports a connected or connecting network, and
     * only while the receiver is registered.
     */
    protected void onNetworkConnected() {
    }

    @Override
    public void onBackPressed() {
        // A fragment on the back stack is popped first; only when none is left does the task go to
        // the background instead of finishing the activity.
        if (getSupportFragmentManager().popBackStackImmediate()) {
            return;
        }

        moveTaskToBack(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate(savedInstanceState);

        // The base layout is inflated without a parent and then becomes the content view, so the
        // nav bar views it holds are the ones bound below.
        View parent = View.inflate(this, R.layout.base, null);
        View container = parent.findViewById(R.id.nav_container);

        // attachToRoot=true adds the subclass layout straight into nav_container.
        LayoutInflater.from(this).inflate(getLayoutId(), (ViewGroup) container, true);

        setContentView(parent);
        // Binding must follow setContentView because ButterKnife looks the views up in the
        // activity's window; setupNavBar and initView both depend on these bound fields.
        unbinder = ButterKnife.bind(this);
        setupNavBar();
        initView(savedInstanceState);
    }

    /**
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down then this Bundle
     *                           contains the data it most recently supplied in onSaveInstanceState(Bundle). Note: Otherwise it is null
     */
    protected abstract void initView(@Nullable Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when onCreate never reached the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Disconnect reports are ignored; only a connected report triggers the hook.
     */
    private void handleConnectivityChange(boolean connected) {
        if (connected) {
            onNetworkConnected();
        }
    }

    private void registerNetworkReceiver() {
        networkReceiver = new NetworkChangeReceiver();
        // The listener is set before registration so the first broadcast already has somewhere to
        // go.
        networkReceiver.setConnectivityListener(this::handleConnectivityChange);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start; the matching unregister is in onStop, which keeps the
        // register and unregister calls paired.
        registerNetworkReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Relies on onStart having registered this same receiver instance; unregistering one that
        // is not registered throws.
        unregisterReceiver(networkReceiver);
    }

    protected void onTitleClick(View v) {
    }

    /**
     * set title toolbar and icon if necessary
     */
    protected final void setupNavBar() {
        // Reads the hook values once, so later changes to titles need another call to setupNavBar.
        navTitle.setText(getNavTitle());

        String smallTitle = getSmallTitle();
        // A blank small title hides the view entirely instead of showing empty text.
        if (smallTitle == null || AppUtils.isBlank(smallTitle)) {
            navSmallTitle.setVisibility(View.GONE);
        } else {
            navSmallTitle.setVisibility(View.VISIBLE);
            navSmallTitle.setText(smallTitle);
        }

        // Backgrounds are cleared and the bar is shown before the style switch, so None is the
        // only style that hides it afterwards.
        navLeftButton.setBackground(null);
        navRightButton.setBackground(null);
        navBar.setVisibility(View.VISIBLE);
        navTitle.setOnClickListener(this::onTitleClick);
        navSmallTitle.setOnClickListener(this::onTitleClick);

        // Default matches no explicit case and falls through to the default branch, which hides
        // both buttons and aligns the title to the end.
        switch (getNavigationStyle()) {
            case Backable:
                // The left button's visibility is not changed here, so it keeps whatever
                // visibility the base layout gives it.
                navLeftButton.setImageResource(R.drawable.back_arrow);
                navLeftButton.setOnClickListener(this::onBackButtonClick);
                navRightButton.setVisibility(View.GONE);
                navTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                // Backable also pushes the title row to the end, which no other style does here.
                lineTitle.setGravity(Gravity.END);
                break;
            case Centered:
                // Centered shows both buttons, with the left one closing the activity and using
                // getBackIcon.
                navLeftButton.setVisibility(View.VISIBLE);
                navLeftButton.setOnClickListener(this::onCloseButtonClick);
                navLeftButton.setImageIcon(getBackIcon());

                navRightButton.setVisibility(View.VISIBLE);
                navRightButton.setOnClickListener(this::onRightButtonClick);
                navRightButton.setImageIcon(getRightIcon());

                navTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                break;
            case None:
                navBar.setVisibility(View.GONE);
                break;
            default:
                navLeftButton.setVisibility(View.GONE);
                navRightButton.setVisibility(View.GONE);
                navTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                break;
        }
    }

    /**
     * The Centered-style left button closes the activity, while the back button path can be
     * overridden separately.
     */
    protected void onCloseButtonClick(@NonNull View ignored) {
        finish();
    }

    /**
     * Empty by default; subclasses override it to react to the Centered-style right button.
     */
    protected void onRightButtonClick(View view) {

    }

    /**
     * Chosen through getNavigationStyle and applied in setupNavBar.
     */
    public enum NavigationStyle {
        Default,
        Backable,
        Centered,
        None;
    }
}
