// Stand-in for TitleBar (com.hjq.bar): only the members this app calls. A row of a back text "返回", the title and a right
// text; XML attributes app:title and app:rightTitle set the texts; clicks go to the OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    /**
     * The left view always reads "返回", and only app:title and app:rightTitle are read from XML.
     * The library's bar also takes its left text, icons and colours from other attributes such as
     * app:leftTitle.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        mLeftView = addText("返回", 0);
        mTitleView = addText(attr(context, attrs, "title"), 1);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextSize(17);
        mRightView = addText(attr(context, attrs, "rightTitle"), 0);
    }

    private TextView addText(CharSequence text, float weight) {
        TextView view = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setText(text);
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    /** The text of attribute name (app namespace) in attrs, or null. */
    private static CharSequence attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
        CharSequence text = array.getText(0);
        array.recycle();
        return text;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setRightTitle(CharSequence title) {
        mRightView.setText(title);
    }

    public void setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setOnTitleBarListener(final OnTitleBarListener listener) {
        mLeftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLeftClick(v);
            }
        });
        mTitleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTitleClick(v);
            }
        });
        mRightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightClick(v);
            }
        });
    }
}
