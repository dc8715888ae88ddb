/*
 * Issues the network calls behind a live or video detail screen: loading the item, sending a like,
 * adding a collection and listing comments. Each method builds an RxHttp request with the same
 * domain fallback and parses the response into a typed object. It then switches to the Android
 * main thread and forwards either the result or the error message to mImodel. Every subscription
 * goes to addDisposable so the base model tracks it. mImodel must be set before any response
 * arrives, because every callback dereferences it with !!.
 */
package com.zennelix.module_home.livetravel.model

import android.util.Log

import com.jalvotec.lib_network.entity.PageList
import com.jalvotec.lib_network.entity.User
import com.jalvotec.lib_network.storage.MmkvHelper
import com.zennelix.base.mvvm.model.BaseModel
import com.zennelix.module_home.livetravel.bean.AddCollection
import com.zennelix.module_home.livetravel.bean.Comments
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import rxhttp.RxHttp
import rxhttp.RxHttpJsonParam
import rxhttp.RxHttpNoBodyParam

class LiveTravelDetailModel :BaseModel<ILiveTravelDetailModel>(){
    companion object{
        /**
         * Read once from MMKV under key "user" when the companion initializes; later changes to
         * the stored user are not picked up.
         */
        private val user: User? =
            MmkvHelper.getInstance().getObject("user", User::class.java)
    }
    /**
     * Sends id as a query parameter and hands the parsed LiveListModel to getDetailSuccess.
     */
    fun getDetail(id:String?) {
        RxHttp.get("/wlruntime/live/detail")
            .add("id",id)
            .setDomainToyjyUrlIfAbsent()
            .asResponse(LiveListModel::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LiveListModel> {
                override fun onSubscribe(d: Disposable?) {
                    addDisposable(d)
                }

                override fun onNext(liveDetail: LiveListModel?) {
                    // observeOn puts this on the main thread, so the receiver may update views
                    // directly.
                    mImodel!!.getDetailSuccess(liveDetail)
                }

                override fun onError(e: Throwable?) {
                    // Any failure, including parsing, is reported with the tag "Fail" and the
                    // exception message, which can itself be null.
                    mImodel!!.loadFail("Fail",e!!.message)
                }

                override fun onComplete() {
                }

            })
    }
    /**
     * Same flow as getDetail, but on the video endpoint; the VideoLibraryEntity result goes to the
     * same getDetailSuccess callback.
     */
    fun getVideoDetail(id:String?) {
        RxHttp.get("/wlruntime/video/detail/destination_bag/destination_bag_video")
            .add("id",id)
            .setDomainToyjyUrlIfAbsent()
            .asResponse(VideoLibraryEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<VideoLibraryEntity> {
                override fun onSubscribe(d: Disposable?) {
                    addDisposable(d)
                }

                override fun onNext(liveDetail: VideoLibraryEntity?) {
                    mImodel!!.getDetailSuccess(liveDetail)
                }

                override fun onError(e: Throwable?) {
                    mImodel!!.loadFail("Fail",e!!.message)
                }

                override fun onComplete() {
                }

            })
    }
    fun setDianzan(uid:String,dianzan:String?,isLive:Boolean){
        // For a live item, id "42" gives "/wlruntime/resources/42/likes" with the like state as
        // status. Videos use one shared endpoint with the id and type 1 instead.
        var dianzanUrl="/wlruntime/resources/"+uid+"/likes"
        var dianzanUrl2="/wlruntime/video/operation"
        // The request is kept in a variable so the branch below can add parameters before the
        // shared chain is attached.
        val request = RxHttp.get(if (isLive) dianzanUrl else dianzanUrl2)
        if (isLive){
            request.add("status",dianzan)
        }else{
            request.add("id",uid)
            request.add("type",1)
        }
        request.setDomainToyjyUrlIfAbsent()
            .asResponse(String::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable?) {
                    addDisposable(d)
                }

                // The body is taken as a raw String, logged at verbose level and passed on
                // unchanged.
                override fun onNext(count: String?) {
                    Log.v("LiveTravelDetailModel",count.toString())
                    mImodel!!.getDianzanSuccess(count)
                }

                override fun onError(e: Throwable?) {
                    mImodel!!.loadFail("Fail",e!!.message)
                }

                override fun onComplete() {
                }

            })
    }
    /**
     * Posts a JSON body with refId, a fixed applicationModelCode and a formModelCode chosen by
     * isLive, so one endpoint serves both live and video items.
     */
    fun setCollection(id:String?,isLive: Boolean){
        val request = RxHttp.postJson("/miniprogram/user_center/collections")
            .addJsonElement("refId",id)
            .addJsonElement("applicationModelCode","destination_bag")
        if (isLive){
            request.addJsonElement("formModelCode","destination_bag_live")
        }else{
            request.addJsonElement("formModelCode","destination_bag_video")
        }
        request.setDomainToyjyUrlIfAbsent()
            .asResponse(AddCollection::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<AddCollection> {
                override fun onSubscribe(d: Disposable?) {
                    addDisposable(d)
                }

                // The parsed AddCollection is logged and then forwarded to addCollectionSuccess.
                override fun onNext(addCollection: AddCollection?) {
                    Log.v("LiveTravelDetailModel",addCollection.toString())
                    mImodel!!.addCollectionSuccess(addCollection)
                }

                override fun onError(e: Throwable?) {
                    mImodel!!.loadFail("Fail",e!!.message)
                }

                override fun onComplete() {
                }

            })
    }
    /**
     * resId is placed in the path, so a null value becomes the text "null" in the URL through
     * string concatenation.
     */
    fun getComments(resId:String?){
        RxHttp.get("/wlruntime/resources/"+resId+"/comments")
            .setDomainToyjyUrlIfAbsent()
            .asResponsePageList(Comments::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageList<Comments>> {
                override fun onSubscribe(d: Disposable?) {
                    addDisposable(d)
                }

                override fun onNext(list: PageList<Comments>?) {
                    // No page parameters are sent, so the server returns its default page. Only
                    // the list is forwarded, and null reaches the callback if the page is null.
                    mImodel!!.getDetailCommentsSuccess(list?.list)
                }

                override fun onError(e: Throwable?) {
                    mImodel!!.loadFail("Fail",e!!.message)
                }

                override fun onComplete() {
                }

            })
    }
}
