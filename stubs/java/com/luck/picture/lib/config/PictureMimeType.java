// Stand-in for PictureSelector 2.x's PictureMimeType: what the gallery offers, and the media type of a MIME type.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    // "video/mp4" gives TYPE_VIDEO, "audio/..." TYPE_AUDIO, anything else (or unknown) TYPE_IMAGE.
    public static int getMimeType(String mimeType) {
        if (mimeType != null && mimeType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        if (mimeType != null && mimeType.startsWith("audio")) {
            return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }
}
