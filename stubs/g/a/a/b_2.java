/*
 * Stand-in for the rate-dialog library's positive button (see a.java): opens the app's page in
 * the chosen store, then acts as the negative button does: no more prompts, and the listener is
 * told.
 */
package g.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class b_2 extends d_2 {
    public e_2 options;

    public b_2(e_2 options, Context context, f_2 listener) {
        super(context, listener);
        this.options = options;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(options.e.pageAddress + context.getPackageName())));
        super.onClick(dialog, which);
    }
}
