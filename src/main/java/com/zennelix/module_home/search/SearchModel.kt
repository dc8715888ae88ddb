/*
 * Reads search data over HTTP with RxHttp and passes each result to the ISearch listener held in
 * mImodel. Every request applies setDomainToyjyUrlIfAbsent and registers its subscription with
 * addDisposable. Fuzzy suggestions, menu tabs, paged results and search history are independent
 * reads, and clearHistoryData deletes the same history path that getHistoryData reads. Failures go
 * to loadFail, except a failed result page after the first, which goes to loadMoreFail.
 */
package com.zennelix.module_home.search

import android.text.TextUtils

import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.mvvm.model.BasePageModel
import com.zennelix.base.observer.BaseListObserver
import com.zennelix.module_home.search.bean.SearchFuzzyEntity
import com.zennelix.module_home.search.bean.SearchResultEntity
import com.zennelix.module_home.search.bean.SearchTabEntity

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import rxhttp.RxHttp

class SearchModel : BasePageModel<ISearch>() {

    /**
     * name is sent as a query parameter even when it keeps its empty default. The parsed page list
     * is passed to onGetDataSuccess.
     */
    fun getData(name:String=""){
        RxHttp.get("wlruntime/destination_information/applications/destination_bag/totalSearch")
            .add("name",name)
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(SearchFuzzyEntity::class.java)
            .subscribe(object : Observer<PageList<SearchFuzzyEntity>> {
                override fun onComplete() {

                }

                // The subscription is registered here because subscribe with an Observer returns
                // nothing that could be passed to addDisposable.
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    mImodel!!.loadFail("fail",e.message)
                }

                override fun onNext(t: PageList<SearchFuzzyEntity>) {
                    mImodel!!.onGetDataSuccess(t)

                }
            })

    }

    fun getMenuData(){
        // The two-Consumer form of subscribe returns a Disposable, which is registered directly.
        addDisposable(RxHttp.get("wlruntime/destination_information/applications/destination_bag/formModelMenu")
            .setDomainToyjyUrlIfAbsent()
            .asResponseList(SearchTabEntity::class.java)
            .subscribe(object : Consumer<List<SearchTabEntity>>{
                override fun accept(t: List<SearchTabEntity>?) {
                    mImodel!!.onGetMenuSuccess(t as List<SearchTabEntity>)

                }
            },object : Consumer<Throwable>{
                override fun accept(t: Throwable?) {
                    mImodel!!.loadFail("fail",t!!.message)
                }
            }))

    }


    /**
     * Loads one page of results for a tab, using tag as the last path segment, so an empty tag
     * requests the path ending in forms/. For example, tag "hotel" with page 2 requests
     * forms/hotel with inCurrentDestination=false, page=2, pageSize=10 and totalSearch=true.
     */
    fun getDetailData(
        inCurrentDestination: Boolean = false,
        longitude: Double = 0.0,
        latitude: Double = 0.0,
        name: String = "",
        tag: String = "",
        page: Int = 1,
        pageSize: Int = 10
    ) {

        val param =
            RxHttp.get("wlruntime/destination_information/applications/destination_bag/forms/$tag")
                .add("inCurrentDestination", inCurrentDestination)
                .add("page", page)
                .add("pageSize", pageSize)
                .apply {
                    // Coordinates are added only when the search is limited to the current
                    // destination, so the 0.0 defaults are not sent otherwise.
                    if (inCurrentDestination) {
                        add("longitude", longitude)
                        add("latitude", latitude)
                    }

                    // totalSearch=true is added only when a tag is given.
                    if (!TextUtils.isEmpty(tag)) {
                        add("totalSearch", true)
                    }
                    // An empty name is left out of the query.
                    if (!TextUtils.isEmpty(name)) {
                        add("name", name)
                    }
                }
        param.setDomainToyjyUrlIfAbsent()
            .asResponsePageList(SearchResultEntity::class.java)
            .subscribe(object : BaseListObserver<PageList<SearchResultEntity>>(page, pageSize){
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    // A failure on page 1 is reported with loadFail, while a failure on any later
                    // page, such as page 3, is reported with loadMoreFail.
                    if (page > 1) mImodel!!.loadMoreFail("fail",e.message) else mImodel!!.loadFail("fail",e.message)
                }

                // The page's data is delivered first, and then onLoadMoreEmpty reports that no
                // further page exists.
                override fun onMoreDataNoNextPage(data: PageList<SearchResultEntity>) {
                    mImodel!!.onGetDetailSuccess(false, data)
                    mImodel!!.onLoadMoreEmpty("")
                }

                override fun onLoadMoreDataSuccess(data: PageList<SearchResultEntity>) {
                    mImodel!!.onGetDetailSuccess(false, data)
                }

                // Same order as the load-more case, but the data is flagged as a refresh.
                override fun onRefreshDataNoNextPage(data: PageList<SearchResultEntity>) {
                    mImodel!!.onGetDetailSuccess(true, data)
                    mImodel!!.onLoadMoreEmpty("")

                }

                override fun onRefreshDataSuccess(data: PageList<SearchResultEntity>) {
                    mImodel!!.onGetDetailSuccess(true,data)
                }

                // An empty first page is reported as empty and closes load-more.
                override fun onRefreshDataEmpty() {
                    mImodel!!.onLoadEmpty("")
                    mImodel!!.onLoadMoreEmpty("")
                }
            })

    }

    /**
     * Passes the stored search terms to onGetDatHistorySuccess, and reports failures through
     * loadFail in the same way as page loads.
     */
    fun getHistoryData(){
        addDisposable(RxHttp.get("wlruntime/destination_information/applications/destination_bag/totalSearch/historyRecord")
            .setDomainToyjyUrlIfAbsent()
            .asResponseList(String::class.java)
            .subscribe(object : Consumer<List<String>>{
                override fun accept(t: List<String>?) {
                    mImodel!!.onGetDatHistorySuccess(t as List<String>)

                }
            },object : Consumer<Throwable>{
                override fun accept(t: Throwable?) {
                    mImodel!!.loadFail("fail",t!!.message)
                }
            }))
    }

    /**
     * Deletes the history at the historyRecord path that getHistoryData reads. The answer is read
     * as plain text and passed to onClearHistorySuccess.
     */
    fun clearHistoryData(){
        RxHttp.deleteForm("wlruntime/destination_information/applications/destination_bag/totalSearch/historyRecord")
            .setDomainToyjyUrlIfAbsent()
            .asString()
            .subscribe(object : Observer<String>{
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    // A failed delete uses the same loadFail callback as failed reads, so the
                    // callback alone does not show which request failed.
                    mImodel!!.loadFail("fail",e.message)
                }

                override fun onNext(t: String) {
                    mImodel!!.onClearHistorySuccess(t)
                }

            })

    }
}
