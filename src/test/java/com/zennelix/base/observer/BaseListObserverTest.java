package com.zennelix.base.observer;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.jalvotec.lib_network.entity.PageList;

import org.junit.Test;

public class BaseListObserverTest {

    private static PageList<?> page(int totalPage, int pageSize) {
        return new Gson().fromJson("{\"totalPage\":" + totalPage + ",\"pageSize\":" + pageSize + "}", PageList.class);
    }

    private static String decide(int page, PageList<?> list) {
        StringBuilder called = new StringBuilder();
        new BaseListObserver<PageList<?>>(page, 10) {
            public void onRefreshDataEmpty() { called.append("refreshEmpty"); }
            public void onRefreshDataSuccess(PageList<?> l) { called.append("refreshSuccess"); }
            public void onRefreshDataNoNextPage(PageList<?> l) { called.append("refreshNoNextPage"); }
            public void onLoadMoreDataSuccess(PageList<?> l) { called.append("loadMoreSuccess"); }
            public void onMoreDataNoNextPage(PageList<?> l) { called.append("moreNoNextPage"); }
            public void onRefreshDataError() { called.append("refreshError"); }
        }.onNext(list);
        return called.toString();
    }

    @Test
    public void picksOnePageOutcomeFromPageAndTotalPages() {
        assertEquals("refreshEmpty", decide(1, page(0, 0)));
        assertEquals("refreshNoNextPage", decide(1, page(1, 4)));
        assertEquals("refreshSuccess", decide(1, page(3, 10)));
        assertEquals("loadMoreSuccess", decide(2, page(3, 10)));
        assertEquals("moreNoNextPage", decide(3, page(3, 2)));
    }
}
