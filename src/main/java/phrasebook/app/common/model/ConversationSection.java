package phrasebook.app.common.model;

import com.phrasebook.app.model.Detail;

import java.util.ArrayList;

/**
 * One section of the data's "Conversations". An id of -1 marks a placeholder section.
 */
public class ConversationSection {
    public int id;
    public String english;
    public ArrayList<Detail> conversationList;
}
