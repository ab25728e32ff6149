// Stand-in for a library helper that holds an Activity (a_5) to be finished later.
package j;

import android.app.Activity;

public class i_2 {
    public Activity a_5;

    public i_2(Activity activity) {
        this.a_5 = activity;
    }
}
