/*
 * Supplies the two pages of a ViewPager2 by asking ARouter for the fragment at a route path and
 * casting the result to Fragment.
 */
package com.zennelix.module_home.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomePageAdapter extends FragmentStateAdapter {

    public HomePageAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = (Fragment) ARouter.getInstance().build("/home/First").navigation();
                break;
            case 1:
                fragment = (Fragment) ARouter.getInstance().build("/home/Second").navigation();
                break;
            default:
                // getItemCount returns 2, so this branch runs only for a position beyond 1, and it
                // falls back to the first page.
                fragment = (Fragment) ARouter.getInstance().build("/home/First").navigation();
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
