package com.jalnenix.fcb.screens;

/**
 * Redeclares checkAuthorization from the parent contract with the same signature.
 */
public interface FlavorSidebarNavigationPresenter extends FlavorMainContract.SidebarNavigationPresenter {
    @Override
    void checkAuthorization();
}
