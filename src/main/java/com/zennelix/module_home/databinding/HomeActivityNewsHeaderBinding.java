/*
 * Exposes the four views of the news header layout (banner, tvMore, view1 and the root
 * LinearLayout) along with static inflate and bind helpers for home_activity_news_header. The
 * helpers without a component delegate to those that take DataBindingUtil's default component,
 * which call inflateInternal or the base bind with this layout's id. The protected constructor
 * receives the views from a subclass.
 */
package com.zennelix.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_home.R;

public abstract class HomeActivityNewsHeaderBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMore;
    @NonNull
    public final TextView view1;

    /**
     * Views are assigned once here and the fields are final, so a binding always points at the
     * tree it was built from.
     */
    protected HomeActivityNewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , LinearLayout llLayout
        , androidx.appcompat.widget.AppCompatTextView tvMore
        , TextView view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.llLayout = llLayout;
        this.tvMore = tvMore;
        this.view1 = view1;
    }

    @NonNull
    public static HomeActivityNewsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the header tree is added to
        // root or only takes layout parameters from it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityNewsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeActivityNewsHeaderBinding>inflateInternal(inflater, R.layout.home_activity_news_header, root, attachToRoot, component);
    }
    @NonNull
    public static HomeActivityNewsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Builds a detached tree, with a null parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityNewsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeActivityNewsHeaderBinding>inflateInternal(inflater, R.layout.home_activity_news_header, null, false, component);
    }
    /**
     * view is expected to be a root inflated from the header layout.
     */
    public static HomeActivityNewsHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityNewsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityNewsHeaderBinding)bind(component, view, R.layout.home_activity_news_header);
    }
}
