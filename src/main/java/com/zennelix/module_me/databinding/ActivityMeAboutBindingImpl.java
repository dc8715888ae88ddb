/*
 * Concrete binding for the about screen: the constructor collects every view carrying an id into
 * an array, hands seven of them to the base class and keeps the root ConstraintLayout itself.
 * Pending work is tracked in mDirtyFlags under the instance lock; invalidateAll marks it and
 * requests a rebind, and executeBindings clears it without writing any view property. setVariable
 * routes the viewModel variable id to setViewModel and rejects every other id.
 */
package com.zennelix.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_me.BR;
import com.zennelix.module_me.R;

public class ActivityMeAboutBindingImpl extends ActivityMeAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so
        // these indices run from 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_about, 1);
        sViewsWithIds.put(R.id.iv_about, 2);
        sViewsWithIds.put(R.id.about_app_name, 3);
        sViewsWithIds.put(R.id.about_app_version, 4);
        sViewsWithIds.put(R.id.about_service, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.about_privacy, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus the seven ids registered above; mapBindings walks the view
        // tree and fills each slot from the matching view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMeAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with sViewsWithIds: aboutAppName is bindings[3] because
        // about_app_name was put at 3, and aboutPrivacy is bindings[7]. Zero local fields are
        // passed because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.jalvotec.lib_common.views.MainToolbar) bindings[1]
            , (com.jalvotec.lib_common.views.riv.RoundedImageView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag records this binding on the root view.
        setRootTag(root);
        // Starts with pending bindings, so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers so a value set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(BR.viewModel, vm) stores vm and returns true; any other id returns
        // false and leaves the object unused. An object that is not a MeAboutViewModel under the
        // viewModel id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zennelix.module_me.me.about.MeAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zennelix.module_me.me.about.MeAboutViewModel ViewModel) {
        // Only stores the reference; it neither sets a dirty flag nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
