/*
 * Concrete binding for the select-city layout. The constructor collects the id'd views into an
 * array, hands them to the base constructor, then marks the binding dirty and requests a rebind.
 * The view model is only stored: setViewModel sets no dirty bit and requests no rebind, and
 * executeBindings only clears the flags without touching any view.
 */
package com.zennelix.module_destination.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_destination.BR;
import com.zennelix.module_destination.DesViewsModel;
import com.zennelix.module_destination.R;

public class DestinationActivitySelectCityBindingImpl extends DestinationActivitySelectCityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each id'd view to its slot in the bindings array. Slot 0 is the root LinearLayout,
    // which has no entry here and is passed as parent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar_cultural, 1);
    sViewsWithIds.put(R.id.etSearch, 2);
    sViewsWithIds.put(R.id.tv_location, 3);
    sViewsWithIds.put(R.id.res_view, 4);
  }

  public DestinationActivitySelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 5 slots: the root at index 0 and the four id'd views at indexes 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DestinationActivitySelectCityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (com.jalvotec.lib_common.views.MainToolbar) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the tag on the root layout after its views have been mapped into the array.
    this.parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true until executeBindings resets the
        // flags to 0.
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
    // Only the viewModel variable id is accepted; any other id returns false, telling the caller
    // that nothing was set.
    if (BR.viewModel == variableId) {
      setViewModel((com.zennelix.module_destination.DesViewsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DesViewsModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock, so a later invalidateAll sets fresh bits.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
  flag mapping end*/
}
