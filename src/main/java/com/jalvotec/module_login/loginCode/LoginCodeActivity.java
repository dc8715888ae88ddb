/*
 * Second step of the login flow: it receives the phone number, sends a verification code
 * automatically, runs a 60-second resend countdown and logs in once a six-digit code is entered.
 * Posting the phone into the view model triggers the observer that sends the code. The view
 * model's events then lock the resend text and start the timer, or unlock it on failure or
 * timeout. A successful login stores the user, then opens the main screen. When isNeedBack is set,
 * it instead returns result 20001 and closes so the phone screen can close too.
 */
package com.jalvotec.module_login.loginCode;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.vericationcodeview.VerificationCodeView;
import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.jalvotec.module_login.R;
import com.jalvotec.module_login.databinding.LoginActivityLoginCodeBinding;
import com.zennelix.base.base.AppManager;
import com.zennelix.base.mvvm.view.BaseActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.base.utils.ToastUtils;

@Route(path = "/login/loginCode")
public class LoginCodeActivity extends BaseActivity<LoginActivityLoginCodeBinding, LoginCodeViewModel> {
    public String phone;
    public boolean isNeedBack=false;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected LoginCodeViewModel createViewModel() {
        return ViewModelProviders.of(this).get(LoginCodeViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.login_activity_login_code;
    }

    @Override
    protected void processLogic() {
        // Posting the phone fires the mPhone observer in createObserver, which sends the first
        // code without a tap.
        mViewModel.mPhone.postValue(phone);
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
        mViewModel.isNeedBack.postValue(isNeedBack);
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        //拿到手机号后发送验证码
        mViewModel.mPhone.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showShort("验证码已发送，请注意查收");
                mViewModel.sendCode();
            }
        });

        mViewModel.uc.isClickEnabledEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true unlocks the resend text; false, posted after a code goes out, locks it and
                // starts the countdown.
                if (mViewModel.uc.isClickEnabledEvent.getValue()) {
                    mDataBinding.tvTime.setClickable(true);
                } else {
                    mDataBinding.tvTime.setClickable(false);
                    startTime();
                }
            }
        });
        mViewModel.uc.toastEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtil.show(s);
            }
        });
        mDataBinding.editCode.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
                // Partial input is stored too, which is why the login button rechecks the length.
                mViewModel.mCode = content;
            }

            @Override
            public void onComplete(View view, String content) {
                mViewModel.mCode = content;
            }
        });
        //登录成功
        mViewModel.uc.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 20001 is the result LoginActivity's onActivityResult waits for to close itself
                // as well.
                if(aBoolean) {
                    setResult(20001);
                    AppManager.getInstance().finishActivity(LoginCodeActivity.class);
                }
            }
        });
        mViewModel.mUser.observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // Saved under the "user" key in MMKV; a null user is not stored, but the
                // navigation below still runs.
                if(user!=null){
                    MmkvHelper.getInstance().putObject("user", user);
                }
                // Without isNeedBack the main screen opens; with it, finishEvent returns to the
                // caller instead.
                if(!mViewModel.isNeedBack.getValue()){
                    ARouter.getInstance().build("/main/Main")
                            .navigation();
                }else{
                    mViewModel.uc.finishEvent.postValue(true);

                }



            }
        });

    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isEmpty guards null first; then, for example, "12345" (5 chars) is rejected and
                // any 6-character entry is sent.
                if (!TextUtils.isEmpty(mViewModel.mCode) && mViewModel.mCode.length()==6) {
                    ToastUtils.showShort("正在登录，请稍后");
                    mViewModel.login(mViewModel.mCode);
                }else {
                    ToastUtils.showShort("验证码输入不正确");
                }
            }
        });
    }

    public void startTime() {

        // Cancels a running timer first so an earlier countdown stops posting to mDownTimeStr.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        mCountDownTimer = new CountDownTimer(60*1000L, 1000L) {//1000L为更新的时间为1s
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left by integer division; for example, 59,400 ms shows 59.
                mViewModel.mDownTimeStr.postValue(String.format(getApplication().getString(R.string.login_login_code_retry), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mViewModel.mDownTimeStr.postValue(String.format(getApplication().getString(R.string.login_login_code_retry_2)));
                // Re-enables the resend text once the 60 seconds run out.
                mViewModel.uc.isClickEnabledEvent.postValue(true);
                Log.e("TAG", "onFinish");
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it no longer posts updates after the screen is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
