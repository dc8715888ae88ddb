// Stand-in for EasyPhotos (not served): the photo picker's entry; it opens no album screen.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    /**
     * The pictures the user "picks": system property {@value #PICK}, file paths separated by
     * commas. Without it the picker is cancelled.
     */
    public static final String PICK = "easyphotos.pick";

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
