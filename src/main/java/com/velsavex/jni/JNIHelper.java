/*
 * Bridges the game to Java. init parses the game's JSON config, fills SdkConfig, sets up local
 * storage, the TenJin statistics object and ApplovinAd. The static methods then pass banner and
 * event calls on to them. All state is static and shared, so init must come first: banner, event
 * and lifecycle calls made before it reach null fields.
 */
package com.velsavex.jni;

import android.app.Activity;

import com.velsavex.Local.LocalTools;
import com.velsavex.ad.applovin.ApplovinAd;
import com.velsavex.sdk.IStatistics;
import com.velsavex.tenjin.statistics.TenJin;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class JNIHelper {
    public static class SdkConfig {
        public String adName;
        public String channel;
    }

    private static final SdkConfig sdkConfig = new SdkConfig();
    /**
     * Starts empty so that config getters called before init return defaults instead of failing.
     */
    private static JSONObject localConfig = new JSONObject();
    private static IStatistics statistics;
    private static ApplovinAd applovinAd;

    // config is the game's local config, a JSON string.
    public static void init(Activity activity, String config) throws JSONException {
        // Parsing comes first because the getters below and ApplovinAd read localConfig; bad JSON
        // throws here and leaves the earlier state untouched.
        localConfig = new JSONObject(config);
        sdkConfig.adName = getLocalConfigStr("adName");
        sdkConfig.channel = getLocalConfigStr("channel");
        LocalTools.init(activity);
        TenJin tenJin = new TenJin();
        tenJin.init(activity, null);
        tenJin.doApplication(activity.getApplication());
        statistics = tenJin;
        applovinAd = new ApplovinAd(activity);
    }

    public static SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public static boolean isLocalConfigKey(String key) {
        return localConfig.has(key);
    }

    public static boolean getLocalConfigBool(String key) {
        // A missing key gives false, just as the getters below give 0 and an empty string.
        return localConfig.optBoolean(key);
    }

    public static int getLocalConfigInt(String key) {
        return localConfig.optInt(key);
    }

    public static String getLocalConfigStr(String key) {
        return localConfig.optString(key);
    }

    public static void showNativeBanner() {
        applovinAd.showNativeBannerAd(0);
    }

    public static void hideNativeBanner() {
        applovinAd.hideNativeBanner(-1);
    }

    public static void onEvent(String actName) {
        statistics.doOnEventObject(actName, new HashMap());
    }

    public static void onPause() {
        statistics.doPause();
    }

    public static void onResume() {
        statistics.doResume();
    }
}
