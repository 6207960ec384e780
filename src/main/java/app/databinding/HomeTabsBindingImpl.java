/*
 * Wraps an inflated home tabs view tree in a MainFragmentBinding. The public constructor collects
 * the root and three id-mapped views into a four-slot array. The private constructor casts them
 * into the base class's bottom bar, tab layout and pager fields. The layout has no variables, so a
 * single dirty flag is the only state: invalidateAll sets it and schedules a rebind that only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class HomeTabsBindingImpl extends MainFragmentBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        viewIdMap.put(vn.ralrerio.mfamily.R.id.view_pager, 1);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_bottom_bar, 2);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tab_layout, 3);
    }

    public HomeTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, and view_pager, layout_bottom_bar and tab_layout at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base arguments run bar, tabs, pager, so slot 2 comes before slot 3 and slot 1 comes
        // last.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[2], (TabLayout) bindings[3],
                (ViewPager2) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
