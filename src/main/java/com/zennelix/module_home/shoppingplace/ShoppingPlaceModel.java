/*
 * Issues the shopping-place network requests with RxHttp and reports each outcome through the
 * IShoppingPlaceModel callbacks held in mImodel. Two requests hit the same shopping endpoint. One
 * is paged and filtered by location and hot=1, and BaseListObserver sorts its refresh and
 * load-more outcomes. The other is filtered by tag and delivers its page as a single batch. Labels
 * and banners come from their own endpoints, each subscription is handed to addDisposable, and
 * failures are reported with the endpoint path as key.
 */
package com.zennelix.module_home.shoppingplace;

import com.jalvotec.lib_common.views.bean.banner.BannerUnify;
import com.jalvotec.lib_common.views.bean.home.ShoppingPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.observer.BaseObserver;
import com.zennelix.base.schedulers.CommonSchedulers;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

/**
 * ShoppingPlaceModel, 购物去处页面的数据加载
 **/
public class ShoppingPlaceModel extends BasePageModel<IShoppingPlaceModel> {

    /**
     * 类说明：首页加载数据, 可以兼容有下拉刷新的列表
     *
     * @param isRefresh 刷新
     * @param pageIndex 页码
     * @param pageSize  多少条
     **/
    public void getShoppingPlaceListData(boolean isRefresh, double lon, double lat, int pageIndex, int pageSize) {
        // Encrypted GET limited to the current destination and hot entries, carrying the given
        // coordinates and paging values.
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping")
                .add("inCurrentDestination", true)
                .add("hot", 1)
                .add("longitude", lon)
                .add("latitude", lat)
                .add("page", pageIndex)
                .add("pageSize", pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(ShoppingPlaceEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<ShoppingPlaceEntity>>(pageIndex, pageSize) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base model's disposable tracking.
                        addDisposable(d);
                    }

                    @Override
                    public void onMoreDataNoNextPage(PageList<ShoppingPlaceEntity> data) {
                        // A last page still delivers its items as an append before load-more is
                        // reported as exhausted for this endpoint.
                        mImodel.onLoadSuccess(false, data.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping");
                    }

                    @Override
                    public void onLoadMoreDataSuccess(PageList<ShoppingPlaceEntity> data) {
                        mImodel.onLoadSuccess(false, data.getList());
                    }

                    @Override
                    public void onRefreshDataNoNextPage(PageList<ShoppingPlaceEntity> data) {
                        // On refresh the items replace the list, and the same exhausted signal
                        // follows when there is no next page.
                        mImodel.onLoadSuccess(true, data.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping");
                    }

                    @Override
                    public void onRefreshDataSuccess(PageList<ShoppingPlaceEntity> data) {
                        mImodel.onLoadSuccess(true, data.getList());
                    }

                    @Override
                    public void onRefreshDataEmpty() {
                        // A refresh that returns nothing reports the empty state instead of
                        // delivering a list.
                        mImodel.onLoadEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping");
                    }

                    @Override
                    public void onRefreshDataError() {
                        mImodel.onRefreshError("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping");
                    }

                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        // An error reaching this callback is reported as a load-more failure
                        // carrying the server's message.
                        mImodel.loadMoreFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping", errorInfo.getErrorMsg());
                    }
                });
    }

    /**
     * 类说明：首页加载数据, 有标签筛选
     *
     * @param tagId     标签
     * @param pageIndex 页码
     * @param pageSize  多少条
     **/
    public void getShoppingPlaceListData(String tagId, int pageIndex, int pageSize) {
        // Same endpoint without the location or hot filters, narrowed only by tagId.
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping")
                .add("tagId", tagId)
                .add("page", pageIndex)
                .add("pageSize", pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(ShoppingPlaceEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseObserver<PageList<ShoppingPlaceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<ShoppingPlaceEntity> listBaseResponse) {
                        // Whatever page arrives goes to onLoadSuccessWithOnePage as one batch,
                        // with no refresh or append distinction.
                        mImodel.onLoadSuccessWithOnePage(listBaseResponse.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the base observer and are reported to mImodel, keyed by the endpoint path.
                        super.onError(e);
                        mImodel.loadFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping", e.getMessage());
                    }
                });
    }

    /**
     * 类说明：筛选数据
     **/
    public void getLabelData() {
        // Plain GET for this form's labels with status 0, sorted by weight in descending order.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag")
                .add("form_model_code", "destination_bag_shopping")
                .add("status", 0)
                .add("sort_weight", "desc")//desc: 降序
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(LabelUnify.class)
                .subscribe(new BaseObserver<PageList<LabelUnify>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<LabelUnify> labelUnifyPageList) {
                        // A blank label named 推荐 is inserted at index 0 of the server list, so
                        // three server tags reach the callback as four with 推荐 first. This
                        // requires the list from getList to accept insertion.
                        List<LabelUnify> list = labelUnifyPageList.getList();
                        LabelUnify labelUnify = new LabelUnify();
                        labelUnify.getVariables().setName("推荐");
                        list.add(0, labelUnify);
                        mImodel.onGetLabelSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Label failures are keyed by the tag endpoint path.
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 类说明：获取广告位信息
     **/
    public void getBannerData() {
        // Banners are requested for the shopping form code.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_banner")
                .add("form_code", "destination_bag_shopping")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(BannerUnify.class)
                .subscribe(new BaseObserver<PageList<BannerUnify>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<BannerUnify> bannerUnifyPageList) {
                        // The banner list is passed on as received.
                        mImodel.onGetBannerSuccess(bannerUnifyPageList.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Banner failures are keyed by the banner endpoint path.
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_banner", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
