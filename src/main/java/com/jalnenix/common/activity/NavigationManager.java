package com.jalnenix.common.activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Interface for services managing global navigation of the app.
 */
public interface NavigationManager {

    /**
     * Used to make the given Toolbar the navigation and menu display for an
     * activity.
     *
     * @param actionBar Toolbar to use.
     */
    void setActionBar(Toolbar actionBar);

    /**
     * Navigates to a new menu item given its identifier and live data from
     * screen forwarded.
     *
     * @param menuItemId Menu item id.
     * @param liveData   Live data from screen.
     */
    void selectMenuItem(int menuItemId, String liveData);
}
