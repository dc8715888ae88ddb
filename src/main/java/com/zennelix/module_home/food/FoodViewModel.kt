/*
 * Serves the food screen's data. createIModel returns the view model itself, so the FoodModel it
 * creates calls back into the IFoodModel overrides here, and those post the results to LiveData
 * fields that the screen observes. Refresh results go to mListData and load-more results to
 * mListMoreData. Requests read the stored lon, lat and dens, so these must be set before loadData
 * for them to take effect.
 */
package com.zennelix.module_home.food

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.bean.response.BannerEntity
import com.zennelix.base.bean.response.BaseLabelEntity
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.mvvm.viewmodel.PageViewModel
import com.zennelix.base.utils.ToastUtil
import com.zennelix.module_home.food.bean.FoodEntity

import java.util.ArrayList

class FoodViewModel(application: Application) : PageViewModel<FoodModel, IFoodModel>(application), IFoodModel {
    @JvmField
    var mListData = MutableLiveData<List<FoodEntity>>() // 初始化 或 下拉刷新
    @JvmField
    var mListMoreData = MutableLiveData<List<FoodEntity>>() // 加载更多
    @JvmField
    var mName = MutableLiveData<String>()
    @JvmField
    var dens = MutableLiveData<String>()
    /**
     * Stays 0.0 unless set, and FoodModel sends a coordinate only when it is above zero.
     */
    @JvmField
    var lon = 0.0
    @JvmField
    var lat = 0.0
    @JvmField
    var cityLive = MutableLiveData<PageList<SixTeenEntity>>()
    @JvmField
    var bannerLive = MutableLiveData<PageList<BannerEntity>>()
    @JvmField
    var filterLive = MutableLiveData<PageList<BaseLabelEntity>>()
    @JvmField
    var errorLive = MutableLiveData<String>()

    override fun createModel(): FoodModel {
        return FoodModel()
    }

    override fun createIModel(): IFoodModel {
        return this
    }

    /**
     * 获取美食模块数据
     */
    fun loadData(isRefresh: Boolean, inCurrentDestination: Boolean, name: String?, page: Int, pageSize: Int) {
        // The destination filter is dens.value, which is null until a value is set, and is then
        // omitted; no tag filter is sent.
        mModel!!.getListData(isRefresh, lon, lat, inCurrentDestination, page, pageSize, name, destination = dens.value)
    }

    @JvmOverloads
    fun filterData(name: String?, tagId: String?, destination: String?, page: Int = 1){
        // Page 1 (the default) is a refresh, a later page is appended; 10 items a page. The
        // current-destination query is off, so lon and lat are passed on but never sent.
        mModel!!.getListData(page == 1, lon, lat, false, page = page, pageSize = 10, name,
            tagId, destination)
    }

    fun getCity(){
        mModel!!.getCity()
    }

    fun getBanner(){
        mModel!!.getBanner()
    }
    fun getFoodType(){
        mModel!!.getFoodType()
    }

    /**
     * 数据回调
     * @param list MutableList<FoodEntity>
     */
    override fun onLoadSuccess(isRefresh: Boolean, list: MutableList<FoodEntity>) {
        if (isRefresh) {
            // postValue lets this run on any thread; if several posts arrive before the main
            // thread runs, only the last value is delivered.
            mListData.postValue(list)
        } else {
            mListMoreData.postValue(list)
        }
    }
    /**
     * 16城
     */
    override fun onGetDataSuccess(data: PageList<SixTeenEntity>) {
        cityLive.postValue(data)
        Log.e("cityLive", "success: ${data.toString()}")
    }

    override fun onGetBannerSuccess(data: PageList<BannerEntity>) {
        bannerLive.postValue(data)
        Log.e("bannerLive", "success: ${data.toString()}")
    }

    override fun onGetTypeSuccess(data: PageList<BaseLabelEntity>) {
        filterLive.postValue(data)
        Log.e("filterLive", "success: ${data.toString()}")
    }
    /**
     * 数据回调
     * loadMoreFail
     */
    override fun loadMoreFail(id: String, message: String?) {
        // The error message is dropped here, whereas loadFail shows it and posts it to errorLive.
        ul.onLoadMoreEvent.postValue(false)
    }

    override fun onLoadMoreEmpty(id: String) {
        ul.mIsHasNextPageEvent.postValue(false)
    }

    /**
     * 数据回调
     * onLoadEmpty
     */
    override fun onLoadEmpty(id: String) {
        // An empty list goes to mListData so that its observer replaces the refreshed content with
        // nothing.
        mListData.postValue(ArrayList())
    }

    /**
     * 数据回调
     * loadFail
     */
    override fun loadFail(id: String, message: String?) {
        // Reached from the city, banner and tag requests; message can be null when the throwable
        // has none.
        ToastUtil.show(message)
        errorLive.postValue(message)
    }

}
