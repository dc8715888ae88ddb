/*
 * Exposes the views of the about-screen layout as final fields and holds the bound
 * MeAboutViewModel, with static factories that either inflate R.layout.activity_me_about or bind a
 * view already inflated from it. The factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which call into ViewDataBinding. A concrete
 * subclass implements setViewModel and fills the fields through the protected constructor.
 */
package com.zennelix.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.lib_common.views.MainToolbar;
import com.jalvotec.lib_common.views.riv.RoundedImageView;
import com.zennelix.module_me.R;
import com.zennelix.module_me.me.about.MeAboutViewModel;

public abstract class ActivityMeAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aboutAppName;

  @NonNull
  public final AppCompatTextView aboutAppVersion;

  @NonNull
  public final AppCompatTextView aboutPrivacy;

  @NonNull
  public final AppCompatTextView aboutService;

  @NonNull
  public final MainToolbar barAbout;

  @NonNull
  public final RoundedImageView ivAbout;

  @NonNull
  public final View viewLine;

  /**
   * Written only by the subclass's setViewModel; it stays null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected MeAboutViewModel mViewModel;

  /**
   * Each view argument is stored as given, so the subclass must pass the views in exactly this
   * parameter order or fields end up holding the wrong widgets.
   */
  protected ActivityMeAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView aboutAppName, AppCompatTextView aboutAppVersion,
      AppCompatTextView aboutPrivacy, AppCompatTextView aboutService, MainToolbar barAbout,
      RoundedImageView ivAbout, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppName = aboutAppName;
    this.aboutAppVersion = aboutAppVersion;
    this.aboutPrivacy = aboutPrivacy;
    this.aboutService = aboutService;
    this.barAbout = barAbout;
    this.ivAbout = ivAbout;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable MeAboutViewModel viewModel);

  @Nullable
  public MeAboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityMeAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding object, typed
    // here by the explicit type argument.
    return ViewDataBinding.<ActivityMeAboutBinding>inflateInternal(inflater, R.layout.activity_me_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityMeAboutBinding>inflateInternal(inflater, R.layout.activity_me_about, null, false, component);
  }

  /**
   * Use this for a view whose layout was already inflated elsewhere; the view must come from
   * activity_me_about.
   */
  @NonNull
  public static ActivityMeAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base bind resolves this layout id to a binding of this type.
    return (ActivityMeAboutBinding)bind(component, view, R.layout.activity_me_about);
  }
}
