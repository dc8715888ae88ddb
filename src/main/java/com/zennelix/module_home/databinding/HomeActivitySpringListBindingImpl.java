/*
 * Keeps editName's text and the view model's mName LiveData in step in both directions. Outward,
 * executeBindings copies mName's value into editName whenever the model, the LiveData or
 * everything is dirty. It also registers mName in observable slot 0, so later changes come back
 * through onFieldChange. Inward, a text watcher installed only on a full refresh calls
 * editNameandroidTextAttrChanged, which writes the field's text back into mName. Dirty bits are
 * read and written while synchronized on this binding.
 */
package com.zennelix.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zennelix.module_home.BR;
import com.zennelix.module_home.R;
import com.zennelix.module_home.more.spring.SpringViewModel;

public class HomeActivitySpringListBindingImpl extends HomeActivitySpringListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 belong to the root and editName, which have no entry here. The ids
        // therefore start at 2, and mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.bar_cultural, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.tv_sort, 4);
        sViewsWithIds.put(R.id.rv_label, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recycle_spring, 7);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mName.getValue()
            //         is viewModel.mName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // viewModel.mName != null
            boolean viewModelMNameJavaLangObjectNull = false;
            // viewModel
            SpringViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMName = viewModel.mName;

                viewModelMNameJavaLangObjectNull = (viewModelMName) != (null);
                if (viewModelMNameJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread; that holds here
                    // because the callback comes from the EditText's text watcher.
                    viewModelMName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public HomeActivitySpringListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeActivitySpringListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds viewModel.mName.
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
        // Clears the tags on editName and the root after mapping; setRootTag then marks the root
        // as this binding's.
        this.editName.setTag(null);
        this.llLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It makes the next pass both set the text and
                // install the text watcher.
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
            setViewModel((com.zennelix.module_home.more.spring.SpringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies BR.viewModel, so the next pass re-reads mName from the new model.
     * A null model leads the next pass to set the text to null.
     */
    public void setViewModel(@Nullable com.zennelix.module_home.more.spring.SpringViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, so any other slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all id, which is the id a LiveData change is reported with, sets bit 0x1.
     * Returning true tells ViewDataBinding to schedule a rebind.
     */
    private boolean onChangeViewModelMName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMName, int fieldId) {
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
        // Copying and clearing the flags under the lock means bits set during this pass schedule
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        SpringViewModel viewModel = mViewModel;
        // viewModel.mName.getValue()
        java.lang.String viewModelMNameGetValue = null;
        // viewModel.mName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mName
                    viewModelMName = viewModel.mName;
                }
                // Runs even when viewModelMName is null, which drops any observer still attached
                // to a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelMName);

                if (viewModelMName != null) {
                    // read viewModel.mName.getValue()
                    viewModelMNameGetValue = viewModelMName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelMNameGetValue);
        }
        // Only the full-refresh bit installs the watcher. For example, a new model (0x2 alone) or
        // an mName change (0x1) updates the text but adds no second watcher.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
        }
    }
    /**
     * Bit 0x1 marks mName, 0x2 the model and 0x4 a full refresh. Every bit is set until the
     * constructor's invalidateAll leaves only 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
