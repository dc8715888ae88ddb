package com.zennelix.base.mvvm.model;

/**
 * What a model reports back to its view model.
 */
public interface IModel {

    void loadFail(String url, String errMsg);

    default void onLoadEmpty(String url) {
    }
}
