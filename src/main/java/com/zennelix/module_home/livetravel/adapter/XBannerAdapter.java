/*
 * Implements XBanner's page-loading callback; both the constructor and loadBanner have empty
 * bodies, so banner page views are left as they are.
 */
package com.zennelix.module_home.livetravel.adapter;

import android.content.Context;
import android.view.View;

import com.stx.xhb.xbanner.XBanner;

public class XBannerAdapter implements XBanner.XBannerAdapter {

    public XBannerAdapter(Context context) {

    }
    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {

    }
}
