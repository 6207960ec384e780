/*
 * Wraps an inflated usage-summary dashboard whose root is a SwipeRefreshLayout, mapping twenty-six
 * slots and handing all of them, the root included, to the parent constructor. Four DecoView
 * charts, tab and pager views and many text views arrive typed, in the parent's parameter order.
 * There are no variables or observed fields. invalidateAll sets dirty bit 0x1 and requests a
 * rebind, and executeBindings clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UsageSummaryBinding extends TabbedDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 25 in this order. Each entry's slot must equal the index that the
        // matching constructor argument reads.
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layoutTitle, 1);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layoutUpdate, 2);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.textUpdate, 3);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.imgUpdate, 4);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.lineExpirateionDate, 5);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_expirateion_date, 6);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.textPackageID, 7);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.textPhoneNumber, 8);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layoutData, 9);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.dv_group_call, 10);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_value_group_call, 11);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_total_group_call, 12);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.dv_ralrerio_Call, 13);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_value_ralrerio, 14);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_total_ralrerio, 15);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.dv_other_Call, 16);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_value_other, 17);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_total_other, 18);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.dv_data, 19);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_data, 20);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_total_data, 21);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layoutTabSearch, 22);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tab_contact, 23);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.ic_search, 24);
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.vp_contact, 25);
    }

    public UsageSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus the twenty-five ids above. A slot whose view is not found stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private UsageSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] is passed twelfth and becomes the parent's swipeRefreshLayout
        // field. The four DecoView charts come first, taken from slots 19, 10, 13 and 16.
        super(bindingComponent, root, 0
            , (com.hookedonplay.decoviewlib.DecoView) bindings[19]
            , (com.hookedonplay.decoviewlib.DecoView) bindings[10]
            , (com.hookedonplay.decoviewlib.DecoView) bindings[13]
            , (com.hookedonplay.decoviewlib.DecoView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            );
        // The root's tag is cleared through swipeRefreshLayout, because no separate root field is
        // kept here.
        this.swipeRefreshLayout.setTag(null);

        // Stores this binding as the root's tag so it can be found from the view.
        setRootTag(root);
        // Sets bit 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Only the own flag matters; no nested binding exists here.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass. hasPendingBindings then
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
