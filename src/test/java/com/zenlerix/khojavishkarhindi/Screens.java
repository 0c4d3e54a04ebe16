package com.zenlerix.khojavishkarhindi;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

/** What the screen tests share: the reader intent's page, the banner, the ad's state and a browser. */
final class Screens {
    private static final String ASSETS = "file:///android_asset/";

    private Screens() {
    }

    static int id(Activity activity, String type, String name) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    /** The intent starts the reader on the page named by the string resource, headed with the label. */
    static void assertOpensPage(Activity from, Intent started, Class<?> reader, String page, CharSequence label)
            throws IOException {
        assertEquals(reader.getName(), started.getComponent().getClassName());
        String address = started.getStringExtra("getdata");
        assertEquals(from.getString(id(from, "string", page)), address);
        assertTrue(address, address.startsWith(ASSETS));
        try (InputStream in = from.getAssets().open(address.substring(ASSETS.length()))) {
            assertTrue(address, new String(in.readAllBytes(), UTF_8).contains("<h1>" + label + "</h1>"));
        }
    }

    /** An intent with a page, as the lists start their readers. */
    static Intent readerIntent() {
        return new Intent().putExtra("getdata", ASSETS + "dis1.html").putExtra("getdata2", "label");
    }

    static IronSourceBannerLayout banner(Activity activity) {
        FrameLayout container = activity.findViewById(R.id.bannerContainer);
        return (IronSourceBannerLayout) container.getChildAt(0);
    }

    /** Uses up the ready interstitial, as if none had loaded. */
    static void noInterstitial() throws ReflectiveOperationException {
        Field ready = IronSource.class.getDeclaredField("interstitialReady");
        ready.setAccessible(true);
        ready.setBoolean(null, false);
    }

    /** Installs an app that views http and https addresses, for runs that check activities. */
    static void installBrowser(Activity activity) {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packages = Shadows.shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, filter);
    }

    /** Back or Up: the screen finishes with its banner destroyed, and no interstitial is left ready. */
    static void assertLeaves(Class<? extends Activity> screen, boolean adReady, boolean up) throws Exception {
        Activity activity = Robolectric.buildActivity(screen, readerIntent()).setup().get();
        if (!adReady) noInterstitial();
        assertEquals(adReady, IronSource.isInterstitialReady());
        if (up) {
            Shadows.shadowOf(activity).clickMenuItem(android.R.id.home);
        } else {
            activity.onBackPressed();
        }
        String way = screen.getSimpleName() + (up ? " up" : " back") + (adReady ? " with ad" : " without ad");
        assertTrue(way, activity.isFinishing());
        assertTrue(way, banner(activity).isDestroyed());
        assertFalse(way, IronSource.isInterstitialReady());
    }
}
