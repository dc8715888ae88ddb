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
    var mListData= MutableLiveData<PageList<RestaurantEntity>>()
    var mListMoreData=MutableLiveData<PageList<RestaurantEntity>>()
    var mTagData=MutableLiveData<PageList<RestaurantEntity>>()
    @JvmField
    var mName= MutableLiveData<String>()
    var lat: Double
    var lon: Double
    /**
     * Read once at construction, so a location saved later is not seen by this instance. An absent
     * key decodes to 0.0, which getData then leaves out of the request.
     */
    init {
        // lat is read from the "longitude" key and lon from the "latitude" key
        lat=MmkvHelper.getInstance().mmkv.decodeDouble("longitude")
        lon=MmkvHelper.getInstance().mmkv.decodeDouble("latitude")
    }


    /**
     * postValue works from any thread. If several posts arrive before the main thread runs, only
     * the last value is delivered.
     */
    override fun onGetDataSuccess(isRefresh: Boolean, data: PageList<RestaurantEntity>?) {
        if (isRefresh){
            mListData.postValue(data)
        }else{
            mListMoreData.postValue(data)
        }

        Log.e("list", "success: ${data.toString()}")
    }



     fun loadData(name: String="", inCurrentDestination: Boolean, page: Int = 1,pageSize: Int=10, tagId: String="", destination: String="") {
        // Arguments are positional: lon goes to longitude and lat to latitude. With the key
        // mapping in init, the value stored under "latitude" is sent as longitude.
        mModel.getData(lon,lat,inCurrentDestination,page,pageSize,name,tagId,destination)
    }

    /**
     * Every failing request, whatever its id, shows a toast and posts the message to errorLive.
     */
    override fun loadFail(id: String, message: String) {
        ToastUtil.show(message)
        errorLive.postValue(message)
    }

    override fun onLoadMoreEmpty(id: String?) {
        ul.mIsHasNextPageEvent.postValue(false)
    }

    /**
     * A null post marks an empty first page, so observers of mListData must handle null.
     */
    override fun onLoadEmpty(id: String?) {
        mListData.postValue(null)
    }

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
     * A load-more failure only resets the load-more state. It shows no toast, unlike loadFail.
     */
    override fun loadMoreFail(id: String?, message: String?) {
        ul.onLoadMoreEvent.postValue(false)
    }


    var bannerLive=MutableLiveData<PageList<BannerEntity>>()
    var filterLive=MutableLiveData<PageList<BaseLabelEntity>>()
    var cityLive=MutableLiveData<PageList<SixTeenEntity>>()
    val errorLive=MutableLiveData<String>()
}
