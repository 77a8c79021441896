/*
 * Drives JNIHelper as the game would on a Robolectric activity and checks the results through the
 * activity's view tree and the captured log lines. Each test reinitialises JNIHelper through
 * start, which clears the log and wraps single-quoted JSON fragments in braces; org.json accepts
 * single quotes. Ad views are counted as children of the overlays under android.R.id.content, and
 * log assertions count exact messages written by the SDK stubs and the ad code.
 */
package com.velsavex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velsavex.ad.applovin.ApplovinAd;
import com.velsavex.ad.applovin.NativeBannerAd;
import com.velsavex.ad.topon.R;
import com.velsavex.jni.JNIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JNIHelperTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh activity, but views
     * added after one start stay in place for later starts in the same test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void start(String config) throws Exception {
        ShadowLog.clear();
        JNIHelper.init(activity, "{" + config + "}");
    }

    private long logged(String msg) {
        // Counts whole-message matches across all tags since the last clear.
        return ShadowLog.getLogs().stream().filter(l -> l.msg.equals(msg)).count();
    }

    private List<View> adViews() {
        List<View> ads = new ArrayList<>();
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            // Casts each content child to ViewGroup, so a plain view there would throw.
            ViewGroup overlay = (ViewGroup) content.getChildAt(i);
            for (int j = 0; j < overlay.getChildCount(); j++)
                ads.add(overlay.getChildAt(j));
        }
        return ads;
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.ad_title)).getText().toString();
    }

    @Test
    public void showsFirstIdAtBottomCentreWithBannerSettingsAndLogsRevenue() throws Exception {
        start("'native_banner_ids':'a,b','show_native_ad_close_btn':false,'banner_close_but_size':30,"
                + "'banner_close_but_alpha':5,'banner_click_refresh':false");
        JNIHelper.showNativeBanner();
        // Both shows log revenue, which gives two lines, yet only one ad view remains.
        JNIHelper.showNativeBanner();
        assertEquals(1, adViews().size());
        assertEquals("a", title());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adViews().get(0).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
        assertEquals(2, logged("nativeBanner onAdRevenuePaid >>>>"));
    }

    @Test
    public void failedLoadFallsBackToNextIdAndStopsPastTheLast() throws Exception {
        // "," gives two empty ids; both fail in the stub and no view appears.
        start("'native_banner_ids':','");
        JNIHelper.showNativeBanner();
        assertEquals(0, adViews().size());
        // ",b" fails on the empty id and falls back to b.
        start("'native_banner_ids':',b'");
        JNIHelper.showNativeBanner();
        assertEquals(1, adViews().size());
        assertEquals("b", title());
    }

    @Test
    public void hideEmptiesTheOverlayAndDestroysTheAd() throws Exception {
        start("'native_banner_ids':'a'");
        JNIHelper.showNativeBanner();
        JNIHelper.hideNativeBanner();
        // A second hide must not destroy the ad again, so only one destroy line is logged.
        JNIHelper.hideNativeBanner();
        assertEquals(0, adViews().size());
        assertEquals(1, logged("destroy a"));
        ApplovinAd ads = new ApplovinAd(activity);
        NativeBannerAd first = new NativeBannerAd(ads, activity, "a", false, 0);
        NativeBannerAd second = new NativeBannerAd(ads, activity, "b", false, 1);
        first.showAd(-1, -2);
        // Hiding an ad that was never shown leaves the other ad's view in place.
        second.hideAd();
        assertEquals(1, adViews().size());
    }

    @Test
    public void tenjinReportsGooglePlayOnlyForTheExactChannel() throws Exception {
        start("'channel':'googleplay'");
        assertEquals(1, logged("connect appStore=googleplay"));
        // The channel match is case-sensitive, so GooglePlay reports other.
        start("'channel':'GooglePlay'");
        assertEquals(1, logged("connect appStore=other"));
    }

    @Test
    public void userActiveSendsTtEventOncePerInstall() throws Exception {
        start("");
        JNIHelper.onEvent("level_start");
        JNIHelper.onPause();
        JNIHelper.onResume();
        assertEquals(0, logged("event tt_event"));
        JNIHelper.onEvent("user_active");
        JNIHelper.onEvent("user_active");
        assertEquals(1, logged("event tt_event"));
        // The once-per-install flag survives reinitialising on the same activity, so a further
        // user_active sends no event.
        start("");
        JNIHelper.onEvent("user_active");
        assertEquals(0, logged("event tt_event"));
    }
}
