// Stand-in for PictureSelector 2.x's ImageEngine: loads a picture (file path or URL) into an ImageView for the preview.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
