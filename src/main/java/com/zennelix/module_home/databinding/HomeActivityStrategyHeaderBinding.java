/*
 * Binds the home_activity_strategy_header layout, exposing six of its views as final fields: a
 * Banner, two RecyclerViews, two text views and the root LinearLayout. It holds no variables.
 * Instances come from the static inflate and bind factories. These pass
 * R.layout.home_activity_strategy_header to ViewDataBinding, along with DataBindingUtil's default
 * component unless a component is given.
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

public abstract class HomeActivityStrategyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView view1;

  /**
   * Stores the views in parameter order; a change in the order would put views into the wrong
   * fields.
   */
  protected HomeActivityStrategyHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, LinearLayout llLayout, RecyclerView rvAd,
      RecyclerView rvLabel, AppCompatTextView tvMore, TextView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llLayout = llLayout;
    this.rvAd = rvAd;
    this.rvLabel = rvLabel;
    this.tvMore = tvMore;
    this.view1 = view1;
  }

  /**
   * When attachToRoot is true the inflated header is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static HomeActivityStrategyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityStrategyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityStrategyHeaderBinding>inflateInternal(inflater, R.layout.home_activity_strategy_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static HomeActivityStrategyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityStrategyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityStrategyHeaderBinding>inflateInternal(inflater, R.layout.home_activity_strategy_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_activity_strategy_header, passing that fixed layout id
   * with it.
   */
  public static HomeActivityStrategyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityStrategyHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivityStrategyHeaderBinding)bind(component, view, R.layout.home_activity_strategy_header);
  }
}
