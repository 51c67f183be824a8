/*
 * Closes MainActivity by calling finish on the given activity when the exit dialog's positive
 * button is pressed.
 */
package com.phrasebook.app.listener;

import android.content.DialogInterface;

import com.elnomex.russianpharsebook.activity.MainActivity;

/**
 * The exit dialog's Yes: closes the main screen.
 */
public class YesClickListener implements DialogInterface.OnClickListener {
    public MainActivity activity;

    public YesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
