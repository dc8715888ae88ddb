/*
 * Turns this module's two login layouts into their binding classes for data binding. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number, 1 or 2. The
 * view's tag must then match that layout's expected tag before the binding is built. getLayoutId
 * goes the other way, from a tag string to the resource id, and convertBrIdToString turns the ids
 * from BR back into names. Layouts of other modules are not found here and give null or 0;
 * collectDependencies lists the mappers that handle them.
 */
package com.jalvotec.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvotec.module_login.databinding.LoginActivityLoginBindingImpl;
import com.jalvotec.module_login.databinding.LoginActivityLoginCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LOGINACTIVITYLOGIN = 1;

  private static final int LAYOUT_LOGINACTIVITYLOGINCODE = 2;

  /**
   * Keys are resource ids and values start at 1, so the 0 that SparseIntArray returns for a
   * missing key means the layout is not in this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvotec.module_login.R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvotec.module_login.R.layout.login_activity_login_code, LAYOUT_LOGINACTIVITYLOGINCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this fails instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          // Only the exact tag with the _0 suffix is accepted; any other tag for this layout
          // throws rather than returning null.
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGINCODE: {
          if ("layout/login_activity_login_code_0".equals(tag)) {
            return new LoginActivityLoginCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login_code is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, this form checks only that the first view has a tag and then returns
    // null.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the id that means no layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 give "_all" and "viewModel"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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
      sKeys.put("layout/login_activity_login_0", com.jalvotec.module_login.R.layout.login_activity_login);
      sKeys.put("layout/login_activity_login_code_0", com.jalvotec.module_login.R.layout.login_activity_login_code);
    }
  }
}
