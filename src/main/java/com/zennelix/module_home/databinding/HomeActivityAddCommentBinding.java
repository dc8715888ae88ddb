/*
 * Binds the home_activity_add_comment layout: it exposes eight typed views from that layout as
 * final fields and holds an AddCommentViewModel that a concrete subclass pushes into the views.
 * Callers get an instance from the static factories. The inflate overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view that was already
 * inflated. setVideoModel is left abstract, so storing the model and scheduling a rebind belong to
 * the subclass.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.jalvotec.lib_common.views.RatingBar;
import com.zennelix.module_home.R;
import com.zennelix.module_home.livetravel.viewmodel.AddCommentViewModel;

public abstract class HomeActivityAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aetCommentContext;

  @NonNull
  public final MainToolbar barLivedetail;

  @NonNull
  public final RatingBar rbStar;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final AppCompatTextView tvCommentListener;

  @NonNull
  public final AppCompatTextView tvCommentName;

  @NonNull
  public final AppCompatTextView tvCommentPublish;

  @NonNull
  public final AppCompatTextView tvCommentTotal;

  /**
   * Written only by the subclass's setVideoModel. getVideoModel returns it unchanged, so it is
   * null until a model has been set.
   */
  @Bindable
  protected AddCommentViewModel mVideoModel;

  /**
   * The subclass constructor supplies each view from its mapped bindings array, and they are
   * stored exactly as passed. _localFieldCount tells the base class how many observable fields it
   * must track.
   */
  protected HomeActivityAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aetCommentContext, MainToolbar barLivedetail, RatingBar rbStar,
      RecyclerView rvImg, AppCompatTextView tvCommentListener, AppCompatTextView tvCommentName,
      AppCompatTextView tvCommentPublish, AppCompatTextView tvCommentTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetCommentContext = aetCommentContext;
    this.barLivedetail = barLivedetail;
    this.rbStar = rbStar;
    this.rvImg = rvImg;
    this.tvCommentListener = tvCommentListener;
    this.tvCommentName = tvCommentName;
    this.tvCommentPublish = tvCommentPublish;
    this.tvCommentTotal = tvCommentTotal;
  }

  /**
   * Implementations must store the model in mVideoModel and mark the bindings dirty. A null model
   * is allowed and leads to null values in the bound views.
   */
  public abstract void setVideoModel(@Nullable AddCommentViewModel videoModel);

  @Nullable
  public AddCommentViewModel getVideoModel() {
    return mVideoModel;
  }

  @NonNull
  public static HomeActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so binding adapters resolve the same way as for
    // DataBindingUtil.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<HomeActivityAddCommentBinding>inflateInternal(inflater, R.layout.home_activity_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<HomeActivityAddCommentBinding>inflateInternal(inflater, R.layout.home_activity_add_comment, null, false, component);
  }

  public static HomeActivityAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityAddCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_activity_add_comment inflation, otherwise the lookup by
    // layout id cannot produce this type.
    return (HomeActivityAddCommentBinding)bind(component, view, R.layout.home_activity_add_comment);
  }
}
