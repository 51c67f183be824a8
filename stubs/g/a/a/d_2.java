/*
 * Stand-in for the rate-dialog library's negative button (see a.java): no more prompts, then the
 * listener is told.
 */
package g.a.a;

import android.content.Context;
import android.content.DialogInterface;

public class d_2 implements DialogInterface.OnClickListener {
    public Context context;
    public f_2 listener;

    public d_2(Context context, f_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (listener != null) {
            listener.a(which);
        }
    }
}
