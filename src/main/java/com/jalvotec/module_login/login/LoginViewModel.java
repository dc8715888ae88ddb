/*
 * Holds the phone entry screen's state for data binding: the typed phone, the protocol checkbox
 * and the return flag read by the activity's click handler. It acts as its own model-callback
 * receiver. Two commands open the shared web route with different pages.
 */
package com.jalvotec.module_login.login;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvotec.module_login.R;
import com.zennelix.base.binding.command.BindingAction;
import com.zennelix.base.binding.command.BindingCommand;
import com.zennelix.base.mvvm.viewmodel.BaseViewModel;

public class LoginViewModel extends BaseViewModel<LoginMode, ILogin> implements ILogin {
    public ObservableField<String> mPhone = new ObservableField<>();
    /**
     * Starts false so the activity refuses to continue until the user ticks the box.
     */
    public MutableLiveData<Boolean> mIsCheckedProtocol = new MutableLiveData<>(false);
    public MutableLiveData<String> imageUrl = new MutableLiveData<String>("");
    public MutableLiveData<Integer> imageUP = new MutableLiveData<Integer>(R.mipmap.customactivityoncrash_error_image);
    /**
     * Has no initial value; the activity posts it in performDataBinding.
     */
    public MutableLiveData<Boolean> isNeedBack =new MutableLiveData();

    public LoginViewModel(Application application) {
        super(application);
    }

    @Override
    protected LoginMode createModel() {
        return new LoginMode();
    }

    @Override
    protected ILogin createIModel() {
        // Returning this routes the model's callbacks back into this view model.
        return this;
    }



    @Override
    public void loadFail(String url, String message) {

    }

    //登录点击事件
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand serverOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both commands use the same web route and differ only in the url extra.
            ARouter.getInstance().build("/Web/web/ys")
                    .withString("url","http://www.portal.example/index.php/News/view/id/1.html")
                    .navigation();
        }
    });
    public BindingCommand selfOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/Web/web/ys")
                    .withString("url","http://www.portal.example/index.php/News/view/id/2.html")
                    .navigation();
        }
    });
}
