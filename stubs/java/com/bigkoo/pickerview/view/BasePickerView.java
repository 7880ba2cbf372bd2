// Stand-in for Android-PickerView's BasePickerView: shows the picker in a dialog with title, cancel and submit.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private AlertDialog dialog;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    protected abstract View createContent();

    protected abstract void returnData();

    public void show() {
        // Built once, so a picker shown again keeps its last position.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(mPickerOptions.context)
                    .setTitle(mPickerOptions.textContentTitle)
                    .setView(createContent())
                    .setNegativeButton(mPickerOptions.textContentCancel, null)
                    .setPositiveButton(mPickerOptions.textContentConfirm, (d, which) -> returnData())
                    .create();
            dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        }
        dialog.show();
    }
}
