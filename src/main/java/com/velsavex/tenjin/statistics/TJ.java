/*
 * Wraps the Tenjin SDK: the constructor gets the SDK instance, sets its app store from the
 * configured channel and connects, and doActiveApp then sends one named event.
 */
package com.velsavex.tenjin.statistics;

import android.content.Context;

import com.tenjin.android.TenjinSDK;
import com.velsavex.common.LogUtil;
import com.velsavex.jni.JNIHelper;

public class TJ {
    TenjinSDK instance = null;
    public TJ(Context context){
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "instance tenjin>>>>");

        instance = TenjinSDK.getInstance(context, "YOUR_TENJIN_API_KEY");
        // Only the exact channel "googleplay" selects Google Play, and every other value is
        // reported as other.
        if (JNIHelper.getSdkConfig().channel.equals("googleplay")) {
            instance.setAppStore(TenjinSDK.AppStoreType.googleplay);
        } else {
            instance.setAppStore(TenjinSDK.AppStoreType.other);
        }
        instance.connect();
    }

    public void doActiveApp(){
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "tenjin>>>>doActiveApp>>");
        instance.eventWithName("tt_event");
    }

    public void doPause(Context application) {
    }

    public void doResume(Context application) {
    }

}
