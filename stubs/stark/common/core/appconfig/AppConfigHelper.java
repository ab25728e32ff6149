// Stand-in for the stark framework's app config (not served): the shared config handle that the ad
// managers give their SDK controller.
package stark.common.core.appconfig;

public class AppConfigHelper {
    private static final AppConfigHelper INSTANCE = new AppConfigHelper();

    public static AppConfigHelper getInstance() {
        return INSTANCE;
    }
}
