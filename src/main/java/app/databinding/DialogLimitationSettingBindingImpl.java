/*
 * Wires the limitation setting dialog's views to the fields of its base binding and keeps three
 * included item bindings in step with it. At construction the view tree is scanned once into a
 * twelve-slot array using the include and id tables below. Those slots are cast into the base
 * constructor, and the items are registered as contained bindings. mDirtyFlags is a bit mask of
 * pending work, with one bit per item plus a bit for a full invalidation. Binding only clears the
 * mask and forwards pending work to the three items.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.ralrerio.mfamily.R;

public class DialogLimitationSettingBindingImpl extends DialogLimitationSettingBinding {

  /**
   * Slot 1, the layoutContent container, holds three includes of layout_limit_setting_item, which
   * land in slots 2, 3 and 4. The constructor casts show that slot 2 becomes limitSettingItem1 and
   * slot 4 becomes limitSettingItem3.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the remaining view ids to slots 5 through 11. Slot 0 is the root, and slots 1 to 4 come
   * from the include table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, new String[] {"layout_limit_setting_item", "layout_limit_setting_item", "layout_limit_setting_item"}, new int[] {2, 3, 4}, new int[] {R.layout.layout_limit_setting_item, R.layout.layout_limit_setting_item, R.layout.layout_limit_setting_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_close, 5);
    sViewsWithIds.put(R.id.tv_parent, 6);
    sViewsWithIds.put(R.id.tv_setting, 7);
    sViewsWithIds.put(R.id.tv_description, 8);
    sViewsWithIds.put(R.id.btn_login, 9);
    sViewsWithIds.put(R.id.tv_negative, 10);
    sViewsWithIds.put(R.id.place_holder, 11);
  }

  /**
   * The root NestedScrollView from slot 0. It has no public field, so only this class holds it.
   */
  @NonNull
  private final NestedScrollView scrollView;

  /**
   * Starts with every bit set, so a check made before invalidateAll still reports pending work.
   * Bits 0x1, 0x2 and 0x4 mark changes in the three items, and 0x8 marks a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public DialogLimitationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array must have 12 slots so that the highest index used, the place holder at 11, fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogLimitationSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the local field count, matching the three cases in onFieldChange. Item numbering
    // follows slot order: slot 2 goes to limitSettingItem1, slot 3 to limitSettingItem2 and slot 4
    // to limitSettingItem3.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (app.databinding.AbstractSeekBarInputBinding) bindings[4]
        , (app.databinding.AbstractSeekBarInputBinding) bindings[3]
        , (app.databinding.AbstractSeekBarInputBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Registering the items ties them to this binding so they are bound along with it. This must
    // come after super() has stored the fields, or the calls would see null.
    setContainedBinding(limitSettingItem3);
    setContainedBinding(limitSettingItem2);
    setContainedBinding(limitSettingItem1);
    // Clears the tags the layout used to locate these views, now that they have been captured.
    this.layoutContent.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    // Tags root with this binding so it can be found from the view later; invalidateAll then
    // schedules the first bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (limitSettingItem1.hasPendingBindings()) {
      return true;
    }
    if (limitSettingItem2.hasPendingBindings()) {
      return true;
    }
    if (limitSettingItem3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 8 rather than OR-ing it in, so any item bits already set are dropped and
        // replaced by the full-invalidation bit.
        mDirtyFlags = 8;
    }
    limitSettingItem1.invalidateAll();
    limitSettingItem2.invalidateAll();
    limitSettingItem3.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId selects the item. Any id outside 0 to 2 returns false, which queues no rebind.
    switch (localFieldId) {
      case 0 :
        return onItem0Changed((app.databinding.AbstractSeekBarInputBinding) object, fieldId);
      case 1 :
        return onItem1Changed((app.databinding.AbstractSeekBarInputBinding) object, fieldId);
      case 2 :
        return onItem2Changed((app.databinding.AbstractSeekBarInputBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means that every property of the included item changed
  private boolean onItem0Changed(AbstractSeekBarInputBinding ItemA, int fieldId) {
    // Example: after invalidateAll the mask is 8. A change on this item with fieldId 0 makes it 8
    // | 1 = 9 and returns true, so a rebind is queued. Any other fieldId returns false and leaves
    // the mask unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onItem1Changed(AbstractSeekBarInputBinding ItemB, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onItem2Changed(AbstractSeekBarInputBinding ItemC, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared before the items run, so a change reported while they bind sets a
      // fresh bit instead of being wiped out.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(limitSettingItem1);
    ViewDataBinding.executeBindingsOn(limitSettingItem2);
    ViewDataBinding.executeBindingsOn(limitSettingItem3);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
