/*
 * Lets bottom-bar controls ask for navigation to a menu entry by id.
 */
package com.jalnenix.fcb.screens.common;

public interface BottomBarPresenter {

    void navigateToMenuItem(String menuItemId);

}
