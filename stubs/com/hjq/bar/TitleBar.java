// Stand-in for the hjq TitleBar view: a FrameLayout that listens to its own layout changes.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    /** Bounds reported by the last layout change. */
    public final Rect lastBounds = new Rect();
    public int layoutChangeCount;

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        lastBounds.set(left, top, right, bottom);
        layoutChangeCount++;
    }
}
