/*
 * Presenter for the menu screen that keeps no state. Setting up the view just calls view.init(),
 * and saving instance state writes nothing to the bundle.
 */
package com.jalnenix.fcb.screens.menu;

import android.os.Bundle;

import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseFcbPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

public class DefaultMenuScreenPresenter extends BaseFcbPresenter<MenuScreenContract.MenuScreenView> implements MenuScreenContract.MenuScreenPresenter
{
    public DefaultMenuScreenPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter, FcbTracking tracking)
    {
        super(mainPresenter, tracking);
    }

    @Override
    public void initView(MenuScreenContract.MenuScreenView view, Bundle savedInstanceState)
    {
        view.init();
    }

    /**
     * There is nothing to save, so the bundle is left as received.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {}

}
