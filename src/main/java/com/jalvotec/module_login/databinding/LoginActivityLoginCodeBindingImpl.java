/*
 * Binds LoginCodeViewModel to the code-entry screen. tvPhone shows the mPhone LiveData, and tvTime
 * both shows and writes back the mDownTimeStr LiveData while also carrying getCodeOnClickCommand.
 * mDirtyFlags uses 0x1 for mDownTimeStr, 0x2 for mPhone, 0x4 for a new view model and 0x8 for a
 * full invalidate. setViewModel and the LiveData callbacks only set bits and request a rebind.
 * executeBindings takes and clears those bits under the object lock, then updates only the views
 * whose mask meets them.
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

public class LoginActivityLoginCodeBindingImpl extends LoginActivityLoginCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views no expression uses, editCode among them, are found by id in slots 3 to 8. Slot 0 is
     * the root, slot 1 is tvPhone and slot 2 is tvTime.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_welcome, 4);
        sViewsWithIds.put(R.id.ll_alert, 5);
        sViewsWithIds.put(R.id.tv_alert, 6);
        sViewsWithIds.put(R.id.edit_code, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginActivityLoginCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginActivityLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches local ids 0 (mDownTimeStr) and 1 (mPhone) in onFieldChange and
        // executeBindings. The indices must match the slots from mapBindings, e.g. tvTime is 2 and
        // editCode is 7.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (com.jalvotec.lib_common.views.vericationcodeview.VerificationCodeView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two expression-bound views had tags read to fill their slots.
        // Those tags are now cleared.
        this.tvPhone.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs after the field initialisers, so tvTimeTextAttrChanged exists before the first pass
        // installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask below (0xc, 0xd, 0xe and 0x8), so one pass after
                // this rebinds everything.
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
        // Any id other than viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvotec.module_login.loginCode.LoginCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalvotec.module_login.loginCode.LoginCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 refreshes both texts and the click command but does not reinstall the text
            // watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDownTimeStr, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other id returns false and asks
        // for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // The same rule applies to mPhone, using bit 0x2.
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
        synchronized(this) {
            // Copying and zeroing under the lock means changes arriving mid-pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDownTimeStrGetValue = null;
        com.jalvotec.module_login.loginCode.LoginCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGetValue = null;
        com.zennelix.base.binding.command.BindingCommand viewModelGetCodeOnClickCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDownTimeStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is 0x4 | 0x8. The command has no observer, so it is re-read only for a new view
            // model or a full invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeOnClickCommand
                        viewModelGetCodeOnClickCommand = viewModel.getCodeOnClickCommand;
                    }
            }
            // 0xd is 0x1 | 0x4 | 0x8, so a countdown change alone (0x1) re-reads mDownTimeStr
            // without touching mPhone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDownTimeStr
                        viewModelDownTimeStr = viewModel.mDownTimeStr;
                    }
                    // Re-points the slot-0 observer to the current LiveData, or drops it when the
                    // view model or field is null.
                    updateLiveDataRegistration(0, viewModelDownTimeStr);


                    if (viewModelDownTimeStr != null) {
                        // read viewModel.mDownTimeStr.getValue()
                        viewModelDownTimeStrGetValue = viewModelDownTimeStr.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the matching rule for mPhone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPhone
                        viewModelPhone = viewModel.mPhone;
                    }
                    updateLiveDataRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.mPhone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model or null value passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelDownTimeStrGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 installs the watcher, so it is attached on the first pass and after
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTimeTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.zennelix.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTime, viewModelGetCodeOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Copies tvTime's text into mDownTimeStr whenever that text changes. The LiveData then sets
     * bit 0x1, and the next pass sets the same text back.
     */
    private androidx.databinding.InverseBindingListener tvTimeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mDownTimeStr.getValue()
            //         is viewModel.mDownTimeStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTime);
            // localize variables for thread safety
            // viewModel.mDownTimeStr != null
            boolean viewModelDownTimeStrJavaLangObjectNull = false;
            // viewModel
            com.jalvotec.module_login.loginCode.LoginCodeViewModel viewModel = mViewModel;
            // viewModel.mDownTimeStr
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDownTimeStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model or null LiveData the text is not written back.
            if (viewModelJavaLangObjectNull) {




                viewModelDownTimeStr = viewModel.mDownTimeStr;

                viewModelDownTimeStrJavaLangObjectNull = (viewModelDownTimeStr) != (null);
                if (viewModelDownTimeStrJavaLangObjectNull) {




                    viewModelDownTimeStr.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
