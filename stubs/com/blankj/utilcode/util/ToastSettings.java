// Stand-in for utilcodex's internal toast classes (ToastUtils internals that 1.31.1 does not make public):
// the toast settings holder, of which only the icon drawables are kept.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class ToastSettings {
    /** The default settings, used when no other owner is given. */
    public static final ToastSettings DEFAULT = new ToastSettings();
    /** The toast shown last, so the next one can cancel it. */
    public static WeakReference<AbsToast> lastToast;

    /** Icon drawables: left, top, right, bottom (null = no icon on that side). */
    public final Drawable[] icons = new Drawable[4];

    /** Shows the string resource resId as a toast, on the main thread. */
    public static void showShort(int resId) {
        ThreadUtils.runOnUiThread(new app.tasks.TaskRunnable(Utils.getApp().getString(resId)));
    }
}
