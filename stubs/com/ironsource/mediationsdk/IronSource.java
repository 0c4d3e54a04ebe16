// Stand-in for the ad SDK, which no registry here serves: no ad network is reached. Banners load
// blank, and an interstitial "shows" and closes at once, so the app's ad paths all run.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.HashMap;
import java.util.Map;

public final class IronSource {
    static String appKey;
    static final Map<String, String> metaData = new HashMap<>();
    static Activity currentActivity;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public static void init(Activity activity, String key) {
        currentActivity = activity;
        appKey = key;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public static void onResume(Activity activity) {
        currentActivity = activity;
    }

    public static void onPause(Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placement) {
        if (banner.isDestroyed()) {
            banner.getBannerListener().onBannerAdLoadFailed(
                    new IronSourceError(IronSourceError.ERROR_CODE_DESTROYED, "banner is destroyed"));
        } else {
            banner.getBannerListener().onBannerAdLoaded();
        }
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /**
     * onInterstitialAdReady fires inside this call; the real SDK reports readiness later, once its
     * request returns.
     */
    public static void loadInterstitial() {
        interstitialReady = true;
        if (interstitialListener != null) interstitialListener.onInterstitialAdReady();
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Every callback here runs before this call returns; the real SDK calls onInterstitialAdClosed
     * only when the user dismisses the ad.
     */
    public static void showInterstitial(String placement) {
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(
                    new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "no interstitial is ready"));
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }
}
