/*
 * Application subclass. MultiDex is installed as soon as the base context is attached, before any
 * other startup code runs. onCreate then passes the application context to n.p, builds a q through
 * q.a and passes it to n.s, and finally calls s1.F(this).a().
 */
package com.elnomex.russianpharsebook.activity;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import f.g.s1;

import h.a.n;
import h.a.q;

public class MyApplication extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        n.p(getApplicationContext());
        q.a builder = new q.a();
        builder.b();
        q config = builder.a();
        n.s(config);
        s1.F(this).a();
    }
}
