/*
 * Model for the phone entry screen, adding nothing to BaseModel.
 */
package com.jalvotec.module_login.login;

import com.zennelix.base.mvvm.model.BaseModel;

public class LoginMode extends BaseModel<ILogin> {
}
