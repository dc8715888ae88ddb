/*
 * Wires the hotel layout to HotelViewModel. It fills the view fields from the inflated tree,
 * watches three LiveData<String> fields of the model, and copies their values into editName,
 * tvEndDate and tvStartDate. Setting the model, or a LiveData change, ORs a bit into mDirtyFlags
 * and leads to a rebind request. executeBindings later takes and clears the flags under lock,
 * re-registers the observers, and updates only the views whose masks overlap the bits it took.
 */
package com.zennelix.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennelix.module_home.BR;
import com.zennelix.module_home.R;

public class HomeActivityHotelBindingImpl extends HomeActivityHotelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 4 because slots 0 to 3 go to views found by their binding tags rather
        // than by id: the root parentLayout, tvStartDate, tvEndDate and editName.
        sViewsWithIds.put(R.id.bar_hotel, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.tv_hot, 7);
        sViewsWithIds.put(R.id.tvMore, 8);
        sViewsWithIds.put(R.id.recMenuView, 9);
        sViewsWithIds.put(R.id.res_view, 10);
        sViewsWithIds.put(R.id.hotel_banner, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.edit_layout, 13);
        sViewsWithIds.put(R.id.time_layout, 14);
        sViewsWithIds.put(R.id.tv_startDateDesc, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.ll_end, 17);
        sViewsWithIds.put(R.id.tv_endDateDesc, 18);
        sViewsWithIds.put(R.id.view_loc, 19);
        sViewsWithIds.put(R.id.view_time, 20);
        sViewsWithIds.put(R.id.view_edit, 21);
        sViewsWithIds.put(R.id.edit_price, 22);
        sViewsWithIds.put(R.id.tvLoc, 23);
        sViewsWithIds.put(R.id.tv_destination, 24);
    }

    public HomeActivityHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the four tagged views plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HomeActivityHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves local field ids 0, 1 and 2 for the startTime, endTime and address observers
        // registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.jalvotec.lib_common.views.MainToolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (top.limuyang2.shadowlayoutlib.ShadowConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[22]
            , (com.youth.banner.Banner) bindings[11]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Clears the binding tags on the four tagged views once mapBindings has used them to
        // locate the views.
        this.editName.setTag(null);
        this.parentLayout.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // Schedules a first pass with the full-rebind bit; with no model set yet, the three text
        // views receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone falls inside every mask in executeBindings,
                // so one full pass reaches all three views.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zennelix.module_home.hotel.HotelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in all three masks 0x19, 0x1a and 0x1c, so the next pass reads every LiveData
     * field of the new model and re-registers its observers.
     */
    public void setViewModel(@Nullable com.zennelix.module_home.hotel.HotelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so 0, 1 and 2 route to
        // startTime, endTime and address. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTime, int fieldId) {
        // LiveData listeners report with BR._all, so any startTime value change sets bit 0x1;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndTime, int fieldId) {
        // Same rule for endTime, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        // Same rule for address, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndTimeGetValue = null;
        java.lang.String viewModelStartTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        com.zennelix.module_home.hotel.HotelViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTime = null;

        // 0x1f is the union of all five bits, and each nested mask pairs one LiveData bit with 0x8
        // and 0x10. For example, an endTime change leaves only 0x2, which hits only 0x1a, so only
        // tvEndDate is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    // Registering even a null LiveData, as with a null model, drops the observer
                    // held under id 0, so a replaced model's old field no longer triggers rebinds.
                    // Updates arrive only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelStartTime);


                    // A null model or LiveData leaves the value null, which clears the start-date
                    // text.
                    if (viewModelStartTime != null) {
                        // read ViewModel.startTime.getValue()
                        viewModelStartTimeGetValue = viewModelStartTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    updateLiveDataRegistration(1, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read ViewModel.endTime.getValue()
                        viewModelEndTimeGetValue = viewModelEndTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateLiveDataRegistration(2, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read ViewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
        }
        // The view updates reuse the masks of the reads above, so each setText sees a value
        // computed in this same pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // re-setting the same address does not disturb the editable field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, viewModelStartTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.startTime
        0x2L: viewModel.endTime
        0x4L: viewModel.address
        0x8L: viewModel
        0x10L: full rebind
    */
}
