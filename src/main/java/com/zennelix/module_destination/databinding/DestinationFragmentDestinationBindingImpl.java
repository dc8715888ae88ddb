/*
 * Keeps the text of editName and the view model's mName LiveData in sync in both directions, and
 * binds nothing else. In the forward direction, setViewModel or a change in mName sets a dirty bit
 * and requests a rebind; executeBindings then re-registers the LiveData observer, reads the
 * current value and writes it into editName. In the backward direction, a text watcher installed
 * on the first pass calls editNameAndroidTextAttrChanged, which copies the current text back into
 * mName. The dirty bits are 0x1 for mName, 0x2 for the view model and 0x4 for the initial full
 * pass, and they are read and cleared under the object lock.
 */
package com.zennelix.module_destination.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_destination.BR;
import com.zennelix.module_destination.DesViewsModel;
import com.zennelix.module_destination.R;

public class DestinationFragmentDestinationBindingImpl extends DestinationFragmentDestinationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 11 hold the id'd views. Slot 0 (layout_2) and slot 1 (editName) have no entry
    // here, and their tags are cleared in the constructor after mapping.
    sViewsWithIds.put(R.id.ll_search, 2);
    sViewsWithIds.put(R.id.tv_sort, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.videoView, 5);
    sViewsWithIds.put(R.id.res_banner, 6);
    sViewsWithIds.put(R.id.rv_label, 7);
    sViewsWithIds.put(R.id.hIndicator, 8);
    sViewsWithIds.put(R.id.recycle_des, 9);
    sViewsWithIds.put(R.id.rv_scenic, 10);
    sViewsWithIds.put(R.id.rv_str_grid, 11);
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener editNameAndroidTextAttrChanged = new InverseBindingListener() {
      // Runs when the text watcher reports a change. The text is copied to mName only when both
      // the view model and mName are non-null, so edits made before setViewModel are dropped.
      @Override
      public void onChange() {
          // Inverse of viewModel.mName.getValue()
          String viewModelMNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
          // viewModel
          DesViewsModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelMNameJavaLangObjectNull = false;
          // viewModel.mName
          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;
          // viewModel.mName != null
          boolean viewModelMNameJavaLangObjectNull1 = false;



          viewModelMNameJavaLangObjectNull = (viewModel) != (null);
          if (viewModelMNameJavaLangObjectNull) {

              viewModelMName = viewModel.mName;

              viewModelMNameJavaLangObjectNull1 = (viewModelMName) != (null);
              if (viewModelMNameJavaLangObjectNull1) {


                  // Setting mName notifies the binding's LiveData observer, which marks bit 0x1
                  // and rebinds. TextViewBindingAdapter.setText skips text that is unchanged, so
                  // the write-back does not loop.
                  viewModelMName.setValue(((java.lang.String) (viewModelMNameGetValue)));
              }
          }
      }
  };

  public DestinationFragmentDestinationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 12 slots: the root, editName and the ten id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DestinationFragmentDestinationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field: slot 0 holds the mName LiveData that executeBindings registers.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.jalvotec.lib_common.views.HIndicators) bindings[8]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.stx.xhb.xbanner.XBanner) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
        , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[5]
        );
    this.editName.setTag(null);
    this.layout_2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is the initial-pass bit. It is the only bit that installs the text watcher, so the
        // watcher is attached once for each invalidateAll.
        mDirtyFlags = 0x4L;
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
    synchronized(this) {
        // Sets the view-model bit so the next pass re-reads mName from the new model.
        // notifyPropertyChanged tells listeners on this binding that viewModel changed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field; any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMName, int fieldId) {
    // Only a change reported with BR._all sets the mName bit and asks for a rebind by returning
    // true; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so any change that arrives during the pass sets
    // fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelMNameGetValue = null;
    com.zennelix.module_destination.DesViewsModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;

    // 0x7L covers all three bits, so any change re-reads mName. For example, after setViewModel
    // only 0x2 is set; 0x2 & 0x7 is non-zero, so the text is refreshed.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.mName
                viewModelMName = viewModel.mName;
            }
        // Runs even when viewModelMName is null, which stops observing the previous LiveData. With
        // a new model, it moves observation to the new mName.
        updateLiveDataRegistration(0, viewModelMName);


        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelMName != null) {
                // read viewModel.mName.getValue()
                viewModelMNameGetValue = viewModelMName.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // When the view model or mName is null, or mName holds no value, null is passed as the
        // text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelMNameGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Runs only on the initial pass (0x4L). It installs a watcher with no before, on or after
        // callbacks, which calls editNameAndroidTextAttrChanged whenever the text changes.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameAndroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mName
      flag 1 (0x2L): viewModel
    flag mapping end*/
}
