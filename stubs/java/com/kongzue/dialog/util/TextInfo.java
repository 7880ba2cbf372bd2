// Stand-in for Kongzue DialogV3's TextInfo: a text style (font colour) for dialog settings.
package com.kongzue.dialog.util;

public class TextInfo {

    private int fontColor;

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }
}
