// Stand-in for utilcodex's internal toast classes (ToastUtils internals that 1.31.1 does not make public):
// a toast shown by the system (Toast.show()).
package com.blankj.utilcode.util;

public class S_2 extends O_2 {
    public S_2(T_2 owner) {
        super(owner);
    }
}
