// Stand-in for Kongzue DialogV3's MessageDialog: an AlertDialog with title, message, OK and optional cancel.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {

    private AlertDialog dialog;
    private OnDialogButtonClickListener onOkButtonClickListener;

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okButton) {
        return show(context, title, message, okButton, null);
    }

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okButton,
                                     String cancelButton) {
        MessageDialog messageDialog = new MessageDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okButton, null);
        if (cancelButton != null) {
            // Cancel only closes the dialog, because nothing here hooks its click. The library
            // offers setOnCancelButtonClickListener for it.
            builder.setNegativeButton(cancelButton, null);
        }
        messageDialog.dialog = builder.show();
        // OK closes the dialog unless its listener answers true.
        messageDialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (messageDialog.onOkButtonClickListener == null
                    || !messageDialog.onOkButtonClickListener.onClick(messageDialog, v)) {
                messageDialog.dialog.dismiss();
            }
        });
        return messageDialog;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnDismissListener(OnDismissListener listener) {
        dialog.setOnDismissListener(d -> listener.onDismiss());
        return this;
    }
}
