/*
 * Holds the state of a comment or reply form: its text, star value, uploaded file paths and
 * comment id. Submissions go to AddCommentModel, which reports back through the IAddCommentModel
 * callbacks this class implements itself, because createIModel returns this. Comment and reply
 * results are posted to separate LiveData fields. A comment with images takes two steps: upload()
 * sends the images, then uploadSuccess stores the returned paths and submits the comment. Every
 * entry point stops with a toast when mContent is empty.
 */
package com.zennelix.module_home.livetravel.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jalvotec.lib_common.views.bean.upload.FilePath;
import com.zennelix.base.mvvm.viewmodel.BaseViewModel;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.livetravel.bean.AddComment;
import com.zennelix.module_home.livetravel.model.AddCommentModel;
import com.zennelix.module_home.livetravel.model.IAddCommentModel;

import java.util.List;

public class AddCommentViewModel extends BaseViewModel<AddCommentModel, IAddCommentModel>
        implements IAddCommentModel {
    /**
     * These public form fields are read when a submit runs. mContent must be non-empty for
     * addComment, addReply or upload to proceed.
     */
    public String mContent;
    public String mStar;
    public List<FilePath> filePathList;
    public String mCommentId;

    public MutableLiveData<AddComment> addCommentMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AddComment> addReplyMutableLiveData = new MutableLiveData<>();

    public AddCommentViewModel(Application application) {
        super(application);
    }

    @Override
    protected AddCommentModel createModel() {
        return new AddCommentModel();
    }

    //提交评价
    public void addComment(String itemId) {
        if (TextUtils.isEmpty(mContent)) {
            ToastUtil.show("内容不能为空");
            return;
        }
        // filePathList is sent as it stands, so it carries any paths stored by an earlier
        // uploadSuccess.
        mModel.addComment(mContent, mStar, filePathList, itemId, mCommentId);
    }

    //提交回复评论
    public void addReply(String replyId) {
        if (TextUtils.isEmpty(mContent)) {
            ToastUtil.show("内容不能为空");
            return;
        }
        mModel.addReply(mContent, replyId, mCommentId);
    }

    //上传图片
    public void upload(List<Uri> pathList) {
        // The text is checked before uploading because uploadSuccess goes on to call addComment,
        // which would refuse empty text after the images were already sent.
        if (TextUtils.isEmpty(mContent)) {
            ToastUtil.show("内容不能为空");
            return;
        }
        mModel.upload(pathList);
    }


    @Override
    public void loadFail(String apiTag, String msg) {

    }

    @Override
    public void onLoadEmpty(String apiTag) {

    }

    @Override
    public void onAddCommentSuccess(AddComment result) {
        addCommentMutableLiveData.postValue(result);
    }

    @Override
    public void onAddReplySuccess(AddComment result) {
        addReplyMutableLiveData.postValue(result);
    }

    @Override
    public void uploadSuccess(List<FilePath> filePaths) {
        // This is the second step of upload(): the returned paths become filePathList, so the
        // addComment call below submits them together with the text.
        filePathList = filePaths;
        addComment("");
    }

    @Override
    protected IAddCommentModel createIModel() {
        // The view model serves as its own callback target, so the model's results arrive in the
        // override methods above.
        return this;
    }
}
