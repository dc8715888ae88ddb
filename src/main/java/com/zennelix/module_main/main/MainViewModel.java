/*
 * View model for the main screen that builds a MainModel and passes refresh calls through to it.
 */
package com.zennelix.module_main.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zennelix.base.mvvm.viewmodel.BaseViewModel;

public class MainViewModel extends BaseViewModel<MainModel, IMainModel> implements IMainModel {

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected MainModel createModel() {
        return new MainModel();
    }

    public void refresh(){
        mModel.refresh();
    }
    @Override
    protected IMainModel createIModel() {
        // The view model acts as its own IMainModel callback, and loadFail ignores failures.
        return this;
    }

    @Override
    public void loadFail(String code, String msg) {

    }
}
