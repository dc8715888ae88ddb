/*
 * Shows the about screen opened by the /me/about route, with its layout bound to a
 * MeAboutViewModel. The base activity's hooks fill in the screen: the view model is created and
 * set on the binding, the version text is formatted from the view model's version name, and each
 * agreement row runs one of the view model's commands when clicked.
 */
package com.zennelix.module_me.me.about;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.zennelix.base.mvvm.view.BaseActivity;
import com.zennelix.module_me.R;
import com.zennelix.module_me.databinding.ActivityMeAboutBinding;

/**
 * 关于我们: logo, app name and version, and the service and privacy agreements.
 */
@Route(path = "/me/about")
public class MeAboutActivity extends BaseActivity<ActivityMeAboutBinding, MeAboutViewModel> {

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.activity_me_about;
    }

    @Override
    protected MeAboutViewModel createViewModel() {
        return ViewModelProviders.of(this).get(MeAboutViewModel.class);
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initDataAndView() {
        // When the package can't be read, the version name is the empty string, so only the
        // format's own text shows.
        mDataBinding.aboutAppVersion.setText(getString(R.string.me_about_version, mViewModel.getVersionName()));
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.aboutService.setOnClickListener(v -> mViewModel.serverOnClickCommand.execute());
        mDataBinding.aboutPrivacy.setOnClickListener(v -> mViewModel.selfOnClickCommand.execute());
    }

    @Override
    protected void processLogic() {
    }
}
