/*
 * Stand-in for the rate-dialog library's styles (see a.java): the dialog style of API 21 and 22.
 */
package g.a.a;

public class h_2 {
    public static final int CustomLollipopDialogStyle = android.R.style.Theme_Material_Light_Dialog_Alert;
}
