/*
 * Keeps the text of editName in two-way sync with the view model's mName LiveData. Changes set
 * bits in mDirtyFlags: invalidateAll sets the full-refresh bit, setViewModel sets the model bit,
 * and onFieldChange sets the mName bit when the observed LiveData changes. After requestRebind,
 * executeBindings takes the flags under the lock, moves the observer to the current mName, writes
 * its value into the edit text and, only on a full refresh, attaches the text watcher. Text the
 * user types flows back through the inverse listener into mName.setValue.
 */
package com.zennelix.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennelix.module_home.BR;
import com.zennelix.module_home.R;

public class HomeActivityRestaurantListBindingImpl extends HomeActivityRestaurantListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views found by id and their slots in the bindings array. Slot 0 is the root.
        // Slot 1, editName, carries an expression, so mapBindings finds it by its binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_cultural, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.tv_sort, 4);
        sViewsWithIds.put(R.id.rv_label, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recycle_restaurant, 7);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mName.getValue()
            //         is viewModel.mName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mName != null
            boolean viewModelMNameJavaLangObjectNull = false;
            // viewModel.mName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;
            // viewModel
            com.zennelix.module_home.resturant.RestaurantViewModel viewModel = mViewModel;



            // This runs on each text change in editName. The text is written back only when both
            // the model and its mName are non-null; otherwise the edit stays in the view alone.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMName = viewModel.mName;

                viewModelMNameJavaLangObjectNull = (viewModelMName) != (null);
                if (viewModelMNameJavaLangObjectNull) {




                    // setValue notifies the observer registered in executeBindings, which sets bit
                    // 0x1 and leads to a rebind. TextViewBindingAdapter.setText leaves the view
                    // alone when the text is unchanged, so the round trip stops there.
                    viewModelMName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public HomeActivityRestaurantListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, editName, and the six views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeActivityRestaurantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is kept for observing viewModel.mName.
        super(bindingComponent, root, 1
            , (com.jalvotec.lib_common.views.MainToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            );
        // The tags that mapBindings used to find views are cleared once the views are stored.
        // setRootTag then links the root to this binding.
        this.editName.setTag(null);
        this.llLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It replaces any pending bits, since executeBindings
                // treats it as covering every step.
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
            setViewModel((com.zennelix.module_home.resturant.RestaurantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennelix.module_home.resturant.RestaurantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: only 0x2 is set, and 0x2 & 0x7 is nonzero, so mName is read again and the
            // text is reset. 0x2 & 0x4 is zero, so the text watcher is not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMName, int fieldId) {
        // LiveData changes arrive with BR._all. Only then is 0x1 set and true returned, and that
        // return makes the base class request a rebind.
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
        // Flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.mName.getValue()
        java.lang.String viewModelMNameGetValue = null;
        // viewModel.mName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;
        // viewModel
        com.zennelix.module_home.resturant.RestaurantViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelMName = viewModel.mName;
                }

                // Moves the observer in slot 0 to the current mName, or drops it when the model or
                // mName is null. LiveData is observed only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelMName);


                if (viewModelMName != null) {
                    // read viewModel.mName.getValue()
                    viewModelMNameGetValue = viewModelMName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets null when the model, mName or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelMNameGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, so the inverse listener is attached once and not on
            // every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
