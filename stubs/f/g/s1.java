/*
 * Stand-in for the push-notification SDK (called here as f.g.s1): a service that can't be had
 * here, so its start-up call does nothing.
 */
package f.g;

import android.content.Context;

public class s1 {
    public static s1 F(Context context) {
        return new s1();
    }

    public void a() {
    }
}
