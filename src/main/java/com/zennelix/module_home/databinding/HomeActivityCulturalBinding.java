/*
 * Binds the home_activity_cultural layout and exposes its toolbar and RecyclerView as typed final
 * fields. It has no bindable variables. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on. The overloads with a component call into ViewDataBinding
 * with this layout id and cast or return the concrete binding.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.zennelix.module_home.R;

public abstract class HomeActivityCulturalBinding extends ViewDataBinding {
  @NonNull
  public final MainToolbar barCultural;

  @NonNull
  public final RecyclerView recycleCultural;

  /**
   * The views are stored exactly as the concrete subclass passes them.
   */
  protected HomeActivityCulturalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainToolbar barCultural, RecyclerView recycleCultural) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCultural = barCultural;
    this.recycleCultural = recycleCultural;
  }

  @NonNull
  public static HomeActivityCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the root view is not
    // added to it.
    return ViewDataBinding.<HomeActivityCulturalBinding>inflateInternal(inflater, R.layout.home_activity_cultural, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCulturalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCulturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<HomeActivityCulturalBinding>inflateInternal(inflater, R.layout.home_activity_cultural, null, false, component);
  }

  public static HomeActivityCulturalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCulturalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_activity_cultural inflation.
    return (HomeActivityCulturalBinding)bind(component, view, R.layout.home_activity_cultural);
  }
}
