/*
 * DWebView creates one for each async call and posts the result to the main thread.
 */
package com.zennelix.web.webview;

/**
 * 异步js方法的回调：complete把结果交还给调用它的页面
 */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
