// Stand-in for XBanner (not served): a banner that inflates one page per item from the given layout,
// lets the adapter fill each page, and shows one page at a time (no auto-play).
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.List;

public class XBanner extends FrameLayout {
    private XBannerAdapter adapter;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The real one shows the neighbouring pages' edges; here one page fills the banner. */
    public void setIsClipChildrenMode(boolean mIsClipChildrenMode) {
    }

    public void loadImage(XBannerAdapter mAdapter) {
        adapter = mAdapter;
    }

    public void setBannerData(int layoutResource, List<? extends BaseBannerInfo> models) {
        removeAllViews();
        for (int i = 0; i < models.size(); i++) {
            View page = LayoutInflater.from(getContext()).inflate(layoutResource, this, false);
            if (adapter != null) {
                adapter.loadBanner(this, models.get(i), page, i);
            }
            page.setVisibility(i == 0 ? VISIBLE : GONE);
            addView(page);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
