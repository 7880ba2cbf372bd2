/*
 * Custom view that draws five stars as Paths: each star is painted grey, then painted again in
 * amber clipped to the filled part of mStar. A tap on ACTION_UP turns its x position into a whole
 * star count, stores it through setStar (which redraws) and passes it to the listener. Size
 * defaults to 20dp per star.
 */
package com.renvavik.commonlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars, filled up to the rating (1 at start). When clickable (unless the layout sets
 * android:clickable="false") a tap on a star sets the rating to that star and tells the listener.
 */
public class RatingBar extends View {
    private static final int COUNT = 5;
    /**
     * Fractional values draw partial stars: 2.5 fills two stars and the left half of the third.
     */
    private float mStar = 1;
    private OnRatingChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads android:clickable straight from the raw attribute set; when it is absent or attrs
        // is null the bar stays clickable.
        setClickable(attrs == null || attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "clickable", true));
    }

    public void setStar(float star) {
        mStar = star;
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted size is 20dp per star: at density 2 that is 40px, so 200 by 40 px, which
        // resolveSize fits to the parent's limits.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        // Outer radius is 45% of the smaller of cell width and height, so the star fits its cell
        // with a margin.
        float r = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < COUNT; i++) {
            float cx = cell * i + cell / 2;
            float cy = getHeight() / 2f;
            mPath.reset();
            // Ten points, 36 degrees apart from the top (angle -90°), alternating outer radius r
            // and inner radius 0.4r, make the five-pointed outline.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI * p / 5 - Math.PI / 2;
                float radius = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (radius * Math.cos(angle));
                float y = cy + (float) (radius * Math.sin(angle));
                if (p == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mPath.close();
            mPaint.setColor(Color.LTGRAY);
            canvas.drawPath(mPath, mPaint);
            // Fill of star i is mStar - i clamped to 0..1: with mStar 3.5, star 3 gets 0.5 and
            // star 4 gets none.
            float fill = Math.max(0, Math.min(1, mStar - i));
            if (fill > 0) {
                canvas.save();
                // The clip starts at the left of the star's bounding square and is 2r·fill wide,
                // so the amber fill grows left to right.
                canvas.clipRect(cx - r, 0, cx - r + 2 * r * fill, getHeight());
                mPaint.setColor(0xFFFFB400);
                canvas.drawPath(mPath, mPaint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-clickable bar leaves touches to the default handling and its rating does not
        // change.
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Example: width 200, x 90 gives (int)(450 / 200) + 1 = 3. The clamp keeps a release
            // outside the view within 1..5, and ratings set by touch are always whole.
            float star = Math.max(1, Math.min(COUNT, (int) (event.getX() * COUNT / getWidth()) + 1));
            setStar(star);
            if (mListener != null) {
                mListener.onRatingChange(star);
            }
            // Also runs any click listener and the accessibility click event.
            performClick();
        }
        // Returns true for every event so ACTION_DOWN is consumed and the later ACTION_UP reaches
        // this view.
        return true;
    }
}
