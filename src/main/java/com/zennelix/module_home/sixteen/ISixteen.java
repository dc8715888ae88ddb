/*
 * Callback contract through which the city list model hands back a loaded page, or signals a
 * failure.
 */
package com.zennelix.module_home.sixteen;

import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.model.IModel;

public interface ISixteen extends IModel {
    void onGetDataSuccess(PageList<SixTeenEntity> mData);

    void onGetDataFail();
}
