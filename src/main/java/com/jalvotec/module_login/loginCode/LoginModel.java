/*
 * Performs the code screen's two network requests with RxHttp, each posting JSON to a LoginApi
 * endpoint, and reports back only through the ILoginCode callbacks. Errors carry the endpoint
 * constant into loadFail so the view model can tell them apart. Each subscription is passed to
 * addDisposable.
 */
package com.jalvotec.module_login.loginCode;

import com.jalvotec.lib_network.entity.User;
import com.jalvotec.module_login.LoginApi;
import com.zennelix.base.mvvm.model.BaseModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import rxhttp.RxHttp;

public class LoginModel extends BaseModel<ILoginCode> {
    public Disposable loginCodeDisposable;
    public Disposable loginDisposable;

    //发送验证码
    public void sendLoginCode(String phone) {
        loginCodeDisposable =  RxHttp.postJson(LoginApi.LOGIN_GET_CODE)
                .setDomainToyjyUrlIfAbsent()
                .add("phoneNumber",phone)
                .asResponse(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        mImodel.onSendLoginCodeSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        mImodel.loadFail(LoginApi.LOGIN_GET_CODE,throwable.getMessage());
                    }
                });
        addDisposable(loginCodeDisposable);

    }

    //登录
    public void login(String phone,String code) {
        // Sends phoneNumber and verifyCode; the reply is parsed as a User.
        RxHttp.postJson(LoginApi.LOGIN_IN).setDomainToyjyUrlIfAbsent()
                .add("phoneNumber",phone)
                .add("verifyCode",code)
                .asResponse(User.class)
                .subscribe(new Observer<User>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull User user) {
                        // Delivers the parsed User; the view model posts it to mUser.
                        mImodel.onLoginSuccess(user);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        mImodel.loadFail(LoginApi.LOGIN_IN, e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


}
