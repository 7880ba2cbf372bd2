// Stand-in for Kongzue DialogV3's OnMenuItemClickListener: the picked menu text and its index.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
