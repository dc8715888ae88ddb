/*
 * Concrete binding for the food list layout. A static table gives nine view ids slots 1 to 9, and
 * the root takes slot 0. The public constructor fills a 10-slot array with mapBindings and
 * forwards the views to the parent in field order. A dirty flag, guarded by a lock on this
 * binding, reports pending work: invalidateAll sets it and schedules a rebind, and executeBindings
 * only clears it. The view model is the only variable accepted, and storing it does not schedule a
 * rebind.
 */
package com.zennelix.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_home.BR;
import com.zennelix.module_home.R;

public class HomeActivityMoreFoodBindingImpl extends HomeActivityMoreFoodBinding {

  /**
   * Null because no included layouts are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at start, so pending bindings are reported before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etSearch, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.res_view, 3);
    sViewsWithIds.put(R.id.bar_food, 4);
    sViewsWithIds.put(R.id.filter_layout, 5);
    sViewsWithIds.put(R.id.ll_area, 6);
    sViewsWithIds.put(R.id.tv_area, 7);
    sViewsWithIds.put(R.id.ll_type, 8);
    sViewsWithIds.put(R.id.tv_type, 9);
  }

  public HomeActivityMoreFoodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is root slot 0 plus the nine mapped ids. For example, R.id.etSearch maps to 1, so
    // bindings[1] becomes etSearch.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HomeActivityMoreFoodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 is passed as parentLayout, so the public field and the root view are the
    // same object.
    super(bindingComponent, root, 0
        , (com.jalvotec.lib_common.views.MainToolbar) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (top.limuyang2.shadowlayoutlib.ShadowLinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
        );
    // Clears the root's tag; setRootTag then records this binding on the root for later lookup.
    this.parentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until the next bind pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false, which tells the caller this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.zennelix.module_home.food.FoodViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zennelix.module_home.food.FoodViewModel ViewModel) {
    // Stores the reference only; no flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A bind pass only resets the flags and sets no view property.
      mDirtyFlags = 0;
    }
  }
}
