/*
 * Runs one game session end to end on a Robolectric activity: init with a sample config, show the
 * banner, send an event, pause, resume and hide, with the Android log printed to standard output.
 */
package com.velsavex;

import android.app.Activity;

import com.velsavex.jni.JNIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part, through JNIHelper. Run it with mvn -B test -Dtest=ExampleGame.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The leading comma leaves slot 0 with an empty id.
        JNIHelper.init(activity, "{\"adName\":\"ExampleGame\",\"channel\":\"googleplay\",\"native_banner_ids\":\",example-native-id\"}");
        JNIHelper.showNativeBanner();
        JNIHelper.onEvent("user_active");
        JNIHelper.onPause();
        JNIHelper.onResume();
        JNIHelper.hideNativeBanner();
    }
}
