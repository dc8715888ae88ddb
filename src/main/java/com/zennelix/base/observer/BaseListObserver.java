/*
 * Turns one page of a paged response into one of the IBaseListObserver callbacks. It chooses by
 * comparing the requested page with the response's total page count, and treats page 1 as a
 * refresh and any later page as load-more.
 */
package com.zennelix.base.observer;

import com.jalvotec.lib_network.entity.PageList;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 基础列表请求回调
 *
 * @param <T> 请求返回的数据
 */
public abstract class BaseListObserver<T extends PageList> extends BaseObserver<T> implements IBaseListObserver<T> {

    /**
     * Requested page number; only the value 1 is treated as a refresh, both in onNext and in
     * onError.
     */
    private int page;

    private int pageSize;

    public BaseListObserver(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
    }

    @Override
    public void onNext(T list) {
        //  判断当前页是否已达到总页数
        if (page >= list.getTotalPage()) {
            //  当前若刷新或第一页,就显示没有更多数据
            if (page == 1) {
                //  刷新数据为空
                if (list.getPageSize() == 0) {
                    // Reached when page 1 is already at or beyond the total, for example totalPage
                    // 0 with a page size of 0 in the response.
                    onRefreshDataEmpty();
                } else {
                    onRefreshDataNoNextPage(list);
                }
            } else {
                // Example: page 3 with a totalPage of 3 lands here, telling the caller the list is
                // exhausted.
                onMoreDataNoNextPage(list);
            }
        } else {
            //  判断当前请求更多还是刷新数据
            if (page == 1) {
                onRefreshDataSuccess(list);
            } else {
                onLoadMoreDataSuccess(list);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed refresh goes only to onRefreshDataError, which does nothing unless overridden.
        // Later pages fall through to onErrorX.
        if (page == 1) {
            onRefreshDataError();
        } else {
            super.onError(e);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }
}
