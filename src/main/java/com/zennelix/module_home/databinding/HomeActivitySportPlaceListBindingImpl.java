/*
 * Keeps editName and a SportPlaceListViewModel's mName LiveData in step. executeBindings writes
 * the LiveData value into the field, and an inverse listener attached as a text watcher writes
 * typed text back. setViewModel, invalidateAll and LiveData notifications through onFieldChange
 * each OR a bit into mDirtyFlags under the object's monitor and request a rebind. executeBindings
 * takes a snapshot of the bits, clears them, and performs only the branches that those bits
 * select.
 */
package com.zennelix.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_home.BR;
import com.zennelix.module_home.R;
import com.zennelix.module_home.sportsplace.list.SportPlaceListViewModel;

public class HomeActivitySportPlaceListBindingImpl extends HomeActivitySportPlaceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 are found by id. The root at 0 and editName at 1 are left to mapBindings's
        // tag lookup, and their tags are cleared right after the superclass call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_cultural, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.rv_label, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recycle_cultural, 7);
    }
    /**
     * Fires when editName's text changes. It copies the text into viewModel.mName with setValue,
     * or stores nothing when either the view model or its mName is null.
     */
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mName.get()
            //         is viewModel.mName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // viewModel
            SportPlaceListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;

            viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
            if (viewModelJavaLangObjectNull) {

                viewModelMName = viewModel.mName;

                boolean viewModelMNameJavaLangObjectNull = false;
                viewModelMNameJavaLangObjectNull = (viewModelMName) != (null);
                if (viewModelMNameJavaLangObjectNull) {

                    // This setValue comes back as flag 0x1 through onChangeViewModelMName. The
                    // following setText gets the same string, which the text adapter does not
                    // reapply, so typing does not loop.
                    viewModelMName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public HomeActivitySportPlaceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight array slots: the root, editName, and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeActivitySportPlaceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, number 0, serves viewModel.mName. Each cast index must agree with
        // the id map; for example, refreshLayout was mapped to 6, so bindings[6] becomes
        // refreshLayout.
        super(bindingComponent, root, 1
            , (com.jalvotec.lib_common.views.MainToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags that located editName and the root, then ties the root to this binding.
        this.editName.setTag(null);
        this.llLayout.setTag(null);
        setRootTag(root);
        // Must come after the fields are set, because the pass it requests reads editName.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone passes both tests in executeBindings (0x4 & 0x7 and 0x4 & 0x4),
                // so the next pass sets the text and installs the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags. Before the constructor's
            // invalidateAll it is also true, because the field starts at all ones.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SportPlaceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SportPlaceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 refreshes the text (0x2 & 0x7 = 0x2) but skips reinstalling the watcher
            // (0x2 & 0x4 = 0). The watcher needs no update, because it reads mViewModel when it
            // fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slot numbers are declined.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMName, int fieldId) {
        // A LiveData notification carries BR._all. It marks flag 0x1 and returns true to request a
        // rebind; other ids leave the flags alone.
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
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so bits set later by another
            // thread cause a fresh pass rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.mName.getValue()
        java.lang.String viewModelMNameGetValue = null;
        // viewModel
        SportPlaceListViewModel viewModel = mViewModel;
        // viewModel.mName != null
        boolean viewModelMNameJavaLangObjectNull = false;
        // viewModel.mName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;

        // Any pending bit re-reads the model. The registration on slot 0 follows the current
        // mName, so a replaced view model or LiveData is the one observed.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMName = viewModel.mName;
            }
            // observe viewModel.mName so later changes mark flag 0 dirty
            updateLiveDataRegistration(0, viewModelMName);

            // When the view model or mName is null, the text passed to setText stays null.
            viewModelMNameJavaLangObjectNull = (viewModelMName) != (null);
            if (viewModelMNameJavaLangObjectNull) {

                viewModelMNameGetValue = viewModelMName.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelMNameGetValue);
        }
        // Only invalidateAll sets 0x4, so data changes alone never re-add the watcher.
        if ((dirtyFlags & 0x4L) != 0) {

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
