package com.elnomex.russianpharsebook;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.russianpharsebook.activity.MainActivity;
import com.learnrussian.ruconversation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): runs the launcher activity under Robolectric, through the manifest's
 * Application, and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("== " + activity.toolbar.getTitle());
        RecyclerView grid = activity.recyclerView;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.tvCategoryName)).getText());
        }
    }
}
