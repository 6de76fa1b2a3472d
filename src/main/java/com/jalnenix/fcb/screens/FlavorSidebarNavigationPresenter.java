package com.jalnenix.fcb.screens;

/**
 * Adds checkAuthorization to the parent contract.
 */
public interface FlavorSidebarNavigationPresenter extends FlavorMainContract.SidebarNavigationPresenter {
    void checkAuthorization();
}
