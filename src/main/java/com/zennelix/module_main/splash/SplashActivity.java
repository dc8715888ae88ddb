/*
 * Runs the splash screen: on start it reads the stored "user" object and then either shows the
 * agreement dialog, calls login, or calls refresh on SplashViewModel. The dialog's right button
 * requests four runtime permissions and then goes on to login or refresh, whatever the result. The
 * left button closes the screen. The view model reports back through uc: toastEvent shows a
 * message, and a false tokenEvent clears the stored user and falls back to login. Navigation to
 * the next screen happens in the view model, not here.
 */
package com.zennelix.module_main.splash;

import android.Manifest;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zennelix.base.mvvm.view.BaseActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_main.BR;
import com.zennelix.module_main.R;
import com.zennelix.module_main.databinding.MainActivitySplashBinding;

import io.reactivex.rxjava3.disposables.Disposable;

public class SplashActivity extends BaseActivity<MainActivitySplashBinding, SplashViewModel> implements  AgreementDialog.IDialogListener{

    /**
     * Created only in toLogin when no user is stored; leftClick and rightClick both dismiss it.
     */
    private AgreementDialog agreementDialog;
    /**
     * Read once in toLogin and reused by rightClick to choose between login and refresh; it is not
     * updated when the stored user changes later.
     */
    private User user;
    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.main_activity_splash;
    }

    @Override
    protected SplashViewModel createViewModel() {
        // Scoped to this activity, so the same view model instance survives configuration changes.
        return ViewModelProviders.of(this).get(SplashViewModel.class);
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setVariable(BR.viewModel, mViewModel);
        // Login failures from the model arrive here as the message to show.
        mViewModel.uc.toastEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                ToastUtil.show(message);
            }
        });
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // SplashViewModel.loadFail posts false here when the token refresh request fails.
        mViewModel.uc.tokenEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // token 过期清除user 调用登陆
                if (!aBoolean){
                    // Drops the stored user whose token could not be refreshed before asking for a
                    // new login.
                    MmkvHelper.getInstance().putObject("user",null);
                    mViewModel.login();
                }
             }
        });
    }

    @Override
    protected void processLogic() {
        toLogin();
    }

    /**
     * Chooses the start path from the stored user: no user shows the agreement dialog, userType 0
     * goes to login, and any other type goes to refresh with the stored token. For example, a
     * stored user with userType 1 goes to refresh, which also sends its skey.
     */
    private void toLogin() {
        user =MmkvHelper.getInstance().getObject("user", User.class);
        if (user == null) {
            agreementDialog = new AgreementDialog();
            agreementDialog.show(getSupportFragmentManager(), "SplashActivity");
        }else if (user.getUserType()==0){
            mViewModel.login();
        }else{
            mViewModel.refresh();
        }
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).
                fullScreen(true).
                init();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void leftClick() {
        // Declining the agreement closes the activity, and the dialog is then dismissed
        // explicitly.
        finish();
        agreementDialog.dismiss();
    }

    @Override
    public void rightClick() {
        // Asks for location, phone-state and storage permissions; onNext ignores the grant result,
        // so startup continues the same way whether or not they are granted.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new io.reactivex.rxjava3.core.Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {

                    }

                    // A failed permission request is treated like completion, so startup still
                    // goes on to login or refresh.
                    @Override
                    public void onError(Throwable e) {
                        if (user==null||user.getUserType()==0){
                            mViewModel.login();
                        }else{
                            mViewModel.refresh();
                        }
                        agreementDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        // When reached from the dialog shown by toLogin, user is null, so this
                        // calls login; the refresh branch covers a stored user with a non-zero
                        // userType.
                        if (user==null||user.getUserType()==0){
                            mViewModel.login();
                        }else{
                            mViewModel.refresh();
                        }
                        agreementDialog.dismiss();
                    }
                });
    }
}
