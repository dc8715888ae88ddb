/*
 * Bridges the code screen and its network model: it forwards send and login requests with the
 * stored phone and turns the model's callbacks into LiveData the activity observes. Results are
 * handed over with postValue, so they reach observers on the main thread whatever thread the
 * network callback uses. One-off UI signals live in the inner UIChangeObservable.
 */
package com.jalvotec.module_login.loginCode;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_network.entity.User;
import com.jalvotec.module_login.LoginApi;
import com.zennelix.base.binding.command.BindingAction;
import com.zennelix.base.binding.command.BindingCommand;
import com.zennelix.base.bus.event.SingleLiveEvent;
import com.zennelix.base.mvvm.viewmodel.BaseViewModel;

public class LoginCodeViewModel extends BaseViewModel<LoginModel, ILoginCode> implements ILoginCode {
    /**
     * Written by the code view's listeners and read when the login button is pressed.
     */
    public String mCode;
    public MutableLiveData<String> mPhone = new MutableLiveData<>();
    public MutableLiveData<String> mDownTimeStr = new MutableLiveData<>();
    public MutableLiveData<User> mUser = new MutableLiveData<>();
    public UIChangeObservable uc = new UIChangeObservable();
    public MutableLiveData<Boolean> isNeedBack = new MutableLiveData<>();


    public LoginCodeViewModel(Application application) {
        super(application);
    }

    //发送验证码点击事件
    public BindingCommand getCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sendCode();
        }
    });

    @Override
    protected LoginModel createModel() {
        return new LoginModel();
    }

    public void sendCode() {
        // Uses the phone last posted by the activity; the result comes back through
        // onSendLoginCodeSuccess or loadFail.
        mModel.sendLoginCode(mPhone.getValue());
    }

    public void login(String code) {
        mModel.login(mPhone.getValue(), code);
    }

    @Override
    public void loadFail(String url, String message) {
        // The endpoint constant tells the two requests apart. A failed send unlocks resend, a
        // failed login shows the message, and other urls are ignored.
        if (url.equals(LoginApi.LOGIN_GET_CODE)) {
            Log.e("TAG", "sendCodeFail: " + message);
            uc.isClickEnabledEvent.postValue(true);
        } else if (url.equals(LoginApi.LOGIN_IN)) {
            Log.e("TAG", "loginFail: " + message);
            uc.toastEvent.postValue(message);
        }
    }

    @Override
    public void onSendLoginCodeSuccess() {
        Log.e("TAG", "onSendLoginCodeSuccess: " + "验证码发送成功");
        // false locks the resend text and starts the activity's countdown.
        uc.isClickEnabledEvent.postValue(false);
    }

    @Override
    public void onLoginSuccess(User user) {
        mUser.postValue(user);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    @Override
    protected ILoginCode createIModel() {
        return this;
    }


    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> isClickEnabledEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
    }

}
