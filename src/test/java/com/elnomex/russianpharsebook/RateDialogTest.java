/*
 * Checks when the rate prompt appears as the app starts, and what each of its buttons does. Each
 * test seeds the rate preferences file before launching MainActivity. install backdates the
 * install date and presets the launch count. launch compares the latest alert dialog before and
 * after a fresh start, so it returns only a dialog shown by that launch. Each launch adds one to
 * the stored launch count, so the order of calls within a test matters.
 */
package com.elnomex.russianpharsebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.elnomex.russianpharsebook.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class RateDialogTest extends AppTest {
    /**
     * One day in milliseconds, 86,400,000; 24L keeps the product long when multiplied by days.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    /** Installed the given days ago with the given launches behind it. */
    private static void install(long daysAgo, int launches) {
        // For example, install(2, 3) stores now minus 172,800,000 ms and 3 launches.
        prefs().edit().putLong("android_rate_install_date", System.currentTimeMillis() - daysAgo * DAY)
                .putInt("android_rate_launch_times", launches).apply();
    }

    /** Launches the app and returns the rate dialog that it showed, or null. */
    private static AlertDialog launch() {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        AlertDialog after = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog stays the same object across launches, so an unchanged reference means
        // this launch showed none.
        return after == before ? null : after;
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle(0);
    }

    @Test
    public void showsFromTheFifthLaunchTwoDaysAfterInstallAndRateOpensTheStorePage() {
        // With 3 launches preset, the first launch is the 4th and shows nothing. The next is the
        // 5th, two days after install, and shows the prompt.
        install(2, 3);
        assertSame(null, launch());
        AlertDialog dialog = launch();
        assertTrue(dialog.isShowing());
        assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.learnrussian.ruconversation",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // Rating sets the never-again flag, so the launch after it stays silent though both
        // thresholds hold.
        assertFalse(prefs().getBoolean("android_rate_is_agree_show_dialog", true));
        assertSame(null, launch());
    }

    @Test
    public void tooNewAnInstallShowsNothing() {
        // Twenty launches are not enough after only one day: both thresholds must hold.
        install(1, 20);
        assertSame(null, launch());
    }

    @Test
    public void remindLaterWaitsTwoDaysFromTheChoice() {
        install(10, 10);
        // Remind later stores the time of the choice, so the next launch shows nothing. Moving
        // that time back two days lets the following launch show the prompt again.
        press(launch(), DialogInterface.BUTTON_NEUTRAL);
        assertSame(null, launch());
        prefs().edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 2 * DAY).apply();
        assertNotSame(null, launch());
    }

    @Test
    public void neverIsRememberedAndSkipsTheStore() {
        install(10, 10);
        // Never opens no store page and is remembered across launches.
        press(launch(), DialogInterface.BUTTON_NEGATIVE);
        assertSame(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertSame(null, launch());
    }
}
