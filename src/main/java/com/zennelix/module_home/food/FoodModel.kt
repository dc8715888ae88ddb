/*
 * Builds the food module's network requests (the paged food list, a city list, banners and food
 * tags) and hands each result to the IFoodModel held in mImodel. Every request chains RxHttp
 * parameters, calls setDomainToyjyUrlIfAbsent, parses the body as a PageList of one entity type
 * and subscribes with an observer that passes its subscription to addDisposable. Only the food
 * list is paged and switched by CommonSchedulers.io2main. mImodel must be set before any response
 * arrives, since each callback dereferences it with !!.
 */
package com.zennelix.module_home.food

import android.text.TextUtils

import com.jalvotec.lib_network.entity.ErrorInfo
import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.base.BaseApi
import com.zennelix.base.bean.response.BannerEntity
import com.zennelix.base.bean.response.BaseLabelEntity
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.mvvm.model.BasePageModel
import com.zennelix.base.observer.BaseListObserver
import com.zennelix.base.observer.BaseObserver
import com.zennelix.base.schedulers.CommonSchedulers
import com.zennelix.module_home.food.bean.FoodEntity
import com.zennelix.module_home.sixteen.CityApi

import io.reactivex.rxjava3.disposables.Disposable

import rxhttp.RxHttp
import rxhttp.RxHttpNoBodyParam

class FoodModel : BasePageModel<IFoodModel>() {

    //美食列表
    fun getListData(
        isRefresh: Boolean = true, longitude: Double = 0.0, latitude: Double = 0.0,
        inCurrentDestination: Boolean = false, page: Int = 1, pageSize: Int = 10, name: String? = "", tagId: String? = "", destination: String? = ""
    ) {
        // inCurrentDestination, page and pageSize are always sent; every other filter is added
        // only when it carries a value.
        val param = RxHttp.getEncrypt("wlruntime/wltong/applications/destination_bag/forms/destination_bag_food")
            .add("inCurrentDestination", inCurrentDestination)
            .add("page", page)
            .add("pageSize", pageSize)
        // Coordinates are sent only for a current-destination query and only when strictly
        // positive: with longitude 116.4 and latitude 0.0 just longitude is added, the 0.0
        // defaults send neither, and negative values are left out too.
        if (inCurrentDestination) {
            if (longitude > 0) {
                param.add("longitude", longitude)
            }
            if (latitude > 0) {
                param.add("latitude", latitude)
            }
        }
        // TextUtils.isEmpty is true for both null and an empty string, so the default "" or a null
        // name, destination or tagId leaves that parameter out.
        if (!TextUtils.isEmpty(name)) {
            param.add("name", name)
        }
        if (!TextUtils.isEmpty(destination)) {
            param.add("destination", destination)
        }
        if (!TextUtils.isEmpty(tagId)) {
            param.add("tagId", tagId)
        }
        param.setDomainToyjyUrlIfAbsent()
            .asResponsePageList(FoodEntity::class.java)
            .compose(CommonSchedulers.io2main())
            .subscribe(object : BaseListObserver<PageList<FoodEntity>>(page, pageSize) {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Each override picks the target list. Refresh callbacks pass true to
                // onLoadSuccess and load-more callbacks pass false. Both no-next-page callbacks
                // deliver their data first and then report onLoadMoreEmpty.
                override fun onMoreDataNoNextPage(list: PageList<FoodEntity>) {
                    mImodel!!.onLoadSuccess(false, list.list)
                    mImodel!!.onLoadMoreEmpty("")
                }

                override fun onLoadMoreDataSuccess(list: PageList<FoodEntity>) {
                    mImodel!!.onLoadSuccess(false, list.list)
                }

                override fun onRefreshDataNoNextPage(list: PageList<FoodEntity>) {
                    mImodel!!.onLoadSuccess(true, list.list)
                    mImodel!!.onLoadMoreEmpty("")
                }

                override fun onRefreshDataSuccess(list: PageList<FoodEntity>) {
                    mImodel!!.onLoadSuccess(true, list.list)
                }

                // An empty first page goes to onLoadEmpty rather than onLoadSuccess, so the view
                // model can clear its list.
                override fun onRefreshDataEmpty() {
                    mImodel!!.onLoadEmpty("")
                }

                // A failure on any page, whether refresh or load more, goes through loadMoreFail
                // with an empty id and the error message.
                override fun onErrorX(errorInfo: ErrorInfo) {
                    mImodel!!.loadMoreFail("", errorInfo.errorMsg)
                }
            })
    }

    // 获取16城
    fun getCity() {
        // Always asks for page 1 with a page size of 20; there is no parameter to request further
        // pages.
        RxHttp.get(CityApi.SixTeenCtiyApi)
            .add("page", 1)
            .add("pageSize", 20)
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(SixTeenEntity::class.java)
            .subscribe(object : BaseObserver<PageList<SixTeenEntity>>() {
                override fun onSubscribe(d: Disposable?) {
                    addDisposable(d)
                }

                override fun onNext(sixTeenEntityPageList: PageList<SixTeenEntity>?) {
                    mImodel!!.onGetDataSuccess(sixTeenEntityPageList)
                }

                override fun onError(e: Throwable?) {
                    // The failure id is the city request path; e!! throws if the error arrives as
                    // null.
                    mImodel!!.loadFail(CityApi.SixTeenCtiyApi, e!!.message)
                }

                override fun onComplete() {}
            })
    }

    //美食轮播
    fun getBanner(){
        // Requests banners of the destination_bag_food form with status 0, ordered by sort_weight
        // descending.
        RxHttp.get(BaseApi.BannerApi)
            .add("status", 0)
            .add("form_code", "destination_bag_food")
            .add("sort_weight", "desc")
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(BannerEntity::class.java)
            .subscribe(object : BaseObserver<PageList<BannerEntity>>() {
                override fun onSubscribe(d: Disposable?) {
                    addDisposable(d)
                }

                override fun onNext(bannerEntityPageList: PageList<BannerEntity>?) {
                    mImodel!!.onGetBannerSuccess(bannerEntityPageList)
                }

                override fun onError(e: Throwable?) {
                    // This and getFoodType's failure both use the id "destination_bag_food", so
                    // loadFail cannot tell them apart by id.
                    mImodel!!.loadFail("destination_bag_food",  e!!.message)
                }

                override fun onComplete() {}
            })
    }

    //美食类别
    fun getFoodType(){
        RxHttp.get(BaseApi.LabelApi)
            .add("form_model_code", "destination_bag_food")
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(BaseLabelEntity::class.java)
            .subscribe(object : BaseObserver<PageList<BaseLabelEntity>>() {
                override fun onSubscribe(d: Disposable?) {
                    addDisposable(d)
                }

                override fun onNext(bannerEntityPageListBase: PageList<BaseLabelEntity>?) {
                    mImodel!!.onGetTypeSuccess(bannerEntityPageListBase)
                }

                override fun onError(e: Throwable?) {
                    mImodel!!.loadFail("destination_bag_food",  e!!.message)
                }

                override fun onComplete() {}
            })
    }
}
