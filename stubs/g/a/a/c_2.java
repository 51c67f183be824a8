/*
 * Stand-in for the rate-dialog library's neutral button (see a.java): remind later, counted from
 * now, then the listener is told.
 */
package g.a.a;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

public class c_2 implements DialogInterface.OnClickListener {
    public Context context;
    public f_2 listener;

    public c_2(Context context, f_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_remind_interval", new Date().getTime()).apply();
        if (listener != null) {
            listener.a(which);
        }
    }
}
