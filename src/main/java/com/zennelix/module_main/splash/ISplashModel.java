package com.zennelix.module_main.splash;

import com.jalvotec.lib_network.entity.User;
import com.zennelix.base.mvvm.model.IModel;

/**
 * @description: 启动页mode接口
 **/
public interface ISplashModel extends IModel {

    /**
     * 刷新token后回调
     */
    void onRefreshSuccess();

    /**
     * 登陆后回调
     * @param user
     */
    void onLoginSuccess(User user);
}
