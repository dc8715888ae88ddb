package com.jalvotec.lib_network.param;

import android.graphics.Point;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import rxhttp.wrapper.annotation.Param;
import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.param.NoBodyParam;

/**
 * The annotation makes RxHttp's processor generate a getEncrypt entry method that builds this
 * param; changing methodName changes that generated method.
 */
@Param(methodName = "getEncrypt") //注册Get加密协议,值为生成的方法名
@SuppressWarnings("unused")
public class GetEncryptParam extends NoBodyParam {

    /**
     * The single-argument form always uses GET.
     */
    public GetEncryptParam(String url) {
        super(url, Method.GET);
    }

    public GetEncryptParam(String url, Method method) {
        super(url, method);
    }

    /**
     * 直接返回父类生成的请求地址
     *
     * @return HttpUrl
     */
    @Override
    public HttpUrl getHttpUrl() {
        return super.getHttpUrl();
    }

    /**
     * 定义通用方法的参考示例
     *
     * @param values   value
     * @param map      map
     * @param entities 　点数组
     * @return 　GetEncryptParam
     * @throws IOException              异常
     * @throws IllegalArgumentException 异常
     */
    public <T extends Point, R extends CharSequence> GetEncryptParam test(List<R> values, Map<T, R> map, T[]... entities) throws IOException, IllegalArgumentException {
        return this;
    }
}
