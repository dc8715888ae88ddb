/*
 * Registers a JSON-body parameter type with RxHttp's annotation processor under postEncryptJson;
 * it defaults to POST and otherwise behaves as JsonParam.
 */
package com.jalvotec.lib_network.param;

import rxhttp.wrapper.annotation.Param;
import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.Method;

/**
 * Post加密，json提交参数
 */
@Param(methodName = "postEncryptJson") //注册Post加密json协议,值为生成的方法名
@SuppressWarnings("unused")
public class PostEncryptJsonParam extends JsonParam {

    public PostEncryptJsonParam(String url) {
        super(url, Method.POST);
    }

    public PostEncryptJsonParam(String url, Method method) {
        super(url, method);
    }
}
