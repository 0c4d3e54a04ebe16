/*
 * Shows a menu screen titled from R.string.stu3 with fourteen buttons, each of which opens a
 * reader screen, and an IronSource banner placed in the bannerContainer layout. onCreate
 * initialises the SDK, creates and loads the banner, then wires every button. The banner field is
 * shared by the banner listener, the click handlers and the exit paths (Up, Back and onDestroy),
 * and each of these calls destroyBanner on it. Odd-numbered buttons open Readview1 and
 * even-numbered ones open Readview2, and every launch carries two strings, under "getdata" and
 * "getdata2", read from paired string resources. onResume and onPause pass the activity's
 * lifecycle on to the SDK.
 */
package com.zenlerix.khojavishkarhindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class Pageview3 extends AppCompatActivity {

    ActionBar actionBar;
    /**
     * Assigned in onCreate before any listener or click handler is attached, so the handlers and
     * exit methods below use it without a null check.
     */
    IronSourceBannerLayout banner;
    /**
     * Nothing in this class assigns this field, so it is still null when onCreate passes it to
     * loadBanner as the placement name.
     */
    String DefaultBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pageview3);
        // getSupportActionBar returns null when the theme supplies no action bar, so the Up arrow
        // is enabled only when one exists; its presses arrive in onOptionsItemSelected as
        // android.R.id.home.
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The SDK is initialised with this activity before the banner is created or loaded below.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        // This metadata flag is set with the SDK ahead of the banner request further down.
        IronSource.setMetaData("InMobi_AgeRestricted", "false");
        banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        // The banner fills the container's width and takes only the height it needs.
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Index 0 puts the banner ahead of any children the layout already declares in the
        // container, so in a FrameLayout it is drawn beneath them.
        bannerContainer.addView(banner, 0, bannerParams);
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // On a failed load the banner is taken out of the container altogether; the
                // removal is posted with runOnUiThread so the view change happens on the main
                // thread, whichever thread the SDK calls back on.
                runOnUiThread(() -> bannerContainer.removeAllViews());
            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {

            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });
        // The load starts only after the listener is attached, so its loaded or failed result
        // reaches the handlers above.
        IronSource.loadBanner(banner, DefaultBanner);

        setTitle(R.string.stu3);


        // Each id must exist in activity_pageview3: findViewById returns null for a missing one,
        // and the matching setOnClickListener call below would then throw.
        Button btnJan1= findViewById(R.id.btnjan1);
        Button btnJan2= findViewById(R.id.btnjan2);
        Button btnJan3= findViewById(R.id.btnjan3);
        Button btnJan4= findViewById(R.id.btnjan4);
        Button btnJan5= findViewById(R.id.btnjan5);
        Button btnJan6= findViewById(R.id.btnjan6);
        Button btnJan7= findViewById(R.id.btnjan7);
        Button btnJan8= findViewById(R.id.btnjan8);
        Button btnJan9= findViewById(R.id.btnjan9);
        Button btnJan10= findViewById(R.id.btnjan10);
        Button btnJan11= findViewById(R.id.btnjan11);
        Button btnJan12= findViewById(R.id.btnjan12);
        Button btnJan13= findViewById(R.id.btnjan13);
        Button btnJan14= findViewById(R.id.btnjan14);

        // Each handler reads a file_janN string under "getdata" and a stu3jN string under
        // "getdata2", then starts the reader; here btnJan1 sends file_jan1 and stu3j1 to
        // Readview1. Readview1 loads "getdata" as its page address and does not read "getdata2".
        btnJan1.setOnClickListener(view -> {

            String getname = getString(R.string.file_jan1);
            String getname2 = getString(R.string.stu3j1);

            Intent myintent = new Intent(Pageview3.this, Readview1.class);
            myintent.putExtra("getdata",getname);
            myintent.putExtra("getdata2",getname2);
            startActivity(myintent);
            // The banner is destroyed just after the reader is started; this screen is not
            // finished, so it stays in the back stack under the reader.
            IronSource.destroyBanner(banner);

        });

        // Even-numbered buttons follow the same steps but open Readview2; btnJan2, for example,
        // sends file_jan2 and stu3j2.
        btnJan2.setOnClickListener(view -> {

            String getname = getString(R.string.file_jan2);
            String getname2 = getString(R.string.stu3j2);

            Intent myintent = new Intent(Pageview3.this, Readview2.class);
            myintent.putExtra("getdata",getname);
            myintent.putExtra("getdata2",getname2);
            startActivity(myintent);
            IronSource.destroyBanner(banner);

        });


        // From here on, each odd button repeats btnJan1 with its own number and each even button
        // repeats btnJan2, so btnJan3 sends file_jan3 and stu3j3 to Readview1.
        btnJan3.setOnClickListener(view -> {


            String getname = getString(R.string.file_jan3);
            String getname2 = getString(R.string.stu3j3);

            Intent myintent = new Intent(Pageview3.this, Readview1.class);
            myintent.putExtra("getdata",getname);
            myintent.putExtra("getdata2",getname2);
            startActivity(myintent);
            IronSource.destroyBanner(banner);

        });

        btnJan4.setOnClickListener(view -> {

            String getname = getString(R.string.file_jan4);
            String getname2 = getString(R.string.stu3j4);

            Intent myintent = new Intent(Pageview3.this, Readview2.class);
            myintent.putExtra("getdata",getname);
            myintent.putExtra("getdata2",getname2);
            startActivity(myintent);
            IronSource.destroyBanner(banner);


        });

        btnJan5.setOnClickListener(view -> {

            String getname = getString(R.string.file_jan5);
            String getname2 = getString(R.string.stu3j5);

            Intent myintent = new Intent(Pageview3.this, Readview1.class);
            myintent.putExtra("getdata",getname);
            myintent.putExtra("getdata2",getname2);
            startActivity(myintent);
            IronSource.destroyBanner(banner);

        });

        btnJan6.setOnClickListener(view -> {

            String getname = getString(R.string.file_jan6);
            String getname2 = getString(R.string.stu3j6);

            Intent myintent = new Intent(Pageview3.this, Readview2.class);
            myintent.putExtra("getdata",getname);
            myintent.putExtra("getdata2",getname2);
            startActivity(myintent);
            IronSource.destroyBanner(banner);
        });


        btnJan7.setOnClickListener(view -> {

            String getname = getString(R.string.file_jan7);
            String getname2 = getString(R.string.stu3j7);

            Intent myintent = new Intent(Pageview3.this, Readview1.class);
            myintent.putExtra("getdata",getname);
            myintent.putExtra("getdata2",getname2);
            startActivity(myintent);
            IronSource.destroyBanner(banner);

        });

        btnJan8.setOnClickListener(view -> {

            String getname = getString(R.string.file_jan8);
            String getname2 = getString(R.string.stu3j8);

            Intent myintent = new Intent(Pageview3.this, Readview2.class);
            myintent.putExtra("getdata",getname);
            myintent.putExtra("getdata2",getname2);
            startActivity(myintent);
            IronSource.destroyBanner(banner);

        });

        btnJan9.setOnClickListener(view -> {

            String getname = getString(R.string.file_jan9);
            String getname2 = getString(R.string.stu3j9);

            Intent myintent = new Intent(Pageview3.this, Readview1.class);
            myintent.putExtra("getdata",getname);
            myintent.putExtra("getdata2",getname2);
            startActivity(myintent);
            IronSource.destroyBanner(banner);

        });

        btnJan10.setOnClickListener(view -> {

            String getname = getString(R.string.file_jan10);
            String getname2 = getString(R.string.stu3j10);

            Intent myintent = new Intent(Pageview3.this, Readview2.class);
            myintent.putExtra("getdata",getname);
            myintent.putExtra("getdata2",getname2);
            startActivity(myintent);
            IronSource.destroyBanner(banner);

        });

        btnJan11.setOnClickListener(view -> {

            String getname = getString(R.string.file_jan11);
            String getname2 = getString(R.string.stu3j11);

            Intent myintent = new Intent(Pageview3.this, Readview1.class);
            myintent.putExtra("getdata",getname);
            myintent.putExtra("getdata2",getname2);
            startActivity(myintent);
            IronSource.destroyBanner(banner);

        });

        btnJan12.setOnClickListener(view -> {

            String getname = getString(R.string.file_jan12);
            String getname2 = getString(R.string.stu3j12);

            Intent myintent = new Intent(Pageview3.this, Readview2.class);
            myintent.putExtra("getdata",getname);
            myintent.putExtra("getdata2",getname2);
            startActivity(myintent);
            IronSource.destroyBanner(banner);

        });

        btnJan13.setOnClickListener(view -> {

            String getname = getString(R.string.file_jan13);
            String getname2 = getString(R.string.stu3j13);

            Intent myintent = new Intent(Pageview3.this, Readview1.class);
            myintent.putExtra("getdata",getname);
            myintent.putExtra("getdata2",getname2);
            startActivity(myintent);
            IronSource.destroyBanner(banner);

        });

        // btnJan14 is the last of the series; being even, it opens Readview2 with file_jan14 and
        // stu3j14.
        btnJan14.setOnClickListener(view -> {

            String getname = getString(R.string.file_jan14);
            String getname2 = getString(R.string.stu3j14);

            Intent myintent = new Intent(Pageview3.this, Readview2.class);
            myintent.putExtra("getdata",getname);
            myintent.putExtra("getdata2",getname2);
            startActivity(myintent);
            IronSource.destroyBanner(banner);

        });

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The Up arrow releases the banner and finishes the screen, and true is returned so the
        // default up handling does not also run; any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            IronSource.destroyBanner(banner);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the SDK this activity has resumed; onPause below makes the matching call when it
        // goes to the background.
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
        // Back releases the banner and finishes the screen before the default back handling runs.
        IronSource.destroyBanner(banner);
        finish();
        super.onBackPressed();
    }
}
