/*
 * Creates the position history item binding from an inflated view tree. The public constructor has
 * the library gather eight slots: the card root plus seven id-mapped views. The private
 * constructor casts them into the base fields. The card root serves as both the tree root and
 * cardRoot, so no separate root field is kept, and the dirty flag alone tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemPositionHistoryBindingImpl extends ItemPositionHistoryBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private long dirtyFlags = -1L;

    // Maps view ids to their slots in the bindings array.
    static {
        viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_duration, 1);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_title, 2);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_date, 3);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.view_dash, 4);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.img_time, 5);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_duration, 6);
        viewIdMap.put(vn.ralrerio.mfamily.R.id.img_footer, 7);
    }

    public ItemPositionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: 0 for the card root and 1 to 7 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ItemPositionHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 fills cardRoot directly, and the rest are reordered to fit the base signature;
        // for example, slot 7 (img_footer) comes second and slot 4 (view_dash) comes last.
        super(bindingComponent, root, 0, (CardView) bindings[0], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (View) bindings[4]);
        // Uses the base field just set by super, so this line must stay after that call. The tag
        // is cleared before setRootTag attaches the binding.
        this.cardRoot.setTag(null);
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
