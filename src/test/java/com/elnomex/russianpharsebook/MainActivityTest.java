/*
 * Drives MainActivity through its main flows: the category grid, the two conversation shortcuts,
 * search with favourites and playback, the navigation drawer and the exit prompt. Each test sets
 * up a fresh activity and acts on its views, menu items or back key. It then checks the public
 * fields the activity exposes, such as adapters, filtered lists and flags, and the screens it
 * starts. Favourite checks read a new FavoriteStore after each tap, so they test what was stored
 * and not only what the row shows. The counts assume the app's fixed data: 4 grid categories and
 * 24 phrases in all.
 */
package com.elnomex.russianpharsebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elnomex.russianpharsebook.activity.DetailActivity;
import com.elnomex.russianpharsebook.activity.FavouriteActivity;
import com.elnomex.russianpharsebook.activity.MainActivity;
import com.elnomex.russianpharsebook.activity.OtherAppActivity;
import com.elnomex.russianpharsebook.activity.SimpleConversationsActivity;
import com.learnrussian.ruconversation.R;
import com.phrasebook.app.utils.FavoriteStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {
    /**
     * Reads the text of the view with the given id inside a list row; it throws ClassCastException
     * if that view is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startListsTheGridCategoriesWithIconsAndKeepsTheConversationOnesOut() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Russian Phrasebook", activity.toolbar.getTitle().toString());
        // The two conversation categories are held apart in conversationCategories, so the grid
        // counts only 4.
        assertEquals(4, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Greetings", text(row(activity.recyclerView, 0), R.id.tvCategoryName));
        assertEquals("Shopping", text(row(activity.recyclerView, 3), R.id.tvCategoryName));
        // Only checks that some icon was set on the last row, not which one.
        assertNotNull(((ImageView) row(activity.recyclerView, 3).findViewById(R.id.ivCategory)).getDrawable());
        assertEquals("Small Conversations", activity.conversationCategories.get(0).name);
        assertEquals("Angry Words", activity.conversationCategories.get(1).name);
    }

    @Test
    public void newFeatureViewsOpenTheTwoConversationCategories() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The two feature views map in order to conversationCategories 0 and 1, as the titles
        // checked here show.
        activity.findViewById(R.id.linearNewFeature1).performClick();
        DetailActivity detail = next(activity, DetailActivity.class);
        assertEquals("Small Conversations", detail.toolbar.getTitle().toString());
        assertEquals("What is your name?", detail.filteredPhrases.get(0).english);
        activity.findViewById(R.id.linearNewFeature2).performClick();
        assertEquals("Angry Words", next(activity, DetailActivity.class).toolbar.getTitle().toString());
    }

    @Test
    public void searchListsEveryPhraseNarrowsAsTypedAndBackArrowReturnsToTheGrid() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Opening search swaps the grid for searchRecyclerView, which lists all 24 phrases before
        // anything is typed.
        shadowOf(activity).clickMenuItem(R.id.menu_search);
        assertEquals(View.VISIBLE, activity.searchRecyclerView.getVisibility());
        assertEquals(24, activity.searchRecyclerView.getAdapter().getItemCount());
        // Transliterated text matches regardless of case: "POZHALUYSTA" in capitals finds 2
        // phrases, with "The bill, please" second. An empty query restores all 24, and Cyrillic
        // "Спасибо" finds 1.
        activity.edtSearch.setText("POZHALUYSTA");
        assertEquals(2, activity.searchRecyclerView.getAdapter().getItemCount());
        assertEquals("The bill, please", text(row(activity.searchRecyclerView, 1), R.id.tvEnglishName));
        activity.edtSearch.setText("");
        assertEquals(24, activity.searchRecyclerView.getAdapter().getItemCount());
        activity.edtSearch.setText("Спасибо");
        assertEquals(1, activity.searchResults.size());
        // A pause and resume must keep the filter, so the single match is still listed.
        controller.pause().resume();
        assertEquals(1, activity.searchRecyclerView.getAdapter().getItemCount());
        // Back while searching returns to the grid but keeps the query: reopening search still
        // shows the 1 result.
        activity.onBackPressed();
        shadowOf(activity).clickMenuItem(R.id.menu_search);
        assertEquals(1, activity.searchRecyclerView.getAdapter().getItemCount());
        // Child 1 of the toolbar is taken to be its navigation button, which in search mode ends
        // the search and empties edtSearch. This relies on the toolbar's child order.
        activity.toolbar.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.searchRecyclerView.getVisibility());
        assertEquals(0, activity.edtSearch.length());
    }

    @Test
    public void heartOnTheSearchListStoresTheNarrowedPhraseOnceAndRemovesIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menu_search);
        activity.edtSearch.setText("vecher");
        // "vecher" leaves "Good evening" at row 0. Tapping its heart stores it, and the rebound
        // row then shows R.drawable.fav.
        row(activity.searchRecyclerView, 0).findViewById(R.id.ivFavourite).performClick();
        assertEquals("Good evening", new FavoriteStore().getAll().get(0).getEnglish());
        ImageView heart = row(activity.searchRecyclerView, 0).findViewById(R.id.ivFavourite);
        assertEquals(R.drawable.fav, shadowOf(heart.getDrawable()).getCreatedFromResId());
        activity.edtSearch.setText("privet");
        row(activity.searchRecyclerView, 0).findViewById(R.id.ivFavourite).performClick();
        // A second, different phrase is added next to the first, giving 2 stored.
        assertEquals(2, new FavoriteStore().getAll().size());
        activity.edtSearch.setText("vecher");
        // favoriteFlags is rebuilt from the store for each search, so the stored phrase shows as
        // flagged again. A further tap removes it and leaves only "Hi".
        assertTrue(activity.favoriteFlags.get(0));
        row(activity.searchRecyclerView, 0).findViewById(R.id.ivFavourite).performClick();
        assertEquals(1, new FavoriteStore().getAll().size());
        assertEquals("Hi", new FavoriteStore().getAll().get(0).getEnglish());
        activity.edtSearch.setText("spasibo");
        // Adding "spasibo" brings the count back to 2, so a removal frees the slot for any phrase.
        row(activity.searchRecyclerView, 0).findViewById(R.id.ivFavourite).performClick();
        assertEquals(2, new FavoriteStore().getAll().size());
    }

    @Test
    public void searchRowPlaysItsPhraseAndASecondTapStopsIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menu_search);
        // A tap on row 2 starts playback in the static DetailUtils.player and swaps the icon to
        // pause. A second tap on the same row stops it, nulls the player and resets
        // DetailActivity.playingPosition to -1, the value meaning nothing plays.
        row(activity.searchRecyclerView, 2).findViewById(R.id.ivPlay).performClick();
        ImageView play = row(activity.searchRecyclerView, 2).findViewById(R.id.ivPlay);
        assertEquals(R.drawable.pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertTrue(com.phrasebook.app.utils.DetailUtils.player.isPlaying());
        row(activity.searchRecyclerView, 2).findViewById(R.id.ivPlay).performClick();
        assertNull(com.phrasebook.app.utils.DetailUtils.player);
        assertEquals(-1, DetailActivity.playingPosition);
    }

    @Test
    public void drawerOpensOnTheMenuIconAndEachItemOpensItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.toolbar.getChildAt(1).performClick();
        // 100 rounds of 16 ms idle time, each followed by computeScroll, advance the drawer's
        // slide by 1.6 s in all. This lets it settle before isDrawerOpen is read.
        for (int i = 0; i < 100; i++) {
            idle(16);
            activity.drawerLayout.computeScroll();
        }
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.navView));
        // performIdentifierAction runs the item's selection handler as a tap would, and each item
        // starts its own screen.
        activity.navView.getMenu().performIdentifierAction(R.id.nav_favourites, 0);
        next(activity, FavouriteActivity.class);
        activity.navView.getMenu().performIdentifierAction(R.id.nav_conversations, 0);
        assertEquals("Conversations", next(activity, SimpleConversationsActivity.class).toolbar.getTitle().toString());
        activity.navView.getMenu().performIdentifierAction(R.id.nav_more_apps, 0);
        // More Apps is checked by class name only, from the intent, without building that
        // activity.
        assertEquals(OtherAppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Choosing an item closes the drawer with the same animation, so it is stepped the same
        // way before the check.
        for (int i = 0; i < 100; i++) {
            idle(16);
            activity.drawerLayout.computeScroll();
        }
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.navView));
    }

    @Test
    public void backAsksBeforeExitingAndWhileSearchingReturnsToTheGrid() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.menu_search);
        // Back while searching only leaves search and shows no dialog.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        // Back on the grid asks before exiting: the negative button dismisses the prompt and keeps
        // the activity, while the positive one finishes it.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle(0) is called so that work posted by the click has run before the checks.
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }
}
