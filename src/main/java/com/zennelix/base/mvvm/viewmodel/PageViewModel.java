/*
 * Adds to the base view model the ul holder of three Boolean events, which PageActivity observes
 * to end refreshes and load-more requests or to mark them as failed.
 */
package com.zennelix.base.mvvm.viewmodel;

import android.app.Application;

import com.zennelix.base.bus.event.SingleLiveEvent;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.mvvm.model.IPageModel;

/**
 * 功能　: 分页逻辑
 */
public abstract class PageViewModel<M extends BasePageModel, I extends IPageModel> extends BaseViewModel<M, I> {
    /**
     * Created with each view model; as an inner class it keeps a reference to that view model.
     */
    public UIListObservable ul = new UIListObservable();

    public PageViewModel(Application application) {
        super(application);
    }

    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIListObservable {
        /**
         * 是否有下一页
         */
        public SingleLiveEvent<Boolean> mIsHasNextPageEvent = new SingleLiveEvent<>();
        /**
         * 刷新失败
         */
        public SingleLiveEvent<Boolean> onRefreshErrorEvent = new SingleLiveEvent<>();
        /**
         * 加载更多
         */
        public SingleLiveEvent<Boolean> onLoadMoreEvent = new SingleLiveEvent<>();
    }

}
