/*
 * Exposes live-stream and video lists, hot items and labels as LiveData, and acts as its own model
 * callback: createIModel returns this, so LiveTravelModel reports results straight into the
 * on...Success methods. The public get methods forward to the model, and each callback posts its
 * result to one field. Refresh results and load-more pages go to separate fields.
 */
package com.zennelix.module_home.livetravel.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.mvvm.viewmodel.PageViewModel
import com.zennelix.module_home.livetravel.bean.LiveHot
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity
import com.zennelix.module_home.livetravel.model.ILiveTravelModel
import com.zennelix.module_home.livetravel.model.LiveListModel
import com.zennelix.module_home.livetravel.model.LiveTravelModel

class LiveTravelViewModel(application: Application) :
    PageViewModel<LiveTravelModel, ILiveTravelModel>(application), ILiveTravelModel {

    @JvmField
    var labelList: MutableLiveData<List<String>> = MutableLiveData()

    @JvmField
    var liveHotList: MutableLiveData<List<LiveHot>> = MutableLiveData()
    /**
     * Receives only results with isRefresh true; later pages go to mLiveListMoreData, so replacing
     * and appending arrive on different streams.
     */
    @JvmField
    var liveModel: MutableLiveData<PageList<LiveListModel>> = MutableLiveData()

    @JvmField
    var videoModel: MutableLiveData<PageList<VideoLibraryEntity>> = MutableLiveData()

    @JvmField
    var mLiveListMoreData = MutableLiveData<PageList<LiveListModel>>()
    @JvmField
    var mVideoListMoreData = MutableLiveData<PageList<VideoLibraryEntity>>()

    @JvmField
    var videoHotList: MutableLiveData<List<VideoLibraryEntity>> = MutableLiveData()

    /**
     * Holds a label name, or its converted id once getLiveList has run; null reaches the model
     * unchanged.
     */
    @JvmField
    var mTagId: String? = null


    override fun createIModel(): ILiveTravelModel = this

    override fun createModel(): LiveTravelModel = LiveTravelModel()

    override fun onGetLabelSuccess(list: List<String>?) {
        // postValue may be called from any thread; if several posts arrive before the main thread
        // runs, only the last value is delivered.
        labelList.postValue(list)
    }

    fun onGetLabelSuccess(list: ArrayList<String>) {
        labelList.postValue(list)
    }


    override fun onGetLiveHotSuccess(t: List<LiveHot>?) {
        liveHotList.postValue(t)
    }

    override fun onLiveListSuccess(isRefresh: Boolean, liveListModel: PageList<LiveListModel>?) {
        when (isRefresh) {
            true -> {
                liveModel.postValue(liveListModel)
            }
            else -> mLiveListMoreData.postValue(liveListModel)
        }
    }

    override fun onVideoListSuccess(
        isRefresh: Boolean,
        videoLibraryPageList: PageList<VideoLibraryEntity>?
    ) {
        when (isRefresh) {
            true -> {
                videoModel.postValue(videoLibraryPageList)
            }
            else -> mVideoListMoreData.postValue(videoLibraryPageList)
        }
    }

    override fun onGetVideoHotSuccess(videoEntities: List<VideoLibraryEntity>?) {
        videoHotList.postValue(videoEntities)
    }


    fun getLiveHot() {
        mModel!!.getLiveHot()
    }

    fun getVideoHot() {
        mModel!!.getVideoHot()
    }


    fun getLabelList() {
        mModel!!.getLabelData()
    }

    fun getLiveList(page: Int, pageSize: Int, destination: String?) {
        // 标签名转换为类型 id
        if (mTagId != null) {
            // Known labels become "0", "1" or "2" and mTagId keeps that id, so later calls send
            // the same id again; any other value, including an id already set, passes through
            // unchanged.
            when (mTagId) {
                "全部" -> {
                    mTagId = "0"
                }
                "慢直播" -> {
                    mTagId = "1"
                }
                "活动直播" -> {
                    mTagId = "2"
                }
            }
        }
        mModel!!.getLiveList(page, pageSize, mTagId, destination)
    }

    fun getVideoList(page: Int, pageSize: Int, keyWord: String?) {
        mModel!!.getVideoList(page, pageSize, keyWord)
    }

    override fun loadFail(id: String, message: String?) {
    }

    override fun loadMoreFail(id: String, message: String?) {
        // Only a failed further page is signalled, by posting false to onLoadMoreEvent; loadFail
        // posts nothing.
        ul.onLoadMoreEvent.postValue(false)
    }

    override fun onLoadMoreEmpty(id: String) {

    }
}
