/*
 * Robolectric tests of the favourites screen, opened from the main screen's navigation menu. The
 * first test stores two Travel phrases from the phrase screen. It then checks the listing with
 * category names, play and pause, that starting another row releases a paused player, removal by
 * heart, and delete-all after the confirm dialog. The second test checks the empty panel.
 */
package com.elnomex.russianpharsebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elnomex.russianpharsebook.activity.DetailActivity;
import com.elnomex.russianpharsebook.activity.FavouriteActivity;
import com.elnomex.russianpharsebook.activity.MainActivity;
import com.learnrussian.ruconversation.R;
import com.phrasebook.app.utils.FavoriteStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

public class FavouriteActivityTest extends AppTest {
    private static FavouriteActivity openFavourites(MainActivity main) {
        main.navView.getMenu().performIdentifierAction(R.id.nav_favourites, 0);
        return next(main, FavouriteActivity.class);
    }

    @Test
    public void listsStoredFavouritesPlaysThemRemovesOneAndDeletesAllAfterConfirming() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Category 2 is Travel. Hearts on its rows 0 and 3 store two phrases, and the second of
        // them is listed at row 1.
        row(main.recyclerView, 2).performClick();
        DetailActivity travel = next(main, DetailActivity.class);
        row(travel.recyclerView, 0).findViewById(R.id.ivFavourite).performClick();
        row(travel.recyclerView, 3).findViewById(R.id.ivFavourite).performClick();

        FavouriteActivity activity = openFavourites(main);
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        View second = row(activity.recyclerView, 1);
        assertEquals("Where is the hotel?", ((TextView) second.findViewById(R.id.tvEnglishName)).getText().toString());
        assertEquals("Travel", ((TextView) second.findViewById(R.id.tvCategoryName)).getText().toString());

        second.findViewById(R.id.ivPlay).performClick();
        // Favourites play through activity.mediaPlayer, which the prepared listener starts once
        // the looper runs.
        idle(10);
        assertTrue(activity.mediaPlayer.isPlaying());
        ImageView play = row(activity.recyclerView, 1).findViewById(R.id.ivPlay);
        assertEquals(R.drawable.pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        // Pausing row 1 and then tapping play on row 0 releases the paused player, whose shadow
        // reaches END.
        play.performClick();
        MediaPlayer paused = activity.mediaPlayer;
        row(activity.recyclerView, 0).findViewById(R.id.ivPlay).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
        // After the 100 ms asset ends, playingPosition returns to -1.
        idle(200);
        assertEquals(-1, DetailActivity.playingPosition);

        // The heart removes the row from both the list and the store, leaving the hotel phrase.
        row(activity.recyclerView, 0).findViewById(R.id.ivFavourite).performClick();
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Where is the hotel?", new FavoriteStore().getAll().get(0).getEnglish());

        // Delete-all asks for confirmation first. idle(0) lets the queued main-thread tasks run
        // before the checks, and the empty panel then replaces the list.
        activity.fabDeleteAll.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(0, new FavoriteStore().getAll().size());
        assertEquals(View.VISIBLE, activity.relativeNoData.getVisibility());
        assertEquals(View.GONE, activity.relativeFavouriteList.getVisibility());
    }

    @Test
    public void noFavouritesShowsTheEmptyPanel() {
        FavouriteActivity activity = openFavourites(Robolectric.setupActivity(MainActivity.class));
        assertEquals(View.VISIBLE, activity.relativeNoData.getVisibility());
        assertEquals(View.GONE, activity.relativeFavouriteList.getVisibility());
    }
}
