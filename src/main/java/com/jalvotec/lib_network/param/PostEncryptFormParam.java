/*
 * Registers a form-encoded parameter type with RxHttp's annotation processor under the generated
 * method name postEncryptForm; it defaults to POST and passes the parent's request body through
 * unchanged.
 */
package com.jalvotec.lib_network.param;

import okhttp3.RequestBody;

import rxhttp.wrapper.annotation.Param;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.Method;

/**
 * Post加密，表单提交参数
 */
@Param(methodName = "postEncryptForm") //注册Post加密表单协议,值为生成的方法名
@SuppressWarnings("unused")
public class PostEncryptFormParam extends FormParam {

    public PostEncryptFormParam(String url) {
        super(url, Method.POST);
    }

    public PostEncryptFormParam(String url, Method method) {
        super(url, method);
    }

    /**
     * 直接返回父类生成的请求体
     *
     * @return RequestBody
     */
    @Override
    public RequestBody getRequestBody() {
        return super.getRequestBody();
    }
}
