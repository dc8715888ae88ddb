/*
 * Fetches places and labels through RxHttp and reports the results to the IPlayPlaceListModel held
 * in mImodel. The place request carries location, tag, keyword and paging. BaseListObserver sorts
 * each response into refresh or load-more, with or without a next page, an empty refresh, or an
 * error, and each override forwards that case to mImodel. The label request puts an extra entry in
 * front before handing the list on. Both subscriptions are registered through addDisposable.
 */
package com.zennelix.module_home.playplace.list;

import com.jalvotec.lib_common.views.bean.home.PlayPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.schedulers.CommonSchedulers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

public class PlayPlaceListModel extends BasePageModel<IPlayPlaceListModel> {

    /**
     * lon and lat arrive as 0 when no location fix has succeeded. pageStart and pageSize also go
     * to BaseListObserver along with the request.
     */
    public void getPlayPlaceListData(boolean isRefresh,double lon, double lat,String tagId, String name,int pageStart, int pageSize) {
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun")
                .add("inCurrentDestination",true)
                .add("longitude",lon)
                .add("latitude",lat)
                .add("tagId",tagId)
                .add("name",name)
                .add("page",pageStart)
                .add("pageSize",pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(PlayPlaceEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<PlayPlaceEntity>>(pageStart, pageSize) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onMoreDataNoNextPage(PageList<PlayPlaceEntity> data) {
                        mImodel.onLoadSuccess(false,data.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun");

                    }

                    @Override
                    public void onLoadMoreDataSuccess(PageList<PlayPlaceEntity> data) {
                        mImodel.onLoadSuccess(false,data.getList());
                    }

                    @Override
                    public void onRefreshDataNoNextPage(PageList<PlayPlaceEntity> data) {
                        mImodel.onLoadSuccess(true,data.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun");
                    }

                    @Override
                    public void onRefreshDataSuccess(PageList<PlayPlaceEntity> data) {
                        mImodel.onLoadSuccess(true,data.getList());
                    }

                    @Override
                    public void onRefreshDataEmpty() {
                        // An empty refresh is passed on as onLoadEmpty, which the view model turns
                        // into a null list.
                        mImodel.onLoadEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun");
                    }

                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        // Errors from refreshes and load-mores alike go to loadMoreFail, which
                        // only posts false to onLoadMoreEvent; loadFail is not called here, so no
                        // toast is shown.
                        mImodel.loadMoreFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_fun", errorInfo.getErrorMsg());
                    }
                });
    }

    public void getLabelData() {
        // Uses get rather than getEncrypt, and unlike the list request it applies no
        // CommonSchedulers transformer.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag")
                .add("form_model_code","destination_bag_fun")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(LabelUnify.class)
                .subscribe(new Observer<PageList<LabelUnify>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<LabelUnify> data) {
                        // A new LabelUnify named "全部" is placed at index 0 so it shows first. This
                        // needs data.getList() to be a modifiable list. Its id is whatever the
                        // constructor leaves.
                        LabelUnify labelUnify=new LabelUnify();
                        labelUnify.getVariables().setName("全部");
                        data.getList().add(0,labelUnify);
                        mImodel.onGetLabelSuccess(data.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Label failures reach loadFail, which shows the message as a toast.
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
