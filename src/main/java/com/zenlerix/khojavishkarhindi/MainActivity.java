/*
 * Runs the app's home screen: a drawer menu, an options menu, a set of cards that each lead to
 * another screen, and IronSource banner and interstitial ads. onCreate initializes the SDK,
 * attaches and loads a banner into bannerContainer, registers an interstitial listener, wires the
 * toolbar drawer toggle and sets a click handler on each of twenty cards. Each card handler that
 * opens a screen directly destroys the shared banner right after; the third card may instead show
 * an interstitial, whose close callback opens that card's page. Back either closes the drawer or
 * asks for confirmation in a dialog, and the lifecycle methods forward resume and pause to the SDK
 * and release the banner on destroy.
 */
package com.zenlerix.khojavishkarhindi;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * The activity is its own drawer item listener, so onNavigationItemSelected below receives taps
 * once onCreate registers this with the NavigationView.
 */
public class MainActivity extends AppCompatActivity
implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Placement name passed to loadBanner; no line in this class assigns it, so it holds null
     * there.
     */
    String DefaultBanner;
    /**
     * Banner view created in onCreate; card taps that open a screen, the interstitial close
     * callback and onDestroy all release it through destroyBanner.
     */
    IronSourceBannerLayout banner;
    /**
     * Kept in a field so onResume can hand the same listener to the SDK again.
     */
    InterstitialListener interstitialListener;
/**
 * Static, so the count outlives this activity instance and is shared by all instances until the
 * process ends; the code only ever increments it.
 */
static int thirdCardTaps ; 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
      // The layout must be set before any findViewById below, which would otherwise find no views.
      setContentView(R.layout.activity_main);


        // The SDK is initialized before the banner is created or any ad is loaded.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.setMetaData("InMobi_AgeRestricted", "false");

        // Creates a standard-size banner bound to this activity; it shows no ad until loadBanner
        // succeeds.
        banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        final FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Index 0 makes the banner the container's first child; its width fills the container
        // while its height follows the ad.
        bannerContainer.addView(banner, 0, layoutParams);

        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                // Makes the banner visible once an ad has arrived.
                banner.setVisibility(View.VISIBLE);
            }
            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // remove the failed banner from screen since you won't need it in this case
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
        // The listener is attached before this request so the load callbacks have a target; the
        // placement argument is whatever DefaultBanner holds.
        IronSource.loadBanner(banner, DefaultBanner);

        // Requests an interstitial up front so isInterstitialReady can already be true when the
        // third card is tapped.
        IronSource.loadInterstitial();

        // The assignment inside the call both registers the listener with the SDK and stores it
        // for onResume.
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
                // Closing the ad continues to the page the third card would have opened, so the ad
                // branch of that handler never starts Pageview3 itself.
                Intent intent = new Intent(MainActivity.this, Pageview3.class);
                startActivity(intent);
                IronSource.destroyBanner(banner);

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before the drawer toggle is built, so the toggle icon
        // and the options menu appear on it.
        setSupportActionBar(toolbar);

        setTitle(getString(R.string.app_title));

        DrawerLayout drawer =  findViewById(R.id.drawer_layout);

        // The two string resources are the accessibility descriptions the toggle uses for opening
        // and closing the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        // Registering the toggle keeps its icon in step with drawer slides; syncState then sets
        // the icon to the drawer's current state.
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);

        // Each id must exist in activity_main, or findViewById returns null and the
        // setOnClickListener call below throws.
        CardView cardview1 = findViewById(R.id.cardview1);
        CardView cardview2 = findViewById(R.id.cardview2);
        CardView cardview3 = findViewById(R.id.cardview3);
        CardView cardview4 = findViewById(R.id.cardview4);

        CardView cardview5n1 = findViewById(R.id.cardview5n1);
        CardView cardview5n2 = findViewById(R.id.cardview5n2);
        CardView cardview5n3 = findViewById(R.id.cardview5n3);
        CardView cardview5n4 = findViewById(R.id.cardview5n4);
        CardView cardview5n5 = findViewById(R.id.cardview5n5);
        CardView cardview5n6 = findViewById(R.id.cardview5n6);
        CardView cardview5n7 = findViewById(R.id.cardview5n7);
        CardView cardview5n8 = findViewById(R.id.cardview5n8);
        CardView cardview5n9 = findViewById(R.id.cardview5n9);
        CardView cardview5n10 = findViewById(R.id.cardview5n10);
        CardView cardview5n11 = findViewById(R.id.cardview5n11);
        CardView cardview5n12 = findViewById(R.id.cardview5n12);
        CardView cardview5n13 = findViewById(R.id.cardview5n13);
        CardView cardview5n14 = findViewById(R.id.cardview5n14);
        CardView cardview5n15 = findViewById(R.id.cardview5n15);
        CardView cardview5n16 = findViewById(R.id.cardview5n16);


        // Cards one, two and four open their pages directly with no ad check, releasing the banner
        // after starting the next screen.
        cardview1.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, Pageview1.class);
            startActivity(intent);
            IronSource.destroyBanner(banner);

        });
        cardview2.setOnClickListener(v -> {
               Intent intent = new Intent(MainActivity.this, Pageview2.class);
                startActivity(intent);
                IronSource.destroyBanner(banner);
        });
        // Worked trace: on the first tap with an ad ready, 0<1 holds, the ad shows and the count
        // becomes 1, and the page opens later from onInterstitialAdClosed. A second tap sees 1<1
        // false and opens Pageview3 directly. If no ad was ready on the first tap, the else branch
        // runs and the count still becomes 1, so no later tap shows an ad.
        cardview3.setOnClickListener(v -> {
            // show the interstitial only on the first visit, otherwise open the page directly
            if(IronSource.isInterstitialReady()&&thirdCardTaps<1){
                // Shows the loaded ad under the placement named DefaultInterstitial; nothing more
                // happens in this branch until the close callback fires.
                IronSource.showInterstitial("DefaultInterstitial");
                // thirdCardTaps is incremented on both branches, so only the first tap can ever
                // reach the interstitial.
                thirdCardTaps++ ; }else{
                Intent intent = new Intent(MainActivity.this, Pageview3.class);
                startActivity(intent);
                // On this direct path the banner is released here; on the ad path the close
                // callback does it.
                IronSource.destroyBanner(banner);
                thirdCardTaps++ ;
            }
        });
        cardview4.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, Pageview4.class);
            startActivity(intent);

            IronSource.destroyBanner(banner);

        });


        // Cards 5n1 to 5n16 share one pattern: a file string resource under getdata and the app
        // name under getdata2, sent to a reader screen. Cards 1, 4, 6, 9, 11, 14, 15 and 16 use
        // Readview2, the rest Readview1. The receiving screen finds the values only under these
        // same keys.
        cardview5n1.setOnClickListener(v -> {
            String Filepath =  getString(R.string.file_new1);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview2.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);

        });
        cardview5n2.setOnClickListener(v -> {
            String Filepath =  getString(R.string.file_new2);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview1.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);
        });
        cardview5n3.setOnClickListener(v -> {
            String Filepath =  getString(R.string.file_new3);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview1.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);
        });
        cardview5n4.setOnClickListener(v -> {
            String Filepath =  getString(R.string.file_new4);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview2.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);
        });
        cardview5n5.setOnClickListener(v -> {
            String Filepath =  getString(R.string.file_new5);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview1.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);
        });
        cardview5n6.setOnClickListener(v -> {
            String Filepath = getString(R.string.file_new6);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview2.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);

        });
        cardview5n7.setOnClickListener(v -> {
            String Filepath =  getString(R.string.file_new7);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview1.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);

        });
        cardview5n8.setOnClickListener(v -> {
            String Filepath =  getString(R.string.file_new8);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview1.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);

        });
        cardview5n9.setOnClickListener(v -> {
            String Filepath =  getString(R.string.file_new9);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview2.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);

        });
        cardview5n10.setOnClickListener(v -> {
            String Filepath =  getString(R.string.file_new10);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview1.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);

        });
        cardview5n11.setOnClickListener(v -> {
            String Filepath =  getString(R.string.file_new11);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview2.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);

        });
        cardview5n12.setOnClickListener(v -> {
            String Filepath = getString(R.string.file_new12);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview1.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);
        });
        cardview5n13.setOnClickListener(v -> {
            String Filepath =  getString(R.string.file_new13);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview1.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);

        });
        cardview5n14.setOnClickListener(v -> {
            String Filepath =  getString(R.string.file_new14);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview2.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);

        });
        cardview5n15.setOnClickListener(v -> {
            String Filepath =  getString(R.string.file_new15);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview2.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);

        });
        // Last card of the set; like the others, it releases the banner after starting its reader.
        cardview5n16.setOnClickListener(v -> {
            String Filepath =  getString(R.string.file_new16);
            String FilePath2 = getString(R.string.app_name);
            Intent iread = new Intent(MainActivity.this, Readview2.class);
            iread.putExtra("getdata",Filepath);
            iread.putExtra("getdata2",FilePath2);
            startActivity(iread);
            IronSource.destroyBanner(banner);

        });
    }


    @Override
    public void onBackPressed() {
        // With the drawer open, Back only closes it; otherwise Back opens the exit dialog instead
        // of leaving at once.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            onalertback();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Opens the privacy service URL in whatever app handles ACTION_VIEW; with none installed,
        // startActivity throws ActivityNotFoundException, which is caught to show a toast.
        if (id == R.id.action_settings) {
            try {

                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacyservice)));
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException e)

            {
                Toast.makeText(this, "No application can handle this request."
                        + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

            // Returning true marks the click handled, so the superclass never sees it.
            return true;
        }
        if(id == R.id.action_share){
            sharetext();


            return true ;
        }
        if (id == R.id.action_about) {

            try {


                // Same pattern as the settings action, with the about URL and no stack trace
                // printed.
                Uri uri = Uri.parse(getString(R.string.view_about));
                Intent j = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(j);
            }catch (android.content.ActivityNotFoundException e){

                Toast.makeText(this, "No application can handle this request."
                        + " Please install a webbrowser", Toast.LENGTH_LONG).show();

            }


            return true;
        }

        // Ids not matched above fall through to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        switch (id) {
            case R.id.mexit:

                // finish ends only this screen; the drawer close after the switch still runs on
                // it.
                finish();
                break;
            case R.id.otherapps:
                apprequesturl();
                break;

            case R.id.rateapp:

                try {
                    // Tries the store app's market scheme first; if nothing handles it, the catch
                    // opens the same listing as a web URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;

            case R.id.share:
                sharetext();
                break;
            case R.id.terms:

                privacypolicy();
                break;

        }

        // Runs for every item, including ids the switch does not match; returning true marks the
        // item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Same view as the settings action, reached from the drawer's terms item.
     */
    public void privacypolicy() {

        try {

            Uri uri = Uri.parse(getString(R.string.privacyservice));
            Intent j = new Intent(Intent.ACTION_VIEW, uri);

            startActivity(j);
        } catch (android.content.ActivityNotFoundException ac) {

            Toast.makeText(this, "No application can handle this request."
                    + " Please install a webbrowser", Toast.LENGTH_LONG).show();

        }

    }


    /**
     * Opens the publisher search in the store app, falling back to the web search page when no app
     * takes the market URI.
     */
    public void apprequesturl() {

        try {
            Uri uri = Uri.parse("market://search?q=pub:+ExamplePublisher");

            Intent j = new Intent(Intent.ACTION_VIEW, uri);

            startActivity(j);

        } catch (android.content.ActivityNotFoundException ac) {
            Uri uri = Uri.parse("http://play.google.com/store/search?q=pub:+ExamplePublisher");

            Intent j = new Intent(Intent.ACTION_VIEW, uri);

            startActivity(j);
        }
    }

    public void sharetext() {

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String shareBody = getString(R.string.share_name);
        // The text is the sharenote string followed directly by the package name, with no
        // separator added.
        String shareBodyText = getString(R.string.sharenote)+ getPackageName();

        share.putExtra(Intent.EXTRA_SUBJECT, shareBody);
        share.putExtra(Intent.EXTRA_TEXT, shareBodyText);
        // createChooser makes the system show an app picker titled with the sharewith string each
        // time, rather than opening a default app.
        startActivity(Intent.createChooser(share, getString(R.string.sharewith)));

    }

    public void onresBack() {
        // Calls the superclass Back handling directly; calling onBackPressed here would reach the
        // override and show the dialog again.
        super.onBackPressed();
    }

    public void onalertback() {
        AlertDialog.Builder alb = new AlertDialog.Builder(this);
        // Cancelable, so Back or a tap outside the dialog closes it the same way the negative
        // button does.
        alb.setCancelable(true);
        alb.setTitle(getString(R.string.app_title));
        alb.setMessage(getString(R.string.plconfirm));
        // The exit button is the only path in this dialog that actually leaves the screen.
        alb.setPositiveButton(getString(R.string.noteexit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onresBack();
            }
        });
        alb.setNegativeButton(getString(R.string.noteno), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The neutral button opens the publisher search instead of closing or exiting.
        alb.setNeutralButton(getString(R.string.download_other_apps), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                apprequesturl();
            }
        });
        AlertDialog ab = alb.create();
        ab.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the SDK, paired with the pause call in onPause.
        IronSource.onResume(this);
        // The SDK keeps one interstitial listener for the whole app, set by the screen created
        // last; this screen sets its own again, so no ad callback reaches a closed screen.
        IronSource.setInterstitialListener(interstitialListener);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards pause to the SDK whenever this screen leaves the foreground.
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
