/*
 * Lets an error callback stand where RxJava expects a Throwable consumer, wrapping each Throwable
 * in an ErrorInfo before handing it on.
 */
package com.jalvotec.lib_network;

import com.jalvotec.lib_network.entity.ErrorInfo;

import io.reactivex.rxjava3.functions.Consumer;

public interface OnError extends Consumer<Throwable> {
    void onError(ErrorInfo error) throws Exception ;

    @Override
    default void accept(Throwable throwable) throws Exception {
        onError(new ErrorInfo(throwable));
    }
    
}
