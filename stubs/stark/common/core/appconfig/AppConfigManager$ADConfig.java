// Stand-in for the stark framework's ad config (not served): the ad SDK's app id and the slot ids.
package stark.common.core.appconfig;

public class AppConfigManager$ADConfig {
    private final String idApp;
    private final String idBanner;
    private final String idExpress;

    public AppConfigManager$ADConfig(String idApp, String idBanner, String idExpress) {
        this.idApp = idApp;
        this.idBanner = idBanner;
        this.idExpress = idExpress;
    }

    public String idApp() {
        return idApp;
    }

    public String idBanner() {
        return idBanner;
    }

    public String idExpress() {
        return idExpress;
    }
}
