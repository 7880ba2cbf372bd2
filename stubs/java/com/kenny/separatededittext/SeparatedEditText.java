// Stand-in for SeparatedEditText (com.kenny): a plain EditText for the verification code.
package com.kenny.separatededittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class SeparatedEditText extends EditText {

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
