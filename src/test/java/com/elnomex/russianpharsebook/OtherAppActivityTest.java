/*
 * Checks the More Apps screen against a feed file written for each test: which entries are listed,
 * what a tap opens, and how an empty or unreadable feed is shown. Each test writes JSON into a
 * temporary file, points the houseads.feed.url system property at it and opens the screen from
 * MainActivity's drawer. AsyncTask work runs inline, so loading has finished when open returns.
 * clearFeed removes the property after each test so it does not carry into others.
 */
package com.elnomex.russianpharsebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.elnomex.russianpharsebook.activity.MainActivity;
import com.elnomex.russianpharsebook.activity.OtherAppActivity;
import com.learnrussian.ruconversation.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class OtherAppActivityTest extends AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds one feed entry by concatenation with no escaping, so the values must not hold quotes
     * or backslashes.
     */
    private static String app(String name, String icon, String uri) {
        return "{\"app_name\":\"" + name + "\",\"app_icon\":\"" + icon + "\",\"app_uri\":\"" + uri + "\"}";
    }

    /** Opens More Apps from the drawer, with the feed read from the given file. */
    private OtherAppActivity open(File feed) {
        // The address has to be set before the screen opens, because that is when the feed is
        // read.
        System.setProperty("houseads.feed.url", feed.toURI().toString());
        // Running each AsyncTask on the calling thread makes the load finish during setup; idle(0)
        // then runs what it posted.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.navView.getMenu().performIdentifierAction(R.id.nav_more_apps, 0);
        OtherAppActivity activity = next(main, OtherAppActivity.class);
        idle(0);
        return activity;
    }

    private OtherAppActivity open(String... apps) throws Exception {
        File feed = folder.newFile();
        // Wraps the entries as {"apps":[...]}; with no entries the list is empty.
        Files.writeString(feed.toPath(), "{\"apps\":[" + String.join(",", apps) + "]}");
        return open(feed);
    }

    @After
    public void clearFeed() {
        System.clearProperty("houseads.feed.url");
    }

    @Test
    public void listsTheFeedsAppsWithoutInstalledOrIncompleteOnesAndOpensTheirLinks() throws Exception {
        // Of five entries, only two are listed. Entries naming this app's own package, or with an
        // empty name or empty icon, are dropped. Order is kept, so French is row 0 and German row
        // 1.
        OtherAppActivity activity = open(app("Learn French", "f.png", "https://apps.test/french"),
                app("This app", "r.png", "com.learnrussian.ruconversation"),
                app("", "n.png", "com.apps.noname"), app("No icon", "", "com.apps.noicon"),
                app("Learn German", "g.png", "com.apps.german"));
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Learn German", ((TextView) row(activity.recyclerView, 1)).getText().toString());
        row(activity.recyclerView, 1).performClick();
        assertEquals("market://details?id=com.apps.german", shadowOf(activity).getNextStartedActivity().getDataString());
        row(activity.recyclerView, 0).performClick();
        assertEquals("https://apps.test/french", shadowOf(activity).getNextStartedActivity().getDataString());
        // Toolbar child 1 is taken to be the back arrow, which finishes the screen.
        activity.toolbarMore.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void allAppsDroppedSaysNoMoreApps() throws Exception {
        OtherAppActivity activity = open(app("This app", "r.png", "com.learnrussian.ruconversation"),
                app("", "n.png", "com.apps.noname"));
        // When every entry is dropped, noMoreText shows and no adapter is set.
        assertEquals(View.VISIBLE, activity.noMoreText.getVisibility());
        assertNull(activity.recyclerView.getAdapter());
    }

    @Test
    public void unreadableFeedShowsAnEmptyScreen() {
        // A file that does not exist gives neither a list nor the no-more text, so a failed read
        // is shown unlike an empty feed.
        OtherAppActivity activity = open(new File(folder.getRoot(), "missing.json"));
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.noMoreText.getVisibility());
        assertNull(activity.recyclerView.getAdapter());
    }
}
