package app.ads.gromore;

import com.bytedance.sdk.openadsdk.TTCustomController;

import stark.common.core.appconfig.AppConfigHelper;

/**
 * The privacy controller both managers hand to the SDK: type 0 for mediation, 1 without.
 */
public final class GMCustomController extends TTCustomController {
    public final AppConfigHelper appConfig;
    public final int type;

    public GMCustomController(AppConfigHelper appConfig, int type) {
        this.appConfig = appConfig;
        this.type = type;
    }
}
