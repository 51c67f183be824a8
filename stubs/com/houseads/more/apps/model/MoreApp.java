/*
 * Stand-in for the house-ads library's app entry (see MoreAppsLoader): its name, icon address and
 * app_uri (a web link or a package name).
 */
package com.houseads.more.apps.model;

public class MoreApp {
    public String name;
    public String iconUrl;
    public String uri;
}
