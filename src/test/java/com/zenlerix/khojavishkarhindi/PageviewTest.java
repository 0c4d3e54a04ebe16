/*
 * Robolectric tests of the four list screens. For lists one to three, tapEach builds one list,
 * taps each numbered button and checks the reader class, page resource and label that each tap
 * starts, with the banner live before and destroyed after. List four is driven through its
 * ListView rows instead. The last two tests leave each list by back or Up, with and without a
 * ready interstitial, through Screens.assertLeaves.
 */
package com.zenlerix.khojavishkarhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageviewTest {

    /** Taps every button of a list: each opens its reader on its own page, under its own label. */
    private static void tapEach(Class<? extends Activity> list, int title, String button, String page, int count,
                                List<Integer> inReadview2) throws Exception {
        // One activity serves every tap, so the banner check before the loop sees it live and the
        // one after sees the taps' effect.
        Activity activity = Robolectric.setupActivity(list);
        assertEquals(activity.getString(title), activity.getTitle().toString());
        assertFalse(Screens.banner(activity).isDestroyed());
        for (int n = 1; n <= count; n++) {
            // Names join prefix and number, so button btndis3 must open page file_dis3.
            Button b = activity.findViewById(Screens.id(activity, "id", button + n));
            assertTrue(button + n, b.getText().length() > 0);
            b.performClick();
            Screens.assertOpensPage(activity, shadowOf(activity).getNextStartedActivity(),
                    inReadview2.contains(n) ? Readview2.class : Readview1.class, page + n, b.getText());
        }
        assertTrue(Screens.banner(activity).isDestroyed());
    }

    @Test
    public void listOneButtonsOpenTheirPages() throws Exception {
        tapEach(Pageview1.class, R.string.stu1, "btndis", "file_dis", 15, Arrays.asList(2, 5, 7, 10, 12, 15));
    }

    @Test
    public void listTwoButtonsOpenTheirPages() throws Exception {
        // No number is listed here, so every button of list two opens Readview1.
        tapEach(Pageview2.class, R.string.stu2, "btninv", "file_inv", 21, Collections.emptyList());
    }

    @Test
    public void listThreeButtonsOpenTheirPages() throws Exception {
        tapEach(Pageview3.class, R.string.stu3, "btnjan", "file_jan", 14, Arrays.asList(2, 4, 6, 8, 10, 12, 14));
    }

    @Test
    public void listFourRowsOpenTheirPages() throws Exception {
        Pageview4 activity = Robolectric.setupActivity(Pageview4.class);
        assertEquals(activity.getString(R.string.stu4), activity.getTitle().toString());
        ListView rows = activity.findViewById(R.id.listViewpustak);
        assertEquals(20, rows.getAdapter().getCount());
        for (int row = 0; row < 20; row++) {
            // The view argument may be null here; the row and id reach the list's item listener,
            // and row 0 must open file_aut1 under the adapter's first string.
            rows.performItemClick(null, row, row);
            Screens.assertOpensPage(activity, shadowOf(activity).getNextStartedActivity(), Readview1.class,
                    "file_aut" + (row + 1), (String) rows.getAdapter().getItem(row));
        }
        assertTrue(activity.banner.isDestroyed());
    }

    @Test
    public void listsTwoAndFourLeaveThroughAReadyInterstitialOrAtOnce() throws Exception {
        for (Class<? extends Activity> list : Arrays.asList(Pageview2.class, Pageview4.class)) {
            // The four pairs cover back and Up, each with a ready ad and with none.
            Screens.assertLeaves(list, true, false);
            Screens.assertLeaves(list, true, true);
            Screens.assertLeaves(list, false, false);
            Screens.assertLeaves(list, false, true);
        }
    }

    @Test
    public void listsOneAndThreeLeaveAtOnce() throws Exception {
        for (Class<? extends Activity> list : Arrays.asList(Pageview1.class, Pageview3.class)) {
            // Lists one and three are checked only with no ready interstitial.
            Screens.assertLeaves(list, false, false);
            Screens.assertLeaves(list, false, true);
        }
    }
}
