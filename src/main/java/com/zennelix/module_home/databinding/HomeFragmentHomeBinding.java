/*
 * Gives typed access to the home fragment layout: nineteen views held as final public fields, and
 * a bindable HomeViewModel. Static factories inflate home_fragment_home or bind an already
 * inflated view. Overloads without a component argument delegate to deprecated ones with
 * DataBindingUtil's default component. Those call the library's inflateInternal or bind with the
 * home fragment layout id. The protected constructor takes the views in one fixed order and only
 * stores them, so a subclass must pass each view in the position matching its name. Setting the
 * view model is left abstract.
 */
package com.zennelix.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.views.HeadZoomScrollView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.zennelix.module_home.R;
import com.zennelix.module_home.home.HomeViewModel;

public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
  /**
   * One of two Banner fields; imgTopBanner is the other, so code must pick the field that names
   * the view it means.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final HeadZoomScrollView headScroll;

  @NonNull
  public final Banner imgTopBanner;

  /**
   * Kept apart from both banners; nothing in this class links the indicator to either one.
   */
  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final RecyclerView recCityView;

  @NonNull
  public final RecyclerView recClassView;

  @NonNull
  public final RecyclerView recMenuView;

  @NonNull
  public final RecyclerView recScenicView;

  @NonNull
  public final RecyclerView recStrategyClassView;

  @NonNull
  public final RecyclerView recStrategyView;

  @NonNull
  public final AppCompatTextView tvCityMore;

  @NonNull
  public final AppCompatTextView tvScenic;

  @NonNull
  public final AppCompatTextView tvScenicMore;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSixteenCity;

  @NonNull
  public final AppCompatTextView tvStrategy;

  @NonNull
  public final AppCompatTextView tvStrategyMore;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  @NonNull
  public final AppCompatTextView tvWeather;

  /**
   * Stays null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Parameters run in alphabetical order of field name. Many share a type: six RecyclerViews and
   * nine AppCompatTextViews. A swapped argument still compiles but binds the wrong view to a
   * field.
   */
  protected HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, HeadZoomScrollView headScroll, Banner imgTopBanner, RectangleIndicator indicator,
      RecyclerView recCityView, RecyclerView recClassView, RecyclerView recMenuView,
      RecyclerView recScenicView, RecyclerView recStrategyClassView, RecyclerView recStrategyView,
      AppCompatTextView tvCityMore, AppCompatTextView tvScenic, AppCompatTextView tvScenicMore,
      AppCompatTextView tvSearch, AppCompatTextView tvSixteenCity, AppCompatTextView tvStrategy,
      AppCompatTextView tvStrategyMore, AppCompatTextView tvTopTitle, AppCompatTextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.headScroll = headScroll;
    this.imgTopBanner = imgTopBanner;
    this.indicator = indicator;
    this.recCityView = recCityView;
    this.recClassView = recClassView;
    this.recMenuView = recMenuView;
    this.recScenicView = recScenicView;
    this.recStrategyClassView = recStrategyClassView;
    this.recStrategyView = recStrategyView;
    this.tvCityMore = tvCityMore;
    this.tvScenic = tvScenic;
    this.tvScenicMore = tvScenicMore;
    this.tvSearch = tvSearch;
    this.tvSixteenCity = tvSixteenCity;
    this.tvStrategy = tvStrategy;
    this.tvStrategyMore = tvStrategyMore;
    this.tvTopTitle = tvTopTitle;
    this.tvWeather = tvWeather;
  }

  /**
   * Returns the last value stored, or null if none was ever set.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract so the concrete binding decides how a new view model is stored.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * A non-null root supplies layout parameters, and attachToRoot decides whether the inflated view
   * is added to it.
   */
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets callers choose the component; the three-argument overload above forwards here with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned detached and its XML layout parameters are
   * not resolved against a container.
   */
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, which is the detached case described for the single-argument
    // overload.
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, null, false, component);
  }

  /**
   * Meant for a view already inflated from home_fragment_home; the library's result is cast to
   * this type.
   */
  public static HomeFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for the view is of another layout's type.
    return (HomeFragmentHomeBinding)bind(component, view, R.layout.home_fragment_home);
  }
}
