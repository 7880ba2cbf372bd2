// Stand-in for Kongzue DialogV3's DialogSettings: global dialog settings, stored only.
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE { STYLE_IOS }

    public enum THEME { LIGHT }

    public static boolean DEBUGMODE;
    public static boolean autoShowInputKeyboard;
    public static boolean modalDialog;
    public static TextInfo buttonPositiveTextInfo;
    public static TextInfo buttonTextInfo;
    public static TextInfo menuTextInfo;
    public static TextInfo menuTitleInfo;
    public static STYLE style;
    public static THEME theme;

    /**
     * Does nothing, and no dialog here reads these fields. The library's dialogs follow them.
     */
    public static void init() {
    }
}
