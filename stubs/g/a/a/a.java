/*
 * Stand-in for the rate-dialog library (called here as g.a.a.*): MainActivity reads and writes its
 * internal fields, which no served build exposes. This is the rater: the single instance, its
 * context and options, and the day and launch thresholds that MainActivity checks.
 */
package g.a.a;

import android.content.Context;

import java.util.Date;

public class a {
    public static a g;
    public Context a;
    public e_2 b = new e_2();
    /** Install days, launch times and remind interval days. */
    public int c;
    public int d;
    public int e;
    /** Debug: show the dialog whatever the thresholds say. */
    public boolean f;

    public a(Context context) {
        this.a = context.getApplicationContext();
    }

    /** Whether the given number of days has passed since the date (milliseconds). */
    public static boolean a(long date, int days) {
        return new Date().getTime() - date >= days * 24L * 60 * 60 * 1000;
    }
}
