/*
 * Exposes the twelve views of destination_fragment_destination as final fields, together with a
 * DesViewsModel slot. The views are a text view, a checkbox, two LinearLayouts, a
 * NestedScrollView, a video player, an XBanner, an HIndicators view and four RecyclerViews. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component when none is passed. The concrete subclass
 * implements setViewModel and passes the views it has already found to the protected constructor.
 */
package com.zennelix.module_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.HIndicators;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stx.xhb.xbanner.XBanner;
import com.zennelix.module_destination.DesViewsModel;
import com.zennelix.module_destination.R;

public abstract class DestinationFragmentDestinationBinding extends ViewDataBinding {
  /**
   * The concrete binding keeps this text in two-way sync with the view model's mName.
   */
  @NonNull
  public final AppCompatTextView editName;

  @NonNull
  public final HIndicators hIndicator;

  /**
   * The root view of the layout, which is slot 0 in the concrete binding's mapping.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycleDes;

  @NonNull
  public final XBanner resBanner;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvScenic;

  @NonNull
  public final RecyclerView rvStrGrid;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatCheckBox tvSort;

  @NonNull
  public final StandardGSYVideoPlayer videoView;

  /**
   * Written by the subclass's setViewModel, so it is null before that call and getViewModel
   * returns null too.
   */
  @Bindable
  protected DesViewsModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass casts its bindings array slots,
   * since each view is assigned by position to the field of the same type.
   */
  protected DestinationFragmentDestinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView editName, HIndicators hIndicator,
      LinearLayout layout_2, LinearLayout llSearch, RecyclerView recycleDes, XBanner resBanner,
      RecyclerView rvLabel, RecyclerView rvScenic, RecyclerView rvStrGrid, NestedScrollView scrollView,
      AppCompatCheckBox tvSort, StandardGSYVideoPlayer videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.hIndicator = hIndicator;
    this.layout_2 = layout_2;
    this.llSearch = llSearch;
    this.recycleDes = recycleDes;
    this.resBanner = resBanner;
    this.rvLabel = rvLabel;
    this.rvScenic = rvScenic;
    this.rvStrGrid = rvStrGrid;
    this.scrollView = scrollView;
    this.tvSort = tvSort;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable DesViewsModel viewModel);

  @Nullable
  public DesViewsModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DestinationFragmentDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with DataBindingUtil's default component. When attachToRoot is false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DestinationFragmentDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DestinationFragmentDestinationBinding>inflateInternal(inflater, R.layout.destination_fragment_destination, root, attachToRoot, component);
  }

  @NonNull
  public static DestinationFragmentDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DestinationFragmentDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DestinationFragmentDestinationBinding>inflateInternal(inflater, R.layout.destination_fragment_destination, null, false, component);
  }

  public static DestinationFragmentDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DestinationFragmentDestinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of destination_fragment_destination, which is the layout
    // id passed to bind.
    return (DestinationFragmentDestinationBinding)bind(component, view, R.layout.destination_fragment_destination);
  }
}
