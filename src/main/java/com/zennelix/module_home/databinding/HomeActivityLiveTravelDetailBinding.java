/*
 * Holds typed references to the live travel detail layout's views, plus a slot for its view model,
 * and offers static factories that create a binding for that layout. A caller either inflates the
 * layout through an inflate overload or attaches to an already inflated view with bind. Both paths
 * go through the data binding library, which builds the concrete subclass and passes each view
 * into the protected constructor. Every view field is final and assigned once there, so it can be
 * read directly as soon as a binding exists. The subclass's setViewModel writes mViewModel, and
 * getViewModel reads it back.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.MainToolbar;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zennelix.module_home.R;
import com.zennelix.module_home.livetravel.viewmodel.LiveTravelDetailViewModel;

/**
 * Abstract because a concrete subclass supplies setViewModel and the rebinding logic, while this
 * class only holds the view references.
 */
public abstract class HomeActivityLiveTravelDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actComment;

  @NonNull
  public final AppCompatTextView allComment;

  @NonNull
  public final MainToolbar barLivedetail;

  @NonNull
  public final NestedScrollView headScroll;

  @NonNull
  public final ImageView ivDetailCollection;

  @NonNull
  public final ImageView ivDetailShare;

  @NonNull
  public final ImageView ivDetailViewCount;

  @NonNull
  public final ImageView ivDianzhan;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvDetailLabel;

  @NonNull
  public final AppCompatTextView tvDetailComment;

  @NonNull
  public final AppCompatTextView tvDetailContext;

  @NonNull
  public final AppCompatTextView tvDetailName;

  @NonNull
  public final TextView tvDetailViewCount;

  @NonNull
  public final TextView tvDianzhan;

  @NonNull
  public final StandardGSYVideoPlayer videoView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Protected so the subclass's setter can write it; it stays null until a model is set, and
   * getViewModel returns that null unchanged.
   */
  @Bindable
  protected LiveTravelDetailViewModel mViewModel;

  /**
   * Hands the component, root and local field count to the superclass first, then stores each
   * view. The order of the arguments must match the order in which the subclass pulls views from
   * its bindings array, or a field receives the wrong view.
   */
  protected HomeActivityLiveTravelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actComment, AppCompatTextView allComment,
      MainToolbar barLivedetail, NestedScrollView headScroll, ImageView ivDetailCollection,
      ImageView ivDetailShare, ImageView ivDetailViewCount, ImageView ivDianzhan,
      RecyclerView rvComment, RecyclerView rvDetailLabel, AppCompatTextView tvDetailComment,
      AppCompatTextView tvDetailContext, AppCompatTextView tvDetailName, TextView tvDetailViewCount,
      TextView tvDianzhan, StandardGSYVideoPlayer videoView, View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actComment = actComment;
    this.allComment = allComment;
    this.barLivedetail = barLivedetail;
    this.headScroll = headScroll;
    this.ivDetailCollection = ivDetailCollection;
    this.ivDetailShare = ivDetailShare;
    this.ivDetailViewCount = ivDetailViewCount;
    this.ivDianzhan = ivDianzhan;
    this.rvComment = rvComment;
    this.rvDetailLabel = rvDetailLabel;
    this.tvDetailComment = tvDetailComment;
    this.tvDetailContext = tvDetailContext;
    this.tvDetailName = tvDetailName;
    this.tvDetailViewCount = tvDetailViewCount;
    this.tvDianzhan = tvDianzhan;
    this.videoView = videoView;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Implemented by the concrete subclass, which decides whether storing a model triggers any view
   * update.
   */
  public abstract void setViewModel(@Nullable LiveTravelDetailViewModel viewModel);

  @Nullable
  public LiveTravelDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null when none was set, and
   * delegates to the four-argument overload.
   */
  @NonNull
  public static HomeActivityLiveTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityLiveTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_activity_live_travel_detail, and adds it to root only when attachToRoot is
    // true; root may be null.
    return ViewDataBinding.<HomeActivityLiveTravelDetailBinding>inflateInternal(inflater, R.layout.home_activity_live_travel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityLiveTravelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityLiveTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is not attached to any parent and the
    // caller must place it, for example as the content view.
    return ViewDataBinding.<HomeActivityLiveTravelDetailBinding>inflateInternal(inflater, R.layout.home_activity_live_travel_detail, null, false, component);
  }

  public static HomeActivityLiveTravelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityLiveTravelDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a binding of this class.
    return (HomeActivityLiveTravelDetailBinding)bind(component, view, R.layout.home_activity_live_travel_detail);
  }
}
