/*
 * Concrete binding for the notification settings screen. Its static table gives each of the 25
 * id-bearing views a slot from 1 to 25, and mapBindings fills a 26-slot array with the root
 * container in slot 0. The private constructor casts each slot and passes it in the order the
 * parent constructor declares. Rebind state is one dirty flag, set on construction and
 * invalidation and cleared on execution. No view values are bound, so a rebind changes nothing on
 * screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class NotificationSettingsBindingImpl extends AbstractNotificationSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1L means every flag is pending. A freshly built binding therefore reports pending bindings
   * until the first executeBindings pass.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mRootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.toolbar, 1);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_back, 2);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_screen_title, 3);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.map_view, 4);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_notification, 5);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_condition, 6);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_notification_condition, 7);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.layout_selector, 8);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_selector, 9);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.img_selector, 10);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_time, 11);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_from, 12);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_from_value, 13);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_to, 14);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_to_value, 15);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.tv_notification, 16);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.chip_group, 17);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.chip_mon, 18);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.chip_tue, 19);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.chip_wed, 20);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.chip_thu, 21);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.chip_fri, 22);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.chip_sat, 23);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.chip_sun, 24);
    sViewsWithIds.put(vn.ralrerio.mfamily.R.id.btn_action, 25);
  }

  public NotificationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is the highest slot, 25, plus one for the root in slot 0. Adding a view to the table
    // means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private NotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. btn_action is slot 25 but
    // goes first, and chip_fri is slot 22 and goes second. The chips are passed Fri, Mon, Sat,
    // Sun, Thu, Tue, Wed, matching the alphabetical field order of the parent, so a reshuffle here
    // would compile and assign the wrong day.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[25],
        (Chip) bindings[22], (ChipGroup) bindings[17], (Chip) bindings[18],
        (Chip) bindings[23], (Chip) bindings[24], (Chip) bindings[21],
        (Chip) bindings[19], (Chip) bindings[20], (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[10], (ConstraintLayout) bindings[5], (LinearLayoutCompat) bindings[8],
        (MapView) bindings[4], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16],
        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15]);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    // The root's layout tag was read during mapping and is cleared here. setRootTag then stores
    // this binding on the root view so DataBindingUtil.getBinding can return it.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
