/*
 * Shows twenty-one buttons that each open Readview1 with two strings from resources, under an ad
 * banner, and shows a full-screen interstitial ad before leaving when one is loaded. onCreate
 * starts the SDK, requests an interstitial, installs a listener kept in a field, then builds the
 * banner and wires the buttons. Up and Back check isInterstitialReady: when it is true they only
 * show the ad, and the listener later releases the banner and finishes the screen; when it is
 * false they do both at once. onResume installs the stored listener again.
 */
package com.zenlerix.khojavishkarhindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class Pageview2 extends AppCompatActivity {

    String DefaultBanner;
    /**
     * Shared by the banner callbacks, every button handler, Up, Back, onDestroy and the two
     * interstitial callbacks that finish the screen; each of these except the load-failure
     * callback passes it to destroyBanner.
     */
    IronSourceBannerLayout banner;
    /**
     * Held in a field so onResume can hand the same listener object to the SDK again.
     */
    InterstitialListener interstitialListener;

    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold bannerContainer and btninv1 to btninv21, because the findViewById
        // results below are used without null checks and a missing id would throw when first used.
        setContentView(R.layout.activity_pageview2);

        //----------------- Actionbar Start -----------------
        actionBar=getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so Up is enabled only
        // when one exists; the Up press is handled in onOptionsItemSelected.
        if (actionBar!=null){

            //Setting Back button
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        //----------------- Actionbar end -----------------

        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");

        // Sets an SDK meta-data flag to false after init and before either ad request below, so it
        // is already set when the interstitial and banner are requested.
        IronSource.setMetaData("InMobi_AgeRestricted","false");

        // The interstitial is requested in onCreate so that it may be ready when the user presses
        // Up or Back. Readiness is checked there with isInterstitialReady, not in the listener
        // below.
        IronSource.loadInterstitial();

        // Only onInterstitialAdClosed and onInterstitialAdShowFailed act: a failed load does
        // nothing here, and isInterstitialReady alone decides what happens at exit.
        IronSource.setInterstitialListener(interstitialListener = new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {}

            @Override
            public void onInterstitialAdOpened() {}

            @Override
            public void onInterstitialAdShowSucceeded() {}

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                // A ready ad that fails to show still lets Back or Up leave.
                IronSource.destroyBanner(banner);
                finish();
            }

            @Override
            public void onInterstitialAdClicked() {}

            @Override
            public void onInterstitialAdClosed() {
                // Leave the page once the interstitial has been closed
                IronSource.destroyBanner(banner);
                finish();
            }
        });

        // The banner is created after the interstitial listener is set, with the SDK's standard
        // banner size, and onBannerAdLoaded makes it visible once an ad arrives.
        banner = IronSource.createBanner(this, ISBannerSize.BANNER);

        // Full width of the container, with a height that follows the banner's own content.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT ,  FrameLayout.LayoutParams.WRAP_CONTENT);
        final FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        // Index 0 makes the banner the first child of the container, so in a FrameLayout it is
        // drawn beneath any other children.
        bannerContainer.addView(banner, 0 , params);
        // Set before loadBanner below, so the callbacks for that request come to this listener.
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                // Views may only be changed on the main thread, so the removal is posted there;
                // after a failed load the container is left without the banner layout.
                Pageview2.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerContainer.removeAllViews();
                    }
                });
            }

            @Override
            public void onBannerAdClicked() {}

            @Override
            public void onBannerAdScreenPresented() {}

            @Override
            public void onBannerAdScreenDismissed() {}

            @Override
            public void onBannerAdLeftApplication() {}
        });
        // Requests a banner ad, passing the DefaultBanner field as the placement name.
        IronSource.loadBanner(banner, DefaultBanner);

        // The title comes from a string resource, not from the intent that opened this screen.
        setTitle(R.string.stu2);
        Button btninv1 = findViewById(R.id.btninv1);
        Button btninv2 = findViewById(R.id.btninv2);
        Button btninv3 = findViewById(R.id.btninv3);
        Button btninv4 = findViewById(R.id.btninv4);
        Button btninv5 = findViewById(R.id.btninv5);
        Button btninv6 = findViewById(R.id.btninv6);
        Button btninv7 = findViewById(R.id.btninv7);
        Button btninv8 = findViewById(R.id.btninv8);
        Button btninv9 = findViewById(R.id.btninv9);
        Button btninv10 = findViewById(R.id.btninv10);
        Button btninv11 = findViewById(R.id.btninv11);
        Button btninv12 = findViewById(R.id.btninv12);
        Button btninv13 = findViewById(R.id.btninv13);
        Button btninv14 = findViewById(R.id.btninv14);
        Button btninv15 = findViewById(R.id.btninv15);
        Button btninv16 = findViewById(R.id.btninv16);
        Button btninv17 = findViewById(R.id.btninv17);
        Button btninv18 = findViewById(R.id.btninv18);
        Button btninv19 = findViewById(R.id.btninv19);
        Button btninv20 = findViewById(R.id.btninv20);
        Button btninv21 = findViewById(R.id.btninv21);

        // All twenty-one buttons open Readview1. Each sends its file_invN string under getdata and
        // its stu2aN string under getdatag, for example button 4 sends file_inv4 and stu2a4. The
        // second key differs from the getdata2 key that Pageview1 uses when it opens Readview1.
        btninv1.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv1);
            final String getdatag = getString(R.string.stu2a1);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            // The banner is released after startActivity queues the reader. This path never checks
            // or shows the interstitial, so leaving through a button shows no ad.
            IronSource.destroyBanner(banner);
        });

        btninv2.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv2);
            final String getdatag = getString(R.string.stu2a2);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv3.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv3);
            final String getdatag = getString(R.string.stu2a3);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv4.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv4);
            final String getdatag = getString(R.string.stu2a4);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv5.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv5);
            final String getdatag = getString(R.string.stu2a5);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv6.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv6);
            final String getdatag = getString(R.string.stu2a6);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv7.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv7);
            final String getdatag = getString(R.string.stu2a7);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv8.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv8);
            final String getdatag = getString(R.string.stu2a8);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv9.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv9);
            final String getdatag = getString(R.string.stu2a9);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv10.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv10);
            final String getdatag = getString(R.string.stu2a10);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv11.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv11);
            final String getdatag = getString(R.string.stu2a11);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv12.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv12);
            final String getdatag = getString(R.string.stu2a12);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv13.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv13);
            final String getdatag = getString(R.string.stu2a13);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv14.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv14);
            final String getdatag = getString(R.string.stu2a14);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv15.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv15);
            final String getdatag = getString(R.string.stu2a15);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv16.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv16);
            final String getdatag = getString(R.string.stu2a16);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv17.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv17);
            final String getdatag = getString(R.string.stu2a17);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv18.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv18);
            final String getdatag = getString(R.string.stu2a18);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv19.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv19);
            final String getdatag = getString(R.string.stu2a19);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv20.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv20);
            final String getdatag = getString(R.string.stu2a20);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });

        btninv21.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_inv21);
            final String getdatag = getString(R.string.stu2a21);
            Intent i = new Intent(Pageview2.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdatag", getdatag);
            startActivity(i);
            IronSource.destroyBanner(banner);

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // Up either shows the ad or leaves. With an ad ready, the method returns true after
        // showing it and the screen stays open until onInterstitialAdClosed or
        // onInterstitialAdShowFailed finishes it. With no ad ready, it releases the banner and
        // finishes at once.
        if (id == android.R.id.home) {

            if (IronSource.isInterstitialReady()) {
                // The placement name DefaultInterstitial is passed as a literal here and again in
                // onBackPressed, so both calls must be changed together.
                IronSource.showInterstitial("DefaultInterstitial");
            } else {
                IronSource.destroyBanner(banner);
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With an ad ready, super.onBackPressed is skipped, so Back does not close the screen yet;
        // the listener finishes it after the ad closes or fails to show. With no ad ready, the
        // banner is released and the screen closes as before.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial("DefaultInterstitial");
        } else {
            IronSource.destroyBanner(banner);
            finish();
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Forwards the activity's resume to the ad SDK, paired with the pause forwarded in
        // onPause.
        IronSource.onResume(this);
        // The SDK keeps one interstitial listener for the whole app, set by the screen created
        // last; this screen sets its own again, so no ad callback reaches a closed screen.
        IronSource.setInterstitialListener(interstitialListener);

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Forwards the activity's pause to the ad SDK, matching the resume forwarded in onResume.
        IronSource.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The system may destroy this screen without Back, Up or a button (on rotation, say), so
        // the banner is released here too.
        IronSource.destroyBanner(banner);
    }
}
