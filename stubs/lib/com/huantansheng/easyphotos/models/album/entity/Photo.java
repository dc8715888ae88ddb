// Stand-in for EasyPhotos (not served): one picked picture.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String name;
    public Uri uri;

    public Photo(String name, Uri uri) {
        this.name = name;
        this.uri = uri;
    }
}
