/*
 * Binds the home_activity_spring layout. It exposes ten of its views as final fields and holds a
 * bindable SpringViewModel that the subclass assigns through setViewModel. Callers get an instance
 * from the static inflate or bind factories. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.home_activity_spring to ViewDataBinding. The view fields are set once in the
 * constructor, so they keep pointing at the same views for the life of the binding.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.zennelix.module_home.R;
import com.zennelix.module_home.more.spring.SpringViewModel;

public abstract class HomeActivitySpringBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barCultural;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recycleHot;

  @NonNull
  public final RecyclerView recycleSpring;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Banner resBanner;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Backing field for the bindable viewModel variable. It stays null until setViewModel assigns
   * it, and getViewModel returns whatever was last assigned, null included.
   */
  @Bindable
  protected SpringViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved. The parameter order, not the names, decides
   * which view lands in which final field. _localFieldCount tells ViewDataBinding how many
   * observable slots to track.
   */
  protected HomeActivitySpringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbar barCultural, AppCompatEditText etSearch, RectangleIndicator indicator,
      LinearLayout llLayout, RecyclerView recycleHot, RecyclerView recycleSpring,
      SmartRefreshLayout refreshLayout, Banner resBanner, RecyclerView rvLabel,
      AppCompatTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCultural = barCultural;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.llLayout = llLayout;
    this.recycleHot = recycleHot;
    this.recycleSpring = recycleSpring;
    this.refreshLayout = refreshLayout;
    this.resBanner = resBanner;
    this.rvLabel = rvLabel;
    this.tvMore = tvMore;
  }

  /**
   * The subclass decides whether assigning the model also marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SpringViewModel viewModel);

  @Nullable
  public SpringViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout params; when
   * attachToRoot is true, the inflated view is also added to root.
   */
  @NonNull
  public static HomeActivitySpringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySpringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySpringBinding>inflateInternal(inflater, R.layout.home_activity_spring, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view gets no parent layout params.
   */
  @NonNull
  public static HomeActivitySpringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySpringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySpringBinding>inflateInternal(inflater, R.layout.home_activity_spring, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_activity_spring by passing it to ViewDataBinding's
   * bind together with that fixed layout id.
   */
  public static HomeActivitySpringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivitySpringBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivitySpringBinding)bind(component, view, R.layout.home_activity_spring);
  }
}
