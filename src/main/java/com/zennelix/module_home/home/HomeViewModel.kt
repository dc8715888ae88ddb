/*
 * Backs the home screen by fetching home data, weather and a city list, and publishing each
 * through a LiveData field that the view observes. getHomeInfo and getWeather call RxHttp directly
 * and deliver results on the main thread. getCity instead goes through HomeModel, and its results
 * come back through the IHomeModel callbacks this class implements. Every RxHttp subscription is
 * collected in one CompositeDisposable, which onCleared clears. Both paths report failures through
 * errorLive, and model failures also raise a one-shot toast; listMenu and copyStatusName are
 * standalone helpers for the menu grid and status text.
 */
package com.zennelix.module_home.home

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jalvotec.lib_common.views.bean.home.HomeEntity
import com.jalvotec.lib_network.entity.PageList
import com.jalvotec.lib_network.entity.Url
import com.zennelix.base.bean.response.LabelEntity
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.bus.event.SingleLiveEvent
import com.zennelix.base.mvvm.viewmodel.BaseViewModel
import com.zennelix.base.observer.BaseObserver
import com.zennelix.module_home.R
import com.zennelix.module_home.home.bean.WeatherEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import rxhttp.RxHttp

class HomeViewModel(application: Application) : BaseViewModel<HomeModel, IHomeModel>(application), IHomeModel {


    override fun createModel(): HomeModel {
        return HomeModel()
    }
    /**
     * Returning this makes the ViewModel itself the IHomeModel handed to the base class, so
     * getCity's outcome arrives in onGetDataSuccess or loadFail below.
     */
    override fun createIModel(): IHomeModel {
        return this
    }

    val cityLive = MutableLiveData<PageList<SixTeenEntity>>()
    val homeLive = MutableLiveData<HomeEntity>()
    /**
     * Shared by every request: the RxHttp observers and loadFail all post here, so an observer
     * cannot tell which request failed from this value alone.
     */
    val errorLive = MutableLiveData<String>()
    /**
     * Holds the Disposable of each RxHttp subscription, added in onSubscribe, so that onCleared
     * can dispose any request still in flight.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each call starts a new request, and a later response simply overwrites homeLive; earlier
     * requests are not cancelled.
     */
    fun getHomeInfo() {
        RxHttp.get(Url.HomeApi)
            .asResponse(HomeEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<HomeEntity>() {
                override fun onNext(response: HomeEntity) {
                    Log.e("homeLive", response.toString())
                    homeLive.postValue(response)
                }

                override fun onError(e: Throwable) {
                    Log.e("homeLiveError", e.message.toString())
                    // message is nullable, and toString on null yields the text "null", so an
                    // exception without a message posts "null" rather than nothing.
                    errorLive.postValue(e.message.toString())
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onComplete() {

                }

            })
    }

    val weatherLive = MutableLiveData<WeatherEntity>()
    fun getWeather() {
        // The four query parameters are fixed literals, so every call asks for the same data;
        // nothing from the caller or user settings changes them.
        RxHttp.get(Url.HomeWeatherApi)
            .add("area", "370102")
            .add("type", "observe")
            .add("nationCode", "156")
            .add("cityCode", "156370100")
            .asResponse(WeatherEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<WeatherEntity>() {
                override fun onNext(response: WeatherEntity) {
                    Log.e("weatherLive", response.toString())
                    weatherLive.postValue(response)
                }

                override fun onError(e: Throwable) {
                    Log.e("weatherLiveError", e.message.toString())
                    errorLive.postValue(e.message.toString())
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * Appends ten fixed entries to the caller's list in place and returns that same list. Existing
     * items stay in front, and calling it twice on one list adds the ten entries again, giving
     * twenty.
     */
    fun listMenu(mContext: Context, list: MutableList<LabelEntity>): MutableList<LabelEntity> {
        list.let {
            it.add(
                LabelEntity(
                    mContext.getString(R.string.home_menu_1),
                    R.mipmap.home_ic_menu_1
                )
            )
            it.add(
                LabelEntity(
                    mContext.getString(R.string.home_menu_2),
                    R.mipmap.home_ic_menu_2
                )
            )
            it.add(
                LabelEntity(
                    mContext.getString(R.string.home_menu_3),
                    R.mipmap.home_ic_menu_3
                )
            )
            it.add(
                LabelEntity(
                    mContext.getString(R.string.home_menu_4),
                    R.mipmap.home_ic_menu_4
                )
            )
            it.add(
                LabelEntity(
                    mContext.getString(R.string.home_menu_5),
                    R.mipmap.home_ic_menu_5
                )
            )
            it.add(
                LabelEntity(
                    mContext.getString(R.string.home_menu_6),
                    R.mipmap.home_ic_menu_6
                )
            )
            it.add(
                LabelEntity(
                    mContext.getString(R.string.home_menu_7),
                    R.mipmap.home_ic_menu_7
                )
            )
            it.add(
                LabelEntity(
                    mContext.getString(R.string.home_menu_8),
                    R.mipmap.home_ic_menu_8
                )
            )
            it.add(
                LabelEntity(
                    mContext.getString(R.string.home_menu_9),
                    R.mipmap.home_ic_menu_9
                )
            )
            it.add(
                LabelEntity(
                    mContext.getString(R.string.more),
                    R.mipmap.home_ic_menu_10
                )
            )
        }
        return list
    }

    fun getCity() {
        // Safe call: if mModel is null, nothing is requested and no callback fires.
        mModel?.getCity()
    }

    /**
     * Receives the HomeModel city result; postValue lets it be called from any thread.
     */
    override fun onGetDataSuccess(data: PageList<SixTeenEntity>) {
        cityLive.postValue(data)
        Log.e("TAG", "success: $data")
    }

    /**
     * Left empty, so only loadFail reaches the UI for model failures.
     */
    override fun onGetDataFail() {

    }

    override fun loadFail(id: String?, message: String?) {
        Log.e("TAG", "dataFail: $message")
        // The message goes to both the one-shot toast event and errorLive, so a view observing
        // both reacts twice.
        ucObserver.toastEvent.postValue(message)
        errorLive.postValue(message)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes pending subscriptions so their callbacks no longer post into LiveData
        // after the ViewModel is gone.
        disposables.clear()
    }

    val ucObserver = UIChangeObservable()

    /**
     * Wraps UI events that should fire once. ucObserver is created during construction, so it
     * already exists by the time loadFail first uses it.
     */
    class UIChangeObservable {
        var toastEvent: SingleLiveEvent<String> = SingleLiveEvent()
    }

    /**
     * Matches the whole string exactly, so "0" or "1" will not match "00" or "01". Any unlisted
     * code, such as "33", returns an empty string rather than throwing.
     */
    fun copyStatusName(tagName: String): String {

        return when (tagName) {
            "00" -> "晴"
            "01" -> "多云"
            "02" -> "阴"
            "03" -> "阵雨"
            "04" -> "雷阵雨"
            "05" -> "雷阵雨伴有冰雹"
            "06" -> "雨夹雪"
            "07" -> "小雨"
            "08" -> "中雨"
            "09" -> "大雨"
            "10" -> "暴雨"
            "11" -> "大暴雨"
            "12" -> "特大暴雨"
            "13" -> "阵雪"
            "14" -> "小雪"
            "15" -> "中雪"
            "16" -> "大雪"
            "17" -> "暴雪"
            "18" -> "雾"
            "19" -> "冻雨"
            "20" -> "沙尘暴"
            "21" -> "小到中雨"
            "22" -> "中到大雨"
            "23" -> "大到暴雨"
            "24" -> "暴雨到大暴雨"
            "25" -> "大暴雨到特大暴雨"
            "26" -> "小到中雪"
            "27" -> "中到大雪"
            "28" -> "大到暴雪"
            "29" -> "浮尘"
            "30" -> "扬沙"
            "31" -> "强沙尘暴"
            "32" -> "浓雾"
            "49" -> "强浓雾"
            "53" -> "霾"
            "54" -> "中度霾"
            "55" -> "重度霾"
            "56" -> "严重霾"
            "57" -> "大雾"
            "58" -> "特强浓雾"
            "301" -> "雨"
            "302" -> "雪"
            else -> ""
        }
    }
}
