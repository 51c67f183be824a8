package com.phrasebook.app.listener;

import android.content.DialogInterface;

import com.elnomex.russianpharsebook.activity.MainActivity;

/**
 * The exit dialog's No: dismisses the dialog and stays.
 */
public class NoClickListener implements DialogInterface.OnClickListener {
    public NoClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
