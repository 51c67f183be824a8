/*
 * Opens the conversations list from MainActivity's drawer and checks its rows, then opens one
 * section in DetailActivity and checks its lines and its search. The list holds 6 items: the one
 * at position 4 has view type 0, and the last is "Asking the way". Section 1 opens with
 * fromConversation set and the section's name as title, listing its 2 lines.
 */
package com.elnomex.russianpharsebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elnomex.russianpharsebook.activity.DetailActivity;
import com.elnomex.russianpharsebook.activity.MainActivity;
import com.elnomex.russianpharsebook.activity.SimpleConversationsActivity;
import com.learnrussian.ruconversation.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SimpleConversationsActivityTest extends AppTest {
    @Test
    public void listsTheSectionsWithAPlaceholderFifthAndASectionOpensItsLinesWhichSearchNarrows() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.navView.getMenu().performIdentifierAction(R.id.nav_conversations, 0);
        SimpleConversationsActivity activity = next(main, SimpleConversationsActivity.class);
        assertEquals(6, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(0, activity.recyclerView.getAdapter().getItemViewType(4));
        TextView last = row(activity.recyclerView, 5).findViewById(R.id.tvCategoryName);
        assertEquals("Asking the way", last.getText().toString());

        row(activity.recyclerView, 1).performClick();
        DetailActivity detail = next(activity, DetailActivity.class);
        assertTrue(detail.fromConversation);
        assertEquals("Meeting someone", detail.toolbar.getTitle().toString());
        assertEquals(2, detail.recyclerView.getAdapter().getItemCount());
        assertEquals("Hi, I am Ivan.", detail.filteredPhrases.get(0).english);
        // Lowercase "ivan" matches both lines, so the search ignores case. "taxi" matches none,
        // and an empty query restores both.
        detail.edtSearch.setText("ivan");
        assertEquals(2, detail.recyclerView.getAdapter().getItemCount());
        detail.edtSearch.setText("taxi");
        assertEquals(0, detail.recyclerView.getAdapter().getItemCount());
        detail.edtSearch.setText("");
        assertEquals(2, detail.recyclerView.getAdapter().getItemCount());
    }
}
