/*
 * Key names for values kept in MMKV storage: the chosen city and its id, the last located address
 * and coordinates, the logged-in user read by RxHttpManager, and the visitor-mode flag.
 */
package com.jalvotec.lib_network.entity;

public class Constant {
    //当前选中的城市
    public static final String MMKV_CURRENT_CITY = "currentCity";
    //当前选中的城市ID
    public static final String MMKV_CURRENT_CITY_ID = "currentCityId";
    //定位地址详细
    public static final String MMKV_LOCTION_ADDRESS = "address";
    //定位地址经度
    public static final String MMKV_LOCTION_LONGITUDE = "longitude";
    //定位地址维度
    public static final String MMKV_LOCTION_LATITUDE = "latitude";
    public static final String MMKV_USER = "user";
    //是否是游客模式
    public static final String MMKV_IS_YOUKE= "isYouke";
}
