package com.zennelix.base.mvvm.model;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Makes the requests of one view model; the requests still running are dropped on cancel.
 */
public class BaseModel<I extends IModel> {
    protected I mImodel;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void setInterface(I iModel) {
        mImodel = iModel;
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public void cancel() {
        disposables.clear();
    }
}
