/*
 * Lists the saved favourites from FavoriteStore and lets each be played, removed one at a time or
 * cleared all at once. loadFavourites rebuilds the lists and flags from the store and switches
 * between the list panel and the no-data panel, and each change to the store here is followed by a
 * call to it. Playback uses this activity's own MediaPlayer, created per tap by playAudio and
 * dropped by stopPlayback. The playing row is tracked in DetailActivity.playingPosition, the same
 * static field the phrase screen uses, and leaving this screen resets it.
 */
package com.elnomex.russianpharsebook.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.learnrussian.ruconversation.R;
import com.elnomex.russianpharsebook.adapter.FavouriteAdapter;
import com.phrasebook.app.callback.OnItemClickListener;
import com.phrasebook.app.listener.FavouriteCompletionListener;
import com.phrasebook.app.listener.FavouritePreparedListener;
import com.phrasebook.app.model.FavoriteItem;
import com.phrasebook.app.utils.ClearFavouritesTask;
import com.phrasebook.app.utils.DetailUtils;
import com.phrasebook.app.utils.FavoriteStore;

import java.util.ArrayList;

public class FavouriteActivity extends AppCompatActivity implements OnItemClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.relativeSearch)
    public RelativeLayout relativeSearch;
    @BindView(R.id.relativeFavouriteList)
    public RelativeLayout relativeFavouriteList;
    @BindView(R.id.relativeNoData)
    public RelativeLayout relativeNoData;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.fabDeleteAll)
    public FloatingActionButton fabDeleteAll;
    public FavoriteStore database;
    public ArrayList<FavoriteItem> favourites = new ArrayList<>();
    public FavouriteAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * One flag per favourite row, all true after a load, since every listed item is saved.
     */
    public ArrayList<Boolean> selected = new ArrayList<>();
    /**
     * Filled alongside favourites; row taps read from it instead while the search panel is
     * visible.
     */
    public ArrayList<FavoriteItem> filteredFavourites = new ArrayList<>();
    public MediaPlayer mediaPlayer;

    @Override
    public void onBackPressed() {
        stopPlayback();
        DetailActivity.playingPosition = -1;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.tb_layout);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            w.setBackgroundDrawable(background);
        }

        setContentView(R.layout.activity_favourite);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(R.string.favourites);

        database = new FavoriteStore();
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The list is first filled here and refilled after each deletion.
        loadFavourites();
        fabDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(FavouriteActivity.this);
                builder.setTitle(R.string.delete_all)
                        .setMessage(R.string.confirmation_all_delete)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Playback of a deleted item stops. The clear runs inside a
                                // Realm transaction. The list is then reloaded from the store,
                                // so the empty-state panel appears.
                                stopPlayback();
                                database.realm.executeTransaction(new ClearFavouritesTask(database));
                                loadFavourites();
                            }
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .setIcon(getResources().getDrawable(R.drawable.ic_alert));
                AlertDialog dialog = builder.create();
                dialog.show();


                // The buttons exist only once the dialog is shown, so their colours are set after
                // show().
                Button btnYes = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button btnNo = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

                btnYes.setTextColor(getResources().getColor(R.color.colorPrimary));
                btnNo.setTextColor(getResources().getColor(R.color.colorPrimary));

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search menu is inflated but its item is hidden, so this screen offers no search
        // button in the bar.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.menu_search);
        item.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                DetailUtils.hideKeyboard(FavouriteActivity.this);
                // Up first closes an open search panel and reloads the full list; only when the
                // panel is closed does it leave the screen.
                if (relativeSearch.getVisibility() == View.VISIBLE) {
                    relativeSearch.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    loadFavourites();
                } else {
                    onBackPressed();
                }
                return true;

            case R.id.menu_search:
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Rebuilds everything from the store: two getAll calls give favourites and filteredFavourites,
     * selected gets one true flag per item, and the list or no-data panel is shown. A new adapter
     * is attached only when there are items; with none, the list panel is just hidden.
     */
    public final void loadFavourites() {
        favourites.clear();
        filteredFavourites.clear();
        favourites = database.getAll();
        filteredFavourites = database.getAll();
        selected.clear();
        if (favourites.size() > 0) {
            relativeFavouriteList.setVisibility(View.VISIBLE);
            relativeNoData.setVisibility(View.GONE);
            for (int i = 0; i < favourites.size(); i++) {
                selected.add(true);
                if (i + 1 == 0) {
                    FavoriteItem ad = new FavoriteItem();
                    ad.categoryId = -1;
                    favourites.add(i, ad);
                    filteredFavourites.add(i, ad);
                }
            }
            adapter = new FavouriteAdapter(FavouriteActivity.this, favourites, FavouriteActivity.this, selected);
            recyclerView.setAdapter(adapter);
        } else {
            relativeFavouriteList.setVisibility(View.GONE);
            relativeNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClicked(int position, boolean isPlayButtonClick, boolean isFavouriteIconClick) {
        if (isFavouriteIconClick) {
            // Removal goes to the store by english text, then loadFavourites rebuilds lists, flags
            // and adapter, so rows after the removed one shift down by one.
            if (selected.get(position)) {
                selected.set(position, false);
                database.remove(favourites.get(position).getEnglish());
                favourites.remove(position);
                if (filteredFavourites.size() > 0)
                    filteredFavourites.remove(position);
                loadFavourites();
            } else {
                selected.set(position, true);
            }
        } else {
            // Trace: tapping row 2 stops any player, marks 2 and plays its voice; tapping 2 again
            // clears the mark and pauses; a third tap sees -1, which differs from 2, so the paused
            // player is released and a fresh one is built for row 2.
            if (position != DetailActivity.playingPosition) {
                // stopPlayback resets playingPosition to -1, so the row is set after it.
                stopPlayback();
                DetailActivity.playingPosition = position;
                // While the search panel is visible, positions refer to filteredFavourites.
                playAudio(this, ((relativeSearch.getVisibility() == View.VISIBLE) ? filteredFavourites : favourites).get(position).getVoice(), adapter);
            } else {
                DetailActivity.playingPosition = -1;
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying())
                        mediaPlayer.pause();
                    else
                        mediaPlayer.start();
                }

            }
        }
        adapter.notifyDataSetChanged();
    }

    //Plays Audio from Assets
    public void playAudio(Activity context, String fileName, final FavouriteAdapter adapter) {
        // Builds a new player for the asset file under audio/, prepares it asynchronously and
        // hands the prepared and completion events to the Favourite listeners, which get this
        // activity and the adapter.
        try {
            fileName = DetailUtils.getAudioFileName(context, fileName);
            AssetFileDescriptor afd = context.getAssets().openFd("audio/" + fileName);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new FavouritePreparedListener(this));

            mediaPlayer.setOnCompletionListener(new FavouriteCompletionListener(this, adapter));
        } catch (Exception e) {
        }
    }

    /**
     * A player that is playing is stopped, and any player, a paused one too, is released. The
     * shared position is always reset.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        DetailActivity.playingPosition = -1;
    }
}
