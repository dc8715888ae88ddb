/*
 * Connects the UI to MeModel. The calls user(), login() and getPersonCenterInfo() are passed on to
 * the model. The results come back through the IMeModel callbacks, which this class supplies
 * itself through createIModel, and they are posted into LiveData fields. A logged-in user is also
 * saved in MMKV under the key "user", and failures are turned into a toast event. The listNMenu
 * helpers add placeholder rows, and typeGetPic maps a type string to an icon resource id.
 */
package com.zennelix.module_me.me.bean

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.jalvotec.lib_network.entity.User
import com.jalvotec.lib_network.storage.MmkvHelper
import com.zennelix.base.bus.event.SingleLiveEvent
import com.zennelix.base.mvvm.viewmodel.BaseViewModel
import com.zennelix.module_me.R

class MeViewModel(application: Application) : BaseViewModel<MeModel, IMeModel>(application),
    IMeModel {
    val personCenterEntity: MutableLiveData<PersonCenterEntity> = MutableLiveData()
    val userInfo: MutableLiveData<User> = MutableLiveData()
    /**
     * Groups events meant only for the UI; at present it holds just the toast text that loadFail
     * posts.
     */
    val ucObserver = UIChangeObservable()

    /**
     * The !! throws a NullPointerException if mModel is still null when this is called; login and
     * getPersonCenterInfo behave the same way.
     */
    fun user() {
        mModel!!.getUser()
    }

    fun login() {
        mModel!!.login()
    }

    class UIChangeObservable {
        //toast
        var toastEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    }

    fun getPersonCenterInfo(appId: Int) {
        mModel!!.getPersonCenterInfo(appId)
    }


    /**
     * Returning this makes the view model its own IMeModel, so the on…Success and loadFail
     * overrides below are the callbacks that are handed over.
     */
    override fun createIModel(): IMeModel {
        return this
    }

    override fun createModel(): MeModel {
        return MeModel()
    }

    override fun onGetPersonalCenterSuccess(personCenterEntity: PersonCenterEntity?) {
        // postValue may be called from any thread, and observers of the LiveData still receive the
        // value on the main thread.
        this.personCenterEntity.postValue(personCenterEntity)
    }

    override fun onLoginSuccess(user: User?) {
        // The user is saved before it is posted, so an observer of userInfo can already read it
        // back from MMKV under "user".
        MmkvHelper.getInstance().putObject("user", user)
        userInfo.postValue(user)
    }

    /**
     * The id is ignored; only the message reaches the log and the toast, and a null message is
     * posted as null.
     */
    override fun loadFail(id: String?, message: String?) {
        Log.e("TAG", "dataFail: $message")
        ucObserver.toastEvent.postValue(message)
    }

    /**
     * Unlike onLoginSuccess, this posts the user without saving it to MMKV.
     */
    override fun onGetUserSuccess(user: User?) {
        userInfo.postValue(user)
    }

    /**
     * Each listNMenu appends to the caller's list and returns that same list, so calling one twice
     * on one list adds duplicate rows. This one adds a single row whose value is 0.
     */
    fun list0Menu(mContext: Context, list: MutableList<PersonalCenter>): MutableList<PersonalCenter> {
        list.add(PersonalCenter(mContext.getString(R.string.me_list0_menu_1), 0))
        return list
    }


    /**
     * Adds four rows, each with the loading title and a different mipmap id as its value.
     */
    fun list1Menu(mContext: Context, list: MutableList<PersonalCenter>): MutableList<PersonalCenter> {
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), R.mipmap.me_ic_list1_menu_1))
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), R.mipmap.me_ic_list1_menu_2))
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), R.mipmap.me_ic_list1_menu_3))
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), R.mipmap.me_ic_list1_menu_4))
        return list
    }
    /**
     * Adds five identical rows that all use the shared base_image drawable; list3Menu adds four
     * such rows and list4Menu adds three.
     */
    fun list2Menu(mContext: Context, list: MutableList<PersonalCenter>): MutableList<PersonalCenter> {
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), com.zennelix.base.R.drawable.base_image))
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), com.zennelix.base.R.drawable.base_image))
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), com.zennelix.base.R.drawable.base_image))
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), com.zennelix.base.R.drawable.base_image))
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), com.zennelix.base.R.drawable.base_image))
        return list
    }
    fun list3Menu(mContext: Context, list: MutableList<PersonalCenter>): MutableList<PersonalCenter> {
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), com.zennelix.base.R.drawable.base_image))
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), com.zennelix.base.R.drawable.base_image))
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), com.zennelix.base.R.drawable.base_image))
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), com.zennelix.base.R.drawable.base_image))
        return list
    }
    fun list4Menu(mContext: Context, list: MutableList<PersonalCenter>): MutableList<PersonalCenter> {
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), com.zennelix.base.R.drawable.base_image))
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), com.zennelix.base.R.drawable.base_image))
        list.add(PersonalCenter(mContext.getString(R.string.me_menu_loading), com.zennelix.base.R.drawable.base_image))
        return list
    }
    /**
     * Although the return type is Int?, every branch returns a non-null Int. Unknown types return
     * 0, and so do myCoupon, myCollection, myAddress and myAppointment, which the adapters show as
     * base_empty. The vip icons do not follow file order: for example, "vipTask" gives
     * me_ic_list1_menu_2 and "vipShare" gives menu_4.
     */
    fun typeGetPic(type: String): Int? {
        return when (type) {
            "vipTask" -> {
                R.mipmap.me_ic_list1_menu_2
            }
            "vipCenter" -> {
                R.mipmap.me_ic_list1_menu_1
            }
            "vipShare" -> {
                R.mipmap.me_ic_list1_menu_4
            }
            "vipMarketing" -> {
                R.mipmap.me_ic_list1_menu_3
            }
            "myOrder" -> {
                R.mipmap.me_ic_list2_menu_1
            }
            "waitingPay" -> {
                R.mipmap.me_ic_list2_menu_2
            }
            "notUse" -> {
                R.mipmap.me_ic_list2_menu_3
            }
            "used" -> {
                R.mipmap.me_ic_list2_menu_4
            }
            "refundsed" -> {
                R.mipmap.me_ic_list2_menu_5
            }
            "myCoupon" -> {
                0
            }
            "myParticipate" -> {
                R.mipmap.me_ic_list3_menu_1
            }
            "myCollection" -> {
                0
            }
            "myComment" -> {
                R.mipmap.me_ic_list3_menu_2
            }
            "realName" -> {
                R.mipmap.me_ic_list3_menu_3
            }
            "myComplaint" -> {
                R.mipmap.me_ic_list3_menu_4
            }
            "myAddress" -> {
                0
            }
            "myAppointment" -> {
                0
            }
            "about" -> {
                R.mipmap.me_ic_list4_menu_3
            }
            "oneKeyHelp" -> {
                R.mipmap.me_ic_list4_menu_2
            }
            "announcement" -> {
                R.mipmap.me_ic_list4_menu_1
            }
            else -> 0
        }

    }

}
