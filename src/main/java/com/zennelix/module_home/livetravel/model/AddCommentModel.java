/*
 * Sends user-written content to the server: addComment posts a rated comment with pictures on a
 * resource, addReply posts a reply under a comment, and upload sends local files one at a time
 * through getFilePath. The FilePath list that upload reports is the same type addComment takes for
 * its pictures. Every request is observed on the main thread and registers its subscription
 * through addDisposable from BaseModel. Results go back only through the IAddCommentModel
 * callbacks held in mImodel, and failures are reported through loadFail, tagged with the method
 * name.
 */
package com.zennelix.module_home.livetravel.model;

import android.net.Uri;
import android.util.Log;

import com.jalvotec.lib_common.views.bean.upload.FilePath;
import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.zennelix.base.base.BaseApplication;
import com.zennelix.base.mvvm.model.BaseModel;
import com.zennelix.module_home.livetravel.bean.AddComment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

public class AddCommentModel extends BaseModel<IAddCommentModel> {

    /**
     * 发表评论
     *
     * @param content    内容
     * @param star       评分
     * @param uriList    已上传的图片列表
     * @param resId      资源id
     * @param toUserName 头像
     */
    public void addComment(String content, String star, List<FilePath> uriList, String toUserName, String resId) {


        //地址链接
        String url = "/wlruntime/resources/" + resId + "/comments";

        //上传图片路径
        JSONArray picsArray = new JSONArray();
        // A null list leaves the pictures array empty. Each FilePath becomes an object holding its
        // id and url, and that object is added even when a put fails.
        if (uriList != null) {
            for (FilePath m : uriList) {
                JSONObject o = new JSONObject();
                try {
                    o.put("id", m.getId());
                    o.put("url", m.getUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                picsArray.put(o);
            }
        }



        // The comment is posted to the resource's comments path with fixed application and form
        // model codes. The userName comes from the user object stored under "user" through
        // MmkvHelper, while the toUserName argument is sent as the avatar field, as the parameter
        // note describes.
        RxHttp.postJson(url)
                .addJsonElement("applicationModelCode", "destination_bag")
                .addJsonElement("formModelCode", "destination_bag_live")
                .addJsonElement("content", content)
                .addJsonElement("star", star)
                .addJsonElement("pics", picsArray.toString())
                .addJsonElement("userName",MmkvHelper.getInstance().getObject("user", User.class).getUserName())
                .addJsonElement("avatar", toUserName)
                .addJsonElement("resId", resId)
                .setDomainToyjyUrlIfAbsent()
                .asResponse(AddComment.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddComment>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AddComment addCommentEntity) {
                        Log.v("AddComment", addCommentEntity.toString());
                        // onNext carries the parsed AddComment from the server, which is handed to
                        // the callback.
                        mImodel.onAddCommentSuccess(addCommentEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach loadFail with the "addComment" tag and the throwable's
                        // message, which can be null.
                        mImodel.loadFail("addComment", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void addReply(String content,String toUserName , String mCommentId){
        // The reply is posted to the comment's reply path and mCommentId is also sent as objectId.
        // It uses the same model codes as addComment but sends no star or pictures.
        RxHttp.postJson("/wlruntime/resources/"+mCommentId+"/reply")
                .addJsonElement("applicationModelCode", "destination_bag")
                .addJsonElement("formModelCode", "destination_bag_live")
                .addJsonElement("content",content)
                .addJsonElement("userName",MmkvHelper.getInstance().getObject("user", User.class).getUserName())
                .addJsonElement("avatar", toUserName)
                .addJsonElement("objectId",mCommentId)
                .setDomainToyjyUrlIfAbsent()
                .asResponse(AddComment.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddComment>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AddComment addReplyEntity) {
                        Log.v("AddComment", addReplyEntity.toString());
                        // Replies use their own success callback, although the body is parsed into
                        // the same AddComment type.
                        mImodel.onAddReplySuccess(addReplyEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mImodel.loadFail("addReply", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传文件到服务器
     *
     * @param uris 待上传文件
     */
    public void upload(List<Uri> uris) {
        // result is created fresh on each call and is only touched in onNext and onComplete, which
        // run on the main thread after observeOn.
        List<FilePath> result = new ArrayList<>();
        // One request is built per Uri in list order, so an empty list gives a zero-length array.
        Observable[] requests = new Observable[uris.size()];
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            requests[i] = getFilePath(uri);
        }
        // concatArray subscribes to each request only after the previous one completes, so files
        // upload one at a time and result keeps the order of uris. With no uris the chain
        // completes at once and uploadSuccess receives an empty list.
        Observable.concatArray(requests)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FilePath>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(FilePath item) {
                        Log.e("upload", item.toString());
                        result.add(item);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error stops the whole chain. Files already uploaded stay in result,
                        // but uploadSuccess is not called for this upload.
                        mImodel.loadFail("upload", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("upload", "onComplete");
                        // uploadSuccess is reached only after every request has completed without
                        // error.
                        mImodel.uploadSuccess(result);
                    }
                });
    }


    /**
     * Builds a multipart form request that reads the file from the Uri through the application
     * instance and sends it as the part named "file". Nothing is sent until the returned
     * Observable is subscribed, which is what lets upload run the requests in sequence.
     */
    public Observable<FilePath> getFilePath(Uri uri) {
        return RxHttp.postForm("wlruntime/wltong/file_upload/upload")
                .addPart(BaseApplication.getInstance(), "file", uri)
                .setDomainToyjyUrlIfAbsent()
                .asResponse(FilePath.class);
    }
}
