package com.zalrinix.zqrepair_java.eventbus;

/**
 * Event for MainActivity; code 101 switches the bottom tab (tab index 0 is home, anything else the
 * mine page).
 */
public class MainEvent {

    private int code;
    /**
     * Stays 0, the home tab, unless setTabIndex is called.
     */
    private int tabIndex;

    public MainEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
