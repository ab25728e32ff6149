// Stand-in for the stark framework's log helper (not served).
package stark.common.basic.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LogUtil {
    public static void eTag(String tag, Object... msgs) {
        List<String> parts = new ArrayList<>();
        for (Object msg : msgs) {
            parts.add(String.valueOf(msg));
        }
        Log.e(tag, TextUtils.join(" ", parts));
    }
}
