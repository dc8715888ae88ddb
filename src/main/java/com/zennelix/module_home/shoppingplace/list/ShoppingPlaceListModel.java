/*
 * Runs the two network requests behind the shopping place list and turns their outcomes into calls
 * on mImodel, the view model. The list request sends location, label, name and paging values. Its
 * BaseListObserver splits outcomes into refresh, load-more, no-next-page, empty and error
 * callbacks, each mapped to interface calls. The label request puts a locally built entry at the
 * front before handing the list over. Both register their subscription with addDisposable.
 */
package com.zennelix.module_home.shoppingplace.list;

import com.jalvotec.lib_common.views.bean.home.ShoppingPlaceEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.schedulers.CommonSchedulers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

public class ShoppingPlaceListModel extends BasePageModel<IShoppingPlaceListModel> {
    /**
     * lon, lat, tagId and name are passed through unchanged, so 0.0 coordinates and a null tag or
     * name are sent as they are.
     */
    public void getShoppingPlaceListData(boolean isRefresh,double lon,double lat,String tagId,String name,int page, int pageSize){
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping")
                .add("inCurrentDestination",true)
                .add("longitude",lon)
                .add("latitude",lat)
                .add("tagId",tagId)
                .add("name",name)
                .add("page", page)
                .add("pageSize",pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(ShoppingPlaceEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<ShoppingPlaceEntity>>(page, pageSize) {

                    @Override
                    public void onSubscribe (Disposable d){
                        addDisposable(d);
                    }
                    @Override
                    public void onMoreDataNoNextPage (PageList < ShoppingPlaceEntity > shoppingPlaceEntityList){
                        mImodel.onLoadSuccess(false, shoppingPlaceEntityList.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping");
                    }

                    @Override
                    public void onLoadMoreDataSuccess (PageList < ShoppingPlaceEntity > shoppingPlaceEntityList){
                        mImodel.onLoadSuccess(false, shoppingPlaceEntityList.getList());
                    }

                    @Override
                    public void onRefreshDataNoNextPage (PageList < ShoppingPlaceEntity > shoppingPlaceEntityList){
                        mImodel.onLoadSuccess(true, shoppingPlaceEntityList.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping");
                    }

                    @Override
                    public void onRefreshDataSuccess (PageList < ShoppingPlaceEntity > shoppingPlaceEntityList){
                        mImodel.onLoadSuccess(true, shoppingPlaceEntityList.getList());
                    }

                    @Override
                    public void onRefreshDataEmpty () {
                        mImodel.onLoadEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping");
                    }

                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        mImodel.loadMoreFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_shopping", errorInfo.getErrorMsg());
                    }
                });
    }

    public void getLabelData(){
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag")
                .add("form_model_code","destination_bag_shopping")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(LabelUnify.class)
                .subscribe(new Observer<PageList<LabelUnify>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<LabelUnify> labelUnifyPageList) {
                        // Inserts a locally built label named 全部 at index 0 of the returned list
                        // itself, so on success the strip starts with it.
                        LabelUnify labelUnify = new LabelUnify();
                        labelUnify.getVariables().setName("全部");
                        labelUnifyPageList.getList().add(0,labelUnify);
                        mImodel.onGetLabelSuccess(labelUnifyPageList.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Label failures go to loadFail, which shows the throwable's message as a
                        // toast.
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
