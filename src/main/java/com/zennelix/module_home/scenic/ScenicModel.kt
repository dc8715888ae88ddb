/*
 * Fetches scenic-area data over RxHttp and reports each result to the listener held in mImodel.
 * Every request goes through setDomainToyjyUrlIfAbsent, is parsed as a PageList, and hands its
 * subscription to addDisposable on subscribe. The two list calls share one endpoint. The hot call
 * adds hot=1 and routes every outcome to onHotLoadSuccess, while the main call adds optional
 * filters and splits results between refresh and load-more callbacks. Results arrive through
 * mImodel!!, so a listener must be attached before any response comes back, or the callback
 * throws.
 */
package com.zennelix.module_home.scenic

import android.text.TextUtils
import com.jalvotec.lib_common.views.bean.label.LabelUnify
import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.base.BaseApi
import com.zennelix.base.bean.response.BannerEntity
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.mvvm.model.BasePageModel
import com.zennelix.base.observer.BaseListObserver
import com.zennelix.base.observer.BaseObserver
import com.zennelix.module_home.scenic.bean.ScenicEntity
import com.zennelix.module_home.sixteen.CityApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import rxhttp.RxHttp

class ScenicModel() : BasePageModel<IScenicModel>() {

    //获取城市列表
    fun getCity() {
        // Always asks for the first page of 20 cities with no paging, and errors report the
        // endpoint constant as the failure id.
        RxHttp.get(CityApi.SixTeenCtiyApi)
            .add("page", 1)
            .add("pageSize", 20)
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(SixTeenEntity::class.java)
            .subscribe(object : BaseObserver<PageList<SixTeenEntity>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(sixTeenEntityPageList: PageList<SixTeenEntity>) {
                    // Without observeOn, this callback is not moved to the main thread; the
                    // ViewModel stores results with postValue, which accepts any thread.
                    mImodel!!.onGetDataSuccess(sixTeenEntityPageList)
                }

                override fun onError(e: Throwable) {
                    mImodel!!.loadFail(CityApi.SixTeenCtiyApi, e.message)
                }

                override fun onComplete() {

                }

            })
    }

    //获取banner 图
    fun getBanner() {
        // Requests banners for the scenic-area form with status 0, sorted by descending weight;
        // unlike the other calls, it subscribes with a plain Observer.
        RxHttp.get(BaseApi.BannerApi)
            .add("status", 0)
            .add("form_code", "destination_bag_scenic_area")
            .add("sort_weight", "desc")
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(BannerEntity::class.java)
            .subscribe(object : Observer<PageList<BannerEntity>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(bannerEntityPageList: PageList<BannerEntity>) {
                    mImodel!!.onGetBannerSuccess(bannerEntityPageList)
                }

                override fun onError(e: Throwable) {
                    mImodel!!.loadFail("destination_bag_scenic_area", e.message)
                }

                override fun onComplete() {
                }

            })
    }

    //获取标签列表
    fun getLabelData() {
        // Fetches the tags configured for the scenic-area form model.
        RxHttp.get("wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag")
            .add("form_model_code", "destination_bag_scenic_area")
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(LabelUnify::class.java)
            .subscribe(object : BaseObserver<PageList<LabelUnify>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(sixTeenEntityPageList: PageList<LabelUnify>) {
                    // Only the page's list is passed on, and its paging fields are dropped.
                    mImodel!!.onGetLabelSuccess(sixTeenEntityPageList.list)
                }

                override fun onError(e: Throwable) {
                    mImodel!!.loadFail(
                        "wlruntime/wltong/applications/destination_bag/forms/destination_bag_tag",
                        e.message
                    )
                }

                override fun onComplete() {

                }

            })
    }

    //获取热门列表
    fun getHotListData(page: Int, pageSize: Int, lat: Double, lon: Double, tagId: String?) {
        // Same endpoint as getListData, narrowed with hot=1 and the current destination; only the
        // tag filter carries over, and the other main-list filters are never sent.
        val mRxHttpNoBodyParam = RxHttp.get("/wlruntime/scenicSpot/findList")
            .add("hot", 1)
            .add("page", page)
            .add("pageSize", pageSize)
            .add("latitude", lat)
            .add("longitude", lon)
            .add("inCurrentDestination", true)
        // An empty or null tag leaves tag_id out of the query rather than sending an empty value.
        if (!TextUtils.isEmpty(tagId)) mRxHttpNoBodyParam.add("tag_id", tagId)
        mRxHttpNoBodyParam
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(ScenicEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseListObserver<PageList<ScenicEntity>>(page, pageSize) {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    // Any hot-list failure, on any page, goes to loadFail with the fixed id fail,
                    // the same path as a failed first page of the main list.
                    mImodel!!.loadFail("fail", e.message)
                }

                // The hot block is one page of its own: every outcome goes to the hot list, and the
                // main list's paging is left alone.
                override fun onMoreDataNoNextPage(data: PageList<ScenicEntity>) {
                    mImodel!!.onHotLoadSuccess(data)
                }

                override fun onLoadMoreDataSuccess(data: PageList<ScenicEntity>) {
                    mImodel!!.onHotLoadSuccess(data)
                }

                override fun onRefreshDataNoNextPage(data: PageList<ScenicEntity>) {
                    mImodel!!.onHotLoadSuccess(data)
                }

                override fun onRefreshDataSuccess(data: PageList<ScenicEntity>) {
                    mImodel!!.onHotLoadSuccess(data)
                }

                override fun onRefreshDataEmpty() {
                    // An empty first page posts a new empty PageList, so the hot block is cleared
                    // rather than keeping stale items.
                    mImodel!!.onHotLoadSuccess(PageList())
                }
            })
    }

    //获取列表数据
    fun getListData(
        page: Int,
        pageSize: Int,
        lat: Double,
        lon: Double,
        tagId: String?,
        address: String?,
        destination: String?,
        hotelLevel: String?,
        keyword: String?,
        sortValue: Int
    ) {
        // Latitude and longitude are always sent, even at their 0.0 defaults.
        val mRxHttpNoBodyParam = RxHttp.get("/wlruntime/scenicSpot/findList")
            .add("page", page)
            .add("pageSize", pageSize)
            .add("latitude", lat)
            .add("longitude", lon)
            .add("inCurrentDestination", true)
        // Each text filter is added only when non-empty, so a cleared filter is simply left out of
        // the query.
        if (!TextUtils.isEmpty(tagId)) mRxHttpNoBodyParam.add("tag_id", tagId)
        if (!TextUtils.isEmpty(address)) mRxHttpNoBodyParam.add("address", address)
        if (!TextUtils.isEmpty(destination)) mRxHttpNoBodyParam.add("destination", destination)
        if (!TextUtils.isEmpty(hotelLevel)) mRxHttpNoBodyParam.add("hotel_level", hotelLevel)
        if (!TextUtils.isEmpty(keyword)) mRxHttpNoBodyParam.add("keyword", keyword)
        // Only positive values are sent; for example, 2 becomes sortValue=2, while 0 sends
        // nothing.
        if (sortValue > 0) mRxHttpNoBodyParam.add("sortValue", sortValue)
        mRxHttpNoBodyParam
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(ScenicEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseListObserver<PageList<ScenicEntity>>(page, pageSize) {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    // The page number picks the failure path: a failed page 1 goes to loadFail,
                    // which toasts, while a failed page 3 goes to loadMoreFail instead.
                    if (page > 1) mImodel!!.loadMoreFail("fail", e.message) else mImodel!!.loadFail("fail", e.message)
                }

                override fun onMoreDataNoNextPage(data: PageList<ScenicEntity>) {
                    // The final page's items are delivered first, then onLoadMoreEmpty signals
                    // that no next page follows.
                    mImodel!!.onLoadSuccess(false, data)
                    mImodel!!.onLoadMoreEmpty("/wlruntime/video/pager/destination_bag/destination_bag_video")
                }

                override fun onLoadMoreDataSuccess(data: PageList<ScenicEntity>) {
                    mImodel!!.onLoadSuccess(false, data)
                }

                override fun onRefreshDataNoNextPage(data: PageList<ScenicEntity>) {
                    // A single-page result counts as a refresh that replaces the list and also
                    // ends paging at once.
                    mImodel!!.onLoadSuccess(true, data)
                    mImodel!!.onLoadMoreEmpty("/wlruntime/video/pager/destination_bag/destination_bag_video")
                }

                override fun onRefreshDataSuccess(data: PageList<ScenicEntity>) {
                    mImodel!!.onLoadSuccess(true, data)
                }

                override fun onRefreshDataEmpty() {
                    // A first page with no items skips onLoadSuccess, so the list is cleared by
                    // onLoadEmpty rather than by an empty refresh.
                    mImodel!!.onLoadEmpty("Hotel")
                }
            })
    }
}
