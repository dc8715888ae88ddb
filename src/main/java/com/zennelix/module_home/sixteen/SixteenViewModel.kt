/*
 * Serves as its own ISixteen listener: createIModel returns this object, so getCityInfo starts a
 * city request on the model and the overrides below receive the outcome. Successful page lists go
 * to cityLive, and failure messages become one-shot toast events on ucObserver.
 */
package com.zennelix.module_home.sixteen

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.jalvotec.lib_network.entity.PageList
import com.zennelix.base.bean.response.SixTeenEntity
import com.zennelix.base.bus.event.SingleLiveEvent
import com.zennelix.base.mvvm.viewmodel.BaseViewModel

class SixteenViewModel(application: Application)  : BaseViewModel<SixteenModel, ISixteen>(application),
    ISixteen {

     val cityLive = MutableLiveData<PageList<SixTeenEntity>>()

     val ucObserver = UIChangeObservable()

    override fun createModel(): SixteenModel {
        return SixteenModel()
    }

    override fun createIModel(): ISixteen {
        return this
    }

    override fun loadFail(id: String?, message: String?) {
        Log.e("TAG", "dataFail: "+ message)
        ucObserver.toastEvent.postValue(message)
    }

    override fun onGetDataSuccess(data: PageList<SixTeenEntity>?) {
        // postValue lets this run off the main thread, and a null page list is posted as it is.
        cityLive.postValue(data)
        Log.e("TAG", "success: "+ data)
    }

    override fun onGetDataFail() {

    }

    fun getCityInfo(){
        mModel?.getCity()
    }

    class UIChangeObservable {
        var toastEvent: SingleLiveEvent<String> = SingleLiveEvent()
    }
}
