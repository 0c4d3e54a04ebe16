/*
 * Shows fifteen buttons that each open a reader screen with two strings from resources, and keeps
 * an ad banner in a container view while the screen is open. onCreate enables the Up arrow, starts
 * the ad SDK, builds the banner, requests an ad and then wires every button. Each button, Up and
 * Back release the banner with destroyBanner. onDestroy releases it again for exits that skip
 * those paths. onResume and onPause forward the activity lifecycle to the SDK.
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

public class Pageview1 extends AppCompatActivity {

    String DefaultBanner;
    /**
     * Created in onCreate and shared by the load-failure callback, every button handler, Up, Back
     * and onDestroy; all of these except the load-failure callback pass it to destroyBanner.
     */
    IronSourceBannerLayout banner;

    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold bannerContainer and btndis1 to btndis15, because the findViewById
        // results below are used without null checks and a missing id would throw when first used.
        setContentView(R.layout.activity_pageview1);

        //----------------- Actionbar Start -----------------
        actionBar=getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so Up is enabled only
        // when one exists; the Up press arrives in onOptionsItemSelected as android.R.id.home.
        if (actionBar!=null){

            //Setting Back button
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        //----------------- Actionbar end -----------------

        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");

        // Sets an SDK meta-data flag to false after init and before the banner is created and
        // loaded, so it is already set when the first ad request is made.
        IronSource.setMetaData("InMobi_AgeRestricted","false");

        // The banner view uses the SDK's standard banner size; onBannerAdLoaded makes it visible
        // once an ad arrives.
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
                Pageview1.this.runOnUiThread(new Runnable() {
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
        // Requests an ad for the banner, passing the DefaultBanner field as the placement name.
        IronSource.loadBanner(banner, DefaultBanner);

        // The title comes from a string resource, not from the intent that opened this screen.
        setTitle(R.string.stu1);
        Button btndis1 = findViewById(R.id.btndis1);
        Button btndis2 = findViewById(R.id.btndis2);
        Button btndis3 = findViewById(R.id.btndis3);
        Button btndis4 = findViewById(R.id.btndis4);
        Button btndis5 = findViewById(R.id.btndis5);
        Button btndis6 = findViewById(R.id.btndis6);
        Button btndis7 = findViewById(R.id.btndis7);
        Button btndis8 = findViewById(R.id.btndis8);
        Button btndis9 = findViewById(R.id.btndis9);
        Button btndis10 = findViewById(R.id.btndis10);
        Button btndis11 = findViewById(R.id.btndis11);
        Button btndis12 = findViewById(R.id.btndis12);
        Button btndis13 = findViewById(R.id.btndis13);
        Button btndis14 = findViewById(R.id.btndis14);
        Button btndis15 = findViewById(R.id.btndis15);


        // Buttons 2, 5, 7, 10, 12 and 15 open Readview2 and the other nine open Readview1. Every
        // button sends its file_disN string under the key getdata and its stu1kN string under
        // getdata2, for example button 7 sends file_dis7 and stu1k7 to Readview2.
        btndis1.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis1);
            final String getdata2 = getString(R.string.stu1k1);
            Intent i = new Intent(Pageview1.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            // startActivity only queues the new screen, so the banner is released here while this
            // screen stays below the reader on the back stack.
            IronSource.destroyBanner(banner);
        });

        btndis2.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis2);
            final String getdata2 = getString(R.string.stu1k2);
            Intent i = new Intent(Pageview1.this, Readview2.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            IronSource.destroyBanner(banner);
        });

        btndis3.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis3);
            final String getdata2 = getString(R.string.stu1k3);
            Intent i = new Intent(Pageview1.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            IronSource.destroyBanner(banner);
        });

        btndis4.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis4);
            final String getdata2 = getString(R.string.stu1k4);
            Intent i = new Intent(Pageview1.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            IronSource.destroyBanner(banner);
        });

        btndis5.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis5);
            final String getdata2 = getString(R.string.stu1k5);
            Intent i = new Intent(Pageview1.this, Readview2.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            IronSource.destroyBanner(banner);
        });

        btndis6.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis6);
            final String getdata2 = getString(R.string.stu1k6);
            Intent i = new Intent(Pageview1.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            IronSource.destroyBanner(banner);
        });

        btndis7.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis7);
            final String getdata2 = getString(R.string.stu1k7);
            Intent i = new Intent(Pageview1.this, Readview2.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            IronSource.destroyBanner(banner);
        });

        btndis8.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis8);
            final String getdata2 = getString(R.string.stu1k8);
            Intent i = new Intent(Pageview1.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            IronSource.destroyBanner(banner);
        });

        btndis9.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis9);
            final String getdata2 = getString(R.string.stu1k9);
            Intent i = new Intent(Pageview1.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            IronSource.destroyBanner(banner);
        });

        btndis10.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis10);
            final String getdata2 = getString(R.string.stu1k10);
            Intent i = new Intent(Pageview1.this, Readview2.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            IronSource.destroyBanner(banner);
        });

        btndis11.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis11);
            final String getdata2 = getString(R.string.stu1k11);
            Intent i = new Intent(Pageview1.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            IronSource.destroyBanner(banner);
        });

        btndis12.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis12);
            final String getdata2 = getString(R.string.stu1k12);
            Intent i = new Intent(Pageview1.this, Readview2.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            IronSource.destroyBanner(banner);
        });

        btndis13.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis13);
            final String getdata2 = getString(R.string.stu1k13);
            Intent i = new Intent(Pageview1.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            IronSource.destroyBanner(banner);
        });

        btndis14.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis14);
            final String getdata2 = getString(R.string.stu1k14);
            Intent i = new Intent(Pageview1.this, Readview1.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            IronSource.destroyBanner(banner);
        });

        btndis15.setOnClickListener(v -> {
            final String getdata = getString(R.string.file_dis15);
            final String getdata2 = getString(R.string.stu1k15);
            Intent i = new Intent(Pageview1.this, Readview2.class);
            i.putExtra("getdata", getdata);
            i.putExtra("getdata2", getdata2);
            startActivity(i);
            IronSource.destroyBanner(banner);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // android.R.id.home is the Up arrow enabled in onCreate. It releases the banner and closes
        // the screen, and returning true marks the item as handled so the superclass does not
        // handle it as well.
        if (id == android.R.id.home) {
            IronSource.destroyBanner(banner);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity's resume to the ad SDK, paired with the pause forwarded in
        // onPause.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The system may destroy this screen without Back, Up or a button (on rotation, say), so
        // the banner is released here too.
        IronSource.destroyBanner(banner);
    }

    @Override
    public void onBackPressed() {
        // Releases the banner before the screen closes, the same as the Up path.
        IronSource.destroyBanner(banner);
        finish();
        super.onBackPressed();
    }
}
