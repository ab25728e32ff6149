// Stand-in for the stark framework's progress helper (not served).
package stark.common.basic.utils;

public class ProgressConvertUtil {
    /** Maps progress 0..maxProgress linearly onto min..max, e.g. 50 of 100 onto -135..135 gives 0. */
    public static float progress2value(int progress, int min, int max, int maxProgress) {
        return min + (max - min) * (float) progress / maxProgress;
    }
}
