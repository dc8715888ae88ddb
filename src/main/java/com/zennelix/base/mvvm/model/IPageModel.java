/*
 * Callbacks for paged lists, covering failures and empty results when loading more.
 */
package com.zennelix.base.mvvm.model;

public interface IPageModel extends IModel {

    void loadMoreFail(String url, String errMsg);

    void onLoadMoreEmpty(String url);

    default void onRefreshError(String url) {
    }
}
