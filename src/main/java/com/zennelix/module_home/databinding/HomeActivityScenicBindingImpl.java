/*
 * Concrete binding for home_activity_scenic. It maps the views in the tree onto the fields of
 * HomeActivityScenicBinding and keeps a dirty flag, but it evaluates no expressions, so no view is
 * updated from the view model. Construction scans the tree once through mapBindings, guided by the
 * static id table. It then hands the cast views to the superclass, tags the root and marks the
 * binding dirty. Later rebinds only clear the flag, and setViewModel only stores the reference.
 */
package com.zennelix.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_home.BR;
import com.zennelix.module_home.R;

public class HomeActivityScenicBindingImpl extends HomeActivityScenicBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot in the bindings array. Slot 0 is the root, which mapBindings
     * fills on its own, so these entries use 1 to 22 and the array needs 23 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_hotel, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.edit_name, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.tv_hot, 6);
        sViewsWithIds.put(R.id.tvMore, 7);
        sViewsWithIds.put(R.id.recMenuView, 8);
        sViewsWithIds.put(R.id.res_hot_view, 9);
        sViewsWithIds.put(R.id.hotel_banner, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.tv_all, 12);
        sViewsWithIds.put(R.id.filter_layout, 13);
        sViewsWithIds.put(R.id.ll_area, 14);
        sViewsWithIds.put(R.id.tv_area, 15);
        sViewsWithIds.put(R.id.ll_level, 16);
        sViewsWithIds.put(R.id.tv_level, 17);
        sViewsWithIds.put(R.id.ll_type, 18);
        sViewsWithIds.put(R.id.tv_type, 19);
        sViewsWithIds.put(R.id.ll_sort, 20);
        // For example, tv_sort goes to slot 21, and the private constructor casts bindings[21] to
        // AppCompatCheckBox and passes it on as tvSort.
        sViewsWithIds.put(R.id.tv_sort, 21);
        sViewsWithIds.put(R.id.res_view, 22);
    }

    /**
     * mapBindings walks root once and returns 23 views indexed as in sViewsWithIds. The 23 must
     * stay one more than the highest index, or the last view has no slot.
     */
    public HomeActivityScenicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass parameter order, so each cast picks its own slot from
     * the table. A local field count of 0 means no observables are tracked.
     */
    private HomeActivityScenicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvotec.lib_common.views.MainToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (top.limuyang2.shadowlayoutlib.ShadowLinearLayout) bindings[13]
            , (com.youth.banner.Banner) bindings[10]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            );
        // Removes the plain tag the root carried from the layout. setRootTag then links this
        // binding to the root view, so a later bind or getBinding on that view finds it.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call replaces
        // it with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True exactly while mDirtyFlags is nonzero, that is, between invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is recognised. A non-null value that is not a ScenicViewModel throws
     * ClassCastException, and any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zennelix.module_home.scenic.ScenicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty flag and requests no rebind, so assigning a
     * model leaves the views unchanged.
     */
    @Override
    public void setViewModel(@Nullable com.zennelix.module_home.scenic.ScenicViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The constructor registered no observable fields, so there is nothing to react to and the
     * method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so this only resets the flag, which makes
     * hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
