/*
 * A started service that, 20 seconds after each start command, reads the saved user from MMKV and,
 * if there is one, posts its token to a refresh endpoint. The token, skey and expiry fields of the
 * response are copied onto that user object, which is written back under the same "user" key. The
 * executor is created in onCreate and shut down in onDestroy, and Android calls onCreate before
 * any onStartCommand.
 */
package com.zennelix.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.zennelix.base.observer.BaseObserver;
import com.zennelix.base.schedulers.CommonSchedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import rxhttp.RxHttp;

public class DataRequestService extends Service {

    private ScheduledExecutorService executor;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only by start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A pool of five threads; each start command adds one delayed task to it.
        executor = Executors.newScheduledThreadPool(5);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                // The user is reloaded on every run, so the refresh always uses the latest stored
                // token.
                user = MmkvHelper.getInstance().getObject("user", User.class);
                if (user != null) {
                    // skey is sent only for user type 1; for other types the value added is null.
                    RxHttp.postJson("wlruntime/wlt/session/app/token/refresh")
                            .add("token", user.getToken())
                            .add("skey", user.getUserType() == 1 ? user.getSkey() : null)
                            .setDomainToyjyUrlIfAbsent()
                            .asResponse(User.class)
                            .compose(CommonSchedulers.io2main())
                            .subscribe(new BaseObserver<User>() {
                                @Override
                                public void onNext(User user) {
                                    // When the response has no user, nothing is copied, but the
                                    // stored object is still written back.
                                    if (user != null) {
                                        DataRequestService.this.user.setToken(user.getToken());
                                        DataRequestService.this.user.setSkey(user.getSkey());
                                        DataRequestService.this.user.setExpiresIn(user.getExpiresIn());
                                        DataRequestService.this.user.setExpiresTime(user.getExpiresTime());
                                    }
                                    MmkvHelper.getInstance().putObject("user", DataRequestService.this.user);
                                }
                            });
                }
            }
        }, 20, TimeUnit.SECONDS);
        // Returns whatever start mode the base Service chooses.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Stops the pool from accepting further tasks before the service is torn down.
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * Set by each scheduled run and read by the response callback, so the callback updates and
     * saves the same object that was loaded.
     */
    private User user;
}
