/*
 * Exposes the views of the me fragment layout as thirteen final fields and holds the bound
 * MeViewModel, with static factories that inflate R.layout.me_fragment_me or bind a view already
 * inflated from it. The factories without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which reach ViewDataBinding. A concrete
 * subclass implements setViewModel and supplies every view through the protected constructor in
 * its fixed parameter order.
 */
package com.zennelix.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.riv.RoundedImageView;
import com.zennelix.module_me.R;
import com.zennelix.module_me.me.bean.MeViewModel;

public abstract class MeFragmentMeBinding extends ViewDataBinding {
  /**
   * Container for the title, avatar and user name views, wired from layout id cl_top.
   */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Scroll container wired from layout id head_scroll; the subclass takes it from slot 1, right
   * after the root.
   */
  @NonNull
  public final NestedScrollView headScroll;

  @NonNull
  public final RoundedImageView ivUserHead;

  @NonNull
  public final LinearLayout ll1;

  /**
   * The five RecyclerView fields are numbered 0 to 4 after their layout ids; the subclass fills
   * them from slots 6, 8, 9, 10 and 11, with ll1 taken from slot 7.
   */
  @NonNull
  public final RecyclerView rvList0MenuView;

  @NonNull
  public final RecyclerView rvList1MenuView;

  @NonNull
  public final RecyclerView rvList2MenuView;

  @NonNull
  public final RecyclerView rvList3MenuView;

  @NonNull
  public final RecyclerView rvList4MenuView;

  @NonNull
  public final AppCompatTextView tvMeOutLogin;

  @NonNull
  public final AppCompatTextView tvMeQilu;

  @NonNull
  public final AppCompatTextView tvMeTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until a model has been
   * set.
   */
  @Bindable
  protected MeViewModel mViewModel;

  /**
   * Thirteen view arguments are stored as given, so the subclass must pass them in exactly this
   * order; swapping two RecyclerViews would compile but put the wrong list in each field.
   */
  protected MeFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, NestedScrollView headScroll, RoundedImageView ivUserHead,
      LinearLayout ll1, RecyclerView rvList0MenuView, RecyclerView rvList1MenuView,
      RecyclerView rvList2MenuView, RecyclerView rvList3MenuView, RecyclerView rvList4MenuView,
      AppCompatTextView tvMeOutLogin, AppCompatTextView tvMeQilu, AppCompatTextView tvMeTitle,
      AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.headScroll = headScroll;
    this.ivUserHead = ivUserHead;
    this.ll1 = ll1;
    this.rvList0MenuView = rvList0MenuView;
    this.rvList1MenuView = rvList1MenuView;
    this.rvList2MenuView = rvList2MenuView;
    this.rvList3MenuView = rvList3MenuView;
    this.rvList4MenuView = rvList4MenuView;
    this.tvMeOutLogin = tvMeOutLogin;
    this.tvMeQilu = tvMeQilu;
    this.tvMeTitle = tvMeTitle;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<MeFragmentMeBinding>inflateInternal(inflater, R.layout.me_fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<MeFragmentMeBinding>inflateInternal(inflater, R.layout.me_fragment_me, null, false, component);
  }

  /**
   * For a view already inflated from me_fragment_me.
   */
  @NonNull
  public static MeFragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base bind maps this layout id to a binding of this type.
    return (MeFragmentMeBinding)bind(component, view, R.layout.me_fragment_me);
  }
}
