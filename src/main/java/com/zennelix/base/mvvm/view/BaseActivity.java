/*
 * Base for screens that own a data binding, an optional view model and a LoadSir page for the
 * loading, empty and error states. A subclass supplies the layout and the view model and fills in
 * the hook methods that onCreate calls in turn. The activity adds itself to AppManager when it is
 * created and removes itself when it is destroyed. The show methods do nothing until setLoadSir
 * has registered a view.
 */
package com.zennelix.base.mvvm.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.zennelix.base.base.AppManager;
import com.zennelix.base.loadsir.EmptyCallback;
import com.zennelix.base.loadsir.ErrorCallback;
import com.zennelix.base.loadsir.LoadingCallback;
import com.zennelix.base.mvvm.viewmodel.BaseViewModel;
import com.zennelix.base.utils.ToastUtil;

/**
 * A screen with its data binding and view model. onCreate runs the steps in this order:
 * setImmersionBar, content view, createViewModel, performDataBinding, initDataAndView,
 * createObserver, initListener, processLogic.
 */
public abstract class BaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected DB mDataBinding;
    protected VM mViewModel;
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    private LoadService mLoadService;
    private boolean isShowedContent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setImmersionBar();
        mDataBinding = DataBindingUtil.setContentView(this, initContentViewId(savedInstanceState));
        // Lets LiveData used in the layout update the views while this activity is active.
        mDataBinding.setLifecycleOwner(this);
        mViewModel = createViewModel();
        if (mViewModel != null) {
            // From here on, the view model receives this activity's lifecycle events; a null view
            // model is skipped.
            getLifecycle().addObserver(mViewModel);
        }
        performDataBinding();
        initDataAndView();
        createObserver();
        initListener();
        processLogic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
        if (mDataBinding != null) {
            // Unbinding releases the binding's hold on its views and listeners once the screen is
            // gone.
            mDataBinding.unbind();
        }
    }

    protected abstract int initContentViewId(Bundle savedInstanceState);

    protected abstract VM createViewModel();

    protected abstract void processLogic();

    protected void setImmersionBar() {
    }

    protected void performDataBinding() {
    }

    protected void initDataAndView() {
    }

    protected void createObserver() {
    }

    protected void initListener() {
    }

    /**
     * 设置加载中的重新请求回调
     *
     * @param view 注册到LoadSir的视图
     */
    public void setLoadSir(View view) {
        // A retry click on any LoadSir page calls onRetryBtnClick, which subclasses override to
        // request again.
        mLoadService = LoadSir.getDefault().register(view, v -> onRetryBtnClick());
    }

    public void showContent() {
        if (mLoadService != null) {
            // The flag is never reset, so once content has appeared, every later failure falls
            // back to a toast.
            isShowedContent = true;
            mLoadService.showSuccess();
        }
    }

    public void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    public void showEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    /**
     * Before any content has been shown the error page is shown; after that only a toast.
     */
    public void showFailure(String errorMsg) {
        // Without a registered LoadService nothing is shown, not even the toast.
        if (mLoadService != null) {
            if (!isShowedContent) {
                mLoadService.showCallback(ErrorCallback.class);
            } else {
                ToastUtil.show(errorMsg);
            }
        }
    }

    protected void onRetryBtnClick() {
    }
}
