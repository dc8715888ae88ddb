/*
 * Model-callback contract for the phone entry screen; it adds nothing to IModel.
 */
package com.jalvotec.module_login.login;

import com.zennelix.base.mvvm.model.IModel;

public interface ILogin extends IModel {
}
