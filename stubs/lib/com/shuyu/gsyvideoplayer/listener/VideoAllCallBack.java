// Stand-in for GSYVideoPlayer (a player, not runnable on the JVM): the player's event callbacks.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
