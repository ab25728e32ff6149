// Stand-in for utilcodex's internal toast classes (ToastUtils internals that 1.31.1 does not make public):
// a small job chosen by id; id 1 cancels the last toast.
package com.blankj.utilcode.util;

public final class ToastTask implements Runnable {
    public final int id;

    public ToastTask(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 1 && ToastSettings.lastToast != null) {
            AbsToast last = ToastSettings.lastToast.get();
            if (last != null) {
                last.cancel();
            }
        }
    }
}
