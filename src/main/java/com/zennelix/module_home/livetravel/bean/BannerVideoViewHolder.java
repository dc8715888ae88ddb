/*
 * Binds one MZBanner page to a video player that shows a video library entry. createView inflates
 * the page and keeps the player and two text views in fields. onBind, which must follow it on the
 * same instance, fills them and configures playback. Pause, resume and destroy go through the
 * static GSYVideoManager rather than this holder's player. An OrientationUtils is created on each
 * fullscreen tap and released on destroy.
 */
package com.zennelix.module_home.livetravel.bean;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zennelix.base.binding.viewadapter.image.ViewAdapter;
import com.zennelix.module_home.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class BannerVideoViewHolder implements MZViewHolder<VideoLibraryEntity> {

    private StandardGSYVideoPlayer videoPlayer;

    private OrientationUtils orientationUtils;


    private AppCompatTextView mTitle;
    private AppCompatTextView mContext;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_banner, null);
        // The player and text views are kept in fields because onBind writes to them instead of
        // looking them up again.
        videoPlayer = (StandardGSYVideoPlayer) view.findViewById(R.id.videoView);
        mTitle = view.findViewById(R.id.banner_item_title);
        mContext = view.findViewById(R.id.banner_item_context);
        return view;
    }

    @Override
    public void onBind(Context context, int position, VideoLibraryEntity data) {

        // A fresh ImageView on each bind serves as the thumbnail before playback. Its image comes
        // from getResourcePics, with base_empty as the fallback.
        ImageView imageView = new ImageView(context);

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        ViewAdapter.setImageUri(imageView, data.getResourcePics(), R.drawable.base_empty);

        mTitle.setText(data.getName());

        mContext.setText(data.getIntroduction());

        videoPlayer.setThumbImageView(imageView);

        videoPlayer.getBackButton().setVisibility(View.GONE);

        videoPlayer.setBottomProgressBarDrawable(null);

        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                if (orientationUtils != null) {
                    // Dropping the previous instance's listener keeps repeated taps from leaving
                    // several orientation listeners active.
                    orientationUtils.releaseListener();
                }
                // The cast needs the banner's context to be an Activity; any other context type
                // throws ClassCastException here.
                orientationUtils = new OrientationUtils((Activity) context, videoPlayer);
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(context, true, true);
            }
        });

        String url = null;
        // Only the first entry of getVideo is played. With an empty list, url stays null and the
        // player is built without a source.
        if (data.getVideo().size() > 0) {

            url = ((Video) data.getVideo().get(0)).getUrl();
        }

        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();

        // Turns off touch gestures, automatic rotation and the landscape lock; setAutoFullWithSize
        // lets the video's dimensions choose portrait or landscape fullscreen.
        builder.setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setDialogVolumeProgressBar(null)
                .setUrl(url)
                .build(videoPlayer);
    }

    public void onStartPlay() {
        //开始播放
        videoPlayer.startPlayLogic();
    }

    public void onPause() {
        GSYVideoManager.onPause();
    }

    public void onResume() {
        GSYVideoManager.onResume();
    }

    public void onDestroy() {
        // Releases every video the manager holds, then drops the orientation listener and nulls it
        // so a later fullscreen tap starts fresh.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
    }
}
