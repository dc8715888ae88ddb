// Stand-in for GSYVideoPlayer (a player, not runnable on the JVM): the shared state of the players
// that were set up.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class GSYVideoManager {
    private static final Map<GSYBaseVideoPlayer, Boolean> PLAYERS = new WeakHashMap<>();

    public static synchronized void add(GSYBaseVideoPlayer player) {
        PLAYERS.put(player, Boolean.TRUE);
    }

    private static synchronized List<GSYBaseVideoPlayer> players() {
        return new ArrayList<>(PLAYERS.keySet());
    }

    public static void onPause() {
        for (GSYBaseVideoPlayer player : players()) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        for (GSYBaseVideoPlayer player : players()) {
            player.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        for (GSYBaseVideoPlayer player : players()) {
            player.release();
        }
        synchronized (GSYVideoManager.class) {
            PLAYERS.clear();
        }
    }

    /** Leaves full screen when a player of this context is in it; true when one was. */
    public static boolean backFromWindowFull(Context context) {
        boolean backed = false;
        for (GSYBaseVideoPlayer player : players()) {
            if (player.getContext() == context && player.isIfCurrentIsFullscreen()) {
                player.clearFullscreenLayout();
                backed = true;
            }
        }
        return backed;
    }
}
