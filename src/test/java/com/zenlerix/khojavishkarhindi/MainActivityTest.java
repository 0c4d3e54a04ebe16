/*
 * Robolectric tests of MainActivity, the home screen with its toolbar, a start drawer, twenty
 * labelled cards, an ad banner, an options menu and a confirm-on-back dialog. Before each test,
 * start zeroes MainActivity's static tap counter and then builds a fresh activity, so counts and
 * the banner begin unused. Taps go through the real views or menus, and next() then takes the
 * intent each one started. The drawer helpers open the drawer without animation, act through the
 * navigation menu and then settle the closing slide. Interstitial state lives in IronSource's
 * static ready flag, which several tests read and change.
 */
package com.zenlerix.khojavishkarhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The publisher search that both the drawer's other-apps item and the back dialog's neutral
     * button open; the web fallback test expects the same query under an http Play address.
     */
    private static final String STORE_SEARCH = "market://search?q=pub:+ExamplePublisher";

    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void start() {
        // The counter is static, so taps from an earlier test could remain; zeroing it before the
        // activity is built lets a test expect an exact count, such as 1 after one tap.
        MainActivity.thirdCardTaps = 0;
        activity = Robolectric.setupActivity(MainActivity.class);
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    private Intent next() {
        // Robolectric removes each started intent as it returns it and gives null once none is
        // left, so every helper call pairs with exactly one start, and a null proves nothing
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertViews(String address, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Uri equality compares the parsed string forms, so the whole address must match, query
        // included.
        assertEquals(Uri.parse(address), intent.getData());
    }

    /**
     * The chooser wraps a plain-text share whose text is the note with the package name appended,
     * so the store listing of this exact app is what gets shared.
     */
    private void assertShares(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.sharewith), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.sharenote) + activity.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Lets the drawer's slide run to its end: Robolectric draws no frames that would move it. */
    private void settleDrawer() {
        // Moving the clock a second past the slide's length lets computeScroll step the drag
        // helper to its end position; the last idle runs whatever that step posted to finish the
        // open or closed state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openDrawer() {
        // With animation off the drawer is open at once, so no settling is needed before asserting
        // it.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    private void chooseInDrawer(int item) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // A missing item makes findItem return null and fails here, rather than letting
        // performIdentifierAction quietly do nothing.
        assertTrue(navigation.getMenu().findItem(item).getTitle().length() > 0);
        openDrawer();
        navigation.getMenu().performIdentifierAction(item, 0);
        settleDrawer();
        // The item's handler must close the drawer; the check holds only after settleDrawer has
        // finished the slide.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    private void chooseOption(int item) {
        // Options are read from the Toolbar's menu, so they must be inflated into the toolbar for
        // these calls to reach them.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(item).getTitle().length() > 0);
        menu.performIdentifierAction(item, 0);
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The dialog's button handler posts its listener call and the dismissal to the main
        // looper, so nothing happens until the idle runs them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsToolbarBannerAndLabelledCards() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_title), toolbar.getTitle().toString());
        // The field must be the very view placed first in bannerContainer, or checks on the field
        // would not reflect the banner on screen.
        assertSame(activity.banner, Screens.banner(activity));
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
        assertFalse(activity.banner.isDestroyed());
        for (int n = 1; n <= 20; n++) {
            // Indexes map to names such as 3 to cardview3 and 7 to cardview5n3; an unknown name
            // gives id 0, no view and a failed test.
            String card = n <= 4 ? "cardview" + n : "cardview5n" + (n - 4);
            TextView label = (TextView) ((CardView) activity.findViewById(Screens.id(activity, "id", card))).getChildAt(0);
            assertTrue(card, label.getText().length() > 0);
        }
        // The toolbar's toggle opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        settleDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void cardsOneTwoAndFourOpenTheirLists() {
        int[] cards = {R.id.cardview1, R.id.cardview2, R.id.cardview4};
        int[] titles = {R.string.stu1, R.string.stu2, R.string.stu4};
        Class<?>[] lists = {Pageview1.class, Pageview2.class, Pageview4.class};
        // The three arrays run in parallel: index i pairs a card, the title it must show and the
        // list it must start.
        for (int i = 0; i < cards.length; i++) {
            CardView card = activity.findViewById(cards[i]);
            assertEquals(activity.getString(titles[i]), ((TextView) card.getChildAt(0)).getText().toString());
            card.performClick();
            assertEquals(lists[i].getName(), next().getComponent().getClassName());
        }
        // Starting a list destroys the banner, so by the end of the loop it must be destroyed.
        assertTrue(activity.banner.isDestroyed());
    }

    @Test
    public void cardThreeGoesThroughTheInterstitialOnlyOnTheFirstTap() {
        View card = activity.findViewById(R.id.cardview3);
        // The test relies on an interstitial already being ready right after setup.
        assertTrue(IronSource.isInterstitialReady());
        card.performClick();
        // The ad was shown and its close callback opened the list.
        assertFalse(IronSource.isInterstitialReady());
        assertEquals(Pageview3.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.banner.isDestroyed());

        // Making an ad ready again means the flag staying true after the second tap proves that
        // tap skipped the ad.
        IronSource.loadInterstitial();
        card.performClick();
        assertTrue("a later tap opens the list without the ad", IronSource.isInterstitialReady());
        assertEquals(Pageview3.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void cardThreeOpensTheListDirectlyWhenNoInterstitialIsReady() throws Exception {
        // With the ready flag cleared, the tap must start the list without any ad callback.
        Screens.noInterstitial();
        activity.findViewById(R.id.cardview3).performClick();
        assertEquals(Pageview3.class.getName(), next().getComponent().getClassName());
        // One tap after start zeroed the counter gives exactly 1.
        assertEquals(1, MainActivity.thirdCardTaps);
    }

    @Test
    public void readingCardsOpenTheirPages() throws Exception {
        // Cards whose page opens in Readview2; any other number opens Readview1, so card 4 goes to
        // Readview2 and card 5 to Readview1.
        List<Integer> inReadview2 = Arrays.asList(1, 4, 6, 9, 11, 14, 15, 16);
        for (int n = 1; n <= 16; n++) {
            // Each card needs a new activity because a tap destroys the banner that the check
            // below expects to see destroyed by that card.
            activity = Robolectric.setupActivity(MainActivity.class);
            CardView card = activity.findViewById(Screens.id(activity, "id", "cardview5n" + n));
            card.performClick();
            Intent started = next();
            // The page must be the string resource file_newN, and that asset must head its page
            // with the card's own label.
            Screens.assertOpensPage(activity, started, inReadview2.contains(n) ? Readview2.class : Readview1.class,
                    "file_new" + n, ((TextView) card.getChildAt(0)).getText());
            assertEquals(activity.getString(R.string.app_name), started.getStringExtra("getdata2"));
            assertTrue("card " + n + " destroys the banner", activity.banner.isDestroyed());
        }
    }

    @Test
    public void optionsMenuOpensPrivacyPolicySharesAndOpensAbout() {
        chooseOption(R.id.action_settings);
        assertViews(activity.getString(R.string.privacyservice), next());
        chooseOption(R.id.action_share);
        assertShares(next());
        chooseOption(R.id.action_about);
        assertViews(activity.getString(R.string.view_about), next());
    }

    @Test
    public void linksWithNoViewerShowAToast() {
        // With activity checks on, starting an intent that nothing resolves throws, so each link
        // falls back to a toast instead of a start.
        shadowOf(activity.getApplication()).checkActivities(true);
        chooseOption(R.id.action_settings);
        chooseOption(R.id.action_about);
        chooseInDrawer(R.id.terms);
        assertNull(next());
        // Three choices with no viewer give three toasts and, as checked above, no started intent.
        assertEquals(3, ShadowToast.shownToastCount());
        // Only the start of the toast is fixed; any text after that first sentence may vary.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle this request."));
    }

    @Test
    public void drawerItemsActAndCloseTheDrawer() {
        chooseInDrawer(R.id.otherapps);
        assertViews(STORE_SEARCH, next());
        chooseInDrawer(R.id.rateapp);
        assertViews("market://details?id=" + activity.getPackageName(), next());
        chooseInDrawer(R.id.share);
        assertShares(next());
        chooseInDrawer(R.id.terms);
        assertViews(activity.getString(R.string.privacyservice), next());
        assertFalse(activity.isFinishing());
        chooseInDrawer(R.id.mexit);
        // Only the exit item finishes the activity; the four items before it leave it running.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeLinksFallBackToTheWebWithNoStoreApp() {
        shadowOf(activity.getApplication()).checkActivities(true);
        // Market addresses still resolve to nothing, but http now does, so both store links must
        // fall back to their Play web form.
        Screens.installBrowser(activity);
        chooseInDrawer(R.id.rateapp);
        assertViews("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), next());
        chooseInDrawer(R.id.otherapps);
        assertViews("http://play.google.com/store/search?q=pub:+ExamplePublisher", next());
    }

    @Test
    public void backAsksBeforeLeaving() {
        // With the drawer closed, back shows the confirm dialog instead of finishing; neutral
        // opens the store search, negative stays, positive leaves.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.app_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.plconfirm), shadowOf(dialog).getMessage().toString());
        press(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertViews(STORE_SEARCH, next());

        activity.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        openDrawer();
        activity.onBackPressed();
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Null means this back press raised no dialog, since only this test's dialogs are
        // recorded.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
    }
}
