/*
 * Shows one web page in a WebView. The address comes from the "getdata" extra of the launching
 * intent, and a progress bar follows loading until it reaches 100. As on the menu screens, it
 * initialises IronSource and keeps a banner in its bannerContainer; the banner is destroyed when
 * the user leaves by Back or Up and again in onDestroy. An options menu item calls customzoom,
 * which opens a translucent dialog with zoom in, zoom out, reload and cancel buttons that act on
 * the same WebView.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class Readview1 extends AppCompatActivity {
    WebView insidewebView;
    ProgressBar progressBar;
    ActionBar actionBar;
    IronSourceBannerLayout banner;
    /**
     * Never assigned in this class, so the banner load receives null as the placement name.
     */
    String DefaultBanner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readview1);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.setMetaData("InMobi_AgeRestricted", "false");
        banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerContainer.addView(banner, 0, bannerParams);
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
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
        IronSource.loadBanner(banner, DefaultBanner);


        insidewebView = findViewById(R.id.webViewdata1);
        progressBar = findViewById(R.id.progresspdgo1);

        // The activity must be started with extras: getExtras returns null otherwise, and the
        // getString call on the next line would throw. Only "getdata" is read, so the "getdata2"
        // sent by Pageview3 goes unused here.
        Bundle extras = getIntent().getExtras();
        String getLink = extras.getString("getdata");
        insidewebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100; the bar copies each value and is hidden once the
                // page reports 100.
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to another app.
        insidewebView.setWebViewClient(new WebViewClient());

        // JavaScript is enabled for loaded pages. Pinch zoom is turned on while the on-screen zoom
        // buttons are hidden, so button zoom comes from the customzoom dialog.
        insidewebView.getSettings().setJavaScriptEnabled(true);
        insidewebView.getSettings().setBuiltInZoomControls(true);
        insidewebView.getSettings().setDisplayZoomControls(false);
        insidewebView.setVerticalScrollBarEnabled(false);
        // Loading starts here, and the smooth-transition setting on the next line is applied after
        // the request.
        insidewebView.loadUrl(getLink);
        insidewebView.getSettings().setEnableSmoothTransition(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        // Inflates supportmenu3, whose menu_option item opens the zoom dialog.
        menuInflater.inflate(R.menu.supportmenu3, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // menu_option opens the zoom dialog and the Up arrow releases the banner and finishes the
        // screen; both return true, so the default handling does not run for them.
        if (id == R.id.menu_option) {
            customzoom();
            return true;
        }
        else  if (item.getItemId() == android.R.id.home) {
            IronSource.destroyBanner(banner);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new dialog on every call. Zoom in and zoom out leave it open for repeated taps,
     * while reload and cancel close it. Reload runs only when the WebView has a current URL, but
     * the dialog closes either way.
     */
    public void customzoom() {
        View v = getLayoutInflater().inflate(R.layout.dialog_zoom, null);
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(v);
        ImageButton imagebtnZoomIn = v.findViewById(R.id.czoomin);
        ImageButton imagebtnZoomOut = v.findViewById(R.id.czoomout);
        ImageButton imagebtnreload = v.findViewById(R.id.crefresh);
        Button btncancel = v.findViewById(R.id.cancelBtn);
        imagebtnZoomIn.setOnClickListener(view -> insidewebView.zoomIn());
        imagebtnZoomOut.setOnClickListener(view -> insidewebView.zoomOut());
        imagebtnreload.setOnClickListener(view -> {
            if (insidewebView.getUrl() != null)
                insidewebView.reload();

            dialog.dismiss();
        });
        btncancel.setOnClickListener(view -> dialog.dismiss());

         dialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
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
