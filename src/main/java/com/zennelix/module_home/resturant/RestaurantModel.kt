/*
 * Builds and sends four GET requests with RxHttp: the paged restaurant list, the restaurant
 * labels, the banners and a city list. Each request subscribes an anonymous observer. The observer
 * passes its Disposable to addDisposable and forwards the parsed PageList or the error to the
 * IRestModel callbacks in mImodel, which RestaurantViewModel implements. Only the list request
 * uses BaseListObserver, built with the same page and pageSize. Its callbacks separate a refresh
 * from a load-more and flag the last page. No method returns a result: all data arrives through
 * the callbacks.
 */
package com.zennelix.module_home.resturant

import android.text.TextUtils
import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.base.BaseApi
import com.zennelix.base.bean.response.BannerEntity
import com.zennelix.base.bean.response.BaseLabelEntity
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.mvvm.model.BasePageModel
import com.zennelix.base.observer.BaseListObserver
import com.zennelix.base.observer.BaseObserver
import com.zennelix.module_home.resturant.bean.RestaurantEntity
import com.zennelix.module_home.sixteen.CityApi
import io.reactivex.rxjava3.disposables.Disposable
import rxhttp.RxHttp

class RestaurantModel :BasePageModel<IRestModel>(){

    fun getData(
        longitude: Double=0.0,
        latitude: Double=0.0,
        inCurrentDestination: Boolean = false,
        page: Int = 1,
        pageSize: Int = 10,
        name: String? = "",
        tagId: String? = "",
        destination: String? = ""
    ){

        // page, inCurrentDestination and pageSize are sent on every call; the other parameters are
        // added only when they carry a value.
        val param = RxHttp.get(RestaurantApi.DataApi)
            .add("page", page)
            .add("inCurrentDestination", inCurrentDestination)
            .add("pageSize", pageSize)
        // Coordinates are sent only for a search in the current destination, and each only when it
        // is above 0.0. For example, longitude 0.0 with latitude 31.2 sends latitude alone, and
        // with inCurrentDestination false neither is sent.
        if (inCurrentDestination){
            if (longitude>0.0){
                param.add("longitude", longitude)
            }
            if (latitude>0.0){
                param.add("latitude", latitude)
            }
        }

        // TextUtils.isEmpty is true for both null and an empty string, so either one leaves the
        // filter off.
        if (!TextUtils.isEmpty(name)){
            param.add("name", name)
        }
        if (!TextUtils.isEmpty(destination)){
            param.add("destination", destination)
        }
        if (!TextUtils.isEmpty(tagId)){
            param.add("tagId", tagId)
        }

        param.setDomainToyjyUrlIfAbsent()
            .asResponsePageList(RestaurantEntity::class.java)
            .subscribe(object : BaseListObserver<PageList<RestaurantEntity>>(page,pageSize) {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onLoadMoreDataSuccess(t: PageList<RestaurantEntity>?) {
                    mImodel.onGetDataSuccess(false,t)
                }

                // On the last page the data is still delivered first, then onLoadMoreEmpty reports
                // that no further page exists.
                override fun onMoreDataNoNextPage(t: PageList<RestaurantEntity>?) {
                    mImodel.onGetDataSuccess(false,t)
                    mImodel.onLoadMoreEmpty("")
                }

                override fun onRefreshDataSuccess(t: PageList<RestaurantEntity>?) {
                    mImodel.onGetDataSuccess(true,t)
                }

                override fun onRefreshDataNoNextPage(t: PageList<RestaurantEntity>?) {
                    mImodel.onGetDataSuccess(true,t)
                    mImodel.onLoadMoreEmpty("")
                }

                // A first page with no items goes to onLoadEmpty instead of onGetDataSuccess.
                override fun onRefreshDataEmpty() {
                    mImodel.onLoadEmpty("")
                }

                override fun onError(e: Throwable) {
                    // The page number picks the failure path: page 3 failing reports loadMoreFail,
                    // page 1 reports loadFail, and both use the list path as id.
                    if (page > 1) mImodel.loadMoreFail(RestaurantApi.DataApi,e.message) else mImodel.loadFail(RestaurantApi.DataApi,e.message)
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * Fetches the labels for the restaurant screen; a failure uses the form code string as its id.
     */
    fun getResLabel(){
        RxHttp.get(BaseApi.LabelApi)
            .add("form_model_code", "destination_bag_restaurant")
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(BaseLabelEntity::class.java)
            .subscribe(object : BaseObserver<PageList<BaseLabelEntity>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(prisePageList: PageList<BaseLabelEntity>) {
                    mImodel.onGetTypeSuccess(prisePageList)
                }

                override fun onError(e: Throwable) {
                    mImodel.loadFail("destination_bag_restaurant",e.message)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Fetches banners with status 0, sorted by descending sort_weight. A failure reports the same
     * id as getResLabel, so the id alone cannot tell the two apart.
     */
    fun getBanner(){
        RxHttp.get(BaseApi.BannerApi)
            .add("status", 0)
            .add("form_code", "destination_bag_restaurant")
            .add("sort_weight", "desc")
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(BannerEntity::class.java)
            .subscribe(object : BaseObserver<PageList<BannerEntity>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(bannerEntityPageList: PageList<BannerEntity>) {
                    mImodel.onGetBannerSuccess(bannerEntityPageList)
                }

                override fun onError(e: Throwable) {
                    mImodel.loadFail("destination_bag_restaurant",e.message)
                }

                override fun onComplete() {

                }
            })
    }


    /**
     * Always requests the first 20 cities; this method never fetches a later page.
     */
    fun getCity(){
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
                    mImodel.onGetCitySuccess(sixTeenEntityPageList)
                }

                override fun onError(e: Throwable) {
                    mImodel.loadFail(CityApi.SixTeenCtiyApi,e.message)
                }

                override fun onComplete() {

                }
            })
    }
}
