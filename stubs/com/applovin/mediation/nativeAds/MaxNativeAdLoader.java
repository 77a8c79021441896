/*
 * Loads synchronously inside loadAd, calling the loaded listener and then the revenue listener
 * before it returns, and destroy only logs; the real AppLovin loader reports its results later,
 * asynchronously.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/** Stand-in for AppLovin MAX, an ad service not rebuilt here: an empty ad unit id fails, any other loads at once. */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        nativeAdListener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        if (adUnitId.isEmpty()) {
            nativeAdListener.onNativeAdLoadFailed(adUnitId, () -> "empty ad unit id");
            return;
        }
        ((TextView) view.findViewById(view.binder.titleTextViewId)).setText(adUnitId);
        ((TextView) view.findViewById(view.binder.callToActionButtonId)).setText("Open");
        View media = new View(view.getContext());
        media.setBackgroundColor(Color.rgb(70, 130, 180));
        ((ViewGroup) view.findViewById(view.binder.mediaContentViewGroupId)).addView(media, -1, -1);
        MaxAd ad = new MaxAd() {
        };
        nativeAdListener.onNativeAdLoaded(view, ad);
        revenueListener.onAdRevenuePaid(ad);
    }

    public void destroy(MaxAd ad) {
        Log.d("MaxNativeAdLoader", "destroy " + adUnitId);
    }
}
