/*
 * Builds a SimpleConversationAdapter over the activity's conversations list, stores it in
 * activity.adapter and sets it on the activity's RecyclerView. It changes views, so it must run on
 * the main thread.
 */
package phrasebook.app.common.ui;

import com.elnomex.russianpharsebook.activity.SimpleConversationsActivity;
import com.elnomex.russianpharsebook.adapter.SimpleConversationAdapter;

/**
 * Shows the activity's conversation sections in its list.
 */
public class ConversationsUiUpdater implements Runnable {
    public SimpleConversationsActivity activity;

    public ConversationsUiUpdater(SimpleConversationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter = new SimpleConversationAdapter(activity, activity.conversations);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
