/*
 * Serves as both the screen's ViewModel and the IHotelModel callback of its own HotelModel, so
 * model results come back into its overrides and are posted into LiveData fields for the view. The
 * filter state (tag id, address, destination, level, search text, sort and lat/lon) lives in
 * fields that are read only when a list load is started. It also builds the filter popup and a
 * date-range picker that remembers its last selection, and fills the menu entries.
 */
package com.zennelix.module_home.hotel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.jalvotec.lib_common.views.bean.label.LabelUnify
import com.jalvotec.lib_common.views.datepickerlibrary.CalendarUtil
import com.jalvotec.lib_common.views.datepickerlibrary.DatePopupWindow
import com.jalvotec.lib_common.views.filter.FiltModel
import com.jalvotec.lib_common.views.filter.FiltPopupWindow
import com.jalvotec.lib_common.views.filter.TableMode
import com.jalvotec.lib_network.entity.PageList
import com.jalvotec.lib_network.storage.MmkvHelper
import com.zennelix.base.bean.response.BannerEntity
import com.zennelix.base.bean.response.LabelEntity
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.binding.command.BindingAction
import com.zennelix.base.binding.command.BindingCommand
import com.zennelix.base.mvvm.viewmodel.PageViewModel
import com.zennelix.base.utils.ToastUtil
import com.zennelix.module_home.R
import com.zennelix.module_home.hotel.bean.HotelListEntity
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class HotelViewModel(application: Application) :
    PageViewModel<HotelModel, IHotelModel>(application), IHotelModel {
    @JvmField
    var mTagId: String? = null
      /**
       * These four positions are -1 until the first pick; getDate stores the chosen range and
       * setInitSelect hands it back, so the picker reopens on the last range.
       */
      var startGroup = -1//标记上一次滑动到的位置
    var startChild = -1
    var endGroup = -1
    var endChild = -1
    @JvmField
    var hotelLevel = MutableLiveData<String>()
    @JvmField
    var address = MutableLiveData<String>()
    @JvmField
    var destination = MutableLiveData<String>()
    @JvmField
    var searchName = MutableLiveData<String>()
    var mName = MutableLiveData<String>()
    @JvmField
    var startTime: MutableLiveData<String> = MutableLiveData<String>()
    @JvmField
    var  sortValue: Int = 0
    @JvmField
    var endTime: MutableLiveData<String> = MutableLiveData<String>()
    // The stored location until a fresh fix comes in, so a list opened without one is still near it.
    @JvmField
    var lat: Double=MmkvHelper.getInstance().mmkv.decodeDouble("latitude")
    @JvmField
    var lon: Double=MmkvHelper.getInstance().mmkv.decodeDouble("longitude")
    /**
     * Receives first pages, refreshes and the empty result from onLoadEmpty, while
     * mhotelListMoreData receives only appended pages.
     */
    @JvmField
    var hotelListEntity = MutableLiveData<PageList<HotelListEntity>>()
    @JvmField
    var mhotelListMoreData = MutableLiveData<PageList<HotelListEntity>>()
    @JvmField
    var bannerLive: MutableLiveData<PageList<BannerEntity>> =
        MutableLiveData<PageList<BannerEntity>>()
    @JvmField
    var mLabelUnifyListData = MutableLiveData<List<LabelUnify>>()
    @JvmField
    var cityLive: MutableLiveData<PageList<SixTeenEntity>> =
        MutableLiveData<PageList<SixTeenEntity>>()
    val errorLive:  MutableLiveData<String> = MutableLiveData()
    override fun createModel(): HotelModel {
        return HotelModel()
    }

    /**
     * Returning this sends every model callback to this instance's overrides.
     */
    override fun createIModel(): IHotelModel {
        return this
    }
    /**
     * isRefresh is not used; the model treats page 1 as a refresh and any higher page as
     * load-more. Only mTagId is sent as a filter.
     */
    fun refreshData(isRefresh:Boolean,page:Int,pageSize:Int){
        mModel!!.getHotListData(page,pageSize,lat,lon,mTagId)
    }
    /**
     * The filters are read at call time, so a change to address, destination, level, search or
     * sortValue applies only from the next call; null values are left out by the model.
     */
    fun getListData(isRefresh:Boolean,page:Int,pageSize:Int) {
        mModel!!.getListData(
            page,
            pageSize,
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
        /**
         * postValue is used because some callbacks, such as the banner ones, arrive without being
         * moved to the main thread.
         */
        override fun onLoadSuccess(isRefresh: Boolean, hotelList: PageList<HotelListEntity>?) {
           if (isRefresh){
            hotelListEntity.postValue(hotelList)
          }else mhotelListMoreData.postValue(hotelList)
        }

    override fun onGetBannerSuccess(data: PageList<BannerEntity>?) {
        bannerLive.postValue(data)
        Log.e("bannerLive", "success: ${data.toString()}")
    }


    override fun onGetLabelSuccess(list: List<LabelUnify>?) {
        mLabelUnifyListData.postValue(list)
    }

    override fun onGetDataSuccess(data: PageList<SixTeenEntity>) {
        cityLive.postValue(data)
        Log.e("cityLive", "success: ${data.toString()}")
    }
    fun getCity() {
        mModel!!.getCity()
    }
    fun getBanner() {
        mModel!!.getBanner()
    }

    /**
     * The id is ignored; an empty PageList is posted to the refresh LiveData so observers can
     * clear the list.
     */
    override fun onLoadEmpty(id: String?) {
        hotelListEntity.postValue(PageList())
    }


    /**
     * A load-more failure only ends the load-more state with false; no message is shown, unlike in
     * loadFail.
     */
    override fun loadMoreFail(id: String?, message: String?) {
        ul.onLoadMoreEvent.postValue(false)
    }


    /**
     * Failures of first pages, banners, tags and cities all end here, showing the message and
     * posting it to errorLive.
     */
    override fun loadFail(id: String?, message: String?) {
        ToastUtil.show(message)
        errorLive.postValue(message)
    }

    /**
     * The id is ignored; any no-next-page result simply turns off load-more.
     */
    override fun onLoadMoreEmpty(id: String?) {
        ul.mIsHasNextPageEvent.postValue(false)
    }

    /**
     * 筛选弹窗的点击事件类型
     */

    var toFilterAllOnClickCommand: BindingCommand<*> =
        BindingCommand<Any?>(object : BindingAction {
            // Each click builds a new data set with a single price group holding two ranges and
            // opens a new popup on context.
            override fun call() {

                ToastUtil.show("3211313")
                var mData: MutableList<FiltModel> = ArrayList<FiltModel>()
                var price: MutableList<TableMode> = ArrayList<TableMode>()
                price.add(TableMode("150以下"))
                price.add(TableMode("150-200"))
                mData.add(FiltModel("价格", price))
                FiltPopupWindow.Builder(context).setDataSource(mData).createPop()

            }
        });

    /**
     * Opens a range picker that starts from the current time and restores the last picked
     * positions; on each pick, the two text views get the formatted start and end dates and the
     * optional sum view gets the day count.
     */
    fun createCustomDatePicker(
        parentC: Activity,
        view:View,
        staResult: TextView,
        endResult: TextView,
        sum: TextView?,
    ) {

        val instance = Calendar.getInstance()
        val time: Date = instance.getTime()
        DatePopupWindow.Builder(parentC, time,view)
            .setInitSelect(startGroup,startChild,endGroup,endChild).setInitDay(false)
            .setDateOnClickListener(object : DatePopupWindow.DateOnClickListener {
                override fun getDate(startTime: String, endTime: String, sGroup:Int,sChild:Int,eGroup:Int,eChild:Int) {
                    startGroup=sGroup
                    startChild=sChild
                    endGroup=eGroup
                    endChild=eChild
                    val startDateStr: String =
                        CalendarUtil.FormatDateYMD(startTime)
                    val leftDateStr: String =
                        CalendarUtil.FormatDateYMD(endTime)
                    // The end date is passed as the first argument to getTwoDay, and the result is
                    // cut to an Int for the day-count label.
                    val days = CalendarUtil.getTwoDay(endTime!!, startTime!!).toInt()
                    staResult.setText("入$startDateStr")
                    endResult.setText("离$leftDateStr")
                    sum?.setText("共" + "$days" + "天")
                }

            }).builder()
    }


  /**
   * Appends five entries to the caller's list and returns that same list, so calling it twice on
   * one list leaves ten entries.
   */
  fun listMenu(mContext: Context,list: MutableList<LabelEntity>): MutableList<LabelEntity>{
    list.add(LabelEntity(mContext.getString(R.string.home_menu_1),R.mipmap.home_hotel_menu_1))
    list.add(LabelEntity(mContext.getString(R.string.home_menu_2),R.mipmap.home_hotel_menu_2))
    list.add(LabelEntity(mContext.getString(R.string.home_menu_3),R.mipmap.home_hotel_menu_3))
    list.add(LabelEntity(mContext.getString(R.string.home_menu_4),R.mipmap.home_hotel_menu_4))
    list.add(LabelEntity(mContext.getString(R.string.more),R.mipmap.home_hotel_menu_5))
    return list
  }
}
