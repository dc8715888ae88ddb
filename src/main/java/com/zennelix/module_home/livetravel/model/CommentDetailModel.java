/*
 * Loads the replies under one comment page by page, loads a single comment, and sets or clears a
 * like on a comment. Results are reported through the ICommentDetail callbacks in mImodel.
 * BaseListObserver receives the requested page and size and routes each reply page to a refresh or
 * load-more outcome. Each of those outcomes is passed on with the "reply" tag to the paging
 * callbacks inherited from IPageModel.
 */
package com.zennelix.module_home.livetravel.model;

import com.jalvotec.lib_network.entity.ErrorInfo;
import com.jalvotec.lib_network.entity.PageList;
import com.zennelix.base.mvvm.model.BasePageModel;
import com.zennelix.base.observer.BaseListObserver;
import com.zennelix.base.observer.BaseObserver;
import com.zennelix.base.schedulers.CommonSchedulers;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.livetravel.bean.Comments;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpNoBodyParam;

public class CommentDetailModel extends BasePageModel<ICommentDetail> {

    /**
     * 获取评论列表
     *
     * @param isRefresh
     * @param commentId
     * @param curPage
     * @param pageSize
     */
    public void getCommentList(boolean isRefresh, String commentId, int curPage, int pageSize) {

        // Fetches one page of replies with an encrypted GET. The page and pageSize values are both
        // added to the request and handed to BaseListObserver.
        RxHttp.getEncrypt("/wlruntime/comments/"+commentId+"/reply")
                .add("page", curPage)
                .add("pageSize", pageSize)
                .setDomainToyjyUrlIfAbsent()
                .asResponsePageList(Comments.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseListObserver<PageList<Comments>>(curPage, pageSize) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onMoreDataNoNextPage(PageList<Comments> data) {
                        // On a last page during load-more, the items are still delivered with
                        // isRefresh false before the notice that no more replies exist.
                        mImodel.onLoadSuccess(false, data.getList());
                        mImodel.onLoadMoreEmpty("reply");
                    }

                    @Override
                    public void onLoadMoreDataSuccess(PageList<Comments> data) {
                        mImodel.onLoadSuccess(false, data.getList());
                    }

                    @Override
                    public void onRefreshDataNoNextPage(PageList<Comments> data) {
                        // The refresh counterpart passes true, so the first page's items arrive
                        // before the end-of-list notice.
                        mImodel.onLoadSuccess(true, data.getList());
                        mImodel.onLoadMoreEmpty("reply");
                    }

                    @Override
                    public void onRefreshDataSuccess(PageList<Comments> data) {
                        mImodel.onLoadSuccess(true, data.getList());
                    }

                    @Override
                    public void onRefreshDataError() {
                        // A failed refresh and an empty first page each get their own callback,
                        // separate from the load-more failure below.
                        mImodel.onRefreshError("reply");
                    }

                    @Override
                    public void onRefreshDataEmpty() {
                        mImodel.onLoadEmpty("reply");
                    }

                    @Override
                    public void onErrorX(ErrorInfo errorInfo) {
                        // Any other error is reported as a load-more failure, carrying the message
                        // from ErrorInfo.
                        mImodel.loadMoreFail("reply", errorInfo.getErrorMsg());
                    }
                });
    }

    /**
     * 获取单个评论
     * @param commentId
     */
    public void getComment(String commentId){
        // Only onNext is overridden, so a failed fetch triggers no ICommentDetail callback from
        // this class.
        RxHttp.get("/wlruntime/comments/"+commentId)
                .setDomainToyjyUrlIfAbsent()
                .asResponse(Comments.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseObserver<Comments>() {
                    @Override
                    public void onNext(Comments comments) {
                        mImodel.onLoadSuccessWithComment(comments);
                    }
                });
    }

    /**
     * 点赞
     *
     * @param commentId 评论id
     * @param status    点赞状态(1 为点赞，其他为取消)
     */
    public void dianzan(String commentId, int status) {
        // The status is sent as a form field in a PUT, and the response body is read as a plain
        // Object and not used.
        RxHttp.putForm("/wlruntime/comments/" + commentId + "/like")
                .add("status", status)
                .setDomainToyjyUrlIfAbsent()
                .asResponse(Object.class)
                .compose(CommonSchedulers.io2main())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Only status 1 counts as a like, so status 0 or 2 both show the cancel
                        // message. The toast appears only once the server has answered
                        // successfully.
                        if (status == 1) {
                            ToastUtil.show("点赞成功");
                        } else {
                            ToastUtil.show("取消点赞");
                        }
                    }
                });
    }
}
