/*
 * Stand-in for the rate-dialog library's dialog options (see a.java). The flags that the app never
 * sets (b, show negative; c, show title) are on, so the texts that it sets are shown.
 */
package g.a.a;

import java.lang.ref.Reference;

public class e_2 {
    /** Show neutral, show negative, show title, cancelable. */
    public boolean a;
    public boolean b = true;
    public boolean c = true;
    public boolean d = true;
    public i_2 e = i_2.GOOGLEPLAY;
    /** Title, message, positive, neutral and negative text resources. */
    public int f;
    public int g_4;
    public int h;
    public int i;
    public int j;
    /** The same texts as plain text, which win over the resources. */
    public String k;
    public String l;
    public String m;
    public String n;
    public String o;
    public Reference<f_2> p;
}
