// Stand-in for utilcodex's internal app/size helper: the Application and dp/px conversions.
package com.blankj.utilcode.util;

import android.app.Application;

public final class i_2 {
    private i_2() {
    }

    public static Application o() {
        return Utils.getApp();
    }

    public static int j(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int N(float px) {
        return SizeUtils.px2dp(px);
    }
}
