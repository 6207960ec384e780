/*
 * Abstract fragment that supplies the same navigation-bar shell as the activity base, plus helpers
 * for stacking fragments. onCreateView inflates R.layout.base and places the subclass layout
 * inside nav_container. onViewCreated then binds views, retains the instance, configures the bar
 * from the overridable hooks and calls initView. addFragmentWithAnimation adds a fragment under a
 * tag and records a back-stack entry of the same name, which popBackStackWithAnimation later uses
 * to find and remove the top fragment. StateCheckable.isEnabled on the fragment being added or
 * removed decides whether the custom animations are skipped.
 */
package vn.ralrerio.main.view.fragment;

import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.core.AppUtils;

import vn.ralrerio.mfamily.R;

import util.StateCheckable;

public abstract class BaseFragment extends Fragment implements StateCheckable {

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
    @BindView(R.id.nav_right_button)
    ImageButton navRightButton;
    @BindView(R.id.nav_title)
    public TextView navTitle;
    /**
     * Shown by setupNavBar when getTitleIconResId returns a nonzero id.
     */
    @BindView(R.id.rl_rim_title)
    RelativeLayout rlRimTitle;
    @BindView(R.id.img_rim_title)
    ImageView imgRimTitle;
    /**
     * Created in onViewCreated and released in onDestroyView, so the bound fields are only valid
     * between those callbacks.
     */
    Unbinder unbinder;

    public boolean popBackStack() {
        // Returns whether a fragment was actually removed; onBackClick uses false to finish the
        // activity.
        return popBackStackWithAnimation(true);
    }

    public boolean popBackStackWithAnimation(boolean animation) {
        if (getFragmentManager() != null) {
            // The top entry is the last index, so a count of 3 gives index 2, while an empty stack
            // gives -1 and returns false.
            int next = getFragmentManager().getBackStackEntryCount() - 1;
            if (next < 0) return false;
            FragmentManager.BackStackEntry entry = getFragmentManager().getBackStackEntryAt(next);
            // The entry name is used as the fragment tag. addFragmentWithAnimation passes one tag
            // to both add and addToBackStack.
            Fragment topFragment = getFragmentManager().findFragmentByTag(entry.getName());

            // An entry whose name does not match a fragment tag (for example one added with
            // another tag or with no name) is left alone and false is returned.
            if (topFragment != null) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // A top fragment whose isEnabled is true is removed without the custom animations
                // even when animation is requested.
                boolean simpleAnim = topFragment instanceof StateCheckable && ((StateCheckable) topFragment).isEnabled();
                if (!simpleAnim && animation) {
                    transaction.setCustomAnimations(android.R.anim.fade_out, android.R.anim.slide_out_right, android.R.anim.fade_out, android.R.anim.slide_out_right);
                }
                // The fragment is removed in its own transaction and then the back-stack entry is
                // popped, so both steps run for one back press.
                transaction.remove(topFragment).commit();
                getFragmentManager().popBackStack();
                return true;
            }
        }

        // Also reached when there is no fragment manager, such as when this fragment is not
        // attached.
        return false;
    }

    public void addFragment(@NonNull Fragment fragment, String tag) {
        // Always requests animation; the added fragment's isEnabled can still turn it off.
        addFragmentWithAnimation(fragment, tag, true);
    }

    public void addFragmentWithAnimation(@NonNull Fragment fragment, String tag, boolean animation) {
        // Guard for callers that ignore the @NonNull contract; a null fragment is silently
        // skipped.
        if (fragment == null) {
            return;
        }

        if (getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Same rule as on removal: a fragment whose isEnabled returns true skips the slide-in
            // animation.
            boolean simpleAnim = fragment instanceof StateCheckable && ((StateCheckable) fragment).isEnabled();
            if (!simpleAnim && animation) {
                transaction.setCustomAnimations(R.anim.slide_in_right, android.R.anim.fade_out, android.R.anim.fade_out, android.R.anim.slide_out_right);
            }
            // The same tag names both the fragment and its back-stack entry, which is what lets
            // popBackStackWithAnimation find this fragment later.
            transaction.add(R.id.nav_container, fragment, tag).addToBackStack(tag).commit();
        }
    }

    protected void onBackClick(@NonNull View ignored) {
        // If nothing could be popped, the host activity is finished, so the back button on the
        // last screen closes it.
        if (!this.popBackStack()) {
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    protected void onCloseClick(@NonNull View ignored) {
        // Unlike onBackClick, this never finishes the activity when the stack is empty.
        this.popBackStack();
    }

    protected abstract int getLayoutId();

    /**
     * get resource ID of icon in header
     *
     * @return resource ID of title icon
     */
    public int getTitleIconResId() {
        // 0 means no title icon, so the rim title views are left as the layout defines them.
        return 0;
    }

    protected String getTitle() {
        return null;
    }

    protected boolean isTitleAllCaps() {
        // When true, setupNavBar upper-cases the title using the default locale.
        return true;
    }

    /**
     * get string subTitle
     *
     * @return null
     */
    protected String getSmallTitle() {
        return null;
    }

    /**
     * get Style Navigation
     *
     * @return default
     */
    protected NavigationStyle getNavigationStyle() {
        // Default hides both buttons and aligns the title to the end.
        return NavigationStyle.Default;
    }

    /**
     * get icon of the right button
     *
     * @return null
     */
    protected Icon getRightIcon() {
        return null;
    }

    protected Icon getBackIcon() {
        // Needs an attached fragment, since getContext() is null otherwise.
        return Icon.createWithResource(getContext(), R.drawable.back_arrow);
    }

    @Override
    public boolean isEnabled() {
        // false means fragments of this type are added and removed with the custom animations when
        // animation is requested.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the container only supplies layout parameters.
        View parent = inflater.inflate(R.layout.base, container, false);
        View container_ = parent.findViewById(R.id.nav_container);

        // The subclass layout is attached directly into nav_container inside the base layout.
        inflater.inflate(getLayoutId(), (ViewGroup) container_, true);

        return parent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the bindings here means the bound view fields are null after the view is
        // destroyed, even though the retained instance lives on.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the fragment's view, so it must run after onCreateView has returned that
        // view.
        unbinder = ButterKnife.bind(this, view);
        // Retaining the instance keeps fields such as child fragment references across activity
        // recreation.
        setRetainInstance(true);
        setupNavBar();
        // initView runs last, after views are bound and the bar is configured.
        initView(view, savedInstanceState);
        Log.d("SCREEN INIT", "INITIALIZE: " + this.getClass().getSimpleName());
    }

    /**
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down then this Bundle
     *                           contains the data it most recently supplied in onSaveInstanceState(Bundle). Note: Otherwise it is null
     */
    protected abstract void initView(View view, Bundle savedInstanceState);

    protected void onTitleClick(View v) {
    }

    /**
     * set title toolbar and icon if necessary
     */
    protected final void setupNavBar() {
        String title = getTitle();

        // A null title stays null and is then shown as empty text.
        if (title != null && isTitleAllCaps()) {
            title = title.toUpperCase();
        }

        int titleIcon = getTitleIconResId();
        // A nonzero id only changes visibility here: the rim container is shown and its image view
        // hidden.
        if (titleIcon != 0) {
            rlRimTitle.setVisibility(View.VISIBLE);
            imgRimTitle.setVisibility(View.GONE);
        }
        navTitle.setText(title);

        String smallTitle = getSmallTitle();
        // A blank small title hides the view rather than showing empty space.
        if (smallTitle == null || AppUtils.isBlank(smallTitle)) {
            navSmallTitle.setVisibility(View.GONE);
        } else {
            navSmallTitle.setVisibility(View.VISIBLE);
            navSmallTitle.setText(smallTitle);
        }

        // These defaults apply before the style switch; only None hides the bar again afterwards.
        navLeftButton.setBackground(null);
        navRightButton.setBackground(null);
        navBar.setVisibility(View.VISIBLE);
        navTitle.setOnClickListener(this::onTitleClick);
        navSmallTitle.setOnClickListener(this::onTitleClick);

        NavigationStyle style = getNavigationStyle();
        // Backable and Default break out to the shared tail that hides the right button and aligns
        // the title to the end, while Centered and None return early and skip it.
        switch (style) {
            case Backable:
                // The left button's visibility is not touched here, so it keeps its layout
                // visibility.
                navLeftButton.setImageResource(R.drawable.back_arrow);
                navLeftButton.setOnClickListener(this::onBackClick);
                break;
            case Centered:
                // Centered shows both buttons, with the left one popping the stack through
                // onCloseClick.
                navLeftButton.setVisibility(View.VISIBLE);
                navLeftButton.setOnClickListener(this::onCloseClick);
                navLeftButton.setImageIcon(getBackIcon());

                navRightButton.setVisibility(View.VISIBLE);
                navRightButton.setOnClickListener(this::onRightButtonClick);
                navRightButton.setImageIcon(getRightIcon());

                navTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                return;
            case None:
                navBar.setVisibility(View.GONE);
                return;
            default:
                navLeftButton.setVisibility(View.GONE);
                break;
        }

        // Reached only for Backable and Default.
        navRightButton.setVisibility(View.GONE);
        navTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
    }

    /**
     * Empty by default; only the Centered style wires it to the right button.
     */
    protected void onRightButtonClick(View view) {

    }

    /**
     * set style for header
     */
    public enum NavigationStyle {
        /**
         * Default matches no case in setupNavBar and so runs the default branch, hiding the left
         * button.
         */
        Default,
        Backable,
        Centered,
        None
    }
}
