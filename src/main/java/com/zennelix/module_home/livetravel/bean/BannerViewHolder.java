/*
 * Binds one MZBanner page to a video player that shows a live broadcast entry. createView inflates
 * the banner layout and stores the player and title and description views. onBind, which depends
 * on those fields, fills the text, sets a cover thumbnail and builds the player with the entry's
 * play address. Playback lifecycle calls go through the static GSYVideoManager. An
 * OrientationUtils made on the fullscreen tap is kept so it can be released before a new one or on
 * destroy.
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

public class BannerViewHolder implements MZViewHolder<LiveHot> {

    private StandardGSYVideoPlayer videoPlayer;

    private OrientationUtils orientationUtils;


    private AppCompatTextView mTitle;
    private AppCompatTextView mContext;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_banner, null);
        // Cached for onBind, which writes to these fields directly; binding before createView
        // would hit null references.
        videoPlayer = (StandardGSYVideoPlayer) view.findViewById(R.id.videoView);
        mTitle = view.findViewById(R.id.banner_item_title);
        mContext = view.findViewById(R.id.banner_item_context);
        return view;
    }

    @Override
    public void onBind(Context context, int position, LiveHot data) {

        // The cover image is loaded into a new ImageView used as the player's thumbnail, with
        // base_empty shown if it cannot be loaded.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewAdapter.setImageUri(imageView,data.getLiveCover(),R.drawable.base_empty);
        videoPlayer.setThumbImageView(imageView);
        mTitle.setText(data.getLiveName());
        mContext.setText(data.getLiveDesc());

        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setBottomProgressBarDrawable(null);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                if (orientationUtils != null) {
                    // Releasing the old listener first stops repeated fullscreen taps from
                    // stacking orientation listeners.
                    orientationUtils.releaseListener();
                }
                // Requires the context to be an Activity; the cast fails for any other context.
                orientationUtils = new OrientationUtils((Activity) context, videoPlayer);
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(context, true, true);
            }
        });

        // data supplies the cover, name, description and the stream address.
        String url = data.getPlayUrl();
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        // No touch gestures, auto-rotation or landscape lock. Fullscreen orientation follows the
        // stream's dimensions through setAutoFullWithSize.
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
        // Pauses whatever the global manager is currently playing, not a player chosen by this
        // holder.
        GSYVideoManager.onPause();
    }

    public void onResume() {
        GSYVideoManager.onResume();
    }

    public void onDestroy() {
        // Frees every video held by the manager, then releases and clears the orientation helper
        // so it is not reused.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
    }
}
