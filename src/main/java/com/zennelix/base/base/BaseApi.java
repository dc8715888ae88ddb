/*
 * Exposes two list API paths from HomeApi under base-module names.
 */
package com.zennelix.base.base;

import com.jalvotec.lib_network.api.HomeApi;

public class BaseApi {
    public static String BannerApi = HomeApi.BANNER_LIST_API;
    public static String LabelApi = HomeApi.LABEL_LIST_API;
}
