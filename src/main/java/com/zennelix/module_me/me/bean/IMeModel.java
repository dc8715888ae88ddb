package com.zennelix.module_me.me.bean;

import com.jalvotec.lib_network.entity.User;
import com.zennelix.base.mvvm.model.IModel;

/**
 * What MeModel reports back to MeViewModel.
 */
public interface IMeModel extends IModel {

    /**
     * 个人中心数据获取成功
     */
    void onGetPersonalCenterSuccess(PersonCenterEntity personCenterEntity);

    /**
     * 游客登录后回调
     */
    void onLoginSuccess(User user);

    /**
     * 读取到已存的用户
     */
    void onGetUserSuccess(User user);
}
