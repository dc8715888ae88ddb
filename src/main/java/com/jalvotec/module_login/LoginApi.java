/*
 * Relative request paths for sending the login SMS code and logging in with it.
 */
package com.jalvotec.module_login;

public class LoginApi {
    //发送登录验证码
    public static final String LOGIN_GET_CODE = "wlruntime/wlt/session/app/sms/send";
    //手机号验证码登录
    public static final String LOGIN_IN = "wlruntime/wlt/session/app/sms/login";
}
