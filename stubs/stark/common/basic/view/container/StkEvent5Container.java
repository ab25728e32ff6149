// Stand-in for the stark framework's StkEvent5Container (not served): a plain FrameLayout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

public class StkEvent5Container extends android.widget.FrameLayout {
    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
