/*
 * Renews the saved login session through a token refresh request and writes the returned values
 * back to MMKV.
 */
package com.zennelix.module_main.main;

import androidx.annotation.NonNull;

import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.zennelix.base.mvvm.model.BaseModel;
import com.zennelix.base.observer.BaseObserver;
import com.zennelix.base.schedulers.CommonSchedulers;

import rxhttp.RxHttp;

public class MainModel extends BaseModel{

    /**
     * Does nothing when no user is stored. The request sends the current token, and it sends the
     * skey only for userType 1; every other user type sends null for skey.
     */
    public void refresh(){
        User user = MmkvHelper.getInstance().getObject("user", User.class);
        if (user != null){
            RxHttp.postJson("wlruntime/wlt/session/app/token/refresh")
                    .add("token", user.getToken())
                    .add("skey",user.getUserType() == 1?user.getSkey():null)
                    .setDomainToyjyUrlIfAbsent()
                    .asResponse(User.class)
                    .compose(CommonSchedulers.io2main())
                    .subscribe(new BaseObserver<User>() {
                        @Override
                        public void onNext(@NonNull User bean) {
                            // Token, skey and expiry fields are copied onto the stored user, so
                            // its other fields stay as they were. The user is saved again even
                            // when the response is null.
                            if (bean != null){
                                user.setToken(bean.getToken());
                                user.setSkey(bean.getSkey());
                                user.setExpiresIn(bean.getExpiresIn());
                                user.setExpiresTime(bean.getExpiresTime());
                            }
                            MmkvHelper.getInstance().putObject("user",user);
                        }
                    });
        }
    }
}
