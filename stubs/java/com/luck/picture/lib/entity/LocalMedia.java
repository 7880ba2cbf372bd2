// Stand-in for PictureSelector 2.x's LocalMedia: a picked or shown file (a path or URL) with its MIME type.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String mimeType;

    public LocalMedia(String path, long duration, int chooseModel, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    // Nothing is cropped here, so the cropped file is the picked file itself.
    public String getCutPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }
}
