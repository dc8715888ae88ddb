/*
 * Exposes the nine views of the village header layout as final public fields. Static factories
 * either inflate that layout or bind a view that is already inflated. Every factory ends in the
 * library's inflateInternal or bind with the header layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component. A concrete subclass supplies the views
 * through the protected constructor.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zennelix.module_home.R;

public abstract class HomeActivityVillageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvLabelCity;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvMoreCity;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  /**
   * The subclass's super call fixes this parameter order. Each view is stored as given, with no
   * null check. Two pairs share a type (RecyclerView and AppCompatTextView), so swapped arguments
   * still compile but bind the wrong view.
   */
  protected HomeActivityVillageHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LinearLayout llLayout, RecyclerView rvAd,
      RecyclerView rvLabel, RecyclerView rvLabelCity, AppCompatTextView tvMore,
      AppCompatTextView tvMoreCity, TextView view1, TextView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llLayout = llLayout;
    this.rvAd = rvAd;
    this.rvLabel = rvLabel;
    this.rvLabelCity = rvLabelCity;
    this.tvMore = tvMore;
    this.tvMoreCity = tvMoreCity;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Passes root and attachToRoot through: a non-null root supplies layout parameters, and when
   * attachToRoot is true the inflated view is added to it.
   */
  @NonNull
  public static HomeActivityVillageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets callers choose the component themselves. The non-deprecated overload above funnels into
   * this one.
   */
  @Deprecated
  @NonNull
  public static HomeActivityVillageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityVillageHeaderBinding>inflateInternal(inflater, R.layout.home_activity_village_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached and its XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static HomeActivityVillageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityVillageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityVillageHeaderBinding>inflateInternal(inflater, R.layout.home_activity_village_header, null, false, component);
  }

  /**
   * Meant for a view already inflated from home_activity_village_header. The library's result is
   * cast to this binding type.
   */
  public static HomeActivityVillageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityVillageHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the binding found for the view is of another layout's type.
    return (HomeActivityVillageHeaderBinding)bind(component, view, R.layout.home_activity_village_header);
  }
}
