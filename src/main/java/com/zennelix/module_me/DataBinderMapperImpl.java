/*
 * Maps layout ids and binding tags to the generated binding classes for this module's two bound
 * layouts, activity_me_about and me_fragment_me. A layout id is first turned into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the expected "layout/..._0"
 * string before the binding is built. getLayoutId works the other way, from that tag to the layout
 * id, and collectDependencies lets the framework search the libraries' mappers as well.
 */
package com.zennelix.module_me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennelix.module_me.databinding.ActivityMeAboutBindingImpl;
import com.zennelix.module_me.databinding.MeFragmentMeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for missing keys, and 0 marks an
   * unknown layout in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMEABOUT = 1;

  private static final int LAYOUT_MEFRAGMENTME = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_about, LAYOUT_ACTIVITYMEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_me, LAYOUT_MEFRAGMENTME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.me_fragment_me gives 2. A view tagged "layout/me_fragment_me_0" then
    // yields a MeFragmentMeBindingImpl, a different non-null tag throws IllegalArgumentException,
    // and a null tag throws RuntimeException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYMEABOUT: {
            if ("layout/activity_me_about_0".equals(tag)) {
              return new ActivityMeAboutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_me_about is invalid. Received: " + tag);
          }
          case  LAYOUT_MEFRAGMENTME: {
            if ("layout/me_fragment_me_0".equals(tag)) {
              return new MeFragmentMeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for me_fragment_me is invalid. Received: " + tag);
          }
        }
      }
    }
    // Layouts missing from the table, such as those of other modules, return null here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This overload builds no binding: after the tag check it returns null for every layout,
    // including the two mapped above.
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
    // Returns the layout resource id for a tag such as "layout/activity_me_about_0"; unknown tags
    // give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 map to "_all" and "viewModel"; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The same five dependency mappers as in the mall module, searched by the framework for
    // layouts this mapper does not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jalvotec.lib_common.DataBinderMapperImpl());
    result.add(new com.jalvotec.lib_network.DataBinderMapperImpl());
    result.add(new com.zennelix.base.DataBinderMapperImpl());
    return result;
  }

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
      sKeys.put("layout/activity_me_about_0", com.zennelix.module_me.R.layout.activity_me_about);
      sKeys.put("layout/me_fragment_me_0", com.zennelix.module_me.R.layout.me_fragment_me);
    }
  }
}
