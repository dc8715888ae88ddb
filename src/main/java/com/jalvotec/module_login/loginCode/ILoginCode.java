/*
 * Callbacks the code screen's model uses to report a sent code or a logged-in user.
 */
package com.jalvotec.module_login.loginCode;

import com.jalvotec.lib_network.entity.User;
import com.zennelix.base.mvvm.model.IModel;

public interface ILoginCode extends IModel {
    /**
     * 验证码发送成功
     */
    void onSendLoginCodeSuccess();

    void onLoginSuccess(User user);
}
