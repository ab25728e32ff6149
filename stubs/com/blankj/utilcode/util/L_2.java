// Stand-in for utilcodex's internal main-thread helper; hands the runnable on to ThreadUtils.
package com.blankj.utilcode.util;

public final class L_2 {
    private L_2() {
    }

    /** Runs r on the main thread (at once if already there). */
    public static void a(Runnable r) {
        ThreadUtils.runOnUiThread(r);
    }
}
