/*
 * Exposes the views of the login_activity_login_code layout, including the VerificationCodeView
 * editCode, as public final fields. It also holds the LoginCodeViewModel that the layout's
 * expressions read. Every static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.login_activity_login_code. The overloads without a component argument pass
 * DataBindingUtil's default component. The subclass supplies the resolved views to the constructor
 * and implements setViewModel.
 */
package com.jalvotec.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.lib_common.views.vericationcodeview.VerificationCodeView;
import com.jalvotec.module_login.R;
import com.jalvotec.module_login.loginCode.LoginCodeViewModel;

public abstract class LoginActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final VerificationCodeView editCode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Null until setViewModel is given a view model. The subclass writes it and getViewModel only
   * returns it.
   */
  @Bindable
  protected LoginCodeViewModel mViewModel;

  protected LoginActivityLoginCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, VerificationCodeView editCode, ImageView ivLogo,
      LinearLayout llAlert, TextView tvAlert, TextView tvPhone, TextView tvTime,
      TextView tvWelcome) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
    // on. The view fields are assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.editCode = editCode;
    this.ivLogo = ivLogo;
    this.llAlert = llAlert;
    this.tvAlert = tvAlert;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvWelcome = tvWelcome;
  }

  public abstract void setViewModel(@Nullable LoginCodeViewModel viewModel);

  @Nullable
  public LoginCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument overload only in using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLoginCodeBinding>inflateInternal(inflater, R.layout.login_activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view without parent layout
    // params.
    return ViewDataBinding.<LoginActivityLoginCodeBinding>inflateInternal(inflater, R.layout.login_activity_login_code, null, false, component);
  }

  public static LoginActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from login_activity_login_code, the layout id the base bind
    // resolves against.
    return (LoginActivityLoginCodeBinding)bind(component, view, R.layout.login_activity_login_code);
  }
}
