/*
 * Shows the comment author's name from the view model. The value comes from
 * viewModel.mCommentData, a MutableLiveData of Comments, and its user name goes into tvName. The
 * LiveData is observed as local field 0, so new values mark the binding dirty without a new
 * setViewModel. Flags: 0x1 means the LiveData changed, 0x2 means the model was set, and 0x4 comes
 * from invalidateAll. executeBindings takes a snapshot of the flags and clears them under the
 * lock. On any bit it reads the chain again, registers the observer on the current LiveData, and
 * writes the name or null. As is usual for LiveData in data binding, updates arrive only while a
 * lifecycle owner is set on the binding.
 */
package com.zennelix.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_home.BR;
import com.zennelix.module_home.R;

public class HomeActivityCommentDetailBindingImpl extends HomeActivityCommentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 13 are looked up by id. Slot 0, the root ConstraintLayout, and slot 1,
        // tvName, are read directly in the constructor.
        sViewsWithIds.put(R.id.mt_toolbar, 2);
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_dianzan, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.rv_img, 7);
        sViewsWithIds.put(R.id.view_1, 8);
        sViewsWithIds.put(R.id.view_2, 9);
        sViewsWithIds.put(R.id.tv_huifu, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rv_huifu, 12);
        sViewsWithIds.put(R.id.btn_huifu, 13);
    }

    private long mDirtyFlags = -1L;

    public HomeActivityCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeActivityCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which is the mCommentData LiveData
        // registered under id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalvotec.lib_common.views.riv.RoundedImageView) bindings[3]
            , (com.jalvotec.lib_common.views.MainToolbar) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Removes the mapping marker tags from the two views that were found without an id entry.
        this.clAll.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4, which reads the name even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bit is absorbed, because all three bits
                // lead to the same work.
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
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennelix.module_home.livetravel.viewmodel.CommentDetialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennelix.module_home.livetravel.viewmodel.CommentDetialViewModel ViewModel) {
        // The model is stored before flag 0x2 is set, so the next pass reads its mCommentData and
        // registers the observer on it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData that executeBindings registers. Callbacks for any
                // other id are ignored.
                return onChangeViewModelMCommentData((androidx.lifecycle.MutableLiveData<com.zennelix.module_home.livetravel.bean.Comments>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCommentData(androidx.lifecycle.MutableLiveData<com.zennelix.module_home.livetravel.bean.Comments> ViewModelMCommentData, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true after setting 0x1 makes the base
        // class schedule a rebind, while other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags at snapshot time lets a LiveData change or setter that fires
            // during this pass trigger another pass.
            mDirtyFlags = 0;
        }
        com.zennelix.module_home.livetravel.viewmodel.CommentDetialViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.zennelix.module_home.livetravel.bean.Comments> viewModelMCommentData = null;
        com.zennelix.module_home.livetravel.bean.Comments viewModelMCommentDataGetValue = null;
        java.lang.String viewModelMCommentDataGetValueUserName = null;

        // 0x7 tests any bit. For example, when the LiveData emits a new Comments, only 0x1 is set,
        // yet the whole chain is read again from the current model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mCommentData
                    viewModelMCommentData = viewModel.mCommentData;
                }
            // Replaces whatever LiveData slot 0 observed before. When the model is null,
            // viewModelMCommentData is null here and observation stops.
            updateLiveDataRegistration(0, viewModelMCommentData);


            if (viewModelMCommentData != null) {
                // read viewModel.mCommentData.getValue()
                viewModelMCommentDataGetValue = viewModelMCommentData.getValue();
            }


            // A null model, a null LiveData or a null value each leave the name null.
            if (viewModelMCommentDataGetValue != null) {
                // read viewModel.mCommentData.getValue().userName
                viewModelMCommentDataGetValueUserName = viewModelMCommentDataGetValue.getUserName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null clears the text of tvName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelMCommentDataGetValueUserName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mCommentData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
