/*
 * Shows a web page whose URL comes from the launching intent's "getdata" extra, in a WebView with
 * a progress bar, alongside an IronSource banner and a preloaded interstitial. onCreate starts the
 * ad SDK, registers the interstitial and banner listeners, loads both ads, then sets up the
 * WebView and loads the page. Back and Up share one exit rule: if an interstitial is ready it is
 * shown, and the screen only finishes later from the interstitial listener; otherwise the banner
 * is destroyed and the screen finishes at once. The options menu opens a dialog that zooms or
 * reloads the same WebView.
 */
package com.zenlerix.khojavishkarhindi;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class Readview2 extends AppCompatActivity {
    ActionBar actionBar;
    WebView insidewebView;
    ProgressBar progressBar;
    IronSourceBannerLayout banner;
    /**
     * Kept in a field so onResume can register the same listener again.
     */
    InterstitialListener interstitialListener;
    String DefaultBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readview2);

        actionBar=getSupportActionBar();

        if(actionBar!=null) actionBar.setDisplayHomeAsUpEnabled(true);

        // The SDK is initialised before the interstitial load and banner creation that follow.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.setMetaData("InMobi_AgeRestricted", "false");
        IronSource.loadInterstitial();

        IronSource.setInterstitialListener(interstitialListener = new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // This is the deferred end of the Back and Up path taken when an ad was ready, so
                // the banner is released and the screen finishes here rather than in
                // onBackPressed.
                IronSource.destroyBanner(banner);
                finish();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                // A ready ad that fails to show still lets Back or Up leave.
                IronSource.destroyBanner(banner);
                finish();
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });

        banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);


        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Index 0 puts the banner first in the container, at full width and its own height.
        bannerContainer.addView(banner, 0, params);
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // The view change is posted to the UI thread, and emptying the container removes
                // the failed banner so no blank slot is left.
                Readview2.this.runOnUiThread(() -> {
                    bannerContainer.removeAllViews();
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

        // Loading starts only after the banner listener is set, so the load result reaches it.
        IronSource.loadBanner(banner,DefaultBanner);

        insidewebView=findViewById(R.id.webViewdata2);
        progressBar=findViewById(R.id.progresspdgo2);

        Bundle bundle=getIntent().getExtras();
        // The intent must carry extras, since getExtras() returns null otherwise and this call
        // would then throw.
        String getLink= bundle.getString("getdata");

        insidewebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress runs from 0 to 100; at 100 the bar is hidden, and nothing shows it
                // again for later page loads.
                if(newProgress==100){
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        insidewebView.setWebViewClient(new WebViewClient());
        insidewebView.getSettings().setJavaScriptEnabled(true);
        // Pinch zoom is enabled while the on-screen zoom controls are hidden; the dialog's buttons
        // give the explicit zoom.
        insidewebView.getSettings().setBuiltInZoomControls(true);
        insidewebView.getSettings().setDisplayZoomControls(false);
        insidewebView.setVerticalScrollBarEnabled(false);
        insidewebView.loadUrl(getLink);
        insidewebView.getSettings().setEnableSmoothTransition(true);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        // Returning true makes the inflated menu appear.
        menuInflater.inflate(R.menu.supportmenu3,menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id=menuItem.getItemId();

        // The menu item opens the zoom dialog, and the Up arrow follows the same ad-then-exit rule
        // as onBackPressed.
        if(id==R.id.menu_option){
            customzoom();
            return true;
        }else if (id == android.R.id.home) {
            // With an ad ready, nothing finishes here; the interstitial listener closes the screen
            // once the ad closes or fails to show.
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial("DefaultInterstitial");
            }
            else
            {
                IronSource.destroyBanner(banner);
                finish();
                super.onBackPressed();
            }
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    public void customzoom(){
        View myView = this.getLayoutInflater().inflate(R.layout.dialog_zoom, null);
        // The translucent, title-less theme leaves the page visible behind the controls.
        final Dialog dialog = new Dialog(Readview2.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(myView);
        ImageButton zoomplus = myView.findViewById(R.id.czoomin);
        // The zoom buttons keep the dialog open so repeated taps keep zooming, whereas reload and
        // cancel dismiss it.
        zoomplus.setOnClickListener(v -> insidewebView.zoomIn());
        ImageButton zoomminus = myView.findViewById(R.id.czoomout);
        zoomminus.setOnClickListener(v -> insidewebView.zoomOut());
        ImageButton reload = myView.findViewById(R.id.crefresh);
        // The page reloads only when one has been loaded, since getUrl() is null before that.
        reload.setOnClickListener(v -> {
            if(insidewebView.getUrl()!=null){
                insidewebView.reload();
            }
            dialog.dismiss();
        });
        Button cancelBtn = myView.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume to the ad SDK, matched by IronSource.onPause in onPause.
        IronSource.onResume(this);
        // The SDK keeps one interstitial listener for the whole app, set by the screen created
        // last; this screen sets its own again, so no ad callback reaches a closed screen.
        IronSource.setInterstitialListener(interstitialListener);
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

    public void onBackPressed() {
        // When an ad is ready, Back shows it and returns without leaving; the screen closes only
        // from the interstitial callbacks.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial("DefaultInterstitial");
        }
        else
        {
            IronSource.destroyBanner(banner);
            finish();
            super.onBackPressed();
        }
    }
}
