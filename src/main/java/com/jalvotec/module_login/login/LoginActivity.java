/*
 * First step of the login flow: a tap on the login button checks the bound phone number's format
 * and that the protocol box is ticked, then opens the verification-code screen. The view model is
 * bound to the layout, so the click listener reads the phone and checkbox state straight from it.
 * The code screen is started for a result. When it reports 20001, this screen passes the same code
 * to its own caller and closes, so the chain unwinds together.
 */
package com.jalvotec.module_login.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.module_login.R;
import com.jalvotec.module_login.databinding.LoginActivityLoginBinding;
import com.zennelix.base.base.AppManager;
import com.zennelix.base.mvvm.view.BaseActivity;
import com.zennelix.base.utils.RegexUtils;
import com.zennelix.base.utils.ToastUtils;

@Route(path = "/login/login")
public class LoginActivity extends BaseActivity<LoginActivityLoginBinding, LoginViewModel> {
    boolean isNeedBack=false;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected LoginViewModel createViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so any route injection happens before the base class setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.login_activity_login;
    }

    @Override
    protected void processLogic() {
    }


    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
        // Copies the flag into the view model, where the click handler reads it to forward to the
        // code screen.
        mViewModel.isNeedBack.postValue(isNeedBack);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        if (RegexUtils.isMobileSimple(mViewModel.mPhone.get())) {
                                // mIsCheckedProtocol starts false, so login stays blocked with a
                                // toast until the box is ticked.
                                if(mViewModel.mIsCheckedProtocol.getValue()){
                                        // Started for a result so the code screen's 20001 reply
                                        // reaches onActivityResult; phone and isNeedBack travel as
                                        // route extras.
                                        ARouter.getInstance().build("/login/loginCode")
                                                .withString("phone",mViewModel.mPhone.get())
                                                .withBoolean("isNeedBack",mViewModel.isNeedBack.getValue())
                                                .navigation(LoginActivity.this,100);
                                }else{
                                        ToastUtils.showShort(getApplication().getString(R.string.login_login_text_alert_5));

                                }


                        } else {
                                ToastUtils.showShort("手机号输入不正确");
                        }

                }
        });
    }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                //如果登录成功并且isNeedBack为true
                if (resultCode==20001){
                        setResult(20001);
                        AppManager.getInstance().finishActivity(LoginActivity.class);
                }

        }
}
