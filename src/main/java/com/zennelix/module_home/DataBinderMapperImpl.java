/*
 * Maps this module's layout resource ids to their binding classes for the androidx data binding
 * runtime, and checks each inflated root view's tag before building a binding. A static table
 * turns each R.layout id into a small internal number from 1 to 44. getDataBinder uses that number
 * in a switch to pick the constructor, after it compares the view's tag with the expected
 * "layout/<name>_0" string. getLayoutId goes the other way, from such a tag string back to the
 * R.layout id, and convertBrIdToString names the three binding variable ids. collectDependencies
 * returns the mappers of other modules, so the runtime can also consult them for ids this class
 * answers with null or 0.
 */
package com.zennelix.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_home.databinding.HomeActivityAddCommentBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityAllCommentBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityCommentDetailBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityCulturalBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityCulturalListBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityFoodBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityHotEventBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityHotelBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityLiveTravelBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityLiveTravelDetailBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityMoreFoodBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityMoreHotelBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityMoreMenuBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityNewsBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityNewsHeaderBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityPlayPlaceBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityPlayPlaceHeaderBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityPlayPlaceListBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityRestaurantBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityRestaurantListBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityRouteBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityRouteHeaderBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityRouteListBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityScenicBindingImpl;
import com.zennelix.module_home.databinding.HomeActivitySearchBindingImpl;
import com.zennelix.module_home.databinding.HomeActivitySearchResultBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityShoppingPlaceBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityShoppingPlaceHeaderBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityShoppingPlaceListBindingImpl;
import com.zennelix.module_home.databinding.HomeActivitySixteenBindingImpl;
import com.zennelix.module_home.databinding.HomeActivitySportPlaceBindingImpl;
import com.zennelix.module_home.databinding.HomeActivitySportPlaceHeaderBindingImpl;
import com.zennelix.module_home.databinding.HomeActivitySportPlaceListBindingImpl;
import com.zennelix.module_home.databinding.HomeActivitySpringBindingImpl;
import com.zennelix.module_home.databinding.HomeActivitySpringListBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityStrategyBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityStrategyHeaderBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityStrategyListBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityVideoLibraryBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityVillageBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityVillageHeaderBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityVillageListBindingImpl;
import com.zennelix.module_home.databinding.HomeActivityVrBindingImpl;
import com.zennelix.module_home.databinding.HomeFragmentHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and is filled once, during class initialization,
 * so all instances give the same answers and every method here only reads those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this module". Each constant must stay
   * unique and positive, and it must match both its put in the static block and its case label in
   * the switch.
   */
  private static final int LAYOUT_HOMEACTIVITYADDCOMMENT = 1;

  /**
   * Numbers follow the alphabetical order of the layout names. They are private and used only
   * inside this class, so inserting a layout may renumber the ones after it, as long as the static
   * block and the switch keep using the same constants.
   */
  private static final int LAYOUT_HOMEACTIVITYALLCOMMENT = 2;

  private static final int LAYOUT_HOMEACTIVITYCOMMENTDETAIL = 3;

  private static final int LAYOUT_HOMEACTIVITYCULTURAL = 4;

  private static final int LAYOUT_HOMEACTIVITYCULTURALLIST = 5;

  private static final int LAYOUT_HOMEACTIVITYFOOD = 6;

  private static final int LAYOUT_HOMEACTIVITYHOTEVENT = 7;

  private static final int LAYOUT_HOMEACTIVITYHOTEL = 8;

  private static final int LAYOUT_HOMEACTIVITYLIVETRAVEL = 9;

  private static final int LAYOUT_HOMEACTIVITYLIVETRAVELDETAIL = 10;

  private static final int LAYOUT_HOMEACTIVITYMOREFOOD = 11;

  private static final int LAYOUT_HOMEACTIVITYMOREHOTEL = 12;

  private static final int LAYOUT_HOMEACTIVITYMOREMENU = 13;

  private static final int LAYOUT_HOMEACTIVITYNEWS = 14;

  private static final int LAYOUT_HOMEACTIVITYNEWSHEADER = 15;

  private static final int LAYOUT_HOMEACTIVITYPLAYPLACE = 16;

  private static final int LAYOUT_HOMEACTIVITYPLAYPLACEHEADER = 17;

  private static final int LAYOUT_HOMEACTIVITYPLAYPLACELIST = 18;

  private static final int LAYOUT_HOMEACTIVITYRESTAURANT = 19;

  private static final int LAYOUT_HOMEACTIVITYRESTAURANTLIST = 20;

  private static final int LAYOUT_HOMEACTIVITYROUTE = 21;

  private static final int LAYOUT_HOMEACTIVITYROUTEHEADER = 22;

  private static final int LAYOUT_HOMEACTIVITYROUTELIST = 23;

  private static final int LAYOUT_HOMEACTIVITYSCENIC = 24;

  private static final int LAYOUT_HOMEACTIVITYSEARCH = 25;

  private static final int LAYOUT_HOMEACTIVITYSEARCHRESULT = 26;

  private static final int LAYOUT_HOMEACTIVITYSHOPPINGPLACE = 27;

  private static final int LAYOUT_HOMEACTIVITYSHOPPINGPLACEHEADER = 28;

  private static final int LAYOUT_HOMEACTIVITYSHOPPINGPLACELIST = 29;

  private static final int LAYOUT_HOMEACTIVITYSIXTEEN = 30;

  private static final int LAYOUT_HOMEACTIVITYSPORTPLACE = 31;

  private static final int LAYOUT_HOMEACTIVITYSPORTPLACEHEADER = 32;

  private static final int LAYOUT_HOMEACTIVITYSPORTPLACELIST = 33;

  private static final int LAYOUT_HOMEACTIVITYSPRING = 34;

  private static final int LAYOUT_HOMEACTIVITYSPRINGLIST = 35;

  private static final int LAYOUT_HOMEACTIVITYSTRATEGY = 36;

  private static final int LAYOUT_HOMEACTIVITYSTRATEGYHEADER = 37;

  private static final int LAYOUT_HOMEACTIVITYSTRATEGYLIST = 38;

  private static final int LAYOUT_HOMEACTIVITYVIDEOLIBRARY = 39;

  private static final int LAYOUT_HOMEACTIVITYVILLAGE = 40;

  private static final int LAYOUT_HOMEACTIVITYVILLAGEHEADER = 41;

  private static final int LAYOUT_HOMEACTIVITYVILLAGELIST = 42;

  private static final int LAYOUT_HOMEACTIVITYVR = 43;

  /**
   * The one layout whose name starts with home_fragment comes last, as 44. That is also the count
   * used for the capacity of both lookup tables.
   */
  private static final int LAYOUT_HOMEFRAGMENTHOME = 44;

  /**
   * Keyed by R.layout resource id, with the internal number as the value. A capacity of 44 matches
   * the puts below, so the array need not grow. A layout missing from this table is never bound by
   * getDataBinder, even if the switch has a case for it, because the lookup would return 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // reads it. Each put pairs a resource id with the constant of the matching name. If two puts
    // used the same resource id, only the later value would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_add_comment, LAYOUT_HOMEACTIVITYADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_all_comment, LAYOUT_HOMEACTIVITYALLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_comment_detail, LAYOUT_HOMEACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_cultural, LAYOUT_HOMEACTIVITYCULTURAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_cultural_list, LAYOUT_HOMEACTIVITYCULTURALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_food, LAYOUT_HOMEACTIVITYFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_hot_event, LAYOUT_HOMEACTIVITYHOTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_hotel, LAYOUT_HOMEACTIVITYHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_live_travel, LAYOUT_HOMEACTIVITYLIVETRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_live_travel_detail, LAYOUT_HOMEACTIVITYLIVETRAVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_more_food, LAYOUT_HOMEACTIVITYMOREFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_more_hotel, LAYOUT_HOMEACTIVITYMOREHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_more_menu, LAYOUT_HOMEACTIVITYMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_news, LAYOUT_HOMEACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_news_header, LAYOUT_HOMEACTIVITYNEWSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_play_place, LAYOUT_HOMEACTIVITYPLAYPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_play_place_header, LAYOUT_HOMEACTIVITYPLAYPLACEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_play_place_list, LAYOUT_HOMEACTIVITYPLAYPLACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_restaurant, LAYOUT_HOMEACTIVITYRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_restaurant_list, LAYOUT_HOMEACTIVITYRESTAURANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_route, LAYOUT_HOMEACTIVITYROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_route_header, LAYOUT_HOMEACTIVITYROUTEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_route_list, LAYOUT_HOMEACTIVITYROUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_scenic, LAYOUT_HOMEACTIVITYSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_search, LAYOUT_HOMEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_search_result, LAYOUT_HOMEACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_shopping_place, LAYOUT_HOMEACTIVITYSHOPPINGPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_shopping_place_header, LAYOUT_HOMEACTIVITYSHOPPINGPLACEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_shopping_place_list, LAYOUT_HOMEACTIVITYSHOPPINGPLACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_sixteen, LAYOUT_HOMEACTIVITYSIXTEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_sport_place, LAYOUT_HOMEACTIVITYSPORTPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_sport_place_header, LAYOUT_HOMEACTIVITYSPORTPLACEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_sport_place_list, LAYOUT_HOMEACTIVITYSPORTPLACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_spring, LAYOUT_HOMEACTIVITYSPRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_spring_list, LAYOUT_HOMEACTIVITYSPRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_strategy, LAYOUT_HOMEACTIVITYSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_strategy_header, LAYOUT_HOMEACTIVITYSTRATEGYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_strategy_list, LAYOUT_HOMEACTIVITYSTRATEGYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_video_library, LAYOUT_HOMEACTIVITYVIDEOLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_village, LAYOUT_HOMEACTIVITYVILLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_village_header, LAYOUT_HOMEACTIVITYVILLAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_village_list, LAYOUT_HOMEACTIVITYVILLAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_vr, LAYOUT_HOMEACTIVITYVR);
    // Final entry, so the table now holds 44 pairs, one for each constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not one of this
   * module's layouts. It throws RuntimeException when the root view has no tag, and
   * IllegalArgumentException when the tag is not the exact string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.home_activity_food yields 6 (LAYOUT_HOMEACTIVITYFOOD). A resource id from
    // another module is not in the table and yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips the tag read and every case, and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of foreign layouts
      // are not checked at all by this method.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any case. The method fails
      // loudly here instead of returning null, which would look the same as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape: compare the tag with one literal, then either
      // construct the matching BindingImpl from component and view or throw with the received tag
      // in the message. No case falls through, because each block ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYADDCOMMENT: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast, and a non-String tag simply fails the check. Example: the tag
          // "layout/home_activity_add_comment_0" returns a new HomeActivityAddCommentBindingImpl.
          if ("layout/home_activity_add_comment_0".equals(tag)) {
            // The component is passed to the constructor as received, with no null check here. The
            // constructor runs only after the tag has matched.
            return new HomeActivityAddCommentBindingImpl(component, view);
          }
          // Reached when the tag is present but different. For example, a view tagged
          // "layout/home_activity_all_comment_0" passed with the add-comment layout id ends up
          // here.
          throw new IllegalArgumentException("The tag for home_activity_add_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYALLCOMMENT: {
          if ("layout/home_activity_all_comment_0".equals(tag)) {
            return new HomeActivityAllCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_all_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCOMMENTDETAIL: {
          if ("layout/home_activity_comment_detail_0".equals(tag)) {
            return new HomeActivityCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCULTURAL: {
          if ("layout/home_activity_cultural_0".equals(tag)) {
            return new HomeActivityCulturalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_cultural is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCULTURALLIST: {
          if ("layout/home_activity_cultural_list_0".equals(tag)) {
            return new HomeActivityCulturalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_cultural_list is invalid. Received: " + tag);
        }
        // Traced: R.layout.home_activity_food maps to 6, which selects this case. Only the tag
        // "layout/home_activity_food_0" builds HomeActivityFoodBindingImpl; any other tag, even
        // another layout's valid one, throws.
        case  LAYOUT_HOMEACTIVITYFOOD: {
          if ("layout/home_activity_food_0".equals(tag)) {
            return new HomeActivityFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_food is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYHOTEVENT: {
          if ("layout/home_activity_hot_event_0".equals(tag)) {
            return new HomeActivityHotEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_hot_event is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYHOTEL: {
          if ("layout/home_activity_hotel_0".equals(tag)) {
            return new HomeActivityHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYLIVETRAVEL: {
          if ("layout/home_activity_live_travel_0".equals(tag)) {
            return new HomeActivityLiveTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_live_travel is invalid. Received: " + tag);
        }
        // Detail, header and list layouts each have their own tag. A root view inflated from
        // home_activity_live_travel cannot be bound under this id, because its tag names a
        // different layout.
        case  LAYOUT_HOMEACTIVITYLIVETRAVELDETAIL: {
          if ("layout/home_activity_live_travel_detail_0".equals(tag)) {
            return new HomeActivityLiveTravelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_live_travel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYMOREFOOD: {
          if ("layout/home_activity_more_food_0".equals(tag)) {
            return new HomeActivityMoreFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_more_food is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYMOREHOTEL: {
          if ("layout/home_activity_more_hotel_0".equals(tag)) {
            return new HomeActivityMoreHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_more_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYMOREMENU: {
          if ("layout/home_activity_more_menu_0".equals(tag)) {
            return new HomeActivityMoreMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_more_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYNEWS: {
          if ("layout/home_activity_news_0".equals(tag)) {
            return new HomeActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_news is invalid. Received: " + tag);
        }
        // A header layout has its own id and tag. A header root view passed with the plain news
        // layout id fails the equals check in the news case above and throws.
        case  LAYOUT_HOMEACTIVITYNEWSHEADER: {
          if ("layout/home_activity_news_header_0".equals(tag)) {
            return new HomeActivityNewsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_news_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPLAYPLACE: {
          if ("layout/home_activity_play_place_0".equals(tag)) {
            return new HomeActivityPlayPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_play_place is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPLAYPLACEHEADER: {
          if ("layout/home_activity_play_place_header_0".equals(tag)) {
            return new HomeActivityPlayPlaceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_play_place_header is invalid. Received: " + tag);
        }
        // Example: R.layout.home_activity_play_place_list maps to 18, which selects this case.
        // Only the tag "layout/home_activity_play_place_list_0" builds
        // HomeActivityPlayPlaceListBindingImpl.
        case  LAYOUT_HOMEACTIVITYPLAYPLACELIST: {
          if ("layout/home_activity_play_place_list_0".equals(tag)) {
            return new HomeActivityPlayPlaceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_play_place_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYRESTAURANT: {
          if ("layout/home_activity_restaurant_0".equals(tag)) {
            return new HomeActivityRestaurantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYRESTAURANTLIST: {
          if ("layout/home_activity_restaurant_list_0".equals(tag)) {
            return new HomeActivityRestaurantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_restaurant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYROUTE: {
          if ("layout/home_activity_route_0".equals(tag)) {
            return new HomeActivityRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_route is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYROUTEHEADER: {
          if ("layout/home_activity_route_header_0".equals(tag)) {
            return new HomeActivityRouteHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_route_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYROUTELIST: {
          if ("layout/home_activity_route_list_0".equals(tag)) {
            return new HomeActivityRouteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_route_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSCENIC: {
          if ("layout/home_activity_scenic_0".equals(tag)) {
            return new HomeActivityScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSEARCH: {
          if ("layout/home_activity_search_0".equals(tag)) {
            return new HomeActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_search is invalid. Received: " + tag);
        }
        // Search and search-result layouts are separate entries. Their tags differ only by the
        // "_result" part, and the exact equals comparison keeps them apart.
        case  LAYOUT_HOMEACTIVITYSEARCHRESULT: {
          if ("layout/home_activity_search_result_0".equals(tag)) {
            return new HomeActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSHOPPINGPLACE: {
          if ("layout/home_activity_shopping_place_0".equals(tag)) {
            return new HomeActivityShoppingPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_shopping_place is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSHOPPINGPLACEHEADER: {
          if ("layout/home_activity_shopping_place_header_0".equals(tag)) {
            return new HomeActivityShoppingPlaceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_shopping_place_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSHOPPINGPLACELIST: {
          if ("layout/home_activity_shopping_place_list_0".equals(tag)) {
            return new HomeActivityShoppingPlaceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_shopping_place_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSIXTEEN: {
          if ("layout/home_activity_sixteen_0".equals(tag)) {
            return new HomeActivitySixteenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_sixteen is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSPORTPLACE: {
          if ("layout/home_activity_sport_place_0".equals(tag)) {
            return new HomeActivitySportPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_sport_place is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSPORTPLACEHEADER: {
          if ("layout/home_activity_sport_place_header_0".equals(tag)) {
            return new HomeActivitySportPlaceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_sport_place_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSPORTPLACELIST: {
          if ("layout/home_activity_sport_place_list_0".equals(tag)) {
            return new HomeActivitySportPlaceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_sport_place_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSPRING: {
          if ("layout/home_activity_spring_0".equals(tag)) {
            return new HomeActivitySpringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_spring is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSPRINGLIST: {
          if ("layout/home_activity_spring_list_0".equals(tag)) {
            return new HomeActivitySpringListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_spring_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSTRATEGY: {
          if ("layout/home_activity_strategy_0".equals(tag)) {
            return new HomeActivityStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSTRATEGYHEADER: {
          if ("layout/home_activity_strategy_header_0".equals(tag)) {
            return new HomeActivityStrategyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_strategy_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSTRATEGYLIST: {
          if ("layout/home_activity_strategy_list_0".equals(tag)) {
            return new HomeActivityStrategyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_strategy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYVIDEOLIBRARY: {
          if ("layout/home_activity_video_library_0".equals(tag)) {
            return new HomeActivityVideoLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_video_library is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYVILLAGE: {
          if ("layout/home_activity_village_0".equals(tag)) {
            return new HomeActivityVillageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_village is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYVILLAGEHEADER: {
          if ("layout/home_activity_village_header_0".equals(tag)) {
            return new HomeActivityVillageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_village_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYVILLAGELIST: {
          if ("layout/home_activity_village_list_0".equals(tag)) {
            return new HomeActivityVillageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_village_list is invalid. Received: " + tag);
        }
        // Round-trip example: getLayoutId("layout/home_activity_vr_0") gives
        // R.layout.home_activity_vr. The lookup maps that id to 43, and this case accepts the same
        // tag string.
        case  LAYOUT_HOMEACTIVITYVR: {
          if ("layout/home_activity_vr_0".equals(tag)) {
            return new HomeActivityVrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_vr is invalid. Received: " + tag);
        }
        // The only layout here whose name starts with home_fragment. It follows the same tag rule
        // as the activity layouts.
        case  LAYOUT_HOMEFRAGMENTHOME: {
          if ("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Every internal number from 1 to
    // 44 has a case that either returns or throws.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. It checks the first view's tag the same
   * way as the single-view overload, but never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below is never out
    // of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as in the single-view overload: 0 means the layout is not one of
    // this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. Any other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels. After the tag check, every call reaches the return below,
      // so none of the 44 layouts here is built from an array of views.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown ids, and also for known ids whose first view carries a tag.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its R.layout id. The mapping uses the same
   * literals that getDataBinder compares against.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, so InnerLayoutIdLookup is not
    // initialized for that call.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static block, which fills the map once.
    // HashMap.get returns null for a tag it does not hold.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag becomes 0, the
    // same "no layout" value used by the lookup table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local binding id, or null for any id other than 0, 1 or 2,
   * because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This is the only reader of InnerBrLookup, so its static block runs on the first call here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the runtime should also consult. Each call creates fresh instances
   * in a new list, so the caller owns what it receives.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first. The returned list keeps the order of these
    // adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jalvotec.lib_common.DataBinderMapperImpl());
    result.add(new com.jalvotec.lib_network.DataBinderMapperImpl());
    // Last of the five entries counted in the capacity above.
    result.add(new com.zennelix.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built on the first convertBrIdToString call, not when the outer
   * class loads, following Java's rule that a nested class is initialized on first use.
   */
  private static class InnerBrLookup {
    /**
     * The ids are dense from 0 to 2, so a capacity of 3 fits all three entries exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is named "_all". The other two ids name the layout variables that the binding classes
      // refer to by local id.
      sKeys.put(0, "_all");
      sKeys.put(1, "videoModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map. It is built on the first getLayoutId call that passes a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor, an initial capacity of 44 becomes a table of 64 buckets with a
     * resize threshold of 48, so the 44 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is the exact literal that getDataBinder compares against for the same layout.
      // Changing only one side breaks the round trip from tag to id to binding.
      sKeys.put("layout/home_activity_add_comment_0", R.layout.home_activity_add_comment);
      sKeys.put("layout/home_activity_all_comment_0", R.layout.home_activity_all_comment);
      sKeys.put("layout/home_activity_comment_detail_0", R.layout.home_activity_comment_detail);
      sKeys.put("layout/home_activity_cultural_0", R.layout.home_activity_cultural);
      sKeys.put("layout/home_activity_cultural_list_0", R.layout.home_activity_cultural_list);
      sKeys.put("layout/home_activity_food_0", R.layout.home_activity_food);
      sKeys.put("layout/home_activity_hot_event_0", R.layout.home_activity_hot_event);
      sKeys.put("layout/home_activity_hotel_0", R.layout.home_activity_hotel);
      sKeys.put("layout/home_activity_live_travel_0", R.layout.home_activity_live_travel);
      sKeys.put("layout/home_activity_live_travel_detail_0", R.layout.home_activity_live_travel_detail);
      sKeys.put("layout/home_activity_more_food_0", R.layout.home_activity_more_food);
      sKeys.put("layout/home_activity_more_hotel_0", R.layout.home_activity_more_hotel);
      sKeys.put("layout/home_activity_more_menu_0", R.layout.home_activity_more_menu);
      sKeys.put("layout/home_activity_news_0", R.layout.home_activity_news);
      sKeys.put("layout/home_activity_news_header_0", R.layout.home_activity_news_header);
      sKeys.put("layout/home_activity_play_place_0", R.layout.home_activity_play_place);
      sKeys.put("layout/home_activity_play_place_header_0", R.layout.home_activity_play_place_header);
      sKeys.put("layout/home_activity_play_place_list_0", R.layout.home_activity_play_place_list);
      sKeys.put("layout/home_activity_restaurant_0", R.layout.home_activity_restaurant);
      sKeys.put("layout/home_activity_restaurant_list_0", R.layout.home_activity_restaurant_list);
      sKeys.put("layout/home_activity_route_0", R.layout.home_activity_route);
      sKeys.put("layout/home_activity_route_header_0", R.layout.home_activity_route_header);
      sKeys.put("layout/home_activity_route_list_0", R.layout.home_activity_route_list);
      sKeys.put("layout/home_activity_scenic_0", R.layout.home_activity_scenic);
      sKeys.put("layout/home_activity_search_0", R.layout.home_activity_search);
      sKeys.put("layout/home_activity_search_result_0", R.layout.home_activity_search_result);
      sKeys.put("layout/home_activity_shopping_place_0", R.layout.home_activity_shopping_place);
      sKeys.put("layout/home_activity_shopping_place_header_0", R.layout.home_activity_shopping_place_header);
      sKeys.put("layout/home_activity_shopping_place_list_0", R.layout.home_activity_shopping_place_list);
      sKeys.put("layout/home_activity_sixteen_0", R.layout.home_activity_sixteen);
      sKeys.put("layout/home_activity_sport_place_0", R.layout.home_activity_sport_place);
      sKeys.put("layout/home_activity_sport_place_header_0", R.layout.home_activity_sport_place_header);
      sKeys.put("layout/home_activity_sport_place_list_0", R.layout.home_activity_sport_place_list);
      sKeys.put("layout/home_activity_spring_0", R.layout.home_activity_spring);
      sKeys.put("layout/home_activity_spring_list_0", R.layout.home_activity_spring_list);
      sKeys.put("layout/home_activity_strategy_0", R.layout.home_activity_strategy);
      sKeys.put("layout/home_activity_strategy_header_0", R.layout.home_activity_strategy_header);
      sKeys.put("layout/home_activity_strategy_list_0", R.layout.home_activity_strategy_list);
      sKeys.put("layout/home_activity_video_library_0", R.layout.home_activity_video_library);
      sKeys.put("layout/home_activity_village_0", R.layout.home_activity_village);
      sKeys.put("layout/home_activity_village_header_0", R.layout.home_activity_village_header);
      sKeys.put("layout/home_activity_village_list_0", R.layout.home_activity_village_list);
      sKeys.put("layout/home_activity_vr_0", R.layout.home_activity_vr);
      // Last pair. The values here are the same 44 resource ids that are the keys of
      // INTERNAL_LAYOUT_ID_LOOKUP, one for one.
      sKeys.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
    }
  }
}
