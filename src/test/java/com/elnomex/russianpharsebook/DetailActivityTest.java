/*
 * Robolectric tests of the phrase screen, reached the way a user does, by tapping the first
 * category on the main screen. They cover the row count and view types around the placeholder, and
 * single-phrase play and stop. They also cover the play-all chain through DetailCompletionListener
 * with its skip and reset, search narrowing together with the heart flags, and storing and
 * removing favourites. AppTest resets the static player state before each test and makes every
 * audio asset last 100 ms; the idle durations below depend on that length.
 */
package com.elnomex.russianpharsebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.widget.ImageView;

import com.elnomex.russianpharsebook.activity.DetailActivity;
import com.elnomex.russianpharsebook.activity.MainActivity;
import com.learnrussian.ruconversation.R;
import com.phrasebook.app.utils.DetailUtils;
import com.phrasebook.app.utils.FavoriteStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

public class DetailActivityTest extends AppTest {
    /** Opens the first grid category, Greetings: eight phrases, a placeholder row at index 5. */
    private static DetailActivity openGreetings() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // row() forces a full layout so that position 0 has a view before the click; next() then
        // opens the DetailActivity that the click started.
        row(main.recyclerView, 0).performClick();
        return next(main, DetailActivity.class);
    }

    /**
     * Reads the drawable resource the row's image view was created from, so the tests compare
     * icons by resource id.
     */
    private static int icon(DetailActivity activity, int position, int id) {
        ImageView view = row(activity.recyclerView, position).findViewById(id);
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void categoryOpensWithItsPhrasesAPlaceholderAfterTheSixthAndHomeReturns() {
        DetailActivity activity = openGreetings();
        assertEquals("Greetings", activity.toolbar.getTitle().toString());
        // The count of 9 includes the placeholder, which has view type 0, while its neighbour at 6
        // is a phrase.
        assertEquals(9, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(0, activity.recyclerView.getAdapter().getItemViewType(5));
        assertEquals(1, activity.recyclerView.getAdapter().getItemViewType(6));
        // selected holds one heart flag per row, the placeholder included.
        assertEquals(9, activity.selected.size());
        assertEquals("Hello", activity.filteredPhrases.get(0).english);
        assertEquals("Здравствуйте", activity.filteredPhrases.get(0).russian);
        // The loading dialog must be dismissed once the phrases are shown.
        assertFalse(DetailUtils.progressDialog.isShowing());
        // The toolbar's home item finishes the screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playIconPlaysThePhraseShowsPauseAndASecondTapStopsIt() {
        DetailActivity activity = openGreetings();
        // A single-phrase tap plays through DetailUtils.player, not through the activity's
        // play-all player.
        row(activity.recyclerView, 1).findViewById(R.id.ivPlay).performClick();
        assertTrue(DetailUtils.player.isPlaying());
        assertEquals(R.drawable.pause, icon(activity, 1, R.id.ivPlay));
        assertEquals(R.drawable.play_btn, icon(activity, 0, R.id.ivPlay));
        // Tapping the playing row's card stops it. stopPlaying releases and nulls the static
        // player, and the row's icon returns to play.
        row(activity.recyclerView, 1).findViewById(R.id.cardViewItem).performClick();
        assertNull(DetailUtils.player);
        assertEquals(R.drawable.play_btn, icon(activity, 1, R.id.ivPlay));
    }

    @Test
    public void phraseThatEndsLeavesNoRowPlaying() {
        DetailActivity activity = openGreetings();
        // Each asset lasts 100 ms, so a 200 ms idle lets it end. FavouriteCompletionListener then
        // sets playingPosition to -1 and redraws the list.
        row(activity.recyclerView, 2).findViewById(R.id.ivPlay).performClick();
        idle(200);
        assertEquals(-1, DetailActivity.playingPosition);
        assertEquals(R.drawable.play_btn, icon(activity, 2, R.id.ivPlay));
    }

    @Test
    public void playAllPlaysInTurnSkipsThePlaceholderPausesResumesAndResetsAtTheEnd() {
        DetailActivity activity = openGreetings();
        // The 10 ms idle lets the prepared listener start phrase 0 on the play-all player.
        activity.ivAllPlay.performClick();
        idle(10);
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(0, DetailActivity.playingPosition);
        // After 100 ms phrase 0 ends and DetailCompletionListener starts phrase 1.
        idle(100);
        assertEquals(1, DetailActivity.playingPosition);
        idle(1);
        // A play-all tap while a phrase plays pauses it. Pausing keeps activity.mediaPlayer, so
        // after the long idle the next tap resumes that same player.
        activity.ivAllPlay.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        idle(1000);
        activity.ivAllPlay.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        // Polls in 20 ms steps, at most 30 times, until phrase 4 plays; it is the last phrase
        // before the placeholder at 5.
        for (int i = 0; i < 30 && activity.currentIndex != 4; i++) {
            idle(20);
        }
        // When phrase 4 ends, the do-while in DetailCompletionListener steps past index 5, whose
        // categoryId is -1, and lands on 6.
        idle(100);
        assertEquals(6, activity.currentIndex);
        // Rows 6 to 8 then play out. Past the last row the listener resets currentIndex to 0, sets
        // playingPosition to -1 and leaves mediaPlayer null.
        idle(1000);
        assertEquals(0, activity.currentIndex);
        assertEquals(-1, DetailActivity.playingPosition);
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void searchNarrowsTheListAndPlaysAndFavouritesTheNarrowedRows() {
        DetailActivity activity = openGreetings();
        // The query is upper case because matching ignores case; it leaves two rows, with Good
        // morning first.
        activity.edtSearch.setText("DOBR");
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Good morning", activity.filteredPhrases.get(0).english);
        row(activity.recyclerView, 0).findViewById(R.id.ivPlay).performClick();
        assertTrue(DetailUtils.player.isPlaying());
        // The heart on narrowed row 1 stores Good evening, and only that row's flag in the
        // narrowed list turns on.
        row(activity.recyclerView, 1).findViewById(R.id.ivFavourite).performClick();
        assertEquals("Good evening", new FavoriteStore().getAll().get(0).getEnglish());
        assertEquals(R.drawable.fav, icon(activity, 1, R.id.ivFavourite));
        assertEquals(R.drawable.unfav, icon(activity, 0, R.id.ivFavourite));
        // Clearing the search restores all nine rows, and SearchTextWatcher2 rebuilds every heart
        // flag from the store. Good evening's heart therefore shows at its full-list position 3.
        activity.edtSearch.setText("");
        assertEquals(9, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(R.drawable.fav, icon(activity, 3, R.id.ivFavourite));
        assertEquals(R.drawable.unfav, icon(activity, 1, R.id.ivFavourite));
    }

    @Test
    public void heartStoresThePhraseWithItsCategoryAndASecondTapRemovesIt() {
        DetailActivity activity = openGreetings();
        // Row 6 is the first phrase after the placeholder. The stored favourite carries the
        // category name shown in the toolbar.
        row(activity.recyclerView, 6).findViewById(R.id.ivFavourite).performClick();
        assertEquals(R.drawable.fav, icon(activity, 6, R.id.ivFavourite));
        assertEquals("How are you?", new FavoriteStore().getAll().get(0).getEnglish());
        assertEquals("Greetings", new FavoriteStore().getAll().get(0).getCategoryName());
        // A second tap removes the favourite from the store by its English text.
        row(activity.recyclerView, 6).findViewById(R.id.ivFavourite).performClick();
        assertEquals(R.drawable.unfav, icon(activity, 6, R.id.ivFavourite));
        assertEquals(0, new FavoriteStore().getAll().size());
        row(activity.recyclerView, 7).findViewById(R.id.ivFavourite).performClick();
        assertEquals(1, new FavoriteStore().getAll().size());
        assertEquals("Thank you", new FavoriteStore().getAll().get(0).getEnglish());
    }

    @Test
    public void audioIsTheVoicesOwnFileAndAMissingOneStartsNothing() throws Exception {
        DetailActivity activity = openGreetings();
        // The whole name before the extension must equal the voice, so voice_1 never picks
        // voice_101 and the reverse.
        assertEquals("voice_1.wav", DetailUtils.getAudioFileName(activity, "voice_1"));
        assertEquals("voice_101.wav", DetailUtils.getAudioFileName(activity, "voice_101"));
        // A voice with no file makes getAudioFileName throw. playPhrase catches the exception
        // before it creates a player, so player stays null.
        activity.phrases.get(0).voice = "voice_999";
        row(activity.recyclerView, 0).findViewById(R.id.ivPlay).performClick();
        assertNull(DetailUtils.player);
    }
}
