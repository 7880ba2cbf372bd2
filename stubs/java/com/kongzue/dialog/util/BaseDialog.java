// Stand-in for Kongzue DialogV3's BaseDialog: the dialog handed to button callbacks.
package com.kongzue.dialog.util;

public abstract class BaseDialog {
}
