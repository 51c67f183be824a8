/*
 * Shows the phrases of one category in a list, lets each row be marked as a favourite, and plays
 * phrase audio either one row at a time or all in a run. onCreate fills phrases and
 * filteredPhrases from one of two sources: a serialized list in the launching intent, or the asset
 * JSON filtered by category id. setupAdapter then adds placeholder rows, sets the favourite flags
 * from FavoriteStore and attaches DetailAdapter. Row taps arrive in onItemClicked, which either
 * toggles a favourite in the store or starts and stops single-phrase audio through DetailUtils.
 * The static playingPosition, which FavouriteActivity also writes, marks the playing row, and the
 * progress dialog lives in DetailUtils so setupAdapter can close what onCreate opened.
 */
package com.elnomex.russianpharsebook.activity;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.learnrussian.ruconversation.R;
import com.elnomex.russianpharsebook.adapter.DetailAdapter;
import com.phrasebook.app.callback.OnItemClickListener;
import com.phrasebook.app.listener.DetailCompletionListener;
import com.phrasebook.app.listener.DetailPreparedListener;
import com.phrasebook.app.listener.SearchTextWatcher2;
import com.phrasebook.app.model.Detail;
import com.phrasebook.app.model.FavoriteItem;
import com.phrasebook.app.utils.DetailUtils;
import com.phrasebook.app.utils.FavoriteStore;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailActivity extends AppCompatActivity implements OnItemClickListener {
    /**
     * Static, so FavouriteActivity reads and writes it too; -1 means no row is marked as playing.
     */
    public static int playingPosition = -1;
    @BindView(R.id.edtSearch1)
    public EditText edtSearch;
    @BindView(R.id.ivAllPlay)
    public ImageView ivAllPlay;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public ArrayList<Boolean> selected = new ArrayList<>();
    public int categoryId;
    public String categoryName;
    public boolean fromConversation;
    public FavoriteStore database;
    public DetailAdapter adapter;
    public LinearLayoutManager layoutManager;
    public MediaPlayer mediaPlayer;
    /**
     * Index into phrases where play-all starts when no play-all player exists; it starts at the
     * first phrase.
     */
    public int currentIndex = 0;
    /**
     * Loaded from FavoriteStore in onCreate and afterwards only read, to set the initial row
     * flags.
     */
    public ArrayList<FavoriteItem> favourites = new ArrayList<>();
    public ArrayList<FavoriteItem> newFavourites = new ArrayList<>();

    /**
     * phrases keeps every row of the category, while filteredPhrases is the list handed to the
     * adapter; onItemClicked reads filteredPhrases whenever the search box has text.
     */
    public ArrayList<Detail> phrases = new ArrayList<>();
    public ArrayList<Detail> filteredPhrases = new ArrayList<>();

    /**
     * Builds the adapter from phrases and filteredPhrases. selected runs parallel to the shown rows,
     * one flag per row; SearchTextWatcher2 rebuilds it when the search changes them.
     */
    public final void setupAdapter() {
        // Both lists must hold the same rows on entry, since filteredPhrases.add(i, ...) needs at
        // least i entries. When contains finds no equal entry, the placeholder goes in at index i:
        // with 12 phrases, at i = 5 it lands at index 5 and the sixth phrase moves to 6.
        // phrases.size() then grows by one, so the loop reaches the placeholder too and selected
        // keeps one flag per row.
        for (int i = 0; i < phrases.size(); i++) {
            selected.add(false);
            // After every sixth phrase a placeholder row with category id -1 is inserted
            if ((i + 1) % 6 == 0) {
                Detail ad = new Detail();
                ad.categoryId = -1;
                if (!phrases.contains(ad))
                    phrases.add(i, ad);
                if (!filteredPhrases.contains(ad))
                filteredPhrases.add(i, ad);
            }
        }
        // Each flag is recomputed by matching english text against the saved favourites: the inner
        // loop stops at the first match, leaving true, and with no favourites the flags keep the
        // false set above. Rows are matched through phrases, not filteredPhrases.
        for (int i = 0; i < selected.size(); i++) {
            for (int j = 0; j < favourites.size(); j++) {
                if (favourites.get(j).getEnglish().equals(phrases.get(i).english)) {
                    selected.set(i, true);
                    break;
                } else
                    selected.set(i, false);
            }
        }
        // Closes the dialog opened in onCreate once the rows are ready; the null and isShowing
        // checks let this run when it is already closed.
        if (DetailUtils.progressDialog != null && DetailUtils.progressDialog.isShowing())
            DetailUtils.progressDialog.dismiss();
        // This activity is passed as the click listener, so row taps come back to onItemClicked.
        adapter = new DetailAdapter(this, filteredPhrases, this, selected);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Stops all playback, releases a paused play-all player too, and clears the shared
        // position, so no row shows as playing after leaving.
        DetailUtils.stopAll();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingPosition = -1;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Lollipop on, the status bar is made transparent and the window background is set to
        // the toolbar drawable, so the drawable shows behind the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.tb_layout);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            w.setBackgroundDrawable(background);
        }

        setContentView(R.layout.activity_detail);
        // Binding must follow setContentView, since the bound fields are looked up in the inflated
        // layout; every later use of edtSearch, ivAllPlay, recyclerView and toolbar depends on it.
        ButterKnife.bind(this);

        Glide.with(this).asGif().load(R.drawable.all_play).into(ivAllPlay);

        // Intent keys come from string resources; a missing category id gives -1, which then
        // matches only JSON entries whose category_id is -1.
        categoryName = getIntent().getStringExtra(getString(R.string.category_name));
        categoryId = getIntent().getIntExtra(getString(R.string.category_id), -1);
        fromConversation = getIntent().getBooleanExtra("isFromConversation", false);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(categoryName);

        database = new FavoriteStore();
        // Favourites must be loaded before setupAdapter runs, since it sets the row flags from
        // this list.
        favourites = database.getAll();

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The dialog is kept in a static DetailUtils field so that setupAdapter and the JSON error
        // path can close it; setCancelable(false) keeps it up until one of them does.
        DetailUtils.progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        DetailUtils.progressDialog.setMessage(getResources().getString(R.string.progress_message));
        DetailUtils.progressDialog.setCancelable(false);
        DetailUtils.progressDialog.show();

        if (fromConversation){
            // filteredPhrases is a separate list holding the same Detail objects, so inserting or
            // removing rows in one list leaves the other alone.
            phrases = (ArrayList<Detail>) getIntent().getSerializableExtra("conversationDetailBeanArrayList");
            filteredPhrases = new ArrayList<>(phrases);

            // onCreate runs on the UI thread, so runOnUiThread runs this at once rather than
            // later.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reloadPhrases(DetailActivity.this);
                }
            });
        }else {
            try {
                // Each entry of the phrase array whose category_id equals categoryId becomes one
                // Detail, added to both lists in the same order, which the index-based inserts in
                // setupAdapter rely on.
                JSONObject obj = new JSONObject(DetailUtils.readAssetJson(this, getString(R.string.json_file)));

                JSONArray m_jArry = obj.getJSONArray("phrase");
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    if (jo_inside.getInt("category_id") == categoryId) {
                        Detail phrase = new Detail();
                        phrase.id = jo_inside.getInt("_id");
                        phrase.categoryId = jo_inside.getInt("category_id");
                        phrase.english = jo_inside.getString("english");
                        phrase.pinyin = jo_inside.getString("pinyin");
                        phrase.russian = jo_inside.getString("russian");
                        phrase.voice = jo_inside.getString("voice");
                        phrases.add(phrase);
                        filteredPhrases.add(phrase);
                    }
                }
                setupAdapter();
            } catch (JSONException e) {
                // On a parse error the dialog is closed and no adapter is attached, so the list
                // stays empty.
                if (DetailUtils.progressDialog != null && DetailUtils.progressDialog.isShowing())
                    DetailUtils.progressDialog.dismiss();
                e.printStackTrace();
            }
        }

        // The watcher is added only after the lists have been built.
        edtSearch.addTextChangedListener(new SearchTextWatcher2(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up hides the keyboard and leaves through onBackPressed, so playback is stopped there;
        // the search item only hides the play-all button.
        switch (item.getItemId()) {
            case android.R.id.home:
                DetailUtils.hideKeyboard(DetailActivity.this);
                ivAllPlay.setVisibility(View.VISIBLE);
                onBackPressed();
                return true;

            case R.id.menu_search:
                ivAllPlay.setVisibility(View.GONE);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClicked(int position, boolean isPlayButtonClick, boolean isFavouriteIconClick) {
        if (isFavouriteIconClick) {
            // Positions refer to the shown rows, filteredPhrases while the search box has text.
            Detail detail = ((edtSearch.getText().length() > 0) ? filteredPhrases : phrases).get(position);
            // The flag at position drives the toggle: true means saved, so the favourite is
            // removed, and removal goes by the english text.
            if (selected.get(position)) {
                selected.set(position, false);
                database.remove(detail.english);
            } else {
                selected.set(position, true);
                // The favourite copies the phrase fields and adds this screen's category name.
                FavoriteItem favourite = new FavoriteItem();
                favourite.id = detail.id;
                favourite.categoryId = detail.categoryId;
                favourite.english = detail.english;
                favourite.pinyin = detail.pinyin;
                favourite.russian = detail.russian;
                favourite.voice = detail.voice;
                favourite.categoryName = categoryName;
                favourite.setFavourite(true);
                // newFavourites holds only this tap's favourite, so one removed since is not saved
                // again.
                newFavourites.clear();
                newFavourites.add(favourite);
                database.saveAll(newFavourites);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Trace: tapping row 3 with nothing playing stops other audio, sets playingPosition to
            // 3 and plays row 3's voice; tapping row 3 again clears it to -1 and stops. While the
            // play-all player is playing, a tap on a new row marks that row but calls stopPlaying
            // instead of playing it.
            if (position != playingPosition) {
                DetailUtils.stopAll();
                playingPosition = position;
                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                    DetailUtils.playPhrase(this, ((edtSearch.getText().length() > 0) ? filteredPhrases : phrases).get(position).voice, adapter);
                } else
                    DetailUtils.stopPlaying();
            } else {
                playingPosition = -1;
                DetailUtils.stopPlaying();
            }
            adapter.notifyDataSetChanged();
        }
    }

    //Plays Audio from Assets
    public void playAudio(Activity context, String fileName, final DetailAdapter adapter) {
        // Drives play-all: builds a new player for one asset file, prepares it asynchronously and
        // hands the prepared and completion events to the Detail listeners, which get this
        // activity and the adapter.
        try {
            // DetailUtils turns the stored voice name into an asset file name, which is then
            // opened under audio/ in the assets.
            fileName = DetailUtils.getAudioFileName(context, fileName);
            AssetFileDescriptor afd = context.getAssets().openFd("audio/" + fileName);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // MediaPlayer allows the descriptor to be closed once setDataSource has returned.
            afd.close();
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new DetailPreparedListener(this));
            // Trace: with currentIndex 0 and playingPosition -1, the marked row becomes 0; if both
            // already equal, say 2, it becomes 0.
            if (currentIndex != playingPosition) {
                playingPosition = currentIndex;
            } else {
                playingPosition = 0;
            }
            adapter.notifyDataSetChanged();

            // The play-all icon switches to the pause animation; the binding's click handler
            // switches it back on pause.
            Glide.with(this).asGif().load(R.drawable.all_pause).into(ivAllPlay);
            mediaPlayer.setOnCompletionListener(new DetailCompletionListener(this, adapter));
        } catch (Exception e) {
            // A player that could not be set up is dropped, so play-all starts afresh next time.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * Static entry so the Runnable in onCreate can rebuild the list through the activity it is
     * given.
     */
    public static void reloadPhrases(DetailActivity detailActivity) {
        detailActivity.setupAdapter();
    }
}
