/*
 * Gives typed access to the six views of the home_activity_route_header layout, which has no bound
 * variables. Callers use the static inflate or bind methods. These pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and feeds the located views into the
 * protected constructor for storage.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zennelix.module_home.R;

public abstract class HomeActivityRouteHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  protected HomeActivityRouteHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LinearLayout llLayout, RecyclerView rvAd,
      RecyclerView rvLabel, TextView view1, TextView view2) {
    // Each view is stored unchanged in its final field. _localFieldCount is how many observable
    // slots the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llLayout = llLayout;
    this.rvAd = rvAd;
    this.rvLabel = rvLabel;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static HomeActivityRouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil. When attachToParent is true, the root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityRouteHeaderBinding>inflateInternal(inflater, R.layout.home_activity_route_header, parent, attachToParent, component);
  }

  @NonNull
  public static HomeActivityRouteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root stays detached.
    return ViewDataBinding.<HomeActivityRouteHeaderBinding>inflateInternal(inflater, R.layout.home_activity_route_header, null, false, component);
  }

  public static HomeActivityRouteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityRouteHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, because the base bind looks up the
    // binding class by the layout id.
    return (HomeActivityRouteHeaderBinding)bind(component, view, R.layout.home_activity_route_header);
  }
}
