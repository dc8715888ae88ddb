/*
 * Fetches pages of destination videos for the listener in mImodel, with an optional keyWord
 * filter. Each response is switched to the main thread and handled by a BaseListObserver whose
 * overrides map refresh, appended page, end-of-list, empty and failure to the matching
 * IVideoLibraryModel methods. The request, parameters and callback mapping match
 * LiveTravelModel.getVideoList, and only the listener type differs. mImodel must be non-null when
 * a response or error arrives, since every call uses !!.
 */
package com.zennelix.module_home.livetravel.model

import android.text.TextUtils

import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.mvvm.model.BasePageModel
import com.zennelix.base.observer.BaseListObserver
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import rxhttp.RxHttp

class VideoLibraryModel : BasePageModel<IVideoLibraryModel>() {


    fun getVideoList(pageIndex:Int,pageSize:Int,keyWord:String?){
        val param=RxHttp.get("/wlruntime/video/pager/destination_bag/destination_bag_video")
            .add("page", pageIndex)
            .add("pageSize", pageSize)
        // A null or empty keyWord leaves the parameter out entirely instead of sending a blank
        // value.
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
                    // A failing page 2 or higher calls loadMoreFail, and page 1 or lower calls
                    // loadFail, both with the code "fail" and a message that may be null.
                    if (pageIndex > 1) mImodel!!.loadMoreFail("fail",e.message) else mImodel!!.loadFail("fail",e.message)
                }

                override fun onComplete() {

                }

                override fun onMoreDataNoNextPage(t: PageList<VideoLibraryEntity>?) {
                    mImodel!!.onVideoListSuccess(false,t)
                    mImodel!!.onLoadMoreEmpty("/wlruntime/video/pager/destination_bag/destination_bag_video")
                }

                override fun onLoadMoreDataSuccess(t: PageList<VideoLibraryEntity>?) {
                    mImodel!!.onVideoListSuccess(false,t)
                }

                override fun onRefreshDataNoNextPage(t: PageList<VideoLibraryEntity>?) {
                    // true marks the first page. When there is no next page, the listener also
                    // gets onLoadMoreEmpty with the endpoint path after the rows.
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
