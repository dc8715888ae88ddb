/*
 * Concrete binding for the live travel detail layout. A static table maps each view id to a slot
 * number, and the public constructor uses mapBindings to walk the root view and fill a 19-slot
 * array. It then passes those slots to the parent constructor in field order. mDirtyFlags records
 * pending work under a lock on this binding: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view. The only variable accepted is the view
 * model, and storing it schedules nothing.
 */
package com.zennelix.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_home.BR;
import com.zennelix.module_home.R;

public class HomeActivityLiveTravelDetailBindingImpl extends HomeActivityLiveTravelDetailBinding {

  /**
   * Null because the layout maps no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Assigns slots 1 to 18 to the id-bearing views; slot 0 is left for the root ConstraintLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Kept privately because the root has no public field in the parent class.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, which has every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar_livedetail, 1);
    sViewsWithIds.put(R.id.videoView, 2);
    sViewsWithIds.put(R.id.head_scroll, 3);
    sViewsWithIds.put(R.id.tv_detail_name, 4);
    sViewsWithIds.put(R.id.rv_detail_label, 5);
    sViewsWithIds.put(R.id.iv_detail_view_count, 6);
    sViewsWithIds.put(R.id.tv_detail_view_count, 7);
    sViewsWithIds.put(R.id.iv_dianzhan, 8);
    sViewsWithIds.put(R.id.tv_dianzhan, 9);
    sViewsWithIds.put(R.id.iv_detail_collection, 10);
    sViewsWithIds.put(R.id.iv_detail_share, 11);
    sViewsWithIds.put(R.id.view_line, 12);
    sViewsWithIds.put(R.id.tv_detail_context, 13);
    sViewsWithIds.put(R.id.view_line2, 14);
    sViewsWithIds.put(R.id.tv_detail_comment, 15);
    sViewsWithIds.put(R.id.allComment, 16);
    sViewsWithIds.put(R.id.rv_comment, 17);
    sViewsWithIds.put(R.id.act_comment, 18);
  }

  public HomeActivityLiveTravelDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is root slot 0 plus the 18 mapped ids. For example, R.id.act_comment maps to 18, so
    // bindings[18] becomes actComment.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private HomeActivityLiveTravelDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked. Each cast must match the
    // view type declared in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (com.jalvotec.lib_common.views.MainToolbar) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[2]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, and setRootTag then records this binding on the root so a later
    // lookup from that view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first bind pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    // Asks the library to run the pending bindings later rather than immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock the writers use, so a concurrent clear or set is seen
        // consistently.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.zennelix.module_home.livetravel.viewmodel.LiveTravelDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zennelix.module_home.livetravel.viewmodel.LiveTravelDetailViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, so no view
    // changes here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, nothing reported here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags; no view property is set during a bind pass.
      mDirtyFlags = 0;
    }
  }
}
