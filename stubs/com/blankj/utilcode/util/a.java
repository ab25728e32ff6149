// Stand-in for utilcodex's internal toast classes (ToastUtils internals that 1.31.1 does not make public):
// a small job chosen by id; id 1 cancels the last toast.
package com.blankj.utilcode.util;

public final class a implements Runnable {
    public final int id;

    public a(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 1 && T_2.c != null) {
            O_2 last = T_2.c.get();
            if (last != null) {
                last.a();
            }
        }
    }
}
