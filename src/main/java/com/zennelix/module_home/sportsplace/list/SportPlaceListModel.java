/*
 * Fetches sports venues and their filter labels over HTTP, and reports each outcome to the view
 * model through the ISportPlaceListModel callbacks held in mImodel. The venue request sends the
 * location, tag id, search name and page numbers. It switches threads with io2main, and a
 * BaseListObserver built with page and pageSize picks which of its callbacks runs. Both
 * subscriptions are registered with addDisposable. The label request puts an extra first label in
 * front before handing the list on.
 */
package com.zennelix.module_home.sportsplace.list;

import com.jalvotec.lib_common.views.bean.home.SportPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.schedulers.CommonSchedulers;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

public class SportPlaceListModel extends BasePageModel<ISportPlaceListModel> {

    /**
     * The refresh or load-more flag passed to mImodel comes from which observer callback fires.
     */
    public void getSportPlaceListData(boolean isRefresh,double lon,double lat, String tagId, String name , int page , int pageSize) {
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium")
                .add("inCurrentDestination", true)
                .add("longitude",lon)
                .add("latitude", lat)
                .add("tagId", tagId)
                .add("name", name)
                .add("page", page)
                .add("pageSize", pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(SportPlaceEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<SportPlaceEntity>>(page,pageSize) {
                               @Override
                               public void onSubscribe(@NonNull Disposable d) {
                                   addDisposable(d);
                               }

                               @Override
                               public void onMoreDataNoNextPage(PageList<SportPlaceEntity> sportPlaceEntityPageList) {
                                   mImodel.onLoadSuccess(false,sportPlaceEntityPageList.getList());
                                   mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium");

                               }

                               @Override
                               public void onLoadMoreDataSuccess(PageList<SportPlaceEntity> sportPlaceEntityPageList) {
                                   mImodel.onLoadSuccess(false,sportPlaceEntityPageList.getList());
                               }

                               @Override
                               public void onRefreshDataNoNextPage(PageList<SportPlaceEntity> sportPlaceEntityPageList) {
                                   mImodel.onLoadSuccess(true,sportPlaceEntityPageList.getList());
                                   mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium");

                               }

                               @Override
                               public void onRefreshDataSuccess(PageList<SportPlaceEntity> sportPlaceEntityPageList) {
                                   mImodel.onLoadSuccess(true,sportPlaceEntityPageList.getList());
                               }

                               @Override
                               public void onRefreshDataEmpty() {
                                   mImodel.onLoadEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium");


                               }

                               @Override
                               public void onErrorX(ErrorInfo errorInfo) {
                                   mImodel.loadMoreFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_stadium", errorInfo.getErrorMsg());
                               }
                           }
                );
    }

    public void getLabelData(){
        // No scheduler is composed here, so these callbacks are not moved to the main thread. The
        // view model's postValue delivers to the main thread regardless.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag")
                .add("form_model_code","destination_bag_stadium")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(LabelUnify.class)
                .subscribe(new Observer<PageList<LabelUnify>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<LabelUnify> labelUnifyPageList) {
                        // A blank LabelUnify named "全部" (All) goes in at index 0, so 3 server
                        // labels become 4 items. This changes the returned list itself, so that
                        // list must be mutable.
                        LabelUnify unify = new LabelUnify();
                        unify.getVariables().setName("全部");
                        labelUnifyPageList.getList().add(0, unify);
                        mImodel.onGetLabelSuccess(labelUnifyPageList.getList());

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag",e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
