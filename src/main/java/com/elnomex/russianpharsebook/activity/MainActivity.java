/*
 * Main screen of the phrasebook. It reads categories and phrases from a JSON asset, shows the
 * categories in a one-column grid, and shows the phrases with favorite marks in a second list that
 * the search view reveals. onCreate also counts launches in a rate preference file and may show a
 * rate dialog built from options held in g.a.a.a.g. A tap on a category opens DetailActivity, and
 * a tap on a phrase either toggles it in FavoriteStore or plays and stops its audio through
 * DetailUtils. onItemClicked reads favoriteFlags at the same position as the shown list, so
 * showDetails must have built both from the same list. showMainView and the search menu item
 * switch between the two views and reassign the toolbar navigation icon each time.
 */
package com.elnomex.russianpharsebook.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.google.android.material.navigation.NavigationView;
import com.learnrussian.ruconversation.R;
import com.elnomex.russianpharsebook.adapter.CategoryAdapter;
import com.elnomex.russianpharsebook.adapter.DetailAdapter;

import com.phrasebook.app.callback.OnItemClickListener;
import com.phrasebook.app.listener.NoClickListener;
import com.phrasebook.app.listener.RateCallback;
import com.phrasebook.app.listener.SearchTextWatcher;
import com.phrasebook.app.listener.YesClickListener;
import com.phrasebook.app.model.Category;
import com.phrasebook.app.model.Detail;
import com.phrasebook.app.model.FavoriteItem;
import com.phrasebook.app.utils.DetailUtils;
import com.phrasebook.app.utils.FavoriteStore;

import g.a.a.f_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements OnItemClickListener, NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.categoryRecyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.searchRecyclerView)
    public RecyclerView searchRecyclerView;
    @BindView(R.id.nav_view)
    public NavigationView navView;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.ivNewAnimation)
    public ImageView ivNewAnimation;
    @BindView(R.id.ivNewAnimation1)
    public ImageView ivNewAnimation1;

    /**
     * Assigned only when at least one non-conversation category was parsed; otherwise the grid has
     * no adapter.
     */
    public CategoryAdapter categoryAdapter;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;

    /**
     * Replaced on every showDetails call. onItemClicked refreshes it and passes it to
     * DetailUtils.playPhrase.
     */
    public DetailAdapter detailAdapter;
    @BindView(R.id.relativeSearch)
    public RelativeLayout relativeSearch;

    /**
     * Every parsed category except the two conversation names, in JSON order. onItemClicked
     * indexes it by grid position, and addConversationItem searches it by id.
     */
    public ArrayList<Category> categories = new ArrayList<>();
    /**
     * All phrases from DetailUtils.parseDetails. This list is shown and indexed whenever the
     * search box is empty.
     */
    public ArrayList<Detail> details = new ArrayList<>();

    /**
     * Null until showMainView first runs at the end of onCreate; the search menu branch
     * dereferences it.
     */
    public ActionBarDrawerToggle drawerToggle;
    public FavoriteStore favoriteStore;
    /**
     * Read in place of details whenever edtSearch holds text, both for display and for click
     * positions.
     */
    public ArrayList<Detail> searchResults = new ArrayList<>();
    /**
     * One entry per row of the shown list, rebuilt by showDetails and flipped in place by
     * onItemClicked.
     */
    public ArrayList<Boolean> favoriteFlags = new ArrayList<>();
    /**
     * Snapshot of favoriteStore.getAll() taken at the last showDetails call.
     */
    public ArrayList<FavoriteItem> favoriteEntries = new ArrayList<>();
    /**
     * Holds the favorite being added, which is saved on each add. It is cleared first, so a
     * favorite removed since is not saved again.
     */
    public ArrayList<FavoriteItem> conversationItems = new ArrayList<>();
    /**
     * The categories named exactly "Angry Words" or "Small Conversations", in JSON order.
     * openConversation indexes them as 0 and 1.
     */
    public ArrayList<Category> conversationCategories = new ArrayList<>();
    /**
     * Returned by the span lookup only for position -1.
     */
    public int spanCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and later the status bar is made transparent over the tb_layout window
        // background. The status bar color only applies once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            Resources res = getResources();
            Drawable draw = res.getDrawable(R.drawable.tb_layout);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(draw);
        }
        this.setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout; every @BindView field is null before this.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Non-null here because the toolbar was installed as the action bar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        supportActionBar.setDisplayShowHomeEnabled(false);
        toolbar.setTitle(getString(R.string.app_name));

        favoriteStore = new FavoriteStore();

        PreferenceManager.getDefaultSharedPreferences(this);

        Glide.with(this).asGif().load(R.drawable.new_animation_1).into(ivNewAnimation);
        Glide.with(this).asGif().load(R.drawable.new_animation_1).into(ivNewAnimation1);

        // lazily create the rate dialog singleton
        if (g.a.a.a.g == null) {
            synchronized (g.a.a.a.class) {
                if (g.a.a.a.g == null) {
                    g.a.a.a.g = new g.a.a.a(this);
                }
            }
        }
        // These options are written on every onCreate. d (5) is compared with the launch count
        // below, and c (2) and e (2) are passed to g.a.a.a.a with the stored install date and
        // remind interval.
        g.a.a.a appRater = g.a.a.a.g;
        g.a.a.e_2 options = appRater.b;
        options.e = g.a.a.i_2.GOOGLEPLAY;
        appRater.c = 2;
        appRater.d = 5;
        appRater.e = 2;
        options.a = true;
        appRater.f = false;
        options.d = false;
        RateCallback rateCallback = new RateCallback(this);
        // Only a weak reference to the callback is stored; nothing else in onCreate keeps
        // rateCallback once this line has run.
        options.p = new WeakReference<>(rateCallback);
        options.f = R.string.rate_dialog_title;
        options.g_4 = R.string.rate_message;
        options.i = R.string.remind_later;
        options.j = R.string.never;
        options.h = R.string.rate_dialog_ok;

        // remember the first launch date and count launches
        if (appRater.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = appRater.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }
        // The count grows by one on every onCreate, including recreations. Example: a stored 4
        // becomes 5, which meets d = 5 in the check below.
        Context raterContext = appRater.a;
        int launchTimes = raterContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = raterContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // show the rate dialog in debug mode or once all thresholds are reached
        g.a.a.a rater = g.a.a.a.g;
        // f was set to false above, so the dialog needs all four stored conditions: the agree flag
        // (true when absent), at least d launches, and both g.a.a.a.a checks.
        if (rater.f || (rater.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getBoolean("android_rate_is_agree_show_dialog", true)
                && rater.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getInt("android_rate_launch_times", 0) >= rater.d
                && g.a.a.a.a(rater.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L), rater.c)
                && g.a.a.a.a(rater.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_remind_interval", 0L), rater.e))) {
            // No dialog is built while the activity is finishing.
            if (!isFinishing()) {
                g.a.a.e_2 dialogOptions = rater.b;
                int sdkInt = Build.VERSION.SDK_INT;
                // API 21 and 22 get a custom style. Passing 0 as the theme makes the builder use
                // the context's default alert dialog theme.
                AlertDialog.Builder rateBuilder = new AlertDialog.Builder(this,
                        sdkInt == Build.VERSION_CODES.LOLLIPOP || sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1 ? g.a.a.h_2.CustomLollipopDialogStyle : 0);
                String message = dialogOptions.l;
                // A non-null text string on the options overrides the string resource id. The
                // title, and each button label below, follow the same rule.
                rateBuilder.setMessage(message == null ? getString(dialogOptions.g_4) : message);
                if (dialogOptions.c) {
                    String title = dialogOptions.k;
                    rateBuilder.setTitle(title == null ? getString(dialogOptions.f) : title);
                }
                // Not cancelable, since options.d was set to false above.
                rateBuilder.setCancelable(dialogOptions.d);
                f_2 buttonListener = null;
                // buttonListener stays null when there is no reference or when its callback has
                // already been collected.
                Reference<f_2> listenerReference = dialogOptions.p;
                if (listenerReference != null) {
                    buttonListener = listenerReference.get();
                }
                String positiveText = dialogOptions.m;
                rateBuilder.setPositiveButton(positiveText == null ? getString(dialogOptions.h) : positiveText,
                        new g.a.a.b_2(dialogOptions, this, buttonListener));
                // The neutral button is added because options.a was set to true above. The
                // negative button depends on options.b, which onCreate leaves as it is.
                if (dialogOptions.a) {
                    String neutralText = dialogOptions.n;
                    rateBuilder.setNeutralButton(neutralText == null ? getString(dialogOptions.i) : neutralText,
                            new g.a.a.c_2(this, buttonListener));
                }
                if (dialogOptions.b) {
                    String negativeText = dialogOptions.o;
                    rateBuilder.setNegativeButton(negativeText == null ? getString(dialogOptions.j) : negativeText,
                            new g.a.a.d_2(this, buttonListener));
                }
                rateBuilder.create().show();
            }
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL,
                false);
        // For any non-negative position this returns 1, which in a one-column grid is the full
        // row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                int size = 1;
                if (i + 1 == 0) {
                    return spanCount;
                }
                return i == -1 ? spanCount : size;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        try {

            // The asset name comes from the json_file string. The category list is recreated
            // before it is filled.
            JSONObject jsonObject = new JSONObject(DetailUtils.readAssetJson(this, getString(R.string.json_file)));
            categories = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("category");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                Category category = new Category();
                category.id = object.getInt("_id");
                category.name = object.getString("english");
                // Exact, case-sensitive name match. Matching categories go only to
                // conversationCategories and never appear in the grid.
                if (category.name.equals("Angry Words") || category.name.equals("Small Conversations")) {
                    conversationCategories.add(category);
                } else {
                    categories.add(category);
                }
            }
            if (categories.size() > 0) {
                for (int i = 0; i < categories.size(); i++) {
                    if (i + 1 == 0) {
                        Category detail = new Category();
                        categories.add(i, detail);
                    }
                }
                categoryAdapter = new CategoryAdapter(this, categories, this);
                recyclerView.setAdapter(categoryAdapter);
            }

            details = DetailUtils.parseDetails(jsonObject);
            for (int i = 0; i < details.size(); i++) {
                if (i + 1 == 0) {
                    Detail detail = new Detail();
                    detail.categoryId = -1;
                    details.add(i, detail);
                }
            }
            // Builds favoriteFlags and the phrase adapter for the full list. onResume repeats
            // this.
            showDetails(details);

        } catch (JSONException e) {
            // On a parse failure the screen carries on with whatever lists were filled before the
            // failure. details may therefore still be the empty initial list.
            e.printStackTrace();
        }
        // The watcher receives this activity.
        edtSearch.addTextChangedListener(new SearchTextWatcher(this));
        // Runs last, so the main view is showing and drawerToggle exists before any menu callback
        // can use it.
        showMainView();
    }

    /**
     * When isDetail is true, position indexes the shown phrase list and favoriteFlags; otherwise
     * it indexes categories.
     */
    @Override
    public void onItemClicked(int position, boolean isDetail, boolean fromFavIcon) {
        if (isDetail) {
            if (fromFavIcon) {
                if (favoriteFlags.get(position)) {
                    favoriteFlags.set(position, false);
                    // The list is chosen by the same search-text rule the showDetails callers use,
                    // so position refers to the same phrase that the flag describes.
                    if(edtSearch.getText().length()>0){
                        // The store entry is removed by its English phrase, the same key
                        // showDetails matches on.
                        favoriteStore.remove(searchResults.get(position).english);
                    }else{
                        favoriteStore.remove(details.get(position).english);
                    }
                } else {
                    favoriteFlags.set(position, true);
                    addConversationItem(true, (edtSearch.getText().length() > 0 ? searchResults : details).get(position));
                }
            } else if (position != DetailActivity.playingPosition) {
                DetailUtils.stopAll();
                DetailActivity.playingPosition = position;
                DetailUtils.playPhrase(this, (edtSearch.getText().length() > 0 ? searchResults : details).get(position).voice, detailAdapter);
            } else {
                DetailActivity.playingPosition = -1;
                DetailUtils.stopPlaying();
            }
            // Redraws every row so that the new star state and playing state show.
            detailAdapter.notifyDataSetChanged();
        } else {
            // Opens the tapped grid category. The extra keys are the category_name and category_id
            // strings.
            Intent intent = new Intent(this, DetailActivity.class);
            intent.putExtra("isFromConversation", false);
            intent.putExtra(getString(R.string.category_name), categories.get(position).name);
            intent.putExtra(getString(R.string.category_id), categories.get(position).id);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // While the search list is visible, back returns to the category grid instead of asking to
        // exit.
        if (searchRecyclerView.getVisibility() == View.VISIBLE) {
            showMainView();
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle(R.string.app_name);
            builder.setMessage(R.string.confirm_exit);
            // The dialog's yes and no actions live in YesClickListener and NoClickListener, which
            // receive this activity.
            NoClickListener noListener = new NoClickListener(this);
            builder.setNegativeButton(R.string.no, noListener);
            YesClickListener yesListener = new YesClickListener(this);
            builder.setPositiveButton(R.string.yes, yesListener);
            androidx.appcompat.app.AlertDialog dialog = builder.create();
            dialog.show();
            // The dialog buttons can only be recolored after show(), so these calls must stay
            // after it.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home id also returns to the category grid.
            case android.R.id.home:
                showMainView();
                break;
            case R.id.menu_search:
                // This resets the list and its favorite flags to the phrases that match the
                // search text, which onItemClicked indexes, before the search view is shown.
                showDetails(edtSearch.getText().length() > 0 ? searchResults : details);
                relativeSearch.setVisibility(View.VISIBLE);
                searchRecyclerView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // With the drawer indicator off, a tap on the toolbar navigation icon goes to the
                // listener set below instead of toggling the drawer.
                drawerToggle.setDrawerIndicatorEnabled(false);
                drawerToggle.setHomeAsUpIndicator(R.drawable.ic_back);
                drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DetailUtils.hideKeyboard(MainActivity.this);
                        // Clearing the text switches every later list choice back to details.
                        edtSearch.setText("");
                        showMainView();
                    }
                });
                break;
        }
        // Returns true for every item, including ids it does not handle.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Favorites are re-read from the store each time the screen comes back to the front, and
        // the list is rebuilt from the phrases that match the search text.
        showDetails(edtSearch.getText().length() > 0 ? searchResults : details);
    }

    /**
     * This throws IndexOutOfBoundsException when the conversation category at index was not
     * loaded, for example when the JSON failed to parse.
     */
    public final void openConversation(int index) {
        Intent intent = new Intent(this, DetailActivity.class);
        // Uses the same extras as a tap on a grid category, with isFromConversation false.
        intent.putExtra("isFromConversation", false);
        intent.putExtra(getString(R.string.category_name), conversationCategories.get(index).name);
        intent.putExtra(getString(R.string.category_id), conversationCategories.get(index).id);
        startActivity(intent);
    }

    /**
     * A new toggle is built on every call and replaces the previous one as drawer listener. That
     * toggle decides what the toolbar navigation icon does.
     */
    public final void showMainView() {
        relativeSearch.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        searchRecyclerView.setVisibility(View.GONE);
        // Detaches the previous toggle so that only the newest one listens to the drawer.
        drawerLayout.removeDrawerListener(drawerToggle);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // register the toggle as a drawer listener
        drawerLayout.addDrawerListener(drawerToggle);
        // The toggle is synced to whether the start drawer is already
        // open.
        drawerToggle.syncState();

        navView.setNavigationItemSelectedListener(this);
        // The drawer indicator is turned off, so the menu icon click goes to the listener below,
        // which opens or closes the start drawer by hand.
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.setHomeAsUpIndicator(R.drawable.menu_icon);
        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });

    }

    /**
     * Rebuilds favoriteFlags so that it has one entry per item in shownDetails. An entry is true when
     * a stored favorite has exactly the same phrase. The cost is items times favorites. A new
     * adapter replaces the old one on each call.
     */
    public final void showDetails(ArrayList<Detail> shownDetails) {

        favoriteEntries.clear();
        // The store is read on every call, so favorites changed on other screens show up here.
        favoriteEntries = favoriteStore.getAll();
        favoriteFlags.clear();
        for (int i = 0; i < shownDetails.size(); i++) {
            favoriteFlags.add(false);
            // mark items that are already saved as favorites
            for (int j = 0; j < favoriteEntries.size(); j++) {
                // Example: for shown phrases A, B and C and stored favorites [B], the flags become
                // [false, true, false]. The match is exact and case-sensitive.
                if (favoriteEntries.get(j).getEnglish().equals(shownDetails.get(i).english)) {
                    favoriteFlags.set(i, true);
                    break;
                } else {
                    favoriteFlags.set(i, false);

                }
            }
        }
        // onItemClicked later flips entries in this same favoriteFlags object.
        detailAdapter = new DetailAdapter(this, shownDetails, this, favoriteFlags);
        searchRecyclerView.setAdapter(detailAdapter);
    }

    /**
     * Copies the phrase's fields into a FavoriteItem with the given favorite flag and saves it
     * through favoriteStore.saveAll. onItemClicked calls it with true.
     */
    public final void addConversationItem(boolean favorite, Detail detail) {
        FavoriteItem favoriteItem = new FavoriteItem();
        favoriteItem.id = detail.id;
        favoriteItem.categoryId = detail.categoryId;
        favoriteItem.english = detail.english;
        favoriteItem.russian = detail.russian;
        favoriteItem.pinyin = detail.pinyin;
        favoriteItem.voice = detail.voice;
        favoriteItem.setFavourite(favorite);
        // The last category with a matching id wins. Phrases of the conversation categories get no
        // name, because those categories are not in categories.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).id == detail.categoryId) {
                favoriteItem.categoryName = categories.get(i).name;
            }
        }

        conversationItems.clear();
        conversationItems.add(favoriteItem);
        this.favoriteStore.saveAll(this.conversationItems);
    }

    /**
     * Each drawer item opens its screen, and the drawer closes.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Any item other than favourites and conversations opens OtherAppActivity.
        Intent intent = new Intent(this, OtherAppActivity.class);
        switch (item.getItemId()) {
            case R.id.nav_favourites:
                intent = new Intent(this, FavouriteActivity.class);
                break;
            case R.id.nav_conversations:
                intent = new Intent(this, SimpleConversationsActivity.class);
                // The menu item's title is sent as the category name.
                intent.putExtra(getString(R.string.category_name), item.getTitle().toString());
                break;
        }
        startActivity(intent);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The first new-feature view opens the first conversation category, and the second one the
     * second.
     */
    @OnClick
    public void onClick(View v) {
        // These view ids are wired to this method by MainActivity_ViewBinding.
        switch (v.getId()) {
            case R.id.linearNewFeature1:
                // Index 0 is whichever conversation category came first in the JSON.
                openConversation(0);
                Log.d("===", "linearNewFeature1 ::: false");
                break;
            case R.id.linearNewFeature2:
                openConversation(1);
                break;
        }
    }
}
