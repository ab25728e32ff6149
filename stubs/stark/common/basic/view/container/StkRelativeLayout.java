// Stand-in for the stark framework's StkRelativeLayout (not served): a plain RelativeLayout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkRelativeLayout extends android.widget.RelativeLayout {
    public StkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
