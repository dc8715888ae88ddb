/*
 * Concrete binding for home_activity_search_result. It maps the views onto the
 * HomeActivitySearchResultBinding fields and keeps a dirty flag, but evaluates no expressions, so
 * the view model updates no view. The constructor scans the tree once via mapBindings, tags the
 * root and marks the binding dirty. Later rebinds only clear the flag.
 */
package com.zennelix.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_home.BR;
import com.zennelix.module_home.R;

public class HomeActivitySearchResultBindingImpl extends HomeActivitySearchResultBinding  {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 6. Slot 0 is the root, so the bindings array needs 7 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_search, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.res_tab_view, 3);
        // res_tab_child_view takes slot 4 and res_tab_view takes slot 3. The constructor passes
        // the child list first because the fields are ordered that way.
        sViewsWithIds.put(R.id.res_tab_child_view, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.res_view, 6);
    }

    /**
     * The count of 7 must stay one more than the highest slot in sViewsWithIds.
     */
    public HomeActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks its slot from the table. A local field count of 0 means nothing is observed.
     */
    private HomeActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvotec.lib_common.views.MainToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the root's plain layout tag, and setRootTag then links this binding to the root
        // view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x2 and schedules a first rebind.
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
     * True exactly while mDirtyFlags is nonzero.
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
     * Only BR.viewModel is recognised. A wrong non-null type throws ClassCastException, and other
     * ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zennelix.module_home.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model, with no dirty flag and no rebind request.
     */
    @Override
    public void setViewModel(@Nullable com.zennelix.module_home.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observables are registered, so the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions to evaluate, so this only clears the dirty flag.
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
