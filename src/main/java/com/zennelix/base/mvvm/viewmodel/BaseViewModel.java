/*
 * Base AndroidViewModel that builds its model and model interface through two factory hooks in the
 * constructor, wires the interface into the model when both exist, and cancels the model's work
 * when the view model is cleared. The lifecycle callbacks are empty hooks for subclasses.
 */
package com.zennelix.base.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zennelix.base.mvvm.model.BaseModel;
import com.zennelix.base.mvvm.model.IModel;

/**
 * ClassName: BaseViewModel.class
 * Description: BaseViewModel
 */
public abstract class BaseViewModel<M extends BaseModel, I extends IModel> extends AndroidViewModel implements IBaseViewModel {

    protected M mModel;
    private I mIModel;
    protected Context context;

    public BaseViewModel(Application application) {
        super(application);
        // Both hooks run inside this constructor, before any subclass field initializers, so
        // overrides must not depend on subclass fields.
        mModel = createModel();
        mIModel = createIModel();
        if (mModel != null && mIModel != null) {
            mModel.setInterface(mIModel);
        }
        // The application context, so the view model holds no activity.
        context = application.getApplicationContext();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mModel != null) {
            mModel.cancel();
        }
        if (mIModel != null) {
            // Dropped only after the model has been cancelled.
            mIModel = null;
        }
    }

    /**
     * Cancels model work on demand but keeps the interface, unlike onCleared.
     */
    public void cancelDisposable() {
        if (mModel != null) {
            mModel.cancel();
        }
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    protected I createIModel(){
        return null;
    }

    protected M createModel() {
        return null;
    }
}
