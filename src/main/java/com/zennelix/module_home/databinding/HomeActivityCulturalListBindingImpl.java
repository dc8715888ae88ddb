/*
 * Keeps the list screen's name field and sort checkbox in two-way sync with the
 * CulturalViewModel's mName and mIsSelectedRegion LiveData. Changes are recorded as bits in
 * mDirtyFlags under the object's lock by setViewModel, by LiveData callbacks through onFieldChange
 * and by invalidateAll, and each path requests a rebind. executeBindings later snapshots and
 * clears the bits and pushes only the affected values to the views. In the other direction, two
 * inverse listeners, attached on a full refresh, copy what the user types or checks back into the
 * same LiveData.
 */
package com.zennelix.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennelix.module_home.BR;
import com.zennelix.module_home.R;

public class HomeActivityCulturalListBindingImpl extends HomeActivityCulturalListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by id fill slots 3 to 8 of the mapped array. Slots 0 to 2 (root layout,
        // sort checkbox, name field) are found by the tags that the constructor later clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_cultural, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.rv_label, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recycle_cultural, 8);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvSortandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the sort checkbox changes and writes isChecked into
        // viewModel.mIsSelectedRegion. mViewModel is read once into a local, so the null check and
        // the write use the same model. If the model or its LiveData is null, the user's change is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.mIsSelectedRegion
            //         is viewModel.mIsSelectedRegion.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = tvSort.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mIsSelectedRegion != null
            boolean viewModelMIsSelectedRegionJavaLangObjectNull = false;
            // viewModel
            com.zennelix.module_home.cultural.list.CulturalViewModel viewModel = mViewModel;
            // viewModel.mIsSelectedRegion
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMIsSelectedRegion = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMIsSelectedRegion = viewModel.mIsSelectedRegion;

                // viewModel.mIsSelectedRegion != null
                viewModelMIsSelectedRegionJavaLangObjectNull = (viewModelMIsSelectedRegion) != (null);
                if (viewModelMIsSelectedRegionJavaLangObjectNull) {


                    // The resulting LiveData change sets bit 0x1. The next pass calls setChecked
                    // with the same value, and CompoundButtonBindingAdapter skips that when the
                    // box already matches, so no feedback loop forms.
                    viewModelMIsSelectedRegion.setValue((java.lang.Boolean)(callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mName
            //         is viewModel.mName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mName != null
            boolean viewModelMNameJavaLangObjectNull = false;
            // viewModel
            com.zennelix.module_home.cultural.list.CulturalViewModel viewModel = mViewModel;
            // viewModel.mName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                // Same pattern for the name field: the current text, read as a String, is stored
                // into viewModel.mName.
                viewModelMName = viewModel.mName;

                // viewModel.mName != null
                viewModelMNameJavaLangObjectNull = (viewModelMName) != (null);
                if (viewModelMNameJavaLangObjectNull) {


                    // For example, typing "abc" sets mName to "abc" and raises bit 0x2. The next
                    // pass's setText sees equal contents and leaves the field untouched, so the
                    // cursor does not jump.
                    viewModelMName.setValue((java.lang.String)(callbackArg_0));
                }
            }
        }
    };

    public HomeActivityCulturalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the id table above and the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeActivityCulturalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2: slot 0 watches mIsSelectedRegion and slot 1 watches mName.
        // These match the ids passed to updateLiveDataRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalvotec.lib_common.views.MainToolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        // Clears the tags that located these three views during mapping. setRootTag then stores
        // this binding on the root so bind can find it again.
        this.editName.setTag(null);
        this.llLayout.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first pass both attaches the inverse listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings contains it (0xd,
                // 0xe, 0x8), so one pass redoes all the work. mDirtyFlags starts with all bits set
                // and is always read and written under synchronized(this), because setters,
                // LiveData callbacks and the rebind pass can come from different threads.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is recognised; any other id returns false and changes nothing. An
        // object that is not a CulturalViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennelix.module_home.cultural.list.CulturalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 sits in both masks 0xd and 0xe, so both LiveData fields are re-read from the new
     * model. Setting null later unregisters both observers and leaves the checkbox false and the
     * text null.
     */
    public void setViewModel(@Nullable com.zennelix.module_home.cultural.list.CulturalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. Unknown
        // slots return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsSelectedRegion((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsSelectedRegion(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsSelectedRegion, int fieldId) {
        // LiveData observers report changes with BR._all. Only then is bit 0x1 set and true
        // returned, and the true result makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMName, int fieldId) {
        // Same rule for mName, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a change that lands while views
        // are being updated sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMIsSelectedRegionGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMIsSelectedRegion = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMName = null;
        java.lang.String viewModelMNameGetValue = null;
        // Read once so every branch of this pass sees the same model instance.
        com.zennelix.module_home.cultural.list.CulturalViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1, 0x4 and 0x8 combined, so the checkbox value is recomputed when
            // mIsSelectedRegion fires, when the model is replaced, or on a full refresh. A change
            // to mName alone (0x2) skips this, because 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsSelectedRegion
                        viewModelMIsSelectedRegion = viewModel.mIsSelectedRegion;
                    }
                    // Observes the current LiveData on slot 0 and replaces any earlier
                    // registration; with a null model this passes null and stops observing.
                    updateLiveDataRegistration(0, viewModelMIsSelectedRegion);


                    // safeUnbox turns a null Boolean into false, so an unset value leaves the box
                    // unchecked.
                    if (viewModelMIsSelectedRegion != null) {
                        // read viewModel.mIsSelectedRegion.getValue()
                        viewModelMIsSelectedRegionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsSelectedRegion.getValue());
                    }
            }
            // Mask 0xe is 0x2, 0x4 and 0x8 combined, so a region-only change (0x1) does not
            // re-read the name.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mName
                        viewModelMName = viewModel.mName;
                    }
                    // Slot 1 tracks mName in the same way as slot 0.
                    updateLiveDataRegistration(1, viewModelMName);


                    if (viewModelMName != null) {
                        // read viewModel.mName.getValue()
                        viewModelMNameGetValue = viewModelMName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model, null LiveData or null value, the field receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelMNameGetValue);
        }
        // The inverse listeners are attached only on a full refresh. They read mViewModel each
        // time they fire, so replacing the model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvSort, (android.widget.CompoundButton.OnCheckedChangeListener)null, tvSortandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for bits 0x1, 0x4 or 0x8; a name-only change leaves the checkbox alone.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvSort, viewModelMIsSelectedRegionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIsSelectedRegion
        flag 1 (0x2L): viewModel.mName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag mapping end*/
}
