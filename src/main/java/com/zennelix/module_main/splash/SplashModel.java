/*
 * Performs the two network calls behind the splash screen and reports results through mImodel,
 * which SplashViewModel supplies as itself. login posts to MainApi.LOGIN_IN_YOUKE and passes the
 * returned User on. refresh sends the stored token and rewrites the stored user with the new token
 * fields. Failures go to loadFail with a key that the view model uses to choose between a toast
 * and a new login.
 */
package com.zennelix.module_main.splash;

import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.zennelix.base.mvvm.model.BaseModel;
import com.zennelix.base.observer.BaseObserver;
import com.zennelix.base.schedulers.CommonSchedulers;
import com.zennelix.module_main.MainApi;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * @description: 启动页modle
 **/
public class SplashModel extends BaseModel<ISplashModel> {


    public void login() {

        RxHttpJsonParam jsonParam = RxHttp.postJson(MainApi.LOGIN_IN_YOUKE);
        jsonParam.setDomainToyjyUrlIfAbsent();
        jsonParam.asResponse(User.class).subscribe(new Observer<User>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the base model's addDisposable so it is tracked with
                // the model's other requests.
                addDisposable(d);
            }

            @Override
            public void onNext(User user) {
                mImodel.onLoginSuccess(user);
            }

            @Override
            public void onError(Throwable e) {
                // The API constant is passed as the key, which SplashViewModel.loadFail matches to
                // show the error text as a toast.
                mImodel.loadFail(MainApi.LOGIN_IN_YOUKE,e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void refresh() {
        // With no stored user nothing is sent and no callback fires, so the caller gets neither
        // success nor failure.
        User user = MmkvHelper.getInstance().getObject("user", User.class);
        if (user != null) {

            // skey is sent only for userType 1; any other type sends null for it.
            RxHttpJsonParam jsonParam = RxHttp.postJson("wlruntime/wlt/session/app/token/refresh")
                    .add("token", user.getToken())
                    .add("skey", user.getUserType() == 1 ? user.getSkey() : null);
            jsonParam.setDomainToyjyUrlIfAbsent();
            jsonParam.asResponse(User.class).compose(CommonSchedulers.io2main()).subscribe(new BaseObserver<User>() {
                @Override
                public void onNext(User tokenBean) {
                    // Only the token, skey and expiry fields are copied, so the rest of the stored
                    // user, such as userType, stays as it was. A null response still saves the old
                    // user and counts as success.
                    if (tokenBean != null) {
                        user.setToken(tokenBean.getToken());
                        user.setSkey(tokenBean.getSkey());
                        user.setExpiresIn(tokenBean.getExpiresIn());
                        user.setExpiresTime(tokenBean.getExpiresTime());
                    }
                    MmkvHelper.getInstance().putObject("user", user);
                    mImodel.onRefreshSuccess();
                }
                @Override
                public void onErrorX(ErrorInfo e) {
                    // The "refresh" key makes the view model post a false tokenEvent, which leads
                    // the activity to clear the user and log in again.
                    mImodel.loadFail("refresh", e.getErrorMsg());
                }
            });
        }
    }
}
