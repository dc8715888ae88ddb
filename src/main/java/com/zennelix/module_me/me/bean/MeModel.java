package com.zennelix.module_me.me.bean;

import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.zennelix.base.mvvm.model.BaseModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;

/**
 * 我的 model: the stored user, guest login after logout and the person-center data.
 */
public class MeModel extends BaseModel<IMeModel> {
    //游客登录
    public static final String LOGIN_IN_YOUKE = "wlruntime/wlt/session/app/visitor/login";
    //个人中心
    public static final String PERSON_CENTER = "wlruntime/wlt/app/personalCenter/info";

    /**
     * The user stored under "user". Nothing is reported while none is stored (between a logout and
     * the guest login that follows it).
     */
    public void getUser() {
        User user = MmkvHelper.getInstance().getObject("user", User.class);
        if (user != null) {
            mImodel.onGetUserSuccess(user);
        }
    }

    /**
     * Guest login, as the splash screen does it. The returned User goes to onLoginSuccess.
     */
    public void login() {
        RxHttp.postJson(LOGIN_IN_YOUKE)
                .setDomainToyjyUrlIfAbsent()
                .asResponse(User.class)
                .subscribe(new Observer<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(User user) {
                        mImodel.onLoginSuccess(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mImodel.loadFail(LOGIN_IN_YOUKE, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The person-center menus and the about data of one app.
     */
    public void getPersonCenterInfo(int appId) {
        RxHttp.get(PERSON_CENTER)
                .setDomainToyjyUrlIfAbsent()
                .add("appId", appId)
                .asResponse(PersonCenterEntity.class)
                .subscribe(new Observer<PersonCenterEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PersonCenterEntity personCenterEntity) {
                        mImodel.onGetPersonalCenterSuccess(personCenterEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mImodel.loadFail(PERSON_CENTER, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
