package com.zennelix.base.observer;

/**
 * BaseListObserver picks exactly one of these per response, based on its page and the response's
 * total pages.
 */
public interface IBaseListObserver<T> {

    /**
     * 刷新无数据(第一页请求为空的时候回调)
     */
    void onRefreshDataEmpty();

    /**
     * 刷新成功(刷新第一页请求成功回调)
     *
     * @param list 返回的数据
     */
    void onRefreshDataSuccess(T list);

    /**
     * This is a no-op by default, so a failed first page shows nothing unless it is overridden.
     */
    default void onRefreshDataError() {

    }

    /**
     * 刷新无更多数据(第一页数据不足以加载更多回调)
     *
     * @param list 返回的数据
     */
    void onRefreshDataNoNextPage(T list);

    /**
     * 加载更多数据成功
     *
     * @param list 返回的数据
     */
    void onLoadMoreDataSuccess(T list);

    /**
     * 当前已是最后一页
     *
     * @param list 返回的数据
     */
    void onMoreDataNoNextPage(T list);

}
