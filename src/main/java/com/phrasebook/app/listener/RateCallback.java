package com.phrasebook.app.listener;

import android.util.Log;

import com.elnomex.russianpharsebook.activity.MainActivity;

import g.a.a.f_2;

/**
 * Told which button of the rate dialog was pressed.
 */
public class RateCallback implements f_2 {
    public RateCallback(MainActivity activity) {
    }

    @Override
    public void a(int which) {
        Log.d("===", "rate dialog button ::: " + which);
    }
}
