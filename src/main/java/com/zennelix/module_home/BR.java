/*
 * Ids of the bindable variables in this module's layouts; 0 means all.
 */
package com.zennelix.module_home;

public class BR {
  public static final int _all = 0;

  public static final int videoModel = 1;

  public static final int viewModel = 2;
}
