// Stand-in for PictureSelector 2.x's PictureSelector: the gallery is the platform's own picker (ACTION_GET_CONTENT);
// its answer is copied into the cache dir and handed back as LocalMedia with a real file path.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMimeType) {
        return new PictureSelectionModel(this, chooseMimeType);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, PictureMimeType.ofImage()).theme(themeStyleId);
    }

    // No player ships with the stand-in: video and audio previews do nothing.
    public void externalPictureVideo(String path) {
    }

    public void externalPictureAudio(String path) {
    }

    // Reads the picker's answer: one Uri in getData(), or several in getClipData(). A Uri that can't be read is left out.
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        for (int i = 0; clipData != null && i < clipData.getItemCount(); i++) {
            uris.add(clipData.getItemAt(i).getUri());
        }
        if (clipData == null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            try {
                result.add(copyToCache(Utils.getApp(), uri));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private static LocalMedia copyToCache(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String name = uri.getLastPathSegment();
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        String mimeType = resolver.getType(uri);
        if (mimeType == null) {
            mimeType = URLConnection.guessContentTypeFromName(name);
        }
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
            }
        }
        // The duration is always 0, even for video. The library's LocalMedia carries a video's
        // length.
        return new LocalMedia(file.getPath(), 0, PictureMimeType.getMimeType(mimeType), mimeType);
    }
}
