/*
 * Callback for reporting a selected item, which is passed as an untyped Object.
 */
package com.jalvotec.lib_common.views.adapter;

public interface OnSelectedItemListen {
    public void onSelectedItem(Object item);
}
