/*
 * Stand-in for the rate-dialog library's stores (see a.java): each with the address of an app's
 * page, to which the package name is appended.
 */
package g.a.a;

public enum i_2 {
    GOOGLEPLAY("market://details?id=");

    public final String pageAddress;

    i_2(String pageAddress) {
        this.pageAddress = pageAddress;
    }
}
