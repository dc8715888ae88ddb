/*
 * Binds LoginViewModel to the login screen. The cbProtocol checkbox is two-way bound to the
 * mIsCheckedProtocol LiveData, the phone EditText is two-way bound to the mPhone ObservableField,
 * and two text views carry click commands. Four bits in mDirtyFlags record what changed: 0x1 the
 * checkbox LiveData, 0x2 the phone field, 0x4 a new view model, 0x8 a full invalidate.
 * setViewModel and the field callbacks only set bits and request a rebind. executeBindings then
 * takes and clears the bits under the object lock and touches only the views whose mask meets
 * them.
 */
package com.jalvotec.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.module_login.BR;
import com.jalvotec.module_login.R;

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views no expression uses are found by id and get slots 5 to 9. Slot 0 is the root, and slots
     * 1 to 4 are the four expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_welcome, 6);
        sViewsWithIds.put(R.id.tv_alert, 7);
        sViewsWithIds.put(R.id.ll_cb, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields, matching local ids 0 (mIsCheckedProtocol) and 1
        // (mPhone) used in onFieldChange and executeBindings. Each array index must match the slot
        // mapBindings gave that view.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The root and the expression-bound views had their tags read to fill their slots. The
        // tags are cleared once the slots are filled.
        this.cbProtocol.setTag(null);
        this.editPhone.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrivateInfo.setTag(null);
        this.tvServerPropocol.setTag(null);
        setRootTag(root);
        // Runs after the field initialisers, so the inverse listeners already exist when the first
        // pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing them. 0x8 alone matches every mask in
                // executeBindings (0x8 & 0xd, 0x8 & 0xe and 0x8 & 0xc are all non-zero), so one
                // pass rebinds everything.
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
        // Only the viewModel variable is known. Any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvotec.module_login.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalvotec.module_login.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects the checkbox, phone and command branches but not listener
            // installation, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A returned true means the change marked a dirty bit and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheckedProtocol((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckedProtocol(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCheckedProtocol, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
        // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCheckedProtocolGetValue = false;
        java.lang.String viewModelPhoneGet = null;
        com.zennelix.base.binding.command.BindingCommand selfOnClickCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheckedProtocol = null;
        com.zennelix.base.binding.command.BindingCommand serverOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // Read once, so every branch in this pass sees the same view model even if setViewModel
        // runs meanwhile.
        com.jalvotec.module_login.login.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. The checkbox value is re-read when its LiveData fires, the
            // view model changes or everything is invalidated; a phone change alone (0x2) skips
            // it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsCheckedProtocol
                        viewModelIsCheckedProtocol = viewModel.mIsCheckedProtocol;
                    }
                    // Moves the slot-0 observer to the current LiveData. With a null view model or
                    // field the registration is dropped, so a replaced view model's LiveData stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelIsCheckedProtocol);


                    if (viewModelIsCheckedProtocol != null) {
                        // read viewModel.mIsCheckedProtocol.getValue()
                        isCheckedProtocolGetValue = ViewDataBinding.safeUnbox(viewModelIsCheckedProtocol.getValue());
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to the phone field.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPhone
                        viewModelPhone = viewModel.mPhone;
                    }
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.mPhone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // 0xc is 0x4 | 0x8. The commands have no observer, so only a new view model or a full
            // invalidate re-reads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serverOnClickCommand
                        serverOnClickCommand = viewModel.serverOnClickCommand;
                        // read viewModel.selfOnClickCommand
                        selfOnClickCommand = viewModel.selfOnClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbProtocol, isCheckedProtocolGetValue);
        }
        // Only bit 0x8 installs the inverse listeners, so they are attached on the first pass and
        // after invalidateAll, not on every view model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbProtocolCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.zennelix.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPrivateInfo, selfOnClickCommand, false);
            com.zennelix.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvServerPropocol, serverOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Writes a user toggle back into mIsCheckedProtocol. That LiveData then sets bit 0x1, and the
     * next pass calls setChecked with the same value.
     */
    private androidx.databinding.InverseBindingListener cbProtocolCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mIsCheckedProtocol.getValue()
            //         is viewModel.mIsCheckedProtocol.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbProtocol.isChecked();
            // localize variables for thread safety
            // viewModel.mIsCheckedProtocol
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheckedProtocol = null;
            // viewModel.mIsCheckedProtocol != null
            boolean viewModelIsCheckedProtocolJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalvotec.module_login.login.LoginViewModel viewModel = mViewModel;



            // With a null view model or null LiveData the toggle is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsCheckedProtocol = viewModel.mIsCheckedProtocol;

                viewModelIsCheckedProtocolJavaLangObjectNull = (viewModelIsCheckedProtocol) != (null);
                if (viewModelIsCheckedProtocolJavaLangObjectNull) {




                    viewModelIsCheckedProtocol.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the EditText text into mPhone after each edit. The text is not stored if the view
     * model or mPhone is null.
     */
    private androidx.databinding.InverseBindingListener editPhoneTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhone.get()
            //         is viewModel.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel.mPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.mPhone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalvotec.module_login.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.mPhone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // The observer registered as local id 1 then sets bit 0x2, which schedules the
                    // setText branch.
                    viewModelPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
