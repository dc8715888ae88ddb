// Stand-in for GSYVideoPlayer (a player, not runnable on the JVM): a plain view with the cover
// image, a back and a full-screen button and the address it was given as text; it keeps the
// address and the play state but decodes nothing.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    private static final int CURRENT_STATE_NORMAL = 0;
    private static final int CURRENT_STATE_PLAYING = 2;
    private static final int CURRENT_STATE_PAUSE = 5;

    private final FrameLayout thumb;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView urlView;
    private String url;
    private int currentState = CURRENT_STATE_NORMAL;
    private boolean ifCurrentIsFullscreen;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        backButton.setContentDescription("返回");
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setContentDescription("全屏");
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        urlView = new TextView(context);
        addView(urlView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    /**
     * The cache flag and the title are ignored in this stub; the real player uses them to cache
     * while playing and to show the title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        urlView.setText(url);
        currentState = CURRENT_STATE_NORMAL;
        GSYVideoManager.add(this);
        return true;
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * The drawable is ignored in this stub; the real player applies it to its bottom progress bar.
     */
    public void setBottomProgressBarDrawable(Drawable drawable) {
    }

    /**
     * The callback is dropped, so no player event ever reaches it in this stub; the real player
     * calls it on events such as preparing and completion.
     */
    public void setVideoAllCallBack(VideoAllCallBack mVideoAllCallBack) {
    }

    /**
     * Only marks the state as playing when an address was set; the real player starts loading and
     * playing that address.
     */
    public void startPlayLogic() {
        if (url != null) {
            currentState = CURRENT_STATE_PLAYING;
        }
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            currentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) {
            currentState = CURRENT_STATE_PLAYING;
        }
    }

    public void release() {
        currentState = CURRENT_STATE_NORMAL;
        ifCurrentIsFullscreen = false;
    }

    /** The real one moves a copy of the player over the window; here the player is only marked. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ifCurrentIsFullscreen = true;
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    public void clearFullscreenLayout() {
        ifCurrentIsFullscreen = false;
    }
}
