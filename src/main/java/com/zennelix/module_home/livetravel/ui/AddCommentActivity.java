/*
 * Screen for writing either a comment or a reply to the item whose id arrives through the route
 * "/comment/add". ARouter fills mId, mCommentName and mType before super.onCreate. initDataAndView
 * then passes the id to the view model and, for type 1, hides the image, star and counter views.
 * Publishing goes to the view model: addReply for type 1, otherwise upload when photos are chosen
 * or addComment when none are. When either success LiveData emits, a toast is shown and the screen
 * closes. selectedPhotoList is shared between the photo picker and the image adapter, and it ends
 * with a null entry that renders as the add cell.
 */
package com.zennelix.module_home.livetravel.ui;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zennelix.base.mvvm.view.BaseActivity;
import com.zennelix.base.utils.GlideEngine;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivityAddCommentBinding;
import com.zennelix.module_home.livetravel.adapter.ImageAddAdapter;
import com.zennelix.module_home.livetravel.bean.AddComment;
import com.zennelix.module_home.livetravel.viewmodel.AddCommentViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/comment/add")
public class AddCommentActivity extends BaseActivity<HomeActivityAddCommentBinding,AddCommentViewModel> implements OnItemClickListener, OnItemChildClickListener {
    /**
     * Target id, injected from the "id" extra and copied into the view model in initDataAndView.
     */
    public String mId;

    /**
     * Display name from the "name" extra, shown in processLogic.
     */
    public String mCommentName;

    /**
     * Value 1 switches the screen to reply mode; any other value uses comment mode with photos and
     * a star rating.
     */
    public int mType;

    /**
     * Backing list for the image adapter. Real photos come first, followed by a single trailing
     * null that stands for the add cell.
     */
    ArrayList<Photo> selectedPhotoList = new ArrayList<>();

    ImageAddAdapter imageAddAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so the routed fields are already set when any
        // code run by the base onCreate reads them.
        ARouter.getInstance().inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected AddCommentViewModel createViewModel() {
        return ViewModelProviders.of(this).get(AddCommentViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_add_comment;
    }

    @Override
    protected void performDataBinding() {
        // The layout's binding variable is named videoModel; it receives this screen's view model.
        mDataBinding.setVideoModel(mViewModel);
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();

        // The view model reads mCommentId when it sends a comment, a reply or an upload, so the id
        // must be set here before the user can publish.
        mViewModel.mCommentId = mId;

        // In reply mode the photo grid, star bar and counter are hidden. The publish handler also
        // skips their values in this mode.
        if (mType == 1){
            mDataBinding.rvImg.setVisibility(View.GONE);
            mDataBinding.rbStar.setVisibility(View.GONE);
            mDataBinding.tvCommentTotal.setVisibility(View.GONE);
        }

        buildAdapter();
    }

    @Override
    protected void createObserver() {
        super.createObserver();


        // Both observers work the same way: the first emission counts as success, so the screen
        // shows a toast and finishes.
        mViewModel.addCommentMutableLiveData.observe(this, new Observer<AddComment>() {
            @Override
            public void onChanged(AddComment addComment) {
                ToastUtil.show("评论成功");
                AddCommentActivity.this.finish();
            }
        });

        mViewModel.addReplyMutableLiveData.observe(this, new Observer<AddComment>() {
            @Override
            public void onChanged(AddComment addComment) {
                ToastUtil.show("回复成功");

                AddCommentActivity.this.finish();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mDataBinding.aetCommentContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only displays the length against 500; for example, 12 characters show "12/500".
                // This watcher does not enforce the limit.
                mDataBinding.tvCommentListener.setText(s.length() + "/500");
            }
        });

        mDataBinding.tvCommentPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reply mode calls addReply and ignores the star bar and the photos.
                if (mType == 1){
                    mViewModel.addReply("");
                }else {
                    // The star value is stored as a string on the view model before either upload
                    // or addComment runs.
                    mViewModel.mStar = String.valueOf(mDataBinding.rbStar.getStar());

                    List<Uri> mUris = new ArrayList<>();
                    // The null add cell is skipped. For example, [p1, p2, null] produces 2 URIs.
                    for (Photo photo : selectedPhotoList){
                        if (photo == null){
                            continue;
                        }

                        mUris.add(photo.uri);
                    }

                    // With at least one photo, upload is called instead of addComment; with none,
                    // addComment is called directly.
                    if (mUris.size() > 0){
                        mViewModel.upload(mUris);
                    }else {
                        mViewModel.addComment("");
                    }
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        // Shows the name of the item being commented on or replied to.
        mDataBinding.tvCommentName.setText(mCommentName);
    }


    /**
     * Called once from initDataAndView. It wires click callbacks to this activity and seeds the
     * list with the add cell.
     */
    private void buildAdapter(){
        imageAddAdapter = new ImageAddAdapter();
        imageAddAdapter.setOnItemClickListener(this);
        imageAddAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvImg.setAdapter(imageAddAdapter);

        // trailing null entry is the "add picture" cell
        selectedPhotoList.add(null);

        imageAddAdapter.setList(selectedPhotoList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof ImageAddAdapter){
            // Only the null add cell opens the picker; tapping an existing photo does nothing.
            if (adapter.getItem(position) != null){
                return;
            }
            RxPermissions rxPermissions = new RxPermissions(this);
            // Both branches open the same album. The only difference is the boolean passed to
            // createAlbum, which is true only when the camera permission is granted.
            rxPermissions.request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                if (aBoolean){
                    // The trailing null is removed first so the picker's preselection holds only
                    // real photos. setCount(6) caps how many photos can be chosen.
                    selectedPhotoList.remove(selectedPhotoList.size() - 1);
                    EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.zennelix.android.fileprovider")
                            .setPuzzleMenu(false)
                            .setCount(6)
                            .setSelectedPhotos(selectedPhotoList)
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    // The picker's result replaces the list and the add cell is
                                    // appended again. For example, 3 chosen photos give a list of
                                    // size 4.
                                    selectedPhotoList.clear();
                                    selectedPhotoList.addAll(photos);
                                    selectedPhotoList.add(null);

                                    imageAddAdapter.setList(selectedPhotoList);
                                    imageAddAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                    // Cancelling puts back the null removed before the album
                                    // opened, leaving the list as it was.
                                    selectedPhotoList.add(null);
                                }
                            });
                }else{
                    // Same flow as the granted branch, but createAlbum gets false as its second
                    // argument.
                    selectedPhotoList.remove(selectedPhotoList.size() - 1);
                    EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.zennelix.android.fileprovider")
                            .setPuzzleMenu(false)
                            .setCount(6)
                            .setSelectedPhotos(selectedPhotoList)
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    selectedPhotoList.clear();
                                    selectedPhotoList.addAll(photos);
                                    selectedPhotoList.add(null);

                                    imageAddAdapter.setList(selectedPhotoList);
                                    imageAddAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {
                                    selectedPhotoList.add(null);
                                }
                            });
                }
            });
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof ImageAddAdapter){
            // Removes the tapped entry from the backing list and from the adapter, then redraws
            // the grid.
            selectedPhotoList.remove(position);
            imageAddAdapter.removeAt(position);
            imageAddAdapter.notifyDataSetChanged();
        }
    }
}
