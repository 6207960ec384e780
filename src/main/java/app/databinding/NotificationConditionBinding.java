/*
 * Fills the view fields declared by ListLayoutBinding from a ConstraintLayout-rooted layout.
 * mapBindings fills thirteen slots: the root at 0 and twelve views by id. The private constructor
 * casts each slot to the type the parent expects, including a RecyclerView at slot 12. There are
 * no variables or observed fields, so invalidation only sets one dirty bit, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class NotificationConditionBinding extends ListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers tie each id to a cast in the private constructor; for example,
        // tv_time goes to slot 7 and rv_date to slot 12. Changing a number here means changing the
        // matching cast as well, or the cast fails or hands the parent the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_notification, 1);
        sViewsWithIds.put(R.id.tv_condition, 2);
        sViewsWithIds.put(R.id.layout_selector, 3);
        sViewsWithIds.put(R.id.img_type, 4);
        sViewsWithIds.put(R.id.tv_selector, 5);
        sViewsWithIds.put(R.id.img_selector, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_from_value, 8);
        sViewsWithIds.put(R.id.tv_to, 9);
        sViewsWithIds.put(R.id.tv_to_value, 10);
        sViewsWithIds.put(R.id.tv_notification, 11);
        sViewsWithIds.put(R.id.rv_date, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit flags of pending invalidations
    private long dirtyFlags = -1L;

    public NotificationConditionBinding(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Thirteen is the twelve id slots plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NotificationConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slots 1, 6, 4, 3 and 12
        // come first, then the text-view slots 2, 8, 11, 5, 7, 9 and 10.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.LinearLayoutCompat) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only while dirtyFlags is 0, that is, after executeBindings and before the next
        // invalidateAll.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change report returns false and no
        // rebind is requested.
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
        // Accepts any variable id without storing the value.
        return true;
    }
}
