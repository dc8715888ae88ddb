/*
 * Loads a location-filtered, paged list of SpringEntity items plus banners, filter labels, tag
 * results and cities, and exposes each result through its own LiveData. Requests go into
 * SpringModel through mModel, and results come back through the ISpringModel callbacks below,
 * which post into the matching LiveData. Failures toast and post to errorLive, while empty or
 * failed later pages only report paging state.
 */
package com.zennelix.module_home.more.spring

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.jalvotec.lib_network.entity.PageList
import com.jalvotec.lib_network.storage.MmkvHelper
import com.zennelix.base.bean.response.BannerEntity
import com.zennelix.base.bean.response.BaseLabelEntity
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.mvvm.viewmodel.PageViewModel
import com.zennelix.base.utils.ToastUtil
import com.zennelix.module_home.more.spring.bean.SpringEntity

class SpringViewModel(application: Application) : PageViewModel<SpringModel, ISpringModel>(
    application
), ISpringModel {

    /**
     * Read once when the view model is created and passed into every list query, so a location
     * stored later is used only if these fields are reassigned.
     */
    var lat: Double = MmkvHelper.getInstance().mmkv.decodeDouble("latitude")
    var lon: Double = MmkvHelper.getInstance().mmkv.decodeDouble("longitude")


    override fun createModel() = SpringModel()
    /**
     * The view model hands itself in as the ISpringModel whose callbacks below receive the model's
     * results.
     */
    override fun createIModel(): ISpringModel = this

    @JvmField
    var bannerLive: MutableLiveData<PageList<BannerEntity>> = MutableLiveData()
    @JvmField
    var filterLive: MutableLiveData<PageList<BaseLabelEntity>> = MutableLiveData()
    @JvmField
    var cityLive: MutableLiveData<PageList<SixTeenEntity>> = MutableLiveData()

    @JvmField
    var mListData: MutableLiveData<PageList<SpringEntity?>> = MutableLiveData()
    @JvmField
    var mListMoreData: MutableLiveData<PageList<SpringEntity?>> = MutableLiveData()
    @JvmField
    var mTagData: MutableLiveData<PageList<SpringEntity?>> = MutableLiveData()
    @JvmField
    val mName = MutableLiveData<String>()
    @JvmField
    var errorLive: MutableLiveData<String> = MutableLiveData()

    /**
     * With the default argument, a bare loadData() call resolves to this overload, not the paged
     * one; the result reaches mTagData through onGetTagDataSuccess, and mModel must be set or the
     * !! throws.
     */
    public fun loadData(tagId: String? = "") {
        (mModel!! as SpringModel).getTagData(tagId)
    }

    /**
     * getData takes its arguments in a different order (lat, lon, ..., page, pageSize, hot, ...)
     * than this signature, so keep them aligned by position when editing.
     */
    fun loadData(
        inCurrentDestination: Boolean,
        name: String? = "",
        hot: Int,
        page: Int,
        pageSize: Int = 10,
        tagId: String? = "",
        destination: String? = ""
    ) {
        (mModel!! as SpringModel).getData(
            lat,
            lon,
            inCurrentDestination,
            page,
            pageSize,
            hot,
            name,
            tagId,
            destination
        )
    }

    /**
     * A refresh posts to mListData and any later page to mListMoreData, so observers can tell a
     * first page from a further one.
     */
    override fun onGetDataSuccess(isRefresh: Boolean, list: PageList<SpringEntity?>?) {
        if (isRefresh) {
            mListData.postValue(list)
        } else {
            mListMoreData.postValue(list)
        }
        Log.e("list", "success: \${data.toString()}")
    }

    override fun onGetTagDataSuccess(data: PageList<SpringEntity?>?) {
        mTagData.postValue(data)
    }

    override fun onGetBannerSuccess(data: PageList<BannerEntity>) {
        bannerLive.postValue(data)
        Log.e("bannerLive", "success: \${data.toString()}")
    }

    override fun onGetTypeSuccess(data: PageList<BaseLabelEntity>) {
        filterLive.postValue(data)
        Log.e("filterLive", "success: \${data.toString()}")
    }

    fun getBanner(): Unit? {
        return (mModel!! as SpringModel).getBanner()
    }

    fun getGetType(): Unit? {
        return (mModel!! as SpringModel).getSpringLabel()
    }

    fun getCity(): Unit? {
        return (mModel!! as SpringModel).getCity()
    }

    override fun onGetCitySuccess(data: PageList<SixTeenEntity>?) {
        cityLive.postValue(data)
        Log.e("cityLive", "success: \${data.toString()}")
    }

    /**
     * Each failed load is both toasted and posted, so an observer that also displays errorLive
     * shows the message twice.
     */
    override fun loadFail(id: String?, message: String?) {
        ToastUtil.show(message)
        errorLive.postValue(message)
    }

    /**
     * An empty first page is posted to mListData as an empty page.
     */
    override fun onLoadEmpty(id: String?) {
        mListData.postValue(PageList())
    }

    /**
     * An empty later page leaves mListMoreData untouched and only reports that no next page
     * exists.
     */
    override fun onLoadMoreEmpty(id: String?) {
        ul.mIsHasNextPageEvent.postValue(false)
    }

    /**
     * Unlike loadFail, a failed later page shows no toast and posts nothing to errorLive.
     */
    override fun loadMoreFail(id: String?, message: String?) {
        ul.onLoadMoreEvent.postValue(false)
    }
}
