/*
 * Backs a search screen: each load call is forwarded to a SearchModel it creates, and results come
 * back through the ISearch callbacks that this class implements itself, since createIModel returns
 * this. Each success callback posts its result to one MutableLiveData, and detail pages are routed
 * by isRefresh to either a first-page stream or a load-more stream. Latitude and longitude are
 * read once from MMKV at construction. compareType must run before loadDetailData, because it sets
 * the inCurrentDestination flag sent with the detail query. postValue lets the callbacks arrive on
 * any thread.
 */
package com.zennelix.module_home.search

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.jalvotec.lib_network.entity.PageList
import com.jalvotec.lib_network.storage.MmkvHelper
import com.zennelix.base.binding.command.BindingAction
import com.zennelix.base.binding.command.BindingCommand
import com.zennelix.base.mvvm.viewmodel.PageViewModel
import com.zennelix.module_home.search.bean.SearchFuzzyEntity
import com.zennelix.module_home.search.bean.SearchResultEntity
import com.zennelix.module_home.search.bean.SearchTabEntity

class SearchViewModel(application: Application) :
    PageViewModel<SearchModel, ISearch>(application), ISearch {
    /**
     * Set only by compareType and passed as the first argument of getDetailData, so the last tag
     * compared decides the flag for every later detail load.
     */
    var inCurrentDestination: Boolean = false
    @JvmField
    var mListData = MutableLiveData<PageList<SearchFuzzyEntity>>()
    @JvmField
    var mHistoryData = MutableLiveData<List<String>>()
    @JvmField
    var mClearData = MutableLiveData<String>()
    @JvmField
    var mMenuData = MutableLiveData<List<SearchTabEntity>>()
    @JvmField
    var mDetailData = MutableLiveData<PageList<SearchResultEntity>>()
    @JvmField
    var mDetaiMorelData = MutableLiveData<PageList<SearchResultEntity>>()
    /**
     * Filled in init and never refreshed, so a location stored after this view model is built is
     * not used until a new instance is created.
     */
    @JvmField
    var lat: Double
    @JvmField
    var lon: Double

    init {
        lat = MmkvHelper.getInstance().mmkv.decodeDouble("latitude")
        lon = MmkvHelper.getInstance().mmkv.decodeDouble("longitude")
    }

    override fun createModel(): SearchModel {
        return SearchModel()
    }

    override fun createIModel(): ISearch {
        return this
    }

    //订阅数据获取
    fun loadData(name: String? = "") {
        // A null name is sent as an empty string, so the model always receives a non-null query.
        mModel!!.getData(name ?: "")
    }

    //订阅数据获取
    fun loadMenuData() {
        mModel!!.getMenuData()

    }

    //订阅数据获取
    fun loadDetailData(isRefresh: Boolean, name: String? = "", tag: String? = "", page: Int, pageSize: Int) {
        // Unlike the other loaders this uses a safe call, so a null model skips the request
        // without an error; null name and tag become empty strings, and longitude is passed before
        // latitude.
        mModel?.getDetailData(inCurrentDestination, lon, lat, name ?: "", tag ?: "", page, pageSize)
    }

    //获取历史数据
    fun loadHistoryData() {
        mModel!!.getHistoryData()
    }

    //清除历史数据
    fun clearHistoryData() {
        mModel!!.clearHistoryData()
    }

    override fun onGetDataSuccess(data: PageList<SearchFuzzyEntity>) {
        mListData.postValue(data)
    }

    override fun onGetDatHistorySuccess(data: List<String>) {
        mHistoryData.postValue(data)
    }

    override fun onClearHistorySuccess(data: String) {
        mClearData.postValue(data)
    }

    override fun onGetMenuSuccess(data: List<SearchTabEntity>) {
        mMenuData.postValue(data)
    }

    /**
     * A refresh result goes to mDetailData and any other page to mDetaiMorelData, so observers of
     * each stream see only their own kind of page.
     */
    override fun onGetDetailSuccess(isRefresh: Boolean, data: PageList<SearchResultEntity>) {
        if (isRefresh) {
            mDetailData.postValue(data)
        } else {
            mDetaiMorelData.postValue(data)
        }
    }

    /**
     * Posts an empty page to mDetailData, so its observers show the empty result.
     */
    override fun onLoadEmpty(id: String) {
        mDetailData.postValue(PageList())
    }


    /**
     * The id and message are ignored; only false is posted to the load-more event.
     */
    override fun loadMoreFail(id: String?, message: String?) {
        ul.onLoadMoreEvent.postValue(false)
    }

    override fun loadFail(id: String, message: String?) {
        // Only logs the message, with null written as an empty string; no LiveData is updated, so
        // observers get no signal on a failed first load.
        Log.e("loadFail", message ?: "")
    }

    override fun onLoadMoreEmpty(id: String?) {
        ul.mIsHasNextPageEvent.postValue(false)
    }

    val onEditorActionCommand: BindingCommand<*> =
        BindingCommand<Any?>(BindingAction { //搜索点击事件
        })

    /**
     * Unknown tag ids match no branch and leave the flag as it was; for example,
     * "destination_bag_hotel" sets it to true, while "destination_bag_restaurant" sets it to
     * false.
     */
    fun compareType(tagId: String) {
        when (tagId) {
            "destination_bag_cultural_venues" -> {
                inCurrentDestination = true
            }
            "destination_bag_activity" -> {
                inCurrentDestination = false
            }

            "destination_bag_guideline" -> {
                inCurrentDestination = false
            }
            "destination_bag_stadium" -> {
                inCurrentDestination = true
            }
            "destination_bag_sights" -> {
                inCurrentDestination = true

            }
            "destination_bag_near_business_circle" -> {
                inCurrentDestination = true

            }
            "destination_bag_destination_route" -> {
                inCurrentDestination = true
            }
            "destination_bag_restaurant" -> {
                inCurrentDestination = false

            }

            "destination_bag_shopping" -> {
                inCurrentDestination = true

            }
            "destination_bag_article" -> {
                inCurrentDestination = false
            }

            "destination_bag_hotel" -> {
                inCurrentDestination = true

            }
            "destination_bag_route" -> {
                inCurrentDestination = true
            }
            "destination_bag_destination" -> {
                inCurrentDestination = false
            }

            "destination_bag_fun" -> {
                inCurrentDestination = true

            }
            "destination_bag_scenic_area" -> {
                inCurrentDestination = false
            }

            "destination_bag_activity_live" -> {
                inCurrentDestination = false
            }

            "destination_bag_slow_live" -> {
                inCurrentDestination = false
            }
            "destination_bag_scenic_area_route" -> {
                inCurrentDestination = true
            }

            "destination_bag_live" -> {
                inCurrentDestination = false
            }
        }
    }


}
