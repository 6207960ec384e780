/*
 * Shows a single blocked contact: its name as the title and its number, which can be tapped to
 * place a call. The caller sets contactBlock before the fragment is added; after a recreation the
 * block is rebuilt from the saved state bundle instead. initView chooses between the two sources
 * and closes the screen if neither yields a block, and updateViews fills the title and number.
 * onAttach keeps the context that the call action needs.
 */
package vn.ralrerio.mfamily.views.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.AppUtils;

import vn.ralrerio.main.models.ContactBlock;
import vn.ralrerio.main.view.fragment.BaseFragment;
import vn.ralrerio.mfamily.R;

import appconfig.AppConstants;

public class ContactBlockDetailFragment extends BaseFragment {
    /**
     * Set by the caller before the fragment is shown, as ContactBlockFragment.openBlockDetail
     * does; null after a process recreation, when the saved state takes over.
     */
    public ContactBlock contactBlock;

    /**
     * Filled in by ContactBlockDetailFragment_ViewBinding once the view is inflated.
     */
    @BindView(R.id.textPhoneNumber)
    TextView textPhoneNumber;

    private String title;
    private Context context;
    private ContactBlock savedBlock;

    /**
     * Needs a bound textPhoneNumber, so it is only called from initView, after binding.
     */
    private void updateViews() {
        ContactBlock block = contactBlock;
        if (block != null) {
            String number = block.getNumber();
            // getTitle returns this field, so it is set before setupNavBar, which reads the title.
            this.title = contactBlock.getName();
            setupNavBar();
            this.textPhoneNumber.setText(number);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_block_detail;
    }

    @Override
    protected BaseFragment.NavigationStyle getNavigationStyle() {
        return BaseFragment.NavigationStyle.Backable;
    }

    @Override
    protected boolean isTitleAllCaps() {
        return false;
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected void initView(View mainView, Bundle savedInstanceState) {
        // An explicitly set block wins; only when it is missing is the parcel saved under
        // "contact-block" used, and with no bundle the result is null.
        if (contactBlock == null) {
            ContactBlock savedContact = null;
            if (savedInstanceState != null) {
                savedContact = savedInstanceState.getParcelable("contact-block");
            }
            savedBlock = savedContact;
            contactBlock = savedBlock;
        }
        // With no block from either source there is nothing to show, so the screen is popped
        // rather than left empty.
        if (contactBlock == null) {
            popBackStack();
        } else {
            updateViews();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves a fresh ContactBlock holding only the name and number, under the key initView
        // reads back.
        this.savedBlock = new ContactBlock(contactBlock.getName(), contactBlock.getNumber());
        outState.putParcelable("contact-block", savedBlock);
    }

    @OnClick(R.id.lnPhoneNumber)
    public void onViewClicked() {
        // The formatted number is also kept in AppConstants.dialedNumber before the call is
        // placed.
        AppConstants.dialedNumber = AppUtils.formatPhoneNumber(contactBlock.getNumber());
        // The formatted number is what gets dialled, with the context kept in onAttach.
        AppUtils.callPhoneNumber(context, AppConstants.dialedNumber);
    }
}
