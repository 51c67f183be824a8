package com.phrasebook.app.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.phrasebook.app.listener.FavouriteCompletionListener;
import com.phrasebook.app.model.Detail;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers of the screens: the data file, the phrase player and the keyboard.
 */
public class DetailUtils {
    public static ProgressDialog progressDialog;
    /**
     * The player of the single phrase started by playPhrase, or null when none plays.
     */
    public static MediaPlayer player;

    /**
     * The text of an asset file, or "" when it can't be read, which the JSON parsers reject.
     */
    public static String readAssetJson(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static ArrayList<Detail> parseDetails(JSONObject jsonObject) throws JSONException {
        ArrayList<Detail> details = new ArrayList<>();
        JSONArray jsonArray = jsonObject.getJSONArray("phrase");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            Detail detail = new Detail();
            detail.id = object.getInt("_id");
            detail.categoryId = object.getInt("category_id");
            detail.english = object.getString("english");
            detail.pinyin = object.getString("pinyin");
            detail.russian = object.getString("russian");
            detail.voice = object.getString("voice");
            details.add(detail);
        }
        return details;
    }

    /**
     * The name of the file under assets/audio/ whose name without its extension is the voice.
     */
    public static String getAudioFileName(Context context, String voice) throws IOException {
        for (String name : context.getAssets().list("audio")) {
            if (name.lastIndexOf('.') > 0 && name.substring(0, name.lastIndexOf('.')).equals(voice)) {
                return name;
            }
        }
        throw new FileNotFoundException("audio/" + voice);
    }

    /**
     * Plays the voice's file. When it ends, no row is playing any more and the list is redrawn.
     */
    public static void playPhrase(Activity activity, String voice, RecyclerView.Adapter adapter) {
        stopPlaying();
        try {
            AssetFileDescriptor afd = activity.getAssets().openFd("audio/" + getAudioFileName(activity, voice));
            player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.setOnCompletionListener(new FavouriteCompletionListener(activity, adapter));
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Stops whatever phrase plays; the screens call it before they start another one.
     */
    public static void stopAll() {
        stopPlaying();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
