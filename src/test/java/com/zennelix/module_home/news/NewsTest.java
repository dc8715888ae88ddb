/*
 * Robolectric test for the news screen, opened from the home tab by its route. It checks a first
 * page of ten hot articles under a two-item banner, a second page that adds two, and a tap that
 * opens an article's H5 page by URL.
 */
package com.zennelix.module_home.news;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvotec.lib_common.views.bean.home.NewsEntity;
import com.zennelix.module_home.ListTestSupport;
import com.zennelix.module_home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsTest extends ListTestSupport {

    @Test
    public void hotArticlesUnderTheBannerArePagedAndOpenTheirPage() {
        openHomeTab();
        ARouter.getInstance().build("/news/news").navigation();                // the 资讯 tile
        NewsActivity news = next();
        later();
        List<NewsEntity> articles = rows(news, R.id.recycle_cultural);
        assertEquals(10, articles.size());
        assertEquals("泉城春季赏花指南", articles.get(0).getVariables().getTitle());
        assertEquals(2, ((com.youth.banner.Banner<?, ?>) news.findViewById(R.id.banner)).getRealCount());
        news.onLoadMore(news.refreshLayout);
        later();
        assertEquals(12, rows(news, R.id.recycle_cultural).size());         // the article that isn't hot is left out
        tapItem(news, R.id.recycle_cultural, 1);                             // below the header
        // The URL is the bundled H5 detail page, with the article's id and a fromModel for
        // articles.
        assertEquals("file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=31201&fromModel=destination_bag_article", openedUrl());
    }
}
