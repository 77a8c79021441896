/*
 * Defines the lifecycle and event hooks of a statistics backend; JNIHelper holds one, a TenJin,
 * and passes pause, resume and named events on to it.
 */
package com.velsavex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.Map;

public interface IStatistics {
    void doApplication(Context application);

    void doDestroy();

    void doNewIntent(Intent intent);

    void doOnConfigurationChanged(Configuration newConfig);

    void doOnLowMemory();

    void doOnTerminate();

    void doOnTrimMemory();

    void doPause();

    void doRestart();

    void doResume();

    void doStart();

    void doStop();

    void doOnEventObject(String actName, Map values);
}
