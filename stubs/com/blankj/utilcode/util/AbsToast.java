// Stand-in for utilcodex's internal toast classes (ToastUtils internals that 1.31.1 does not make public):
// the abstract base of one toast, a Toast with its view and the settings it came from.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class AbsToast {
    public Toast androidToast;
    public ToastSettings settings;
    public View view;

    protected AbsToast(ToastSettings owner) {
        this.settings = owner;
        this.androidToast = new Toast(Utils.getApp());
    }

    /**
     * Applies the owner's settings. ToastSettings holds no gravity, colours, text size or duration,
     * only the four icon drawables, and case 2 of TaskRunnable already puts those on the view. So all
     * that is left is to make sure the Toast carries the view, with the short duration.
     */
    public void applySettings() {
        if (view != null && androidToast.getView() != view) {
            androidToast.setView(view);
        }
        androidToast.setDuration(Toast.LENGTH_SHORT);
    }

    /** Shows the toast. */
    public void show() {
        androidToast.show();
    }

    /** Cancels the toast. */
    public void cancel() {
        androidToast.cancel();
    }
}
