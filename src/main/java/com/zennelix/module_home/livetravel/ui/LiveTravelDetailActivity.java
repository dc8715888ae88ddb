/*
 * Shows the detail page for one item of one of four kinds (live or video, each either plain or
 * hot), chosen by the "type" string in the intent's "bundle" extra. initDataAndView reads the
 * item's id and name, and processLogic, which relies on those fields, asks the view model for the
 * live or the video detail. The observers in createObserver fill the title, text, tags, cover and
 * player when a detail arrives, then request its comments, which fill the comment list. The like
 * and collection buttons check the stored user first, and the player follows the activity's
 * resume, pause, back and destroy calls.
 */
package com.zennelix.module_home.livetravel.ui;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_common.views.CommonDialog;
import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zennelix.base.binding.viewadapter.image.ViewAdapter;
import com.zennelix.base.mvvm.view.BaseActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.base.TagAdapter;
import com.zennelix.module_home.databinding.HomeActivityLiveTravelDetailBinding;
import com.zennelix.module_home.livetravel.adapter.CommentAdapter;
import com.zennelix.module_home.livetravel.adapter.LiveListLabelAdapter;
import com.zennelix.module_home.livetravel.bean.AddCollection;
import com.zennelix.module_home.livetravel.bean.Comments;
import com.zennelix.module_home.livetravel.bean.EnumLiveType;
import com.zennelix.module_home.livetravel.bean.LiveHot;
import com.zennelix.module_home.livetravel.bean.VideoLibraryEntity;
import com.zennelix.module_home.livetravel.model.LiveListModel;
import com.zennelix.module_home.livetravel.viewmodel.LiveTravelDetailViewModel;

import java.util.List;

@Route(path = "/livetravel/livetravel_detail")
public class LiveTravelDetailActivity extends BaseActivity<HomeActivityLiveTravelDetailBinding, LiveTravelDetailViewModel> implements CommonDialog.IDialogListener, OnItemClickListener {
    /**
     * Id of the shown item, used for detail requests, like and collection calls and the comment
     * routes. For LIVEDATA and VIDEODATA it comes from the bundle's "id" string; for the hot kinds
     * it comes from the parcelable. If the type matches no branch it stays null.
     */
    private String mId;
    private String mName;
    private CommentAdapter mCommentAdapter;
    /**
     * Created in processLogic; onBackPressed reads it without a null check, while onDestroy checks
     * it first.
     */
    private OrientationUtils orientationUtils;
    /**
     * Holds the name of an EnumLiveType constant and picks the branch in almost every method, so
     * it must be set before any listener or observer runs.
     */
    private String liveType;
    /**
     * Set only for LIVEHOT, and videoHot only for VIDEOHOT; otherwise both stay null. They are
     * read only for the id, the name and the log line.
     */
    private LiveHot liveHot;
    private VideoLibraryEntity videoHot;

    @Override
    protected LiveTravelDetailViewModel createViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives a configuration change.
        return ViewModelProviders.of(this).get(LiveTravelDetailViewModel.class);
    }

    @Override
    protected void setImmersionBar() {
        // Dark status bar icons are requested because the bars use a white background.
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_live_travel_detail;
    }

    @Override
    protected void initDataAndView() {
        super.initDataAndView();
        // Callers put their arguments in a nested bundle under "bundle", not directly in the
        // intent extras.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        liveType = bundle.getString("type");
        // With type "LIVEHOT" the first test fails and the second matches, so the id and name come
        // from the "liveHot" parcelable rather than from plain strings.
        if (liveType.equals(EnumLiveType.LIVEDATA.name())) {
            mId = bundle.getString("id");
            mName = bundle.getString("name");
        } else if (liveType.equals(EnumLiveType.LIVEHOT.name())) {
            liveHot = bundle.getParcelable("liveHot");
            Log.v("live", liveHot.toString());

            mId = liveHot.getId();
            mName = liveHot.getLiveName();
        } else if (liveType.equals(EnumLiveType.VIDEOHOT.name())) {
            // video items are passed under the same "liveHot" key
            videoHot = bundle.getParcelable("liveHot");
            Log.v("live", videoHot.toString());
            mId = videoHot.getId();
            mName = videoHot.getName();
        } else if (liveType.equals(EnumLiveType.VIDEODATA.name())) {
            mId = bundle.getString("id");
            mName = bundle.getString("name");
        }
        // The adapter starts empty and is filled only when liveCommentsMutableLiveData emits.
        mCommentAdapter = new CommentAdapter();
        mCommentAdapter.setOnItemClickListener(this);
        // Reply, like and picture taps in a row open that comment's page, which handles them.
        mCommentAdapter.setOnItemChildClickListener(this::onItemClick);
        mDataBinding.rvComment.setAdapter(mCommentAdapter);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both click handlers read the stored user when tapped, so a login from the prompt counts.
        mDataBinding.ivDianzhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user type of 0 is handled as not logged in. The prompt dialog reports its
                // buttons back through leftClick and rightClick on this activity.
                if (MmkvHelper.getInstance().getObject("user", User.class).getUserType() == 0) {
                    CommonDialog.Companion.newInstance("温馨提示", "请先登录").show(getSupportFragmentManager(), getClass().getName());
                } else {
                    // Live kinds pass true and video kinds pass false, so the view model can tell
                    // which kind of item the id refers to.
                    if (liveType.equals(EnumLiveType.LIVEDATA.name()) || liveType.equals(EnumLiveType.LIVEHOT.name())) {
                        mViewModel.setDianzan(mId, "1",true);
                    } else {
                        mViewModel.setDianzan(mId, "1",false);
                    }
                }
            }
        });
        mDataBinding.ivDetailCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login check as the like button. The boolean passed to setCollection again
                // separates the live kinds from the video kinds.
                if (MmkvHelper.getInstance().getObject("user", User.class).getUserType() == 0) {
                    CommonDialog.Companion.newInstance("温馨提示", "请先登录").show(getSupportFragmentManager(), getClass().getName());
                } else {
                    if (liveType.equals(EnumLiveType.LIVEDATA.name()) || liveType.equals(EnumLiveType.LIVEHOT.name())) {
                        mViewModel.setCollection(mId,true);
                    } else {
                        mViewModel.setCollection(mId,false);
                    }
                }
            }
        });
        mDataBinding.actComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add-comment page receives both id and name. The all-comments page below
                // receives the id under the key "resId".
                ARouter.getInstance().build("/comment/add")
                        .withString("id", mId).withString("name", mName).navigation();
            }
        });
        mDataBinding.allComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/comment/all")
                        .withString("resId", mId).navigation();
            }
        });
    }

    @Override
    protected void processLogic() {
        // Live types request the live detail and video types the video detail. The page text, tags,
        // cover and player are filled only when one of those responses arrives.
        if (!liveType.equals(EnumLiveType.LIVEHOT.name())) {
            // Example: VIDEOHOT fails the LIVEHOT test, skips LIVEDATA and VIDEODATA, and reaches
            // getVideoDetail. LIVEHOT goes to the else branch and calls getDetail.
            if (liveType.equals(EnumLiveType.LIVEDATA.name())) {
                mViewModel.getDetail(mId);
            } else if (liveType.equals(EnumLiveType.VIDEODATA.name())) {
                mViewModel.getVideoDetail(mId);
            } else if (liveType.equals(EnumLiveType.VIDEOHOT.name())) {
                mViewModel.getVideoDetail(mId);
            }
        } else {
            mViewModel.getDetail(mId);
        }
        // The player's own back button is hidden and its bottom progress drawable is cleared
        // before any URL is set.
        mDataBinding.videoView.getBackButton().setVisibility(View.GONE);
        mDataBinding.videoView.setBottomProgressBarDrawable(null);
        // OrientationUtils is bound to this activity and the player. The fullscreen button toggles
        // orientation through resolveByClick, and onBackPressed later reads the resulting screen
        // type.
        orientationUtils = new OrientationUtils(this, mDataBinding.videoView);
        mDataBinding.videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        mViewModel.dianzanMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only LIVEDATA and VIDEODATA reload their detail to refresh the counts. The hot
                // kinds keep their old numbers, but every kind gets the new icon, whatever the
                // response string holds.
                if (liveType.equals(EnumLiveType.LIVEDATA.name())) {
                    mViewModel.getDetail(mId);
                } else if (liveType.equals(EnumLiveType.VIDEODATA.name())) {
                    mViewModel.getVideoDetail(mId);
                }
                mDataBinding.ivDianzhan.setImageResource(R.mipmap.iv_detail_dz_after);
            }
        });
        mViewModel.liveCommentsMutableLiveData.observe(this, new Observer<List<Comments>>() {
            @Override
            public void onChanged(List<Comments> comments) {
                // setList replaces the whole list, so each detail response shows only the latest
                // comments.
                mCommentAdapter.setList(comments);
            }
        });
        mViewModel.addCollectionMutableLiveData.observe(this, new Observer<AddCollection>() {
            @Override
            public void onChanged(AddCollection addCollection) {
                // When getDel() is true only a toast appears and the icon is left as it is. When
                // it is false the icon changes to the collected image.
                if (addCollection.getDel()) {
                    ToastUtil.show("已收藏");
                } else {
                    mDataBinding.ivDetailCollection.setImageResource(R.mipmap.iv_detail_collection_after);
                }
            }
        });
        mViewModel.liveDetailMutableLiveData.observe(this, new Observer<LiveListModel>() {
            @Override
            public void onChanged(LiveListModel liveListModel) {
                // Comments are requested with the id from the response, not with mId, so they
                // match the detail that was actually loaded.
                mViewModel.getComments(liveListModel.getId());
                mDataBinding.barLivedetail.setMidText(liveListModel.getLiveName());
                mDataBinding.tvDetailName.setText(liveListModel.getLiveName());
                mDataBinding.tvDetailContext.setText(liveListModel.getLiveDesc());
                mDataBinding.tvDetailViewCount.setText(liveListModel.getViewCount());
                mDataBinding.tvDianzhan.setText(liveListModel.getLikeCount());
                // The tag list is built once. The layout manager and the adapter are set only
                // while they are null, so a reload after a like keeps the first tags.
                if (liveType != EnumLiveType.LIVEHOT.name()) {
                    if (liveListModel.getTag_id()!=null) {
                        RecyclerView rvLabel = mDataBinding.rvDetailLabel;
                        rvLabel.setHasFixedSize(true);
                        if (rvLabel.getLayoutManager() == null) {
                            rvLabel.setLayoutManager(new LinearLayoutManager(LiveTravelDetailActivity.this, RecyclerView.HORIZONTAL, false));
                        }
                        if (rvLabel.getAdapter() == null) {
                            rvLabel.setAdapter(new LiveListLabelAdapter(liveListModel.getTag_id()));
                        }
                    }
                }
                // A new thumbnail view is made for each response. The cover is loaded into it with
                // base_empty passed as the default image.
                ImageView thumbImageView = new ImageView(LiveTravelDetailActivity.this);
                thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ViewAdapter.setImageUri(thumbImageView, liveListModel.getLiveCover(), R.drawable.base_empty);

                mDataBinding.videoView.setThumbImageView(thumbImageView);

                String url=liveListModel.getPlayUrl();
                Log.v("LiveTravelDetailActivity","url : "+url);
                GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
                // The builder is applied to the existing player view on every detail response, so
                // a reload sets the same options and URL again. Touch gestures, auto rotation and
                // the fullscreen animation are all turned off.
                gsyVideoOptionBuilder.setIsTouchWiget(false)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(true)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(false)
                        .setDialogVolumeProgressBar(null)
                        .setUrl(url)
                        .build(mDataBinding.videoView);
            }
        });
        mViewModel.videoLibraryEntityMutableLiveData.observe(this, new Observer<VideoLibraryEntity>() {
            @Override
            public void onChanged(VideoLibraryEntity videoLibraryEntity) {
                // Video details take their title from the first video's file name and their play
                // URL from that same first entry, while the bar shows the entity's own name.
                mViewModel.getComments(videoLibraryEntity.getId());
                mDataBinding.barLivedetail.setMidText(videoLibraryEntity.getName());
                mDataBinding.tvDetailName.setText(videoLibraryEntity.getVideo().get(0).getFileName());
                mDataBinding.tvDetailContext.setText(videoLibraryEntity.getIntroduction());
                mDataBinding.tvDetailViewCount.setText(videoLibraryEntity.getViewCount());
                mDataBinding.tvDianzhan.setText(videoLibraryEntity.getLikeCount());
                if (liveType != EnumLiveType.LIVEHOT.name()) {
                    if (videoLibraryEntity.getTagId()!=null) {
                        RecyclerView rvDetailLabel = mDataBinding.rvDetailLabel;
                        rvDetailLabel.setHasFixedSize(true);
                        if (rvDetailLabel.getLayoutManager() == null) {
                            rvDetailLabel.setLayoutManager(new LinearLayoutManager(LiveTravelDetailActivity.this, RecyclerView.HORIZONTAL, false));
                        }
                        if (rvDetailLabel.getAdapter() == null) {
                            // Video tags use TagAdapter, while live tags use LiveListLabelAdapter.
                            // Both keep the build-once rule.
                            rvDetailLabel.setAdapter(new TagAdapter(videoLibraryEntity.getTagId()));
                        }
                    }
                }
                ImageView thumbImageView = new ImageView(LiveTravelDetailActivity.this);
                thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ViewAdapter.setImageUri(thumbImageView, videoLibraryEntity.getResourcePics(), R.drawable.base_empty);

                mDataBinding.videoView.setThumbImageView(thumbImageView);

                String url = videoLibraryEntity.getVideo().get(0).getUrl();
                Log.v("LiveTravelDetailActivity", "url : " + url);
                GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
                gsyVideoOptionBuilder.setIsTouchWiget(false)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(true)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(false)
                        .setDialogVolumeProgressBar(null)
                        .setUrl(url)
                        .build(mDataBinding.videoView);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // In landscape, back only clicks the fullscreen button to leave fullscreen and then
        // returns, so the page stays open.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mDataBinding.videoView.getFullscreenButton().performClick();
            return;
        }

        // Callbacks are cleared and every player is released before leaving. On API 21 and above
        // the normal back runs; below that the activity finishes after 500 ms with a fade
        // transition.
        mDataBinding.videoView.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        if (Build.VERSION.SDK_INT >= 21) {
            super.onBackPressed();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }, 500);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player resumes and pauses along with the activity.
        mDataBinding.videoView.onVideoResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDataBinding.videoView.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The players are released again here, which covers exits other than back. The orientation
        // listener is released only if processLogic created it.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void leftClick() {

    }

    @Override
    public void rightClick() {
        // The login page gets isNeedBack set to true, which is the right button's action on the
        // login prompt.
        ARouter.getInstance().build("/login/login")
                .withBoolean("isNeedBack", true)
                .navigation();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both row clicks and child clicks in the comment list arrive here. The item at the
        // position is cast to Comments, and its id opens the comment detail route.
        if (adapter instanceof CommentAdapter) {
            Comments comments = (Comments) adapter.getItem(position);
            ARouter.getInstance().build("/comment/detail")
                    .withString("id", comments.getId()).navigation();
        }
    }

}
