// Stand-in for utilcodex's internal toast classes (ToastUtils internals that 1.31.1 does not make public):
// the abstract base of one toast, a Toast with its view and the settings it came from.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class O_2 {
    public Toast a;
    public T_2 b;
    public View c;

    protected O_2(T_2 owner) {
        this.b = owner;
        this.a = new Toast(Utils.getApp());
    }

    /**
     * Applies the owner's settings. T_2 holds no gravity, colours, text size or duration, only the
     * four icon drawables, and case 2 of TaskRunnable already puts those on the view. So all that is
     * left is to make sure the Toast carries view c, with the short duration.
     */
    public void c() {
        if (c != null && a.getView() != c) {
            a.setView(c);
        }
        a.setDuration(Toast.LENGTH_SHORT);
    }

    /** Shows the toast. */
    public void d() {
        a.show();
    }

    /** Cancels the toast. */
    public void a() {
        a.cancel();
    }
}
