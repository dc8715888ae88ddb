/*
 * Receives RestaurantModel's callbacks, because createIModel returns this, and turns each result
 * into a LiveData post that the screen observes. List pages go to mListData or mListMoreData,
 * depending on the refresh flag. Banners, labels and cities each have their own LiveData, and
 * failures go to errorLive or to the base ul events. postValue is used throughout, so the
 * callbacks may arrive off the main thread.
 */
package com.zennelix.module_home.resturant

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
import com.zennelix.module_home.resturant.bean.RestaurantEntity

class RestaurantViewModel(application: Application) :
    PageViewModel<RestaurantModel, IRestModel?>(application), IRestModel{
    override fun createModel(): RestaurantModel = RestaurantModel()
    override fun createIModel(): IRestModel {
        return this
    }
    @JvmField
    var mListData= MutableLiveData<PageList<RestaurantEntity>>()
    @JvmField
    var mListMoreData=MutableLiveData<PageList<RestaurantEntity>>()
    var mTagData=MutableLiveData<PageList<RestaurantEntity>>()
    @JvmField
    var mName= MutableLiveData<String>()
    @JvmField
    var lat: Double
    @JvmField
    var lon: Double
    /**
     * Coordinates are read once, at construction. MMKV's decodeDouble yields 0.0 for a missing
     * key, and getData then leaves that coordinate out. Later changes to the stored values are not
     * seen unless these fields are reassigned.
     */
    init {
        lat=MmkvHelper.getInstance().mmkv.decodeDouble("latitude")
        lon=MmkvHelper.getInstance().mmkv.decodeDouble("longitude")
    }


    /**
     * A refresh posts to mListData and any later page posts to mListMoreData, so observers must
     * watch both to see every page.
     */
    override fun onGetDataSuccess(isRefresh: Boolean, data: PageList<RestaurantEntity>?) {
        if (isRefresh){
            mListData.postValue(data)
        }else{
            mListMoreData.postValue(data)
        }

        Log.e("list", "success: ${data.toString()}")
    }



     fun loadData(name: String?="", inCurrentDestination: Boolean, page: Int = 1,pageSize: Int=10, tagId: String?="", destination: String?="") {
        // Arguments are positional: lon goes to longitude and lat to latitude. Unset filters may
        // come as null and are left out like empty ones.
        mModel.getData(lon,lat,inCurrentDestination,page,pageSize,name,tagId,destination)
    }

    /**
     * Every failure reported here, whatever its id, shows a toast and posts the message to
     * errorLive. A load-more failure goes to loadMoreFail instead.
     */
    override fun loadFail(id: String, message: String?) {
        ToastUtil.show(message)
        errorLive.postValue(message)
    }

    /**
     * The id is ignored; any call marks that no next page exists.
     */
    override fun onLoadMoreEmpty(id: String?) {
        ul.mIsHasNextPageEvent.postValue(false)
    }

    /**
     * An empty first page posts an empty PageList, which the observers show as no data.
     */
    override fun onLoadEmpty(id: String?) {
        mListData.postValue(PageList())
    }

    /**
     * These triggers start a request and return at once; the result arrives later through the
     * matching onGet...Success callback or through loadFail.
     */
    fun getBanner()=mModel.getBanner()

    override fun onGetBannerSuccess(data: PageList<BannerEntity>) {
        bannerLive.postValue(data)
        Log.e("bannerLive", "success: ${data.toString()}")
    }

    fun getGetType()=mModel.getResLabel()
    override fun onGetTypeSuccess(data: PageList<BaseLabelEntity>) {
        filterLive.postValue(data)
        Log.e("filterLive", "success: ${data.toString()}")
    }

    fun getCity()=mModel.getCity()

    override fun onGetCitySuccess(data: PageList<SixTeenEntity>?) {
        cityLive.postValue(data)
        Log.e("cityLive", "success: ${data.toString()}")
    }

    override fun onGetTagDataSuccess(data: PageList<RestaurantEntity>?) {
        mTagData.postValue(data)
    }
    /**
     * Unlike loadFail, a load-more failure shows no toast and leaves errorLive untouched; only the
     * load-more event receives false.
     */
    override fun loadMoreFail(id: String?, message: String?) {
        ul.onLoadMoreEvent.postValue(false)
    }


    @JvmField
    var bannerLive=MutableLiveData<PageList<BannerEntity>>()
    @JvmField
    var filterLive=MutableLiveData<PageList<BaseLabelEntity>>()
    @JvmField
    var cityLive=MutableLiveData<PageList<SixTeenEntity>>()
    @JvmField
    val errorLive=MutableLiveData<String>()
}
