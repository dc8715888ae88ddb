/*
 * Hosts the app's four main screens under a bottom tab bar and starts a one-shot device location
 * lookup. Tab fragments are created once through ARouter routes and kept in a list whose order
 * matches the tab order. Each fragment is added to the content container on its first selection,
 * and switching tabs hides all the others. The select and selectId extras are injected on
 * creation; on later intents they are written to MMKV as the current city and its id, and the
 * third tab opens when a city is given. The first successful location fix is saved to MMKV, and
 * back must be pressed twice within two seconds to exit.
 */
package com.zennelix.module_main.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.CommonDialog;
import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.zennelix.base.base.AppManager;
import com.zennelix.base.mvvm.view.BaseActivity;
import com.zennelix.module_main.R;
import com.zennelix.module_main.databinding.MainActivityMainBinding;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

@Route(path = "/main/Main")
public class MainActivity extends BaseActivity<MainActivityMainBinding, MainViewModel> implements CommonDialog.IDialogListener {
    /**
     * Fragment manager captured in performDataBinding; addFragment and showFragment depend on it
     * being set before they run.
     */
    private FragmentManager fm;
    /**
     * Tab fragments in tab order: home, discover, destination, me. The tab bar's index is used
     * directly as an index into this list.
     */
    private List<Fragment> fragmentList;
    private NavigationController navigationController;
    private TencentLocationManager mLocationManager;
    private User user;
    /**
     * Guards the location callback so only the first successful fix is stored.
     */
    private boolean isFirst = true;
    @Autowired
    public String select;
    @Autowired
    public String selectId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection and the stored user read run before super.onCreate, so whatever the base class
        // starts from onCreate already sees select and selectId.
        ARouter.getInstance().inject(this);
        user = MmkvHelper.getInstance().getObject("user",User.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike the generated injector, these read the new intent directly and become null when
        // an extra is absent.
        select = intent.getStringExtra("select");
        selectId = intent.getStringExtra("selectId");
        // The values are saved even when null or empty, replacing whatever current city was stored
        // before.
        MmkvHelper.getInstance().getMmkv().putString("currentCity", select);
        MmkvHelper.getInstance().getMmkv().putString("currentCityId", selectId);
        // A non-empty city selects index 2, the destination tab in fragmentList.
        if (!TextUtils.isEmpty(select)){
            navigationController.setSelect(2);
        }
    }
    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected MainViewModel createViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.main_activity_main;
    }


    @Override
    protected void performDataBinding() {
        fm = getSupportFragmentManager();
    }


    @Override
    protected void initDataAndView() {
        // Order matters: the list must exist before the tab listener can index it, and tab 0 is
        // added and shown here to give the initial screen.
        initFragments();
        initNavigation();
        addFragment(fragmentList.get(0));
        showFragment(0);
        initLoc();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void initFragments() {
        fragmentList = new ArrayList<>();
        // Each route must resolve to a Fragment; the cast throws ClassCastException if a route
        // yields another type.
        Fragment homeFragment = (Fragment) ARouter.getInstance().build("/home/Home").navigation();
        Fragment discoverFragment = (Fragment) ARouter.getInstance().build("/discover/discover").navigation();
        Fragment destinationFragment = (Fragment) ARouter.getInstance().build("/destination/destination").navigation();
        Fragment meFragment = (Fragment) ARouter.getInstance().build("/me/me").navigation();
        fragmentList.add(homeFragment);
        fragmentList.add(discoverFragment);
        fragmentList.add(destinationFragment);
        fragmentList.add(meFragment);
    }

    private void initNavigation() {
        navigationController = mDataBinding.bottomView.custom()
                .addItem(newItem(R.mipmap.main_bottom_index_unselected, R.mipmap.main_bottom_index_selected, "首页"))
                .addItem(newItem(R.mipmap.main_bottom_discover_unselected, R.mipmap.main_bottom_discover_selected, "发现"))
                .addItem(newItem(R.mipmap.main_bottom_destination_unselected, R.mipmap.main_bottom_destination_selected, "目的地"))
                .addItem(newItem(R.mipmap.main_bottom_me_unselected, R.mipmap.main_bottom_me_selected, "我的"))
                .enableAnimateLayoutChanges()
                .build();
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Adds the chosen fragment on its first visit, then shows it and hides the other
                // three.
                addFragment(fragmentList.get(index));
                showFragment(index);
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    /**
     * Builds one tab with unselected and selected icons. Its text is gray normally and uses the
     * 0xff009688 color when checked.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(Color.GRAY);
        normalItemView.setTextCheckedColor(0xff009688);
        return normalItemView;
    }

    private void addFragment(Fragment fragment) {
        // Skips fragments that are already attached, so revisiting a tab does not add a second
        // copy to the container.
        if (!fragment.isAdded()) {
            fm.beginTransaction().add(mDataBinding.contentView.getId(), fragment).commit();
        }
    }

    private void showFragment(int position) {
        // Each fragment gets its own committed transaction, and only the one at position is shown.
        // Example: position 1 shows discover and hides home, destination and me.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (position == i) {
                fm.beginTransaction().show(fragmentList.get(position)).commit();
            } else {
                fm.beginTransaction().hide(fragmentList.get(i)).commit();
            }
        }
    }



    @Override
    protected void processLogic() {
        // Sets the stored current city and its id to empty strings; onNewIntent fills them again
        // when a city is passed back.
        MmkvHelper.getInstance().getMmkv().putString("currentCity","");
        MmkvHelper.getInstance().getMmkv().putString("currentCityId","");
    }
    private void initLoc() {
        mLocationManager = TencentLocationManager.getInstance(this);
        RxPermissions rxPermission = new RxPermissions(this);
        // The location request below starts only once the permission result arrives and
        // location access was granted.
        rxPermission
                .request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(new Observer<Boolean>() {
                               @Override
                               public void onSubscribe(@NonNull Disposable d) {

                               }

                               @Override
                               public void onNext(@NonNull Boolean aBoolean) {
                                   // The emitted Boolean covers all three permissions together, so
                                   // fine location is checked on its own. Location therefore
                                   // starts even if the storage permissions were refused.
                                   if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                       startLocation();
                                   }

                               }

                               @Override
                               public void onError(@NonNull Throwable e) {

                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );

    }

    private void startLocation() {
        // A single fresh fix is requested with a null request object. Callbacks are delivered on
        // the main looper, so isFirst is read and written on one thread.
        mLocationManager.requestSingleFreshLocation(null, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {

                Log.e("TAG", "onLocationChanged: "+tencentLocation.getAddress() );
                // i is the error code. Non-OK results, and any result after the first success, are
                // only logged.
                if (isFirst && i == TencentLocation.ERROR_OK){
                    isFirst = false;
                    // Coordinates are stored as numbers under longitude and latitude, while the
                    // address key gets the location's name rather than the logged address.
                    MmkvHelper.getInstance().getMmkv().encode("longitude", tencentLocation.getLongitude());
                    MmkvHelper.getInstance().getMmkv().encode("latitude", tencentLocation.getLatitude());
                    MmkvHelper.getInstance().getMmkv().putString("address",tencentLocation.getName());
                }

            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {
                Log.e("TAG", "onStatusUpdate: "+s+", s1 : "+s1);
            }
        }, Looper.getMainLooper());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to each fragment in the manager, skipping null entries,
        // so tab fragments that started other activities receive their results.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void leftClick() {

    }

    @Override
    public void rightClick() {
        // The dialog's confirm button opens the login route; the cancel side does nothing.
        ARouter.getInstance().build("/login/login").navigation();
    }
    private long mExitTime;

    /**
     * 双击退出提示
     */
    @Override
    public void onBackPressed() {
        // mExitTime starts at 0, so the first press always shows the hint. Example: a press at
        // 10,000 ms records that time. A second press at 11,500 ms, 1,500 ms later, exits, while
        // one at 12,500 ms shows the hint again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
            // After the normal back handling, AppExit and System.exit(0) end the whole process,
            // not just this screen.
            AppManager.getInstance().AppExit();
            System.exit(0);
        }
    }
}
