/*
 * Issues the two network requests behind the strategy list screen and reports the results through
 * the IStrategyListModel callbacks. getStrategyListData sends an encrypted GET with location, tag,
 * name and paging values, and switches results to the main thread. BaseListObserver then calls the
 * method that matches the case: refresh or load-more, with data or empty, and whether more pages
 * follow. getLabelData fetches the guideline tags and prepends an "all" entry before passing them
 * on. Both requests register their subscriptions with addDisposable.
 */
package com.zennelix.module_home.strategy.list;

import com.jalvotec.lib_common.views.bean.home.StrategyEntity;
import com.jalvotec.lib_common.views.bean.label.LabelUnify;
import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.schedulers.CommonSchedulers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

public class StrategyListModel extends BasePageModel<IStrategyListModel> {

    /**
     * BaseListObserver receives page and pageSize and calls one of the refresh or load-more
     * methods below.
     */
    public void getStrategyListData(boolean refresh, double longitude, double latitude, String tagId, String name, int page, int pageSize) {
        RxHttp.getEncrypt("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline")
                .add("longitude", longitude)
                .add("latitude", latitude)
                .add("tagId", tagId)
                .add("name", name)
                .add("page", page)
                .add("pageSize", pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(StrategyEntity.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<StrategyEntity>>(page, pageSize) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onMoreDataNoNextPage(PageList<StrategyEntity> strategyEntityPageList) {
                        // On the last page the items are delivered first, and then onLoadMoreEmpty
                        // signals that no further pages follow, keyed by the request path.
                        mImodel.onLoadSuccess(false, strategyEntityPageList.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline");
                    }

                    @Override
                    public void onLoadMoreDataSuccess(PageList<StrategyEntity> strategyEntityPageList) {
                        mImodel.onLoadSuccess(false, strategyEntityPageList.getList());
                    }

                    @Override
                    public void onRefreshDataNoNextPage(PageList<StrategyEntity> strategyEntityPageList) {
                        // A refresh that is also the only page: the list is replaced and load-more
                        // is marked finished in the same pass.
                        mImodel.onLoadSuccess(true, strategyEntityPageList.getList());
                        mImodel.onLoadMoreEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline");
                    }

                    @Override
                    public void onRefreshDataSuccess(PageList<StrategyEntity> strategyEntityPageList) {
                        mImodel.onLoadSuccess(true, strategyEntityPageList.getList());
                    }

                    @Override
                    public void onRefreshDataEmpty() {
                        // An empty refresh reports only onLoadEmpty; no onLoadSuccess is sent for
                        // it.
                        mImodel.onLoadEmpty("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline");
                    }

                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        // Errors from this request go to loadMoreFail with the server's message,
                        // whether the call was a refresh or a load-more.
                        mImodel.loadMoreFail("wlruntime/destination_information/applications/destination_bag/forms/destination_bag_guideline", errorInfo.getErrorMsg());
                    }
                });
    }

    public void getLabelData() {
        // Unlike the list request, this chain has no io2main compose, so onNext is not switched to
        // the main thread here.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag")
                .add("form_model_code", "destination_bag_guideline")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(LabelUnify.class)
                .subscribe(new Observer<PageList<LabelUnify>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PageList<LabelUnify> labelUnifyPageList) {
                        // The added entry carries only a name. Putting it at index 0 makes it the
                        // label strip's default selection, since that adapter starts at position
                        // 0.
                        LabelUnify labelUnify = new LabelUnify();
                        labelUnify.getVariables().setName("全部");
                        labelUnifyPageList.getList().add(0, labelUnify);
                        mImodel.onGetLabelSuccess(labelUnifyPageList.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Label failures go through loadFail rather than loadMoreFail, and the
                        // throwable's message may be null.
                        mImodel.loadFail("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
