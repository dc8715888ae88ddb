package com.jalvotec.lib_network.entity;

import rxhttp.wrapper.annotation.DefaultDomain;
import rxhttp.wrapper.annotation.Domain;

/**
 * Addresses of the backend. The base address is a setting: the system property "yjyUrl".
 */
public class Url {
    @DefaultDomain
    @Domain(name = "yjyUrl")
    public static String yjyUrl = System.getProperty("yjyUrl", "http://localhost:8080/");

    public static String debugUrl = yjyUrl;

    /**
     * 首页配置
     */
    public static String HomeApi = yjyUrl + "wlruntime/destination_information/applications/destination_bag/home_page";

    /**
     * 天气实况
     */
    public static String HomeWeatherApi = yjyUrl + "wlruntime/weather/observe";
}
