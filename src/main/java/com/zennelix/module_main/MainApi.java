/*
 * One constant: the relative path of the visitor login endpoint.
 */
package com.zennelix.module_main;

public class MainApi {
    //游客登录
    public static final String LOGIN_IN_YOUKE = "wlruntime/wlt/session/app/visitor/login";
}
