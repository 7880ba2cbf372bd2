// Stand-in for PictureSelector 2.x's PictureSelectionModel: forResult opens the platform's picker; openExternalPreview
// shows one picture full screen through the ImageEngine. Settings the stand-in has no use for are accepted only.
package com.luck.picture.lib;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int chooseMimeType;
    private int themeStyleId;
    private ImageEngine imageEngine;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(PictureSelector selector, int chooseMimeType) {
        this.selector = selector;
        this.chooseMimeType = chooseMimeType;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /**
     * These settings are accepted and dropped. No count limit, compression, cropping, camera or
     * GIF handling takes place, all of which the library applies.
     */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) { return this; }
    public PictureSelectionModel minSelectNum(int minSelectNum) { return this; }
    public PictureSelectionModel compress(boolean compress) { return this; }
    public PictureSelectionModel previewImage(boolean enable) { return this; }
    public PictureSelectionModel previewVideo(boolean enable) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean enable) { return this; }
    public PictureSelectionModel isCamera(boolean isCamera) { return this; }
    public PictureSelectionModel enableCrop(boolean enableCrop) { return this; }
    public PictureSelectionModel glideOverride(int width, int height) { return this; }
    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) { return this; }
    public PictureSelectionModel hideBottomControls(boolean hide) { return this; }
    public PictureSelectionModel isGif(boolean isGif) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean enable) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean enable) { return this; }
    public PictureSelectionModel showCropFrame(boolean show) { return this; }
    public PictureSelectionModel showCropGrid(boolean show) { return this; }
    public PictureSelectionModel openClickSound(boolean enable) { return this; }
    public PictureSelectionModel previewEggs(boolean enable) { return this; }
    public PictureSelectionModel minimumCompressSize(int size) { return this; }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (chooseMimeType == PictureMimeType.ofImage()) {
            intent.setType("image/*");
        } else {
            intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        // Multiple mode lets the system picker return any number of items, since maxSelectNum sets
        // no cap here.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode != PictureConfig.SINGLE);
        selector.activity.startActivityForResult(intent, requestCode);
    }

    // A tap on the picture closes the preview.
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Dialog dialog = new Dialog(selector.activity, themeStyleId);
        ImageView imageView = new ImageView(selector.activity);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        imageEngine.loadImage(selector.activity, medias.get(position).getPath(), imageView);
        dialog.show();
    }
}
