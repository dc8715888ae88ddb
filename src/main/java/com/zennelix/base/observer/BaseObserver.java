/*
 * Adapts RxJava's Observer to IBaseObserver by forwarding each event to its X-suffixed
 * counterpart, whose defaults do nothing, so subclasses override only what they need.
 */
package com.zennelix.base.observer;

import com.jalvotec.lib_network.entity.ErrorInfo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 简单封装Rxjava的Observer<T>,减少部分代码量
 *
 * @param <T> 请求回来的数据
 */
public abstract class BaseObserver<T> implements Observer<T>, IBaseObserver<T> {

    @Override
    public void onSubscribe(Disposable disposable) {
        onSubscribeX(disposable);
    }

    @Override
    public void onError(Throwable e) {
        // Errors are wrapped in ErrorInfo before reaching onErrorX.
        onErrorX(new ErrorInfo(e));
    }

    @Override
    public void onComplete() {
        onCompleteX();
    }

    @Override
    public void onNext(T o) {
        onNextX(o);
    }
}
