/*
 * Exposes the views of the login_activity_login layout as public final fields and holds the
 * LoginViewModel that the layout's expressions read. Every static inflate and bind overload ends
 * in a ViewDataBinding call with R.layout.login_activity_login. The overloads without a component
 * argument pass DataBindingUtil's default component. The subclass resolves each view and hands it
 * to the constructor, so the view fields are fixed at construction. The subclass also implements
 * setViewModel, so the view model can change later.
 */
package com.jalvotec.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.module_login.R;
import com.jalvotec.module_login.login.LoginViewModel;

public abstract class LoginActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvPrivateInfo;

  @NonNull
  public final TextView tvServerPropocol;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Null until setViewModel is given a view model. The subclass writes it and getViewModel only
   * returns it.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox cbProtocol, EditText editPhone, ImageView ivLogo, LinearLayout llCb,
      TextView tvAlert, TextView tvPrivateInfo, TextView tvServerPropocol, TextView tvWelcome) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
    // on. The view fields below are assigned once and cannot change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.editPhone = editPhone;
    this.ivLogo = ivLogo;
    this.llCb = llCb;
    this.tvAlert = tvAlert;
    this.tvPrivateInfo = tvPrivateInfo;
    this.tvServerPropocol = tvServerPropocol;
    this.tvWelcome = tvWelcome;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument overload only in using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, null, false, component);
  }

  public static LoginActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from login_activity_login, the layout id the base bind
    // resolves against.
    return (LoginActivityLoginBinding)bind(component, view, R.layout.login_activity_login);
  }
}
