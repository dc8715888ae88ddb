/*
 * Sits between SplashActivity and SplashModel: it forwards login and refresh to the model and
 * receives the model's callbacks as its ISplashModel. A successful login or refresh navigates to
 * /main/Main through ARouter. Failures become events in uc for the activity to handle.
 */
package com.zennelix.module_main.splash;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.zennelix.base.bus.event.SingleLiveEvent;
import com.zennelix.base.mvvm.viewmodel.BaseViewModel;
import com.zennelix.module_main.MainApi;

/**
 * @description: 启动页面viewmodel
 **/
public class SplashViewModel extends BaseViewModel<SplashModel,ISplashModel> implements ISplashModel{

    /**
     * Events observed by SplashActivity: toastEvent carries login error text, and tokenEvent
     * signals a failed refresh.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public MutableLiveData<String> stringMutableLiveData=new MutableLiveData<>("00000000");
    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected SplashModel createModel() {
        return new SplashModel();
    }

    @Override
    protected ISplashModel createIModel() {
        // Returning this makes the model's callbacks land in the overrides below.
        return this;
    }
    /**
     * 游客登陆
     */
    public void login() {
        mModel.login();
    }

    /**
     * 刷新Token
     */
    public void refresh(){
        mModel.refresh();
    }

    @Override
    public void onRefreshSuccess() {
        // The model has already saved the refreshed user, so this only navigates.
        ARouter.getInstance().build("/main/Main").navigation();
    }


    /**
     * postValue allows this to be called off the main thread, and observers are notified on the
     * main thread. Keys other than the login constant and "refresh" are ignored.
     */
    @Override
    public void loadFail(String api, String message) {
        if (api == MainApi.LOGIN_IN_YOUKE) {
            uc.toastEvent.postValue(message);
        } else if (api.equals("refresh")) {
            uc.tokenEvent.postValue(false);
        }
    }

    @Override
    public void onLoginSuccess(User user) {
        Log.e("TAG",  "user type: "+user.getUserType());
        // The user is stored before navigating, so on a later launch toLogin takes the login or
        // refresh path instead of showing the dialog. The next log line reports whether reading it
        // back succeeded.
        MmkvHelper.getInstance().putObject("user",user);
        Log.e("TAG",  "user saved: "+(MmkvHelper.getInstance().getObject("user", User.class) != null));
        ARouter.getInstance().build("/main/Main").navigation();
    }

    public class UIChangeObservable {
        public SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> tokenEvent = new SingleLiveEvent<>();
    }
}
