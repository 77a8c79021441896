/*
 * Loads an AppLovin MAX native ad on demand and shows it bottom-centred in a full-screen
 * RelativeLayout overlay that is added to the activity as soon as the object is built. The
 * constructor applies local config overrides, creates the loader with this object as revenue
 * listener and an inner load listener, then adds the overlay. showAd stores the size and starts a
 * load into a new template view. On success the listener swaps out any earlier ad, asks the owning
 * ApplovinAd to hide its banners, and attaches the view. On a failed non-preload load it asks the
 * owner for the next index, and hideAd empties the overlay and destroys the held ad.
 */
package com.velsavex.ad.applovin;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.velsavex.ad.topon.R;
import com.velsavex.common.LogUtil;
import com.velsavex.jni.JNIHelper;

public class NativeBannerAd implements MaxAdRevenueListener {
    private Activity mActivity;
    private ViewGroup nativeAdContainerView;
    // This instance's own overlay: hideAd clears only it.
    private RelativeLayout rootContainer;
    private String TAG = "NativeBannerAd";
    private MaxNativeAdLoader nativeAdLoader;
    private String adId = "";
    /**
     * Starts as the constructor's value and showAd clears it; while it is true a failed load does
     * not move on to the next ad slot.
     */
    private boolean isPreLoad = false;
    private ApplovinAd applovinAd = null;
    private MaxAd loadedNativeAd;
    /**
     * Position of this slot in the owner's sequence; hideNativeBanner gets this index and a failed
     * load asks for adIndex + 1.
     */
    public int adIndex = 0;

    // banner type
    private int adHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * showAd overwrites adWidth and adHeight before each load.
     */
    private int adWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private boolean showCloseBtn = true;
    private int closeBtn_size = -1;
    private int closeBtn_delay_time = -1;
    private float closeBtn_alpha = -1;
    private boolean ad_click_refresh = true;
    Configuration cf = null;
    int ori = 0;

    public NativeBannerAd(ApplovinAd applovinAd, Activity activity, String adID, boolean isPreLoad, int index) {
        this.adIndex = index;
        this.applovinAd = applovinAd;
        this.mActivity = activity;
        this.adId = adID;
        this.isPreLoad = isPreLoad;
        cf = activity.getResources().getConfiguration(); //获取设置的配置信息
        ori = cf.orientation; //获取屏幕方向 竖屏值为1，横屏值为2
        // Each override is read only when its key exists, so a missing key leaves the field
        // default.
        if (JNIHelper.isLocalConfigKey("show_native_ad_close_btn"))
            this.showCloseBtn = JNIHelper.getLocalConfigBool("show_native_ad_close_btn");
        if (JNIHelper.isLocalConfigKey("banner_close_but_size"))
            this.closeBtn_size = JNIHelper.getLocalConfigInt("banner_close_but_size");
        if (JNIHelper.isLocalConfigKey("banner_close_but_alpha"))
             this.closeBtn_alpha = (float) (Float.valueOf(JNIHelper.getLocalConfigStr("banner_close_but_alpha")) * 0.1);
        if (JNIHelper.isLocalConfigKey("banner_click_refresh"))
            ad_click_refresh = JNIHelper.getLocalConfigBool("banner_click_refresh");

        // The loader is built before the overlay, and both exist before any showAd call can reach
        // nativeAdLoader or rootContainer.
        initAd();
        initNativeBannerView();
    }

    private void initAd() {
        // Both listeners are attached here, before any loadAd call, so the first load's callbacks
        // reach this object.
        nativeAdLoader = new MaxNativeAdLoader(adId, mActivity);
        nativeAdLoader.setRevenueListener(this);
        nativeAdLoader.setNativeAdListener(new NativeAdListener());
    }

    private void initNativeBannerView() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "Native: initNativeBannerView >>>>  ");
        // 在屏幕上添加一个 容器
        rootContainer = new RelativeLayout(mActivity);
        // MATCH_PARENT lets the bottom and centre rules in onNativeAdLoaded place the ad against
        // the whole content area, and addContentView stacks the overlay above the existing
        // content.
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mActivity.addContentView(rootContainer, relativeLayoutParams);
    }

    private MaxNativeAdView createNativeAdView() {
        // The binder maps the template's title, media and call-to-action ids, and each showAd call
        // gets a freshly inflated view.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_banner_template)
                .setTitleTextViewId(R.id.ad_title)
                .setMediaContentViewGroupId(R.id.ad_media)
                .setCallToActionButtonId(R.id.ad_call_to_action)
                .build();
        return new MaxNativeAdView(binder, mActivity);
    }

    public void showAd(int width, int height) {
        this.adWidth = width;
        this.adHeight = height;
        // Clearing the flag here means that a failure of this explicit load falls through to the
        // next slot.
        isPreLoad = false;
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "NativeBannerAd >>>> showAd nativeAdLoader=" + nativeAdLoader);
        // loadAd returns at once; the result arrives later through NativeAdListener.
        nativeAdLoader.loadAd(createNativeAdView());
    }

    public void hideAd() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "NativeBannerAd >>>>  hideAd #index=" + adIndex);
        if (rootContainer != null) {
            rootContainer.removeAllViews();
        }
        if (loadedNativeAd != null) {
            nativeAdLoader.destroy(loadedNativeAd);
            // Clearing the reference stops the next load callback from destroying the same ad a
            // second time.
            loadedNativeAd = null;
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // Ad revenue paid. Use this callback to track user revenue.
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "nativeBanner onAdRevenuePaid >>>>");
    }

    private class NativeAdListener extends MaxNativeAdListener {
        @Override
        public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "NativeBanner >>: onNativeAdLoaded >>>>    #id=" + adId + "   #index=" + adIndex);
            // Only one loaded ad is held at a time, and the previous one is released before the
            // new one replaces it.
            if (loadedNativeAd != null) {
                nativeAdLoader.destroy(loadedNativeAd);
            }
            loadedNativeAd = ad;
            applovinAd.hideDefaultBanner();
            applovinAd.hideNativeBanner(adIndex);

            // Sizes are in pixels or the LayoutParams constants; for example, showAd(MATCH_PARENT,
            // 150) gives a full-width strip 150 px high at the bottom of the screen.
            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(adWidth, adHeight);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Emptying the overlay first keeps repeated loads from stacking views.
            rootContainer.removeAllViews();
            rootContainer.addView(nativeAdView, relativeLayoutParams);
        }

        // 加载失败时（非预加载）尝试下一个广告位
        @Override
        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            LogUtil.debug(JNIHelper.getSdkConfig().adName, "NativeBanner >>: onNativeAdLoadFailed >>>>  " + error.getMessage() + "  #id=" + adUnitId + "   #index=" + adIndex);
            // For example, if slot 0 fails after showAd, showNativeBannerAd(1) is called, and a
            // failure while preloading stops here.
            if (!isPreLoad)
                applovinAd.showNativeBannerAd(adIndex + 1);
        }

        @Override
        public void onNativeAdClicked(final MaxAd ad) {
            // Called when the ad is clicked.
        }
    }
}
