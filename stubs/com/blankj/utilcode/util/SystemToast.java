// Stand-in for utilcodex's internal toast classes (ToastUtils internals that 1.31.1 does not make public):
// a toast shown by the system (Toast.show()).
package com.blankj.utilcode.util;

public class SystemToast extends AbsToast {
    public SystemToast(ToastSettings owner) {
        super(owner);
    }
}
