/*
 * Connects the scenic page to ScenicModel. It holds the current location, tag, sort and filter
 * values, passes them into each request, and receives the model's callbacks itself because
 * createIModel returns this. Each result is posted to its own LiveData, so observers of the main
 * list, its later pages, the hot block, banners, labels and cities update separately. Failures
 * toast and post to errorLive, while an empty first page of the main list posts an empty PageList
 * to scenicList.
 */
package com.zennelix.module_home.scenic

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jalvotec.lib_common.views.bean.label.LabelUnify
import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.bean.response.BannerEntity
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.mvvm.viewmodel.PageViewModel
import com.zennelix.base.utils.ToastUtil
import com.zennelix.module_home.scenic.bean.ScenicEntity

class ScenicViewModel(application: Application) :
    PageViewModel<ScenicModel, IScenicModel>(application), IScenicModel {
    /**
     * Sent with every list request as latitude, and stays 0.0 until a caller sets it.
     */
    @JvmField
    var lat: Double = 0.0
    @JvmField
    var lon: Double = 0.0
    /**
     * Shared by the hot and main lists; null or empty leaves tag_id out of both queries.
     */
    @JvmField
    var mTagId: String? = null
    /**
     * Only values above 0 are sent, so the default 0 means no sortValue parameter.
     */
    @JvmField
    var sortValue: Int = 0
    var startGroup: Int = -1
    var startChild: Int = -1
    var endGroup: Int = -1
    var endChild: Int = -1
    @JvmField
    var mName = MutableLiveData<String?>()
    @JvmField
    var address = MutableLiveData<String?>()
    @JvmField
    var destination = MutableLiveData<String?>()
    @JvmField
    var searchName = MutableLiveData<String?>()
    @JvmField
    var hotelLevel = MutableLiveData<String?>()
    @JvmField
    var startTime: MutableLiveData<String?> = MutableLiveData()
    @JvmField
    var endTime: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives refresh pages of the main list and the empty page from onLoadEmpty; later pages go
     * to mscenicListMoreData instead.
     */
    @JvmField
    var scenicList = MutableLiveData<PageList<ScenicEntity>>()
    @JvmField
    var mscenicListMoreData = MutableLiveData<PageList<ScenicEntity>>()
    @JvmField
    var mHotListData = MutableLiveData<PageList<ScenicEntity>>()
    @JvmField
    var bannerLive: MutableLiveData<PageList<BannerEntity>> = MutableLiveData()
    @JvmField
    var mLabelUnifyListData = MutableLiveData<List<LabelUnify>>()
    @JvmField
    var cityLive = MutableLiveData<PageList<SixTeenEntity>>()

    fun refreshData(page: Int, pagesize: Int) {
        // Loads only the hot block, using the current location and tag; the main list is
        // untouched.
        mModel!!.getHotListData(page, pagesize, lat, lon, mTagId)
    }

    fun getListData(refresh: Boolean, page: Int, pagesize: Int) {
        // LiveData values are read at call time, so a filter changed later applies only to the
        // next load; searchName is sent as keyword.
        mModel!!.getListData(
            page,
            pagesize,
            lat,
            lon,
            mTagId,
            address.value,
            destination.value,
            hotelLevel.value,
            searchName.value,
            sortValue
        )
    }

    fun getLabelData() {
        mModel!!.getLabelData()
    }

    override fun createModel(): ScenicModel {
        return ScenicModel()
    }

    override fun createIModel(): IScenicModel {
        return this
    }

    override fun onLoadSuccess(isRefresh: Boolean, scenicEntity: PageList<ScenicEntity>?) {
        if (isRefresh) scenicList.postValue(scenicEntity) else mscenicListMoreData.postValue(
            scenicEntity
        )
    }

    override fun onHotLoadSuccess(scenicEntity: PageList<ScenicEntity>) {
        mHotListData.postValue(scenicEntity)
    }

    override fun onLoadMoreEmpty(id: String?) {
        // The id is not read; each no-next-page outcome posts false here.
        ul.mIsHasNextPageEvent.postValue(false)
    }

    override fun loadMoreFail(id: String?, message: String?) {
        ul.onLoadMoreEvent.postValue(false)
    }

    override fun onLoadEmpty(id: String?) {
        // Posts a fresh empty page so observers of scenicList drop the previous results.
        scenicList.postValue(PageList())
    }

    @JvmField
    val errorLive = MutableLiveData<String>()
    /**
     * Every failure reported here, whatever its id, both shows a toast and is posted to
     * errorLive. A load-more failure of the list goes to loadMoreFail instead.
     */
    override fun loadFail(id: String?, message: String?) {
        ToastUtil.show(message)
        errorLive.postValue(message)
    }

    override fun onGetBannerSuccess(data: PageList<BannerEntity>?) {
        bannerLive!!.postValue(data)
        Log.e("bannerLive", "success: $data")
    }

    fun getBanner() {
        mModel!!.getBanner()
    }

    override fun onGetLabelSuccess(list: List<LabelUnify>?) {
        mLabelUnifyListData!!.postValue(list)
    }

    override fun onGetDataSuccess(data: PageList<SixTeenEntity>) {
        cityLive!!.postValue(data)
        Log.e("cityLive", "success: $data")
    }

    fun getCity() {
        mModel!!.getCity()

    }
}
