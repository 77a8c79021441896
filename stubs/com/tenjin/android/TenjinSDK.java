package com.tenjin.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Tenjin's Android SDK, an attribution service that no registry serves: what it
 * would send to its server it writes to the log under tag TenjinSDK instead.
 */
public class TenjinSDK {
    public enum AppStoreType { googleplay, other }

    private static TenjinSDK instance;
    private AppStoreType appStore = AppStoreType.other;

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null)
            instance = new TenjinSDK();
        return instance;
    }

    public void setAppStore(AppStoreType type) {
        appStore = type;
    }

    public void connect() {
        Log.d("TenjinSDK", "connect appStore=" + appStore);
    }

    public void eventWithName(String name) {
        Log.d("TenjinSDK", "event " + name);
    }
}
