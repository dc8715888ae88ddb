/*
 * Groups preference keys, status codes and a delay as constants.
 */
package com.zennelix.base.utils.constant

object BaseConstants {
    const val SHARED_NAME = "_preferences"
    /**
     * ErrorUtils.getError assigns this code to connection failures and socket timeouts.
     */
    const val NET_ERROR = -200
    const val DELAYED_TIME = 200
    const val HTTP_SUCCESS = 200

    /**
     * 首次进入app判断
     * */
    const val SP_FIRST = "_first"

    /**
     * 登录token
     * */
    const val SP_TOKEN = "_token"

    /**
     * 搜索记录
     * */
    const val SP_SEARCH = "_search"
}
