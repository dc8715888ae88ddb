/*
 * Binds the home_activity_spring_list layout. It exposes eight of its views as final fields, among
 * them the editName text field and the tvSort checkbox, and holds a bindable SpringViewModel. The
 * static factories fill in DataBindingUtil's default component when none is given and pass
 * R.layout.home_activity_spring_list to ViewDataBinding. The subclass ties editName's text to the
 * model through setViewModel.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennelix.module_home.R;
import com.zennelix.module_home.more.spring.SpringViewModel;

public abstract class HomeActivitySpringListBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barCultural;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycleSpring;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final AppCompatCheckBox tvSort;

  /**
   * Backing field for the bindable viewModel variable; it is null until setViewModel assigns it.
   */
  @Bindable
  protected SpringViewModel mViewModel;

  /**
   * Stores the views in parameter order. _localFieldCount sizes the observable slots
   * ViewDataBinding keeps for LiveData and observable fields.
   */
  protected HomeActivitySpringListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainToolbar barCultural, AppCompatEditText editName,
      LinearLayout llLayout, LinearLayout llSearch, RecyclerView recycleSpring,
      SmartRefreshLayout refreshLayout, RecyclerView rvLabel, AppCompatCheckBox tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCultural = barCultural;
    this.editName = editName;
    this.llLayout = llLayout;
    this.llSearch = llSearch;
    this.recycleSpring = recycleSpring;
    this.refreshLayout = refreshLayout;
    this.rvLabel = rvLabel;
    this.tvSort = tvSort;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the next pass re-reads
   * the model's name into editName.
   */
  public abstract void setViewModel(@Nullable SpringViewModel viewModel);

  @Nullable
  public SpringViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static HomeActivitySpringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySpringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySpringListBinding>inflateInternal(inflater, R.layout.home_activity_spring_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static HomeActivitySpringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySpringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySpringListBinding>inflateInternal(inflater, R.layout.home_activity_spring_list, null, false, component);
  }

  /**
   * Wraps an already inflated view, passing the fixed home_activity_spring_list layout id with it.
   */
  public static HomeActivitySpringListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivitySpringListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivitySpringListBinding)bind(component, view, R.layout.home_activity_spring_list);
  }
}
