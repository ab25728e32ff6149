// Stand-in for the stark framework's device check (not served): this host has no device to check, so
// init only marks the check as set up.
package stark.common.basic.device;

public class DeviceCheckUtil {
    public static boolean initialized;

    public static void init() {
        initialized = true;
    }
}
