// Stand-in for MZBannerView (not served): a ViewPager over the pages the holders build; no
// auto-play and no indicator drawing.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {
    private final ViewPager pager;
    private boolean indicatorVisible = true;

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The flag is only stored; nothing is drawn, whereas the real banner shows or hides its
     * indicator.
     */
    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public <VH extends MZViewHolder> void setPages(List<T> datas, MZHolderCreator<VH> creator) {
        List<T> pages = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count is exactly the list size, so paging stops at both ends; the real
                // banner loops its pages by default.
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MZViewHolder<T> holder = creator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, pages.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
