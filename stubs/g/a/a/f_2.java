/*
 * Stand-in for the rate-dialog library's button listener (see a.java): told which button
 * (a DialogInterface.BUTTON_* value) was pressed.
 */
package g.a.a;

public interface f_2 {
    void a(int which);
}
