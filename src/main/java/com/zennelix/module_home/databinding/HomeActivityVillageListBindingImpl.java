/*
 * Finds the five views of the village list layout once and passes them to the parent. It stores a
 * view model handed in either by variable id or by setter. setVariable routes the viewModel id to
 * setViewModel and rejects every other id. The layout holds no expressions, so executeBindings
 * only clears the dirty flags set by invalidateAll.
 */
package com.zennelix.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennelix.module_home.BR;
import com.zennelix.module_home.R;

public class HomeActivityVillageListBindingImpl extends HomeActivityVillageListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four ids take slots 1 to 4. Slot 0 is the root, which gives the array size of five used
        // below.
        sViewsWithIds.put(R.id.bar_cultural, 1);
        sViewsWithIds.put(R.id.rv_label, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recycle_cultural, 4);
    }

    public HomeActivityVillageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeActivityVillageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, recycle_cultural sits in slot 4, so bindings[4] is passed third as
        // recycleCultural, and the root from slot 0 becomes llLayout.
        super(bindingComponent, root, 0
            , (com.jalvotec.lib_common.views.MainToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Drops the root's lookup tag, then records this binding on the root.
        this.llLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted. An object of another type fails the cast with a
        // ClassCastException. Any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennelix.module_home.village.list.VillageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zennelix.module_home.village.list.VillageListViewModel ViewModel) {
        // Stores the reference only; this method sets no flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read the view model, so clearing the flags ends the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
