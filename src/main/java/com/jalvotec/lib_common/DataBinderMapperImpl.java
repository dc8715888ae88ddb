/*
 * Builds data-binding objects for layouts in this module and lists the mappers of the libraries it
 * depends on. No entries are added to its layout-id or tag tables, so getDataBinder returns null
 * for an unmapped layout and getLayoutId returns 0 for any tag. The binding-variable table holds
 * one name, for id 0.
 */
package com.jalvotec.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a local id; SparseIntArray.get returns 0 for a missing key, which the <=
     * 0 checks below treat as not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    /**
     * Returns null when the layout id is not mapped here, and throws when the root view has no
     * tag.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId <= 0) {
            return null;
        } else {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        }
    }

    /**
     * A null or empty view array gives null before any lookup; otherwise this works like the
     * single-view form, checking only the first view's tag.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if(localizedLayoutId <= 0) {
                return null;
            } else {
                Object tag = views[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * A null tag and an unknown tag both give 0, the same value used for a missing layout.
     */
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        } else {
            Integer layoutId = (Integer)InnerLayoutIdLookup.sKeys.get(tag);
            return layoutId != null?layoutId.intValue():0;
        }
    }

    /**
     * SparseArray.get gives null for any id without an entry; id 0 gives "_all".
     */
    public String convertBrIdToString(int localId) {
        String name = (String)InnerBrLookup.sKeys.get(localId);
        return name;
    }

    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.jalvotec.lib_network.DataBinderMapperImpl());
        result.add(new com.zennelix.base.DataBinderMapperImpl());
        return result;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);

        private InnerLayoutIdLookup() {
        }
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
        }
    }
}
