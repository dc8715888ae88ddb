/*
 * Serves the video library the same way the live-travel view model does: it is its own model
 * callback, loadData asks VideoLibraryModel for a page filtered by name, and onVideoListSuccess
 * posts first pages to videoModel and further pages to mVideoListMoreData.
 */
package com.zennelix.module_home.livetravel.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.mvvm.viewmodel.PageViewModel
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity
import com.zennelix.module_home.livetravel.model.IVideoLibraryModel
import com.zennelix.module_home.livetravel.model.VideoLibraryModel

class VideoLibraryViewModel(application: Application) :
    PageViewModel<VideoLibraryModel, IVideoLibraryModel>(application), IVideoLibraryModel {

    @JvmField
    var videoModel: MutableLiveData<PageList<VideoLibraryEntity>> = MutableLiveData()
    @JvmField
    var mVideoListMoreData = MutableLiveData<PageList<VideoLibraryEntity>>()

    @JvmField
    var mName = MutableLiveData<String>()

    override fun createIModel(): IVideoLibraryModel = this

    override fun createModel(): VideoLibraryModel = VideoLibraryModel()


    override fun onVideoListSuccess(
        isRefresh: Boolean,
        videoLibraryPageList: PageList<VideoLibraryEntity>
    ) {
        // isRefresh true marks a first-page result; any other value is a further page.
        when (isRefresh) {
            true -> {
                videoModel.postValue(videoLibraryPageList)
            }
            else -> mVideoListMoreData.postValue(videoLibraryPageList)
        }
    }

    override fun onGetVideoListSuccess() {

    }

    override fun loadFail(id: String, message: String?) {

    }

    override fun loadMoreFail(id: String, message: String?) {
        // Only load-more failures are signalled, by posting false to onLoadMoreEvent.
        ul.onLoadMoreEvent.postValue(false)
    }

    override fun onLoadMoreEmpty(id: String) {

    }

    fun loadData(isRefresh: Boolean, name: String?, page: Int, pageSize: Int) {
        // Only page, pageSize and name reach the model.
        mModel!!.getVideoList(page, pageSize, name)
    }
}
