/*
 * Sends the hot-event list, banner and label GET requests and forwards each response to the
 * IHotModel callback held in mImodel. getData builds a paged query with fixed location and paging
 * fields plus optional filters. Its BaseListObserver hooks map each outcome to onGetDataSuccess,
 * onLoadEmpty, onLoadMoreEmpty or a failure callback. banner and hotLabel are Unit properties
 * whose getters fire a request on every read. Every subscription is handed to addDisposable as
 * soon as it starts.
 */
package com.zennelix.module_home.hot

import android.text.TextUtils
import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.base.BaseApi
import com.zennelix.base.bean.response.BannerEntity
import com.zennelix.base.bean.response.BaseLabelEntity
import com.zennelix.base.mvvm.model.BasePageModel
import com.zennelix.base.observer.BaseListObserver
import com.zennelix.base.observer.BaseObserver
import com.zennelix.module_home.hot.bean.HotEventEntity
import io.reactivex.rxjava3.disposables.Disposable
import rxhttp.RxHttp

/**
 * mImodel must be non-null whenever a response arrives, since every callback dereferences it with
 * !!.
 */
class HotEventModel : BasePageModel<IHotModel>() {

    /**
     * page, pageSize, latitude and longitude are always sent, with latitude and longitude
     * defaulting to 0.0. The four string filters are added only when non-empty; for example tagId
     * = "7" with the other filters left at "" sends just page, pageSize, latitude, longitude and
     * tagId.
     */
    fun getData(latitude: Double = 0.0, longitude: Double=0.0,year: String = "", date: String = "", page: Int,
                pageSize: Int = 10, tagId: String="",destination: String="") {
        val param = RxHttp.get(HotApi.DataApi)
            .add("page", page)
            .add("pageSize", pageSize)
            .add("latitude", latitude)
            .add("longitude", longitude)
        // An empty filter leaves its parameter out of the query entirely rather than sending a
        // blank value.
        if (!TextUtils.isEmpty(destination)){
            param.add("destination",destination)
        }
        if (!TextUtils.isEmpty(tagId)){
            param.add("tagId",tagId)
        }
        if (!TextUtils.isEmpty(date)){
            param.add("date",date)
        }
        if (!TextUtils.isEmpty(year)){
            param.add("year",year)
        }
        // The observer is built with page and pageSize; BaseListObserver decides which of the
        // hooks below runs for a given response.
        param.setDomainToyjyUrlIfAbsent() .asResponsePageList(HotEventEntity::class.java)
            .subscribe(object : BaseListObserver<PageList<HotEventEntity>>(page, pageSize) {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Refresh hooks pass true and load-more hooks pass false, which the view model
                // uses to choose between mListData and mListMoreData.
                override fun onRefreshDataSuccess(t: PageList<HotEventEntity>) {
                    mImodel!!.onGetDataSuccess(true, t)
                }

                override fun onLoadMoreDataSuccess(t: PageList<HotEventEntity>) {
                    mImodel!!.onGetDataSuccess(false, t)
                }

                // A last page is still delivered before onLoadMoreEmpty signals that no further
                // page exists.
                override fun onMoreDataNoNextPage(t: PageList<HotEventEntity>) {
                    mImodel!!.onGetDataSuccess(false, t)
                    mImodel!!.onLoadMoreEmpty("")
                }

                override fun onRefreshDataNoNextPage(t: PageList<HotEventEntity>) {
                    mImodel!!.onGetDataSuccess(true, t)
                    mImodel!!.onLoadMoreEmpty("")
                }

                // An empty first page reports only onLoadEmpty, with no data callback.
                override fun onRefreshDataEmpty() {
                    mImodel!!.onLoadEmpty("")
                }


                override fun onComplete() {
                }

                // The page number picks the failure path: page 1 goes to loadFail, while page 3
                // goes to loadMoreFail. Both use HotApi.DataApi as the id, and e!! throws if the
                // error is null.
                override fun onError(e: Throwable?) {
                    if (page > 1) mImodel!!.loadMoreFail(HotApi.DataApi, e!!.message) else mImodel!!.loadFail(HotApi.DataApi, e!!.message)
                }
            })

    }

    /**
     * Each read fires a banner request with fixed status 0, the form code and descending sort
     * weight; the property itself yields only Unit.
     */
    val banner: Unit
        get() {
            RxHttp.get(BaseApi.BannerApi)
                .add("status",0)
                .add("form_code","destination_bag_activity")
                .add("sort_weight","desc")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(BannerEntity::class.java).subscribe(object :
                    BaseObserver<PageList<BannerEntity>>() {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    // Banner failures are reported under HotApi.DataApi, the same id that list
                    // failures use.
                    override fun onError(e: Throwable?) {
                        mImodel!!.loadFail(HotApi.DataApi, e!!.message)
                    }

                    override fun onComplete() {}
                    override fun onNext(bannerEntityPageList: PageList<BannerEntity>) {
                        mImodel!!.onGetBannerSuccess(bannerEntityPageList)
                    }
                })

        }

    /**
     * Every read fires a label request for the same form code as the banner. Failures are reported
     * under "destination_bag_activity".
     */
    val hotLabel: Unit
        get() {

            RxHttp.get(BaseApi.LabelApi)
                .add("form_model_code","destination_bag_activity")
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(BaseLabelEntity::class.java).subscribe(object :
                    BaseObserver<PageList<BaseLabelEntity>>() {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }
                    override fun onError(e: Throwable?) {
                        mImodel!!.loadFail("destination_bag_activity", e!!.message)
                    }

                    override fun onComplete() {}
                    // The label page is forwarded unchanged to onGetTypeSuccess.
                    override fun onNext(bannerEntityPageListBase: PageList<BaseLabelEntity>) {
                        mImodel!!.onGetTypeSuccess(bannerEntityPageListBase)
                    }
                })

        }


}
