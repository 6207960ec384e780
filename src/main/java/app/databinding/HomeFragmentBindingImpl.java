package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeFragmentBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    int[] index;
    String[] layout;
    // There are 27 slots. 0 is the scroll view, 1 is the container, 2 to 8 are the seven includes,
    // and 9 to 26 are views found by id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(27);
    layout = new String[]{"item_home_telecom_member", "layout_activate_position", "layout_progress_chart", "layout_progress_chart", "layout_progress_chart", "layout_home_add_member", "layout_home_add_member"};
    // Each entry pairs with the name at the same position. A layout name repeats because every
    // include gets its own slot; three progress charts take slots 4, 5 and 6.
    index = new int[]{2, 3, 4, 5, 6, 7, 8};
    // All included layouts live inside the container at index 1
    includedLayouts.setIncludes(1, layout, index, new int[]{vn.ralrerio.mfamily.R.layout.item_home_telecom_member, vn.ralrerio.mfamily.R.layout.layout_activate_position, vn.ralrerio.mfamily.R.layout.layout_progress_chart, vn.ralrerio.mfamily.R.layout.layout_progress_chart, vn.ralrerio.mfamily.R.layout.layout_progress_chart, vn.ralrerio.mfamily.R.layout.layout_home_add_member, vn.ralrerio.mfamily.R.layout.layout_home_add_member});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(vn.ralrerio.mfamily.R.id.img_home, 9);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.img_refresh, 10);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_slogan, 11);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_home_slogan, 12);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_package, 13);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.appCompatTextView3, 14);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_number, 15);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_time, 16);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_management, 17);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tv_member, 18);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_add, 19);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.rv_members, 20);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_guide_1, 21);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.tooltip_package_data, 22);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_guide_2, 23);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.img_refresh_guide, 24);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.btn_guide_continue, 25);
    viewIdMap.put(vn.ralrerio.mfamily.R.id.layout_guide_3, 26);
}

  @NonNull
  private final NestedScrollView scrollView;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags;

  public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
    // The count 27 must equal the IncludedLayouts size and exceed the highest id-mapped slot, 26.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
  }

  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // There are 7 local fields, one per included binding. The casts follow the superclass
    // parameter order, not slot order, so slot 3 is passed sixth.
    super(bindingComponent, root, 7
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (app.databinding.ItemSummaryBinding) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (app.databinding.DeviceItemBinding) bindings[7]
        , (app.databinding.DeviceItemBinding) bindings[8]
        , (app.databinding.DecoChartBinding) bindings[6]
        , (app.databinding.DecoChartBinding) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (app.databinding.DecoChartBinding) bindings[4]
        , (app.databinding.ItemHomeTelecomMemberBinding) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
    // Every bit stays set until invalidateAll narrows the flags to 0x80.
    this.dirtyFlags = -1L;
    // Each included binding gets this binding as its container. Every include added to the layout
    // needs one call here.
    this.setContainedBinding(cardBanner);
    this.setContainedBinding(cardFirst);
    this.setContainedBinding(cardSecond);
    this.setContainedBinding(cardStats1);
    this.setContainedBinding(cardStats2);
    this.setContainedBinding(includeEmpty);
    this.setContainedBinding(layoutHeader);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Any included binding with pending work makes the whole screen pending, even when this
    // binding's own flags are clear.
    if (this.includeEmpty.hasPendingBindings()) {
      return true;
    }
    if (this.layoutHeader.hasPendingBindings()) {
      return true;
    }
    if (this.cardBanner.hasPendingBindings()) {
      return true;
    }
    if (this.cardStats2.hasPendingBindings()) {
      return true;
    }
    if (this.cardStats1.hasPendingBindings()) {
      return true;
    }
    if (this.cardFirst.hasPendingBindings()) {
      return true;
    }
    if (this.cardSecond.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is the bit just above the seven per-include bits 0x1 to 0x40. Adding an include needs
      // a new bit below it and this value shifted up.
      this.dirtyFlags = 0x80L;
    }
    // The includes are invalidated too, so a full rebind covers all seven children, not only this
    // binding.
    this.includeEmpty.invalidateAll();
    this.layoutHeader.invalidateAll();
    this.cardBanner.invalidateAll();
    this.cardStats2.invalidateAll();
    this.cardStats1.invalidateAll();
    this.cardFirst.invalidateAll();
    this.cardSecond.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int branch) {
    // Field id n sets bit 1 << n. For example, id 4 (ProgressChartFirst) sets 0x10 and id 6
    // (AddMemberSecond) sets 0x40. Ids do not follow the First/Second/Third naming order.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeader((app.databinding.ItemSummaryBinding) object, branch);
      case 1 :
        return onChangeAddMemberFirst((app.databinding.DeviceItemBinding) object, branch);
      case 2 :
        return onChangeProgressChartSecond((app.databinding.DecoChartBinding) object, branch);
      case 3 :
        return onChangeProgressChartThird((app.databinding.DecoChartBinding) object, branch);
      case 4 :
        return onChangeProgressChartFirst((app.databinding.DecoChartBinding) object, branch);
      case 5 :
        return onChangeTelecomMember((app.databinding.ItemHomeTelecomMemberBinding) object, branch);
      case 6 :
        return onChangeAddMemberSecond((app.databinding.DeviceItemBinding) object, branch);
    }
    return false;
  }

  private boolean onChangeLayoutHeader(app.databinding.ItemSummaryBinding LayoutHeader, int branch) {
    // Only branch 0 marks this binding dirty. Any other branch returns false, so the change does
    // not trigger a rebind.
    if (branch == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAddMemberFirst(app.databinding.DeviceItemBinding AddMemberFirst, int branch) {
    if (branch == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAddMemberSecond(app.databinding.DeviceItemBinding AddMemberSecond, int branch) {
    if (branch == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProgressChartFirst(app.databinding.DecoChartBinding ProgressChartFirst, int branch) {
    if (branch == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProgressChartSecond(app.databinding.DecoChartBinding ProgressChartSecond, int branch) {
    if (branch == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeProgressChartThird(app.databinding.DecoChartBinding ProgressChartThird, int branch) {
    if (branch == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTelecomMember(app.databinding.ItemHomeTelecomMemberBinding TelecomMember,
        int branch) {
    if (branch == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the children run. A child change flagged during their execution
    // sets its bit again and is not dropped.
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    // The children run in the same order that hasPendingBindings checks them and invalidateAll
    // resets them.
    ViewDataBinding.executeBindingsOn(includeEmpty);
    ViewDataBinding.executeBindingsOn(layoutHeader);
    ViewDataBinding.executeBindingsOn(cardBanner);
    ViewDataBinding.executeBindingsOn(cardStats2);
    ViewDataBinding.executeBindingsOn(cardStats1);
    ViewDataBinding.executeBindingsOn(cardFirst);
    ViewDataBinding.executeBindingsOn(cardSecond);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
