/*
 * Gives typed access to the VR layout: five views as final fields and a bindable VRViewModel.
 * Static factories inflate home_activity_vr or bind an existing view of it. Overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * call the library's inflateInternal or bind with the VR layout id. The root view is not among the
 * fields.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.zennelix.module_home.R;
import com.zennelix.module_home.vr.VRViewModel;

public abstract class HomeActivityVrBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barVr;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvVRMenuView;

  /**
   * Stays null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected VRViewModel mViewModel;

  /**
   * Only the five named views come in here; the root arrives separately as _root and is not kept
   * in a field of this class.
   */
  protected HomeActivityVrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbar barVr, AppCompatEditText editName, ImageView ivSearch, LinearLayout llSearch,
      RecyclerView rvVRMenuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barVr = barVr;
    this.editName = editName;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rvVRMenuView = rvVRMenuView;
  }

  @Nullable
  public VRViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding also reaches this from setVariable when given the viewModel id.
   */
  public abstract void setViewModel(@Nullable VRViewModel viewModel);

  /**
   * A non-null root supplies layout parameters, and attachToRoot decides whether the inflated view
   * is added to it.
   */
  @NonNull
  public static HomeActivityVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets callers choose the component themselves; the overload above ends here.
   */
  @Deprecated
  @NonNull
  public static HomeActivityVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityVrBinding>inflateInternal(inflater, R.layout.home_activity_vr, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityVrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityVrBinding>inflateInternal(inflater, R.layout.home_activity_vr, null, false, component);
  }

  /**
   * For a view already inflated from home_activity_vr; the result is cast to this type.
   */
  public static HomeActivityVrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityVrBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityVrBinding)bind(component, view, R.layout.home_activity_vr);
  }
}
