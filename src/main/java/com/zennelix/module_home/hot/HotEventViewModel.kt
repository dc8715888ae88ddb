/*
 * Acts as its own IHotModel, so HotEventModel's callbacks land here and are republished through
 * LiveData fields that the UI observes. loadData forwards filter and paging arguments to the model
 * together with the latitude and longitude stored at creation. getType and banner are Unit
 * properties; reading them starts the label and banner requests, whose results arrive later in
 * filterLive and bannerLive. Every callback uses postValue, so results can be published from any
 * thread. getStatusList and getYearList build the fixed filter options locally without a request.
 */
package com.zennelix.module_home.hot

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jalvotec.lib_network.entity.PageList
import com.jalvotec.lib_network.storage.MmkvHelper
import com.zennelix.base.bean.response.BannerEntity
import com.zennelix.base.bean.response.BaseLabelEntity
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.bean.response.Variables
import com.zennelix.base.mvvm.viewmodel.PageViewModel
import com.zennelix.base.utils.ToastUtil
import com.zennelix.module_home.hot.bean.HotEventEntity

class HotEventViewModel(application: Application) :
    PageViewModel<HotEventModel?, IHotModel?>(application), IHotModel {
    protected override fun createModel(): HotEventModel {
        return HotEventModel()
    }

    /**
     * Returning this wires the model's callbacks straight into this view model.
     */
    protected override fun createIModel(): IHotModel {
        return this
    }

    /**
     * mListData receives refreshed first pages and the empty page from onLoadEmpty; mListMoreData
     * receives later pages.
     */
    @JvmField
    var mListData: MutableLiveData<PageList<HotEventEntity>> = MutableLiveData()
    @JvmField
    var mListMoreData: MutableLiveData<PageList<HotEventEntity>> = MutableLiveData()
    /**
     * lat and lon are always passed and come from the values read when the view model was created.
     */
    fun loadData(
        year: String = "",
        date: String = "",
        page: Int,
        pageSize: Int = 10,
        tagId: String = "",
        destination: String = "",
    ) {
        mModel!!.getData(
            lat,
            lon, year, date, page, pageSize,  tagId,destination
        )
    }

    /**
     * Reading this property triggers the hotLabel request, and its result arrives in filterLive.
     */
    val getType: Unit
        get() = mModel!!.hotLabel

    val banner: Unit
        get() = mModel!!.banner


    /**
     * Builds a new list of 19 labels on each call: 3 relative ranges, 4 quarters and 12 months.
     * Each label pairs a key with display text and passes true.
     */
    fun getStatusList(): List<BaseLabelEntity> {
        val scoreList = ArrayList<BaseLabelEntity>()
        scoreList.add(BaseLabelEntity(Variables("notOver", "未结束"),true))
        scoreList.add(BaseLabelEntity(Variables("thisWeek", "本周"),true))
        scoreList.add(BaseLabelEntity(Variables("thisMonth", "本月"),true))
        scoreList.add(BaseLabelEntity(Variables("firstQuarter", "第一季度"),true))
        scoreList.add(BaseLabelEntity(Variables("secondQuarter", "第二季度"),true))
        scoreList.add(BaseLabelEntity(Variables("thirdQuarter", "第三季度"),true))
        scoreList.add(BaseLabelEntity(Variables("fourthQuarter", "第四季度"),true))
        scoreList.add(BaseLabelEntity(Variables("Jan", "一月"),true))
        scoreList.add(BaseLabelEntity(Variables("Feb", "二月"),true))
        scoreList.add(BaseLabelEntity(Variables("Mar", "三月"),true))
        scoreList.add(BaseLabelEntity(Variables("Apr", "四月"),true))
        scoreList.add(BaseLabelEntity(Variables("May", "五月"),true))
        scoreList.add(BaseLabelEntity(Variables("Jun", "六月"),true))
        scoreList.add(BaseLabelEntity(Variables("Jul", "七月"),true))
        scoreList.add(BaseLabelEntity(Variables("Aug", "八月"),true))
        scoreList.add(BaseLabelEntity(Variables("Sep", "九月"),true))
        scoreList.add(BaseLabelEntity(Variables("Oct", "十月"),true))
        scoreList.add(BaseLabelEntity(Variables("Nov", "十一月"),true))
        scoreList.add(BaseLabelEntity(Variables("Dec", "十二月"),true))
        return scoreList;
    }

    /**
     * Builds 7 year labels on each call using the single-argument Variables constructor, again
     * passing true.
     */
    fun getYearList(): List<BaseLabelEntity> {
        val scoreList = ArrayList<BaseLabelEntity>()
        scoreList.add(BaseLabelEntity(Variables("2019"),true))
        scoreList.add(BaseLabelEntity(Variables("2020"),true))
        scoreList.add(BaseLabelEntity(Variables("2021"),true))
        scoreList.add(BaseLabelEntity(Variables("2022"),true))
        scoreList.add(BaseLabelEntity(Variables("2023"),true))
        scoreList.add(BaseLabelEntity(Variables("2024"),true))
        scoreList.add(BaseLabelEntity(Variables("2025"),true))
        return scoreList;
    }


    /**
     * Read once when the view model is created, so later changes to the stored location are not
     * picked up.
     */
    var lat = MmkvHelper.getInstance().mmkv.decodeDouble("latitude")
    var lon = MmkvHelper.getInstance().mmkv.decodeDouble("longitude")
    @JvmField
     var bannerLive: MutableLiveData<PageList<BannerEntity>> = MutableLiveData()
    @JvmField
    var filterLive: MutableLiveData<PageList<BaseLabelEntity>> = MutableLiveData()
    @JvmField
    var errorLive: MutableLiveData<String> = MutableLiveData()
    var cityLive: MutableLiveData<PageList<SixTeenEntity>> = MutableLiveData()

    /**
     * isRefresh routes the page to mListData when true and to mListMoreData when false.
     */
    override fun onGetDataSuccess(isRefresh: Boolean, list: PageList<HotEventEntity>?) {
        if (isRefresh) {
            mListData.postValue(list)
        } else {
            mListMoreData.postValue(list)
        }
        Log.e("list", "success: \${data.toString()}")
    }

    /**
     * Ignores id and message and only posts false to ul.onLoadMoreEvent, so no toast is shown for
     * a load-more failure.
     */
    override fun loadMoreFail(id: String?, message: String?) {
        ul.onLoadMoreEvent.postValue(false)
    }

    /**
     * Every failure reported here both shows a toast and posts to errorLive, whatever the id. A
     * load-more failure goes to loadMoreFail instead.
     */
    override fun loadFail(id: String?, message: String?) {
        ToastUtil.show(message)
        errorLive.postValue(message)
    }

    /**
     * Observers of mListData receive an empty page for an empty first page.
     */
    override fun onLoadEmpty(id: String?) {
        mListData.postValue(PageList())
    }

    /**
     * Called after a last or single page and posts false to ul.mIsHasNextPageEvent.
     */
    override fun onLoadMoreEmpty(id: String?) {
        ul.mIsHasNextPageEvent.postValue(false)
    }

    /**
     * Banner pages are published unchanged to bannerLive.
     */
    override fun onGetBannerSuccess(data: PageList<BannerEntity>) {
        bannerLive.postValue(data)
        Log.e("bannerLive","success: \${data.toString()}")
    }

    /**
     * The label page, which may be null, is posted to filterLive as is.
     */
    override fun onGetTypeSuccess(data: PageList<BaseLabelEntity>?) {
        filterLive.postValue(data)
    }


}
