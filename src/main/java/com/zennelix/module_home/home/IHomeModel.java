/*
 * Callbacks through which HomeModel returns its city page or a failure, besides those inherited
 * from IModel.
 */
package com.zennelix.module_home.home;

import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.model.IModel;

public interface IHomeModel extends IModel {
    void onGetDataSuccess(PageList<SixTeenEntity> listPageList);
    void onGetDataFail();
}
