/*
 * Robolectric tests of the two reader screens. read opens a reader from list one's real intent,
 * checks the loaded address and the progress bar, then drives the zoom dialog's buttons and counts
 * their effect on the WebView. ZoomCountingWebView is registered for the whole class, so every
 * WebView here records zoom calls that the usual shadow would drop. Other tests reload before any
 * page has loaded and leave each reader by back or Up.
 */
package com.zenlerix.khojavishkarhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Because this shadow is installed for every test in the class, Shadow.extract on any WebView
 * returns a ZoomCountingWebView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReadviewTest.ZoomCountingWebView.class)
public class ReadviewTest {

    /** Robolectric's WebView keeps no zoom: this one counts the dialog's zoom calls. */
    @Implements(WebView.class)
    public static class ZoomCountingWebView extends ShadowWebView {
        /**
         * Counts start at zero for each WebView, because each one gets its own shadow.
         */
        int zoomIns;
        int zoomOuts;

        @Implementation
        protected boolean zoomIn() {
            zoomIns++;
            // Returning true reports the zoom as applied, as WebView does when it changes the
            // scale.
            return true;
        }

        @Implementation
        protected boolean zoomOut() {
            zoomOuts++;
            return true;
        }
    }

    private static Dialog openZoomDialog(Activity reader) {
        // clickMenuItem gives the activity's result for the item, so the reader must report the
        // zoom option as handled.
        assertTrue(shadowOf(reader).clickMenuItem(R.id.menu_option));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** An ImageButton shows its word laid over it, and a tap on the middle of the word reaches it. */
    private static void press(Dialog dialog, int button) {
        View view = dialog.findViewById(button);
        // Plain controls take a direct click; only image buttons carry a word that is tapped
        // through touch events.
        if (!(view instanceof ImageButton)) {
            view.performClick();
            return;
        }
        // Idling first lets the dialog lay out, so the word has a real position and size to aim
        // at.
        shadowOf(Looper.getMainLooper()).idle();
        TextView word = (TextView) ((ViewGroup) view.getParent()).getChildAt(1);
        assertTrue(word.isShown());
        assertEquals(view.getContentDescription(), word.getText());
        int[] at = new int[2];
        word.getLocationInWindow(at);
        // A word at (100, 40) that is 60 wide and 20 high is tapped at (130, 50).
        float x = at[0] + word.getWidth() / 2f;
        float y = at[1] + word.getHeight() / 2f;
        // Touches go through the whole window, so the word must not take them for the counts below
        // to rise.
        dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click when the touch lifts, so the idle is what runs the button's
        // handler.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the reader as list one's button opens it, then reads the page and uses the zoom dialog. */
    private static void read(int button, Class<? extends Activity> screen, int webView, int progressBar, int page) {
        Pageview1 list = Robolectric.setupActivity(Pageview1.class);
        list.findViewById(button).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The reader is built with the list's intent, so it sees exactly the extras the list sent.
        Activity reader = Robolectric.buildActivity(screen, started).setup().get();

        WebView web = reader.findViewById(webView);
        // The reader must have loaded the page named by the string resource for this button.
        assertEquals(reader.getString(page), web.getUrl());
        assertFalse(Screens.banner(reader).isDestroyed());
        ProgressBar progress = reader.findViewById(progressBar);
        // Progress is fed by hand: at 40 the bar shows that value, and at 100 it hides.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());

        ZoomCountingWebView zoom = Shadow.extract(web);
        Dialog dialog = openZoomDialog(reader);
        press(dialog, R.id.czoomin);
        press(dialog, R.id.czoomout);
        assertEquals(1, zoom.zoomIns);
        // One press of each button gives exactly one zoom each way.
        assertEquals(1, zoom.zoomOuts);
        press(dialog, R.id.cancelBtn);
        assertFalse(dialog.isShowing());

        dialog = openZoomDialog(reader);
        press(dialog, R.id.crefresh);
        // Refresh reloads the page once and closes the dialog.
        assertEquals(1, zoom.getReloadInvocations());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void readersShowThePageAndTheirZoomDialogsAct() {
        read(R.id.btndis1, Readview1.class, R.id.webViewdata1, R.id.progresspdgo1, R.string.file_dis1);
        read(R.id.btndis2, Readview2.class, R.id.webViewdata2, R.id.progresspdgo2, R.string.file_dis2);
    }

    @Test
    public void reloadBeforeAPageHasLoadedOnlyClosesTheDialog() {
        for (Class<? extends Activity> screen : new Class[] {Readview1.class, Readview2.class}) {
            // The intent carries no page address, so nothing loads and getUrl stays null.
            Activity reader = Robolectric.buildActivity(screen, new Intent().putExtra("getdata2", "")).setup().get();
            WebView web = reader.findViewById(screen == Readview1.class ? R.id.webViewdata1 : R.id.webViewdata2);
            assertNull(web.getUrl());
            Dialog dialog = openZoomDialog(reader);
            press(dialog, R.id.crefresh);
            // With no page loaded, refresh makes no reload call at all.
            assertEquals(0, shadowOf(web).getReloadInvocations());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void readerTwoLeavesThroughAReadyInterstitialOrAtOnce() throws Exception {
        Screens.assertLeaves(Readview2.class, true, false);
        Screens.assertLeaves(Readview2.class, true, true);
        Screens.assertLeaves(Readview2.class, false, false);
        Screens.assertLeaves(Readview2.class, false, true);
    }

    @Test
    public void readerOneLeavesAtOnce() throws Exception {
        // Reader one is checked only with no ready interstitial.
        Screens.assertLeaves(Readview1.class, false, false);
        Screens.assertLeaves(Readview1.class, false, true);
    }
}
