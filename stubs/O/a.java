// Stand-in for the vivo identifier SDK's database helper: a store around a Context.
package O;

import android.content.Context;

public class a {
    public final Context a;

    public a(Context context) {
        this.a = context;
    }
}
