/*
 * Maps banner slot indexes to ids read from the local config and keeps one NativeBannerAd per
 * slot, built on the first show and reused after that; JNIHelper builds this during init, so the
 * config must already be parsed.
 */
package com.velsavex.ad.applovin;

import android.app.Activity;
import android.view.ViewGroup;

import com.velsavex.common.LogUtil;
import com.velsavex.jni.JNIHelper;

/**
 * A native banner for each id of the local config key native_banner_ids, created when first shown.
 */
public class ApplovinAd {
    private Activity mActivity;
    private String[] nativeIds;
    private NativeBannerAd[] nativeBanners;

    public ApplovinAd(Activity activity) {
        this.mActivity = activity;
        // The -1 limit keeps empty ids, so ",b" gives two slots, an empty id and b; a missing key
        // gives one slot with an empty id.
        nativeIds = JNIHelper.getLocalConfigStr("native_banner_ids").split(",", -1);
        nativeBanners = new NativeBannerAd[nativeIds.length];
    }

    public void showNativeBannerAd(int index) {
        if (index >= nativeIds.length) {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "ApplovinAd >>>> no native id at #index=" + index);
            return;
        }
        if (nativeBanners[index] == null)
            nativeBanners[index] = new NativeBannerAd(this, mActivity, nativeIds[index], false, index);
        nativeBanners[index].showAd(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // -1 hides all
    public void hideNativeBanner(int index) {
        for (NativeBannerAd ad : nativeBanners) {
            if (ad != null && ad.adIndex != index)
                ad.hideAd();
        }
    }

    /**
     * Only logs, as there is no default banner to hide.
     */
    public void hideDefaultBanner() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "ApplovinAd >>>> no default banner");
    }
}
