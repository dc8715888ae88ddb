/*
 * Maps this module's two data-binding layouts to their binding classes. getDataBinder turns a
 * resource layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag, and builds the matching binding. getLayoutId goes the other way, from a tag string to the
 * resource id. Layouts from other modules are not handled here: collectDependencies lists the
 * mappers of the libraries this module builds on, and both lookups return null or 0 for ids they
 * don't know.
 */
package com.zennelix.module_destination;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_destination.databinding.DestinationActivitySelectCityBindingImpl;
import com.zennelix.module_destination.databinding.DestinationFragmentDestinationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_DESTINATIONACTIVITYSELECTCITY = 1;

  private static final int LAYOUT_DESTINATIONFRAGMENTDESTINATION = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennelix.module_destination.R.layout.destination_activity_select_city, LAYOUT_DESTINATIONACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennelix.module_destination.R.layout.destination_fragment_destination, LAYOUT_DESTINATIONFRAGMENTDESTINATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, the id of destination_fragment_destination yields 2, while an unknown id yields
    // 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DESTINATIONACTIVITYSELECTCITY: {
          // Only the exact tag string builds the binding; any other tag throws instead of binding
          // the views of a different layout.
          if ("layout/destination_activity_select_city_0".equals(tag)) {
            return new DestinationActivitySelectCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for destination_activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_DESTINATIONFRAGMENTDESTINATION: {
          if ("layout/destination_fragment_destination_0".equals(tag)) {
            return new DestinationFragmentDestinationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for destination_fragment_destination is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This overload never builds a binding: it returns null, or throws if the first view of a
    // known layout has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags missing from the map give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids other than 0 and 1, because SparseArray.get returns null for missing
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jalvotec.lib_common.DataBinderMapperImpl());
    result.add(new com.jalvotec.lib_network.DataBinderMapperImpl());
    result.add(new com.zennelix.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder classes fill their maps only when they are first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/destination_activity_select_city_0", com.zennelix.module_destination.R.layout.destination_activity_select_city);
      sKeys.put("layout/destination_fragment_destination_0", com.zennelix.module_destination.R.layout.destination_fragment_destination);
    }
  }
}
