/*
 * Holds typed references to the seven views of the home_activity_shopping_place layout, with
 * factories that inflate that layout or bind an already inflated root to it. Each inflate overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the matching deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal with
 * R.layout.home_activity_shopping_place. Both bind overloads end in ViewDataBinding.bind with the
 * same layout id. The view fields are set once in the constructor, and no bindable variable is
 * declared.
 */
package com.zennelix.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_home.R;

/**
 * Typed view holder for home_activity_shopping_place. It has the same fields as the news binding, but
 * bind and inflate use this layout.
 */
public abstract class HomeActivityShoppingPlaceBinding extends ViewDataBinding {

    @NonNull
    public final com.jalvotec.lib_common.views.MainToolbar barCultural;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editName;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleCultural;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. The seven views follow in field order,
     * which a subclass has to match exactly. Several share a type, such as llLayout and llSearch,
     * so a swap would still compile but point the fields at the wrong views.
     */
    protected HomeActivityShoppingPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jalvotec.lib_common.views.MainToolbar barCultural
        , androidx.appcompat.widget.AppCompatEditText editName
        , ImageView ivSearch
        , LinearLayout llLayout
        , LinearLayout llSearch
        , androidx.recyclerview.widget.RecyclerView recycleCultural
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barCultural = barCultural;
        this.editName = editName;
        this.ivSearch = ivSearch;
        this.llLayout = llLayout;
        this.llSearch = llSearch;
        this.recycleCultural = recycleCultural;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static HomeActivityShoppingPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityShoppingPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent given, attachToRoot decides whether the inflated root is added to it. The
        // layout id passed here is what ties the result to this class.
        return androidx.databinding.ViewDataBinding.<HomeActivityShoppingPlaceBinding>inflateInternal(inflater, R.layout.home_activity_shopping_place, root, attachToRoot, component);
    }
    @NonNull
    public static HomeActivityShoppingPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityShoppingPlaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root's layout params are not resolved against any
        // parent.
        return androidx.databinding.ViewDataBinding.<HomeActivityShoppingPlaceBinding>inflateInternal(inflater, R.layout.home_activity_shopping_place, null, false, component);
    }
    /**
     * view must be the root of a home_activity_shopping_place layout. The result is not marked
     * non-null.
     */
    public static HomeActivityShoppingPlaceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityShoppingPlaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view already carries the binding of another
        // layout.
        return (HomeActivityShoppingPlaceBinding)bind(component, view, R.layout.home_activity_shopping_place);
    }
}
