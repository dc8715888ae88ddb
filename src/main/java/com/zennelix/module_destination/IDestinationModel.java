/*
 * Declares the result callbacks for destination data: one success callback per query kind, each
 * carrying a paged list or a page entity, plus a single failure callback with no details.
 */
package com.zennelix.module_destination;

import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.bean.response.BannerEntity;
import com.zennelix.base.bean.response.BaseLabelEntity;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.model.IModel;
import com.zennelix.module_destination.bean.DesEntity;

public interface IDestinationModel extends IModel {
    void onGetBannerSuccess(PageList<BannerEntity> result);
    void onGetDesLabSuccess(PageList<BaseLabelEntity> result);
    void onGetInfoSuccess(DesEntity result);

    void onGetCitySuccess(PageList<SixTeenEntity> result);

    void onGetDataFail();

}
