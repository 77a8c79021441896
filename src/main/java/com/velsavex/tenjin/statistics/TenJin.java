/*
 * Adapts the Tenjin wrapper to the IStatistics lifecycle: init stores the context and reads a
 * saved active flag, doApplication builds the TJ wrapper, and pause and resume are forwarded only
 * once that wrapper exists. doOnEventObject reports activation once per saved flag: the first
 * "user_active" event seen while the flag is false sets and saves the flag, then sends the Tenjin
 * event. The remaining hooks are empty.
 */
package com.velsavex.tenjin.statistics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.velsavex.Local.LocalTools;
import com.velsavex.common.LogUtil;
import com.velsavex.jni.JNIHelper;
import com.velsavex.sdk.ILoginListeners;
import com.velsavex.sdk.IStatistics;

import java.util.Map;

public class TenJin implements IStatistics {
    private TJ _tj = null;
    /**
     * This is the context from init, and it is handed to the wrapper's pause and resume; the
     * wrapper itself is built from doApplication's context.
     */
    private Context _app = null;
    private boolean isActive = false;
    public void init(Context context, ILoginListeners iLoginListeners) {
        _app = context;
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "init TenJin  ");
        isActive = LocalTools.getLocalDataBool("yz_app_is_active");
    }

    public void doAttachBaseContext(Context context) {
    }

    @Override
    public void doApplication(Context application) {
        _tj = new TJ(application);
    }

    @Override
    public void doDestroy() {
    }

    @Override
    public void doNewIntent(Intent intent) {
    }

    @Override
    public void doOnConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void doOnLowMemory() {
    }

    @Override
    public void doOnTerminate() {
    }

    @Override
    public void doOnTrimMemory() {
    }

    @Override
    public void doPause() {
        if (_tj != null)
            _tj.doPause(_app);
    }

    @Override
    public void doRestart() {
    }

    @Override
    public void doResume() {
        if (_tj != null)
            _tj.doResume(_app);
    }

    @Override
    public void doStart() {
    }

    @Override
    public void doStop() {

    }

    @Override
    public void doOnEventObject(String actName, Map values) {
        // Any event name other than "user_active", or any event after activation, is ignored.
        if (!isActive && actName.equals("user_active")) {
            isActive = true;
            // The flag is saved before the event is sent, so it persists across launches and later
            // runs skip the event.
            LocalTools.setLocalDataBool("yz_app_is_active", true);
            _tj.doActiveApp();
        }
    }
}
