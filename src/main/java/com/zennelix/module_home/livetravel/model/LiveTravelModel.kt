/*
 * Fetches live-travel data over HTTP and hands each result to the listener held in mImodel, which
 * comes from BasePageModel. getLabelData answers at once with a fixed list, getLiveHot and
 * getVideoHot fetch whole lists, and getLiveList and getVideoList fetch pages. The paged calls map
 * each outcome to a refresh, appended page, end-of-list, empty or failure callback. Every request
 * passes its subscription to addDisposable and switches to the Android main thread before any
 * callback, so listener methods run on the UI thread. mImodel must be set before a call or before
 * a response arrives, since each use goes through !! and throws otherwise.
 */
package com.zennelix.module_home.livetravel.model

import android.text.TextUtils
import android.util.Log

import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.mvvm.model.BasePageModel
import com.zennelix.base.observer.BaseListObserver
import com.zennelix.module_home.livetravel.bean.LiveHot
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.util.ArrayList

import rxhttp.RxHttp

class LiveTravelModel : BasePageModel<ILiveTravelModel>() {
    /**
     * Makes no request: the three labels are built in order and passed on synchronously, so the
     * listener has them before this call returns.
     */
    fun getLabelData() {
        val labelList: MutableList<String?> = ArrayList()
        labelList.add("全部")
        labelList.add("慢直播")
        labelList.add("活动直播")
        mImodel!!.onGetLabelSuccess(labelList)
    }


    /***
     /wlruntime/live/operation_list
     获取热门直播
     */

     fun getLiveHot(){
        // Expects the response body as a list of LiveHot. A failure reaches the same loadFail
        // callback that a first-page list failure uses, with the code "fail" and the exception
        // message, which may be null.
        RxHttp.get("/wlruntime/live/operation_list")
            .setDomainToyjyUrlIfAbsent()
            .asResponseList(LiveHot::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<LiveHot>> {
                override fun onSubscribe(d: Disposable) {
                    // Passes the subscription to BasePageModel's addDisposable as soon as the
                    // request starts.
                    addDisposable(d)
                }

                override fun onNext(liveHotList: List<LiveHot>) {
                    // Logs the whole list at verbose level under the tag "live" before delivering
                    // it.
                    Log.v("live",liveHotList.toString())
                    mImodel!!.onGetLiveHotSuccess(liveHotList)
                }

                override fun onError(e: Throwable) {
                    mImodel!!.loadFail("fail",e.message)
                }

                override fun onComplete() = Unit //请求完成

            })
    }

    /***
     /wlruntime/live/pager
     分页获取直播列表
     */

    fun getLiveList(pageIndex:Int,pageSize:Int,tagId:String?,destination:String?){
        // page and pageSize are always sent, and each filter below is added only when it is
        // non-empty.
        val param=RxHttp.get("/wlruntime/live/pager")
            .add("page", pageIndex)
            .add("pageSize", pageSize)
        // TextUtils.isEmpty treats null and "" alike, so either value leaves tagId out and the
        // server receives no tag filter.
        if(!TextUtils.isEmpty(tagId)){
            param.add("tagId", tagId)
        }
        if(!TextUtils.isEmpty(destination)){
            param.add("destination", destination)
        }
        param
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(LiveListModel::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object:BaseListObserver<PageList<LiveListModel>>(pageIndex,pageSize){
                override fun onSubscribe(d: Disposable) {
                  addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    // Any page above 1 reports loadMoreFail, while page 1, or an index of 0 or
                    // below, reports loadFail. For example, a failing page 3 calls loadMoreFail
                    // and a failing page 1 calls loadFail.
                    if (pageIndex > 1) mImodel!!.loadMoreFail("fail",e.message) else mImodel!!.loadFail("fail",e.message)
                }

                // Left empty because every listener call happens in the data or error overrides.
                override fun onComplete() {

                }

                // The last appended page still delivers its rows first, then calls onLoadMoreEmpty
                // with the endpoint path so the listener can tell which list has ended.
                override fun onMoreDataNoNextPage(t: PageList<LiveListModel>?) {
                    mImodel!!.onLiveListSuccess(false,t)
                    mImodel!!.onLoadMoreEmpty("/wlruntime/live/pager")
                }

                override fun onLoadMoreDataSuccess(t: PageList<LiveListModel>?) {
                    mImodel!!.onLiveListSuccess(false,t)
                }

                // true marks a refresh and false an appended page. A refresh with no next page
                // also sends the end signal.
                override fun onRefreshDataNoNextPage(t: PageList<LiveListModel>?) {
                    mImodel!!.onLiveListSuccess(true,t)
                    mImodel!!.onLoadMoreEmpty("/wlruntime/live/pager")
                }

                override fun onRefreshDataSuccess(t: PageList<LiveListModel>?) {
                    mImodel!!.onLiveListSuccess(true,t)
                }

                // A first page with no rows calls onLoadEmpty instead of onLiveListSuccess, so the
                // listener gets no data call in this case.
                override fun onRefreshDataEmpty() {
                    mImodel!!.onLoadEmpty("/wlruntime/live/pager")
                }

            })
    }


    /**
     * Follows the same flow as getLiveHot for destination video recommendations, delivering them
     * to onGetVideoHotSuccess. A failure also goes to loadFail.
     */
    fun getVideoHot(){
        RxHttp.get("/wlruntime/video/recommend/destination_bag/destination_bag_video")
            .setDomainToyjyUrlIfAbsent()
            .asResponseList(VideoLibraryEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<VideoLibraryEntity>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onNext(liveHotList: List<VideoLibraryEntity>) {
                    Log.v("live",liveHotList.toString())
                    mImodel!!.onGetVideoHotSuccess(liveHotList)
                }

                override fun onError(e: Throwable) {
                    mImodel!!.loadFail("fail",e.message)
                }

                override fun onComplete() = Unit //请求完成

            })
    }


    /**
     * Uses the same paging and callback mapping as getLiveList on the video endpoint, reporting
     * through onVideoListSuccess. keyWord is its only optional filter and is sent only when
     * non-empty.
     */
    fun getVideoList(pageIndex:Int,pageSize:Int,keyWord:String?){
        val param=RxHttp.get("/wlruntime/video/pager/destination_bag/destination_bag_video")
            .add("page", pageIndex)
            .add("pageSize", pageSize)
        if(!TextUtils.isEmpty(keyWord)){
            param.add("keyWord", keyWord)
        }
        param
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(VideoLibraryEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object:BaseListObserver<PageList<VideoLibraryEntity>>(pageIndex,pageSize){
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    if (pageIndex > 1) mImodel!!.loadMoreFail("fail",e.message) else mImodel!!.loadFail("fail",e.message)
                }

                override fun onComplete() {

                }

                override fun onMoreDataNoNextPage(t: PageList<VideoLibraryEntity>?) {
                    mImodel!!.onVideoListSuccess(false,t)
                    // The path passed here and to onLoadEmpty matches the request path, so the
                    // endings of the video list and the live list reach the listener under
                    // different keys.
                    mImodel!!.onLoadMoreEmpty("/wlruntime/video/pager/destination_bag/destination_bag_video")
                }

                override fun onLoadMoreDataSuccess(t: PageList<VideoLibraryEntity>?) {
                    mImodel!!.onVideoListSuccess(false,t)
                }

                override fun onRefreshDataNoNextPage(t: PageList<VideoLibraryEntity>?) {
                    mImodel!!.onVideoListSuccess(true,t)
                    mImodel!!.onLoadMoreEmpty("/wlruntime/video/pager/destination_bag/destination_bag_video")
                }

                override fun onRefreshDataSuccess(t: PageList<VideoLibraryEntity>?) {
                    mImodel!!.onVideoListSuccess(true,t)
                }

                override fun onRefreshDataEmpty() {
                    mImodel!!.onLoadEmpty("/wlruntime/video/pager/destination_bag/destination_bag_video")
                }

            })
    }

}
