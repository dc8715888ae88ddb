/*
 * Gives the about screen the installed version name and two click commands. Each command opens the
 * /Web/web/ys route and passes a fixed page address in the url extra: one for the service
 * agreement and one for the privacy policy. The page therefore shows in the plain web screen
 * without the extra page-callable objects that WebActivity adds.
 */
package com.zennelix.module_me.me.about;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennelix.base.binding.command.BindingAction;
import com.zennelix.base.binding.command.BindingCommand;
import com.zennelix.base.mvvm.model.BaseModel;
import com.zennelix.base.mvvm.model.IModel;
import com.zennelix.base.mvvm.viewmodel.BaseViewModel;

/**
 * 关于我们: the app's version and the two agreement links.
 */
public class MeAboutViewModel extends BaseViewModel<BaseModel<IModel>, IModel> {

    public MeAboutViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The installed version name, "" when the package can't be read.
     */
    public String getVersionName() {
        try {
            // Flags 0 ask only for basic package info, which includes versionName; the package
            // asked for is always this app's own.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    //服务协议
    public BindingCommand serverOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The extra must be named url, because that is the extra WebYsActivity loads in
            // onCreate.
            ARouter.getInstance().build("/Web/web/ys")
                    .withString("url", "http://www.portal.example/index.php/News/view/id/1.html")
                    .navigation();
        }
    });

    //隐私政策
    public BindingCommand selfOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/Web/web/ys")
                    .withString("url", "http://www.portal.example/index.php/News/view/id/2.html")
                    .navigation();
        }
    });
}
