/*
 * Shows the conversation sections for one category. onCreate binds the toolbar and list, titles
 * the action bar with the category name from the launching intent, then parses a JSON asset into
 * ConversationSection objects, each holding a list of Detail phrases. Placeholder sections with id
 * -1 are then spliced in, and as the last step a ConversationsUiUpdater built from this activity
 * is posted to the UI thread. adapter is never assigned here. Any failure while reading or parsing
 * is caught and printed, and then no updater is posted.
 */
package com.elnomex.russianpharsebook.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.learnrussian.ruconversation.R;
import com.elnomex.russianpharsebook.adapter.SimpleConversationAdapter;
import com.phrasebook.app.model.Detail;
import com.phrasebook.app.utils.DetailUtils;

import phrasebook.app.common.model.ConversationSection;
import phrasebook.app.common.ui.ConversationsUiUpdater;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SimpleConversationsActivity extends AppCompatActivity {
    /**
     * ui elements
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * class variables
     */
    public ArrayList<ConversationSection> conversations = new ArrayList<>();
    /**
     * Read from the intent extra keyed by the category_name string resource; null when the extra
     * is missing.
     */
    public String categoryName;
    public SimpleConversationAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_conversation);
        // Must follow setContentView, since it looks up toolbar and recyclerView in the inflated
        // layout and the next lines use both.
        ButterKnife.bind(this);
        categoryName = getIntent().getStringExtra(getString(R.string.category_name));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Must come before getSupportActionBar so that the action bar configured below is the one
        // backed by this toolbar.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(categoryName);

        try {
            String fileName = getString(R.string.json_file);
            String jsonText = DetailUtils.readAssetJson(SimpleConversationsActivity.this, fileName);
            JSONObject mainJsonObject = new JSONObject(jsonText);


            conversations = new ArrayList<>();
            // getJSONArray and the other getters throw JSONException on a missing key or a wrong
            // type, which ends parsing at the catch below.
            JSONArray jsonArray = mainJsonObject.getJSONArray("Conversations");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectRes = jsonArray.getJSONObject(i);
                ConversationSection conversationSection = new ConversationSection();
                conversationSection.id = jsonObjectRes.getInt("_id");
                conversationSection.english = jsonObjectRes.getString("english");
                conversationSection.conversationList = new ArrayList<>();
                // The key must match the asset exactly as written here.
                JSONArray childJsonArray = jsonObjectRes.getJSONArray("converstionList");
                for (int j = 0; j < childJsonArray.length(); j++) {
                    JSONObject childJsonObjectRes = childJsonArray.getJSONObject(j);
                    Detail detail = new Detail();
                    detail.id = childJsonObjectRes.getInt("_id");
                    detail.categoryId = childJsonObjectRes.getInt("category_id");
                    detail.english = childJsonObjectRes.getString("english");
                    detail.pinyin = childJsonObjectRes.getString("pinyin");
                    detail.russian = childJsonObjectRes.getString("russian");
                    detail.voice = childJsonObjectRes.getString("voice");
                    conversationSection.conversationList.add(detail);
                }
                conversations.add(conversationSection);
            }
            // An empty Conversations array gets no placeholders and no UI update.
            if (conversations.size() > 0) {
                // insert a placeholder section with id -1 at every fifth position
                for (int i = 0; i < conversations.size(); i++) {
                    // size() is re-read on each pass, so inserts extend the loop. With 8 parsed
                    // sections, i=4 inserts at index 4 and size becomes 9, so the loop ends at
                    // i=8. With 10 sections, inserts land at 4 and 9. The contains check uses
                    // ConversationSection's equality to skip an insert.
                    if ((i + 1) % 5 == 0) {
                        ConversationSection conversationSection = new ConversationSection();
                        conversationSection.id = -1;

                        if (!conversations.contains(conversationSection)) {
                            conversations.add(i, conversationSection);

                        }
                    }
                }
                // runOnUiThread runs the updater at once when it is called on the main thread, as
                // onCreate is.
                runOnUiThread(new ConversationsUiUpdater(SimpleConversationsActivity.this));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home hides the keyboard before onBackPressed. Search is consumed with no
        // action and returns true.
        switch (item.getItemId()) {
            case android.R.id.home:
                DetailUtils.hideKeyboard(SimpleConversationsActivity.this);
                onBackPressed();
                break;
            case R.id.menu_search:
                break;

            default:
                // Items other than home and search go to the default handling, whose result is
                // returned.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
