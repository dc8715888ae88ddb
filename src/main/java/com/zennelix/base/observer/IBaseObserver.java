package com.zennelix.base.observer;

import com.jalvotec.lib_network.entity.ErrorInfo;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Every hook defaults to an empty body. Unimplemented callbacks, including errors, are ignored
 * quietly.
 */
public interface IBaseObserver<T> {

    /**
     * 传回当前请求的disposable
     *
     * @param disposable 请求的disposable
     */
    default void onSubscribeX(Disposable disposable) {
    }

    /**
     * 发生错误回调
     *
     * @param errorInfo 错误信息
     */
    default void onErrorX(ErrorInfo errorInfo) {
    }

    /**
     * 完成请求
     */
    default void onCompleteX() {
    }

    /**
     * 正常请求成功传回的数据
     *
     * @param t 数据
     */
    default void onNextX(T t) {
    }

}
