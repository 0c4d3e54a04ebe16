/*
 * Shows a list screen titled from R.string.stu4, whose rows come from the R.array.mainpus string
 * array; tapping one of the first twenty rows opens Readview1 with a matching file_aut string
 * under "getdata". As on the other menu screens it initialises IronSource and keeps a banner in
 * its bannerContainer, but it also loads an interstitial ad at start and shows it when the user
 * leaves by Back or Up, if one is ready. In that case the screen does not close straight away: the
 * interstitial listener finishes it once the ad closes or fails to show. The banner field is
 * shared by both listeners, the list handler and the exit paths, and it is destroyed whenever a
 * row is tapped and whenever the screen finishes.
 */
package com.zenlerix.khojavishkarhindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class Pageview4 extends AppCompatActivity {

    ActionBar actionBar;
    IronSourceBannerLayout banner;
    /**
     * Kept in a field so that onResume can register this same listener again.
     */
    InterstitialListener interstitialListener;
    /**
     * Nothing in this class assigns this field, so loadBanner receives null as the placement name.
     */
    String DefaultBanner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pageview4);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.setMetaData("InMobi_AgeRestricted", "false");
        // The interstitial starts loading at creation, so one may be ready by the time Back or Up
        // is pressed.
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(interstitialListener = new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // Closing the ad shown on Back or Up completes the exit that was put off: the
                // banner is released and the screen finishes.
                IronSource.destroyBanner(banner);
                finish();
            }


            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                // A ready ad that fails to show still lets Back or Up leave.
                IronSource.destroyBanner(banner);
                finish();
            }

            @Override
            public void onInterstitialAdClicked() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }
        });
        banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        //add the banner to your layout
        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Index 0 places the banner ahead of any children the layout already declares in the
        // container.
        bannerContainer.addView(banner, 0, bannerParams);
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // The removal is posted to the main thread, whichever thread the SDK uses for this
                // callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerContainer.removeAllViews();
                    }
                });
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
        // The load starts after the banner listener is attached, so the loaded or failed result
        // reaches it.
        IronSource.loadBanner(banner, DefaultBanner);

        setTitle(R.string.stu4);
        ListView listviewpustak = findViewById(R.id.listViewpustak);
        // Each row shows one string of R.array.mainpus in the platform layout
        // simple_expandable_list_item_1; the handler below maps row position n to file_aut(n+1).
        ArrayAdapter <String> adapterpustak = new ArrayAdapter <>(this, android.R.layout.simple_expandable_list_item_1, getResources().getStringArray(R.array.mainpus));
        listviewpustak.setAdapter(adapterpustak);
        listviewpustak.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // One intent is built when the listener is created and reused for every tap; putExtra
            // replaces "getdata" each time, so each launch carries only the string of the row just
            // tapped.
            Intent localIntent = new Intent(Pageview4.this, Readview1.class);
            String getname;
            public void onItemClick(AdapterView <?> parent, View view, int position, long id) {
              // Positions 0 to 19 each pick one string; tapping the row at position 4, for
              // example, sends file_aut5. A position above 19 matches no branch, so no reader
              // starts.
              if (position == 0) {
                getname = getString(R.string.file_aut1);
                localIntent.putExtra("getdata",getname);
                startActivity(localIntent);
              }
                else if (position == 1) {
                getname = getString(R.string.file_aut2);
                localIntent.putExtra("getdata",getname);
                startActivity(localIntent);
            }
                else if (position == 2) {
                  getname = getString(R.string.file_aut3);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }
                else if (position == 3) {
                  getname = getString(R.string.file_aut4);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }
                else if (position == 4) {
                  getname = getString(R.string.file_aut5);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }
                else if (position == 5) {
                  getname = getString(R.string.file_aut6);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }
                else if (position == 6) {
                  getname = getString(R.string.file_aut7);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }

                else if (position == 7) {
                  getname = getString(R.string.file_aut8);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }

                else if (position == 8) {
                  getname = getString(R.string.file_aut9);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }

                else if (position == 9) {
                  getname = getString(R.string.file_aut10);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }

                else if (position == 10) {
                  getname = getString(R.string.file_aut11);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }
                else if (position == 11) {
                  getname = getString(R.string.file_aut12);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }

                else if (position == 12) {
                  getname = getString(R.string.file_aut13);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }

                else if (position == 13) {
                  getname = getString(R.string.file_aut14);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }
                else if (position == 14) {
                  getname = getString(R.string.file_aut15);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }

                else if (position == 15) {
                  getname = getString(R.string.file_aut16);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }

                else if (position == 16) {
                  getname = getString(R.string.file_aut17);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }
                else if (position == 17) {
                  getname = getString(R.string.file_aut18);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }

                else if (position == 18) {
                  getname = getString(R.string.file_aut19);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }

                else if (position == 19) {
                  getname = getString(R.string.file_aut20);
                  localIntent.putExtra("getdata",getname);
                  startActivity(localIntent);
                }

            // This runs after the if chain, so the banner is destroyed on every tap, whether or
            // not a reader was started.
            IronSource.destroyBanner(banner);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // If an ad is ready it is shown, and closing is left to onInterstitialAdClosed, or to
            // onInterstitialAdShowFailed when it cannot show. Otherwise the screen closes at once.
            // True is returned either way, so the default up handling never runs.
            if (IronSource.isInterstitialReady()) {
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
        // Back works like Up: with an ad ready it shows the ad and leaves the screen open for the
        // listener to finish; with none ready it releases the banner and finishes at once.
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
        IronSource.onResume(this);
        // The SDK keeps one interstitial listener for the whole app, set by the screen created
        // last; this screen sets its own again, so no ad callback reaches a closed screen.
        IronSource.setInterstitialListener(interstitialListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The matching pause call to the SDK for the resume call above.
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
