// Stand-in for EasyPhotos (not served): the album's options; start() hands back at once the pictures
// given in the system property EasyPhotos.PICK (as file uris), after those already selected, up to
// the count. The file provider is the camera's, which the stand-in doesn't have.
package com.huantansheng.easyphotos.Builder;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {
    private int count = 1;
    private final ArrayList<Photo> selected = new ArrayList<>();

    public AlbumBuilder(FragmentActivity activity) {
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        count = selectorMaxCount;
        return this;
    }

    public AlbumBuilder setSelectedPhotos(List<Photo> selectedPhotos) {
        selected.clear();
        for (Photo photo : selectedPhotos) {
            if (photo != null) {
                selected.add(photo);
            }
        }
        return this;
    }

    public void start(SelectCallback callback) {
        String pick = System.getProperty(EasyPhotos.PICK, "").trim();
        if (pick.isEmpty()) {
            callback.onCancel();
            return;
        }
        ArrayList<Photo> result = new ArrayList<>(selected);
        for (String path : pick.split(",")) {
            if (result.size() < count) {
                File file = new File(path.trim()).getAbsoluteFile();
                result.add(new Photo(file.getName(), Uri.fromFile(file)));
            }
        }
        callback.onResult(result, false);
    }
}
