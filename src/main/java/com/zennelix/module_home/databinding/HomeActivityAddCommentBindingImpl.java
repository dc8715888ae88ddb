/*
 * Wires the add-comment layout to its view model, with two-way binding of the comment EditText
 * text to the model's mContent field. mDirtyFlags has two bits: 0x1 is set by setVideoModel and
 * 0x2 by invalidateAll. executeBindings takes a snapshot of the flags and clears them under the
 * object lock. When either bit is set it copies mContent into the EditText, and it installs the
 * text-change listener only when bit 0x2 is set. Edits then flow back through
 * aetCommentContextandroidTextAttrChanged into mContent. mContent is a plain field, so later
 * changes to it in the model reach the screen only after another setVideoModel or invalidateAll.
 */
package com.zennelix.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_home.BR;
import com.zennelix.module_home.R;

public class HomeActivityAddCommentBindingImpl extends HomeActivityAddCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included bindings are created.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here;
        // the constructor reads the root LinearLayout from slot 0 and the EditText from slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_livedetail, 2);
        sViewsWithIds.put(R.id.tv_comment_name, 3);
        sViewsWithIds.put(R.id.tv_comment_total, 4);
        sViewsWithIds.put(R.id.rb_star, 5);
        sViewsWithIds.put(R.id.tv_comment_listener, 6);
        sViewsWithIds.put(R.id.rv_img, 7);
        sViewsWithIds.put(R.id.tv_comment_publish, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener aetCommentContextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of videoModel.mContent: writes the edited text back into the view model
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aetCommentContext);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zennelix.module_home.livetravel.viewmodel.AddCommentViewModel viewModel = mVideoModel;

            // With no model set, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.mContent = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    /**
     * All bits start set until the constructor's invalidateAll replaces them with exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityAddCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeActivityAddCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, so onFieldChange is
        // never reached for this binding.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.jalvotec.lib_common.views.MainToolbar) bindings[2]
            , (com.jalvotec.lib_common.views.RatingBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // do not remain on the widgets.
        this.aetCommentContext.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, which sets the text and installs the listener because
        // bit 0x2 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 is absorbed, which does no harm because
                // 0x2 also triggers the text write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.videoModel is accepted, and any other id returns false. A value of another type
        // fails at the cast.
        if (BR.videoModel == variableId) {
            setVideoModel((com.zennelix.module_home.livetravel.viewmodel.AddCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoModel(@Nullable com.zennelix.module_home.livetravel.viewmodel.AddCommentViewModel VideoModel) {
        // The field is written before the flag is set, so the executeBindings pass triggered by
        // this flag reads the new model.
        this.mVideoModel = VideoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the videoModel property on this binding.
        notifyPropertyChanged(BR.videoModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags at snapshot time means a setter that runs during this pass sets bits
        // again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennelix.module_home.livetravel.viewmodel.AddCommentViewModel videoModel = mVideoModel;
        java.lang.String videoModelMContent = null;

        // 0x3 tests either bit. For example, flags 0x1 after setVideoModel reach this block but
        // skip the listener block below, while flags 0x2 after construction run both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves videoModelMContent null, and the EditText then receives null
                // text.
                if (videoModel != null) {
                    // read videoModel.mContent
                    videoModelMContent = videoModel.mContent;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aetCommentContext, videoModelMContent);
        }
        // The listener is reinstalled only on a full invalidation, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aetCommentContext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aetCommentContextandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): videoModel
        flag 1 (0x2L): null
    flag mapping end*/
}
