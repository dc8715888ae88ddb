/*
 * Receives page titles; handling a login request is optional.
 */
package com.zennelix.web.api;

public interface OnAllListen {
    void onGetTitle(String title);

    /**
     * js调用去登录
     */
    default void onGoLogin() {

    }
}
