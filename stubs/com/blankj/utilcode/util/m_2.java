// Stand-in for utilcodex's internal debug-log helper; hands the contents on to LogUtils.d.
package com.blankj.utilcode.util;

public final class m_2 {
    private m_2() {
    }

    public static void a(Object... contents) {
        LogUtils.d(contents);
    }
}
