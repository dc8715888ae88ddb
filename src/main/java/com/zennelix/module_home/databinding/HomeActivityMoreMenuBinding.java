/*
 * Declares the view fields for the more-menu layout and the static ways to obtain them. Each
 * inflate overload ends in inflateInternal with this layout's resource id, and each bind overload
 * attaches to an existing view tree; overloads without a component pass DataBindingUtil's default
 * component. The fields are filled once by the constructor, which a concrete subclass calls with
 * views cast from its bindings array. They therefore point at views in the inflated tree and are
 * never reassigned.
 */
package com.zennelix.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_home.R;

public abstract class HomeActivityMoreMenuBinding extends ViewDataBinding {

    @NonNull
    public final com.jalvotec.lib_common.views.MainToolbar barMore;
    @NonNull
    public final LinearLayout llConvenient;
    @NonNull
    public final LinearLayout llPreferential;
    @NonNull
    public final LinearLayout llPublic;
    @NonNull
    public final LinearLayout llTravel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvConvenient;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPreferential;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPublic;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTravel;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the subclass in
     * this module passes 0.
     */
    protected HomeActivityMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jalvotec.lib_common.views.MainToolbar barMore
        , LinearLayout llConvenient
        , LinearLayout llPreferential
        , LinearLayout llPublic
        , LinearLayout llTravel
        , androidx.recyclerview.widget.RecyclerView rvConvenient
        , androidx.recyclerview.widget.RecyclerView rvPreferential
        , androidx.recyclerview.widget.RecyclerView rvPublic
        , androidx.recyclerview.widget.RecyclerView rvTravel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barMore = barMore;
        this.llConvenient = llConvenient;
        this.llPreferential = llPreferential;
        this.llPublic = llPublic;
        this.llTravel = llTravel;
        this.rvConvenient = rvConvenient;
        this.rvPreferential = rvPreferential;
        this.rvPublic = rvPublic;
        this.rvTravel = rvTravel;
    }

    @NonNull
    public static HomeActivityMoreMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under root with the default component; with attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityMoreMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeActivityMoreMenuBinding>inflateInternal(inflater, R.layout.home_activity_more_menu, root, attachToRoot, component);
    }
    @NonNull
    public static HomeActivityMoreMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container until
        // it is added to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityMoreMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeActivityMoreMenuBinding>inflateInternal(inflater, R.layout.home_activity_more_menu, null, false, component);
    }
    /**
     * Expects a view inflated from this layout; the cast assumes the base bind produced a binding
     * for home_activity_more_menu.
     */
    public static HomeActivityMoreMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityMoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the base bind can match the view to its layout.
        return (HomeActivityMoreMenuBinding)bind(component, view, R.layout.home_activity_more_menu);
    }
}
