/*
 * Gives typed access to the views of destination_activity_select_city, together with a slot for a
 * DesViewsModel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. When no component is passed, they use DataBindingUtil's default
 * component. The concrete subclass implements setViewModel and passes the views it has already
 * found to the protected constructor. The view fields are final and non-null, so they are fixed
 * once the binding is built.
 */
package com.zennelix.module_destination.databinding;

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
import com.zennelix.module_destination.DesViewsModel;
import com.zennelix.module_destination.R;

public abstract class DestinationActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barCultural;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView resView;

  @NonNull
  public final AppCompatTextView tvLocation;

  /**
   * getViewModel returns this field; only the subclass's setViewModel writes it, so it is null
   * until that runs.
   */
  @Bindable
  protected DesViewsModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views must come in this parameter
   * order, because each one is assigned to the field of the same position.
   */
  protected DestinationActivitySelectCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainToolbar barCultural, AppCompatEditText etSearch,
      LinearLayout parent, RecyclerView resView, AppCompatTextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCultural = barCultural;
    this.etSearch = etSearch;
    this.parent = parent;
    this.resView = resView;
    this.tvLocation = tvLocation;
  }

  public abstract void setViewModel(@Nullable DesViewsModel viewModel);

  @Nullable
  public DesViewsModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DestinationActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DestinationActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DestinationActivitySelectCityBinding>inflateInternal(inflater, R.layout.destination_activity_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static DestinationActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DestinationActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent in this overload, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<DestinationActivitySelectCityBinding>inflateInternal(inflater, R.layout.destination_activity_select_city, null, false, component);
  }

  public static DestinationActivitySelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DestinationActivitySelectCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of destination_activity_select_city, which is the
    // layout id passed to bind.
    return (DestinationActivitySelectCityBinding)bind(component, view, R.layout.destination_activity_select_city);
  }
}
