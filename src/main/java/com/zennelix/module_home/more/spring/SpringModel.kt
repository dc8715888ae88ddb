/*
 * Fetches hot-spring data over RxHttp: a filtered, paged list, a tag-only list, labels, banners
 * and cities. Each method builds a GET request, calls setDomainToyjyUrlIfAbsent, parses a PageList
 * and subscribes an observer that passes its Disposable to addDisposable and forwards the result
 * or error to mImodel. Every result and error callback dereferences mImodel with !!, so it must be
 * set before any response arrives. Only getData separates first and later pages.
 */
package com.zennelix.module_home.more.spring

import android.text.TextUtils

import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.base.BaseApi
import com.zennelix.base.bean.response.BannerEntity
import com.zennelix.base.bean.response.BaseLabelEntity
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.mvvm.model.BasePageModel
import com.zennelix.base.observer.BaseListObserver
import com.zennelix.base.observer.BaseObserver
import com.zennelix.module_home.more.spring.bean.SpringEntity
import com.zennelix.module_home.sixteen.CityApi

import io.reactivex.rxjava3.disposables.Disposable

import rxhttp.RxHttp
import rxhttp.RxHttpNoBodyParam

class SpringModel : BasePageModel<ISpringModel>() {

    /**
     * Defaults leave filters out: hot -1, null or zero-length strings and a false
     * inCurrentDestination omit their parameters, while inCurrentDestination, page and pageSize
     * are always sent.
     */
    fun getData(
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        inCurrentDestination: Boolean = false,
        page: Int = 1,
        pageSize: Int = 10,
        hot: Int = -1,
        name: String? = "",
        tagId: String? = "",
        destination: String? = ""
    ) {
        val param: RxHttpNoBodyParam = RxHttp.get(SpringApi.DataApi)
            .add("inCurrentDestination", inCurrentDestination)
            .add("page", page)
            .add("pageSize", pageSize)
        // Coordinates go out only when inCurrentDestination is true and each is strictly positive,
        // so a 0.0 default or a negative value such as longitude -73.5 is omitted independently of
        // the other.
        if (inCurrentDestination) {
            //位置
            if (longitude > 0.0) param.add("longitude", longitude)
            if (latitude > 0) param.add("latitude", latitude)
        }
        //热门
        if (hot != -1) param.add("hot", hot)
        //名称
        if (!TextUtils.isEmpty(name)) param.add("name", name)
        // TextUtils.isEmpty is true for null and for a zero-length string, so name, destination
        // and tagId are added only when they hold text.
        if (!TextUtils.isEmpty(destination)) param.add("destination", destination)
        //标签
        if (!TextUtils.isEmpty(tagId)) param.add("tagId", tagId)
        param.setDomainToyjyUrlIfAbsent()
            .asResponsePageList<SpringEntity>()
            .subscribe(object : BaseListObserver<PageList<SpringEntity>>(page, pageSize) {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onRefreshDataEmpty() {
                    mImodel!!.onLoadEmpty("")
                }

                override fun onRefreshDataSuccess(t: PageList<SpringEntity>) {
                    mImodel!!.onGetDataSuccess(true, t)
                }

                override fun onLoadMoreDataSuccess(t: PageList<SpringEntity>) {
                    mImodel!!.onGetDataSuccess(false, t)
                }

                // When a page is also the last, the data is delivered first, then onLoadMoreEmpty
                // reports that no further page exists.
                override fun onRefreshDataNoNextPage(t: PageList<SpringEntity>) {
                    mImodel!!.onGetDataSuccess(true, t)
                    mImodel!!.onLoadMoreEmpty("")
                }

                override fun onMoreDataNoNextPage(t: PageList<SpringEntity>) {
                    mImodel!!.onGetDataSuccess(false, t)
                    mImodel!!.onLoadMoreEmpty("")
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable?) {
                    // A failure on page 2 or later goes to loadMoreFail, page 1 or below to
                    // loadFail, both keyed by SpringApi.DataApi; e!! throws if the error is null.
                    if (page > 1) mImodel!!.loadMoreFail(SpringApi.DataApi, e!!.message) else mImodel!!.loadFail(SpringApi.DataApi, e!!.message)
                }
            })
    }


    fun getTagData(tagId: String? = "") {
        // Uses the same endpoint as getData but sends only tagId, even when empty, with no paging
        // parameters, and reports through onGetTagDataSuccess.
        RxHttp.get(SpringApi.DataApi)
            .add("tagId", tagId)
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList<SpringEntity>()
            .subscribe(object : BaseObserver<PageList<SpringEntity>>() {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(data: PageList<SpringEntity>) {
                    mImodel!!.onGetTagDataSuccess(data)
                }

                override fun onError(e: Throwable?) {
                    mImodel!!.loadFail(SpringApi.DataApi, e!!.message)
                }

                override fun onComplete() {

                }
            })
    }

    fun getSpringLabel() {
        RxHttp.get(BaseApi.LabelApi)
            .add("form_model_code", "destination_bag_hot_spring")
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList<BaseLabelEntity>()
            .subscribe(object : BaseObserver<PageList<BaseLabelEntity>>() {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(bannerEntityPageListBase: PageList<BaseLabelEntity>) {
                    mImodel!!.onGetTypeSuccess(bannerEntityPageListBase)
                }


                override fun onError(e: Throwable?) {
                    // Uses the form code as the failure id, which getBanner shares, so loadFail
                    // cannot tell these two failures apart by id.
                    mImodel!!.loadFail("destination_bag_hot_spring", e!!.message)
                }

                override fun onComplete() {
                }
            })
    }

    fun getBanner() {
        // Requests banners with status 0 for the same form code, with sort_weight sent as desc.
        RxHttp.get(BaseApi.BannerApi)
            .add("status", 0)
            .add("form_code", "destination_bag_hot_spring")
            .add("sort_weight", "desc")
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList<BannerEntity>()
            .subscribe(object : BaseObserver<PageList<BannerEntity>>() {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(bannerEntityPageList: PageList<BannerEntity>) {
                    mImodel!!.onGetBannerSuccess(bannerEntityPageList)
                }


                override fun onError(e: Throwable?) {
                    mImodel!!.loadFail("destination_bag_hot_spring", e!!.message)
                }

                override fun onComplete() {
                }
            })
    }

    fun getCity() {
        // Always asks for page 1 with 20 cities; no later page is requested here.
        RxHttp.get(CityApi.SixTeenCtiyApi)
            .add("page", 1)
            .add("pageSize", 20)
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList<SixTeenEntity>()
            .subscribe(object : BaseObserver<PageList<SixTeenEntity>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(sixTeenEntityPageList: PageList<SixTeenEntity>) {
                    mImodel!!.onGetCitySuccess(sixTeenEntityPageList)
                }


                override fun onError(e: Throwable?) {
                    mImodel!!.loadFail(CityApi.SixTeenCtiyApi, e!!.message)
                }

                override fun onComplete() {

                }
            })
    }
}
