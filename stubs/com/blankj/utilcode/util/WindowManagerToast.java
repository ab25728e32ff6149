// Stand-in for utilcodex's internal toast classes (ToastUtils internals that 1.31.1 does not make public):
// a toast whose view is added straight to the WindowManager with a given window type.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.tasks.TaskRunnable;

public class WindowManagerToast extends AbsToast {
    /** Toast.LENGTH_SHORT in milliseconds. */
    private static final long SHORT_DURATION_MS = 2000;

    public final int windowType;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WindowManagerToast(int windowType) {
        this(ToastSettings.DEFAULT, windowType);
    }

    public WindowManagerToast(ToastSettings owner, int windowType) {
        super(owner);
        this.windowType = windowType;
    }

    private static WindowManager windowManager() {
        return (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
    }

    /** Adds the view to the window manager and cancels itself after the short duration. */
    @Override
    public void show() {
        if (view == null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, windowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        try {
            windowManager().addView(view, params);
        } catch (RuntimeException e) {
            // For example a BadTokenException when this window type is not allowed.
            Log.w("WindowManagerToast", "cannot add toast window of type " + windowType, e);
            return;
        }
        handler.postDelayed(new TaskRunnable(this, 3), SHORT_DURATION_MS);
    }

    /** Removes the view from the window manager if it is there, then cancels the toast. */
    @Override
    public void cancel() {
        if (view != null && (view.getParent() != null || view.isAttachedToWindow())) {
            windowManager().removeViewImmediate(view);
        }
        super.cancel();
    }
}
