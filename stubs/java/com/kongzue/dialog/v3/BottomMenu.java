// Stand-in for Kongzue DialogV3's BottomMenu: an AlertDialog listing the menu; a pick calls back and closes it.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

public class BottomMenu {

    private TextView titleView;

    public static BottomMenu build(AppCompatActivity context) {
        return new BottomMenu();
    }

    public static BottomMenu show(AppCompatActivity context, String[] menuList, OnMenuItemClickListener listener) {
        BottomMenu bottomMenu = new BottomMenu();
        // The title is set after showing, so it lives in a view of its own, hidden until then.
        bottomMenu.titleView = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        bottomMenu.titleView.setPadding(padding, padding, padding, padding);
        bottomMenu.titleView.setVisibility(View.GONE);
        new AlertDialog.Builder(context).setCustomTitle(bottomMenu.titleView)
                .setItems(menuList, (dialog, which) -> listener.onClick(menuList[which], which))
                .show();
        return bottomMenu;
    }

    public BottomMenu setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }
}
