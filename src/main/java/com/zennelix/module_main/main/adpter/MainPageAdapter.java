/*
 * Pager adapter backed by a fragment list that setData fills.
 */
package com.zennelix.module_main.main.adpter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public MainPageAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void setData(List<Fragment> fragments) {
        // The list is created on the first call, and later calls append rather than replace.
        // Example: calling setData twice with 4 fragments gives a getCount of 8.
        if (this.fragments == null)
            this.fragments = new ArrayList<>();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (fragments != null && fragments.size() > 0)
            return fragments.get(position);
        return null;
    }

    @Override
    public int getCount() {
        // Before any data is set, or with an empty list, the count is 0, so the pager has no
        // pages.
        if (fragments != null && fragments.size() > 0)
            return fragments.size();
        return 0;
    }

}
