/*
 * Binds the home fragment layout's views to the fields of its base binding class, with no
 * data-bound expressions. A static table maps 19 view ids to slots 1 through 19 of a 20-slot
 * array. mapBindings fills that array from the inflated root, and the private constructor casts
 * each slot to its view type and passes it to the superclass, keeping slot 0, the root
 * ConstraintLayout, for itself. mDirtyFlags tracks pending work: invalidateAll sets it and
 * requests a rebind, while executeBindings only clears it.
 */
package com.zennelix.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennelix.module_home.BR;
import com.zennelix.module_home.R;

public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding  {

    /**
     * Stays null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_scroll, 1);
        sViewsWithIds.put(R.id.img_top_banner, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.tvSearch, 4);
        sViewsWithIds.put(R.id.tv_weather, 5);
        sViewsWithIds.put(R.id.tv_top_title, 6);
        sViewsWithIds.put(R.id.tv_sixteen_city, 7);
        sViewsWithIds.put(R.id.tvCityMore, 8);
        sViewsWithIds.put(R.id.tvScenicMore, 9);
        sViewsWithIds.put(R.id.tvStrategyMore, 10);
        sViewsWithIds.put(R.id.recMenuView, 11);
        sViewsWithIds.put(R.id.recCityView, 12);
        sViewsWithIds.put(R.id.tv_scenic, 13);
        sViewsWithIds.put(R.id.recClassView, 14);
        sViewsWithIds.put(R.id.recScenicView, 15);
        sViewsWithIds.put(R.id.tv_strategy, 16);
        sViewsWithIds.put(R.id.recStrategyClassView, 17);
        sViewsWithIds.put(R.id.recStrategyView, 18);
        sViewsWithIds.put(R.id.banner, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the array length: the root in slot 0 plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomeFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts must follow the superclass
        // constructor's parameter order, not slot order, which is why bindings[19] (the banner)
        // comes first.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[19]
            , (com.jalvotec.lib_common.views.HeadZoomScrollView) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this one bit is ever set; any nonzero value counts as a pending binding.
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
        // viewModel is the only variable recognised; any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennelix.module_home.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennelix.module_home.home.HomeViewModel ViewModel) {
        // Neither sets a dirty bit nor requests a rebind, because no expression in this layout
        // reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so a binding pass just clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
