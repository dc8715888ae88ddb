/*
 * Binds the home_activity_comment_detail layout, exposing fourteen views as typed final fields
 * together with a bindable CommentDetialViewModel. Instances come from the static factories. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component. The
 * overloads with a component call into ViewDataBinding with this layout id. setViewModel is
 * abstract; the concrete subclass stores the model, marks it dirty and fills the name view from
 * it.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.jalvotec.lib_common.views.riv.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennelix.module_home.R;
import com.zennelix.module_home.livetravel.viewmodel.CommentDetialViewModel;

public abstract class HomeActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnHuifu;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final MainToolbar mtToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHuifu;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it unchanged, which means
   * null until a model is set.
   */
  @Bindable
  protected CommentDetialViewModel mViewModel;

  /**
   * The subclass passes each view from its bindings array in this parameter order. clAll receives
   * the root view, slot 0. _localFieldCount is 1 there because the model's LiveData is observed.
   */
  protected HomeActivityCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnHuifu, ConstraintLayout clAll,
      RoundedImageView ivHeader, MainToolbar mtToolbar, SmartRefreshLayout refreshLayout,
      RecyclerView rvHuifu, RecyclerView rvImg, TextView tvContent, TextView tvDianzan,
      TextView tvHuifu, TextView tvName, TextView tvTime, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHuifu = btnHuifu;
    this.clAll = clAll;
    this.ivHeader = ivHeader;
    this.mtToolbar = mtToolbar;
    this.refreshLayout = refreshLayout;
    this.rvHuifu = rvHuifu;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvDianzan = tvDianzan;
    this.tvHuifu = tvHuifu;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implementations store the model and trigger a rebind that reads the model's comment LiveData.
   */
  public abstract void setViewModel(@Nullable CommentDetialViewModel viewModel);

  @Nullable
  public CommentDetialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so adapter lookup matches DataBindingUtil.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the root view is not
    // added to it.
    return ViewDataBinding.<HomeActivityCommentDetailBinding>inflateInternal(inflater, R.layout.home_activity_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<HomeActivityCommentDetailBinding>inflateInternal(inflater, R.layout.home_activity_comment_detail, null, false, component);
  }

  public static HomeActivityCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCommentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a home_activity_comment_detail inflation.
    return (HomeActivityCommentDetailBinding)bind(component, view, R.layout.home_activity_comment_detail);
  }
}
