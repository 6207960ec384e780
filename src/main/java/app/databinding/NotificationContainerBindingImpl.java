/*
 * Concrete binding for a layout whose root constraint layout holds a fragment container and
 * includes a notification layout exposed as toolbar. The constructor has mapBindings locate three
 * entries, hands the container and included binding to the superclass, registers the included
 * binding as contained, tags the root and calls invalidateAll. dirtyFlags tracks changes: bit 0x1
 * is set when the included binding reports field id 0, and bit 0x2 marks a full invalidation.
 * executeBindings clears both bits and only runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NotificationContainerBindingImpl extends ToolbarFragmentContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. Index 0 is the root, which includes layout_notification
        // into slot 1; slot 2 is filled through sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_notification"}, new int[]{1}, new int[]{vn.ralrerio.mfamily.R.layout.layout_notification});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.ralrerio.mfamily.R.id.container_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public NotificationContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private NotificationContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which
        // onFieldChange routes to onNotificationChanged.
        super(bindingComponent, root, 1
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
                , (NotificationLayoutBinding) bindings[1]
        );
        // Ties the included binding to this parent, so its rebinding follows this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so callers get one answer for the whole
        // tree.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    private boolean onNotificationChanged(NotificationLayoutBinding NotificationChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onNotificationChanged((NotificationLayoutBinding) variable, variableId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
