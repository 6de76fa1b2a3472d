/*
 * Fragment for the menu screen, acting as its own MenuScreenView. It gets its members through the
 * hosting activity's component, inflates the shared adapter-state layout and takes its title from
 * a match-center string. Its ViewHolder adds nothing to the base one.
 */
package com.jalnenix.fcb.screens.menu;

import android.os.Bundle;
import android.view.View;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.BaseMainFragment;

public class MenuScreenFragment extends BaseMainFragment<MenuScreenFragment.ViewHolder, MenuScreenContract.MenuScreenView, MenuScreenContract.MenuScreenPresenter>
        implements MenuScreenContract.MenuScreenView
{

    public static MenuScreenFragment newInstance()
    {
        return new MenuScreenFragment();
    }

    @Override
    protected String getTitle()
    {
        return getString(R.string.screen_name_match_center_key);
    }

    @Override
    public void init()
    {
        // The base init runs first, and then the toolbar logo is hidden for this screen.
        super.init();
        hideToolbarLogo();
    }

    @Override
    protected ViewHolder onCreateViewHolder(View rootView, Bundle savedInstanceState)
    {
        return new ViewHolder(rootView);
    }

    @Override
    protected void inject()
    {
        // Members come from the hosting activity's component.
        getFcbActivity().getActivityComponent().inject(this);
    }

    @Override
    protected int getContentViewRes()
    {
        return R.layout.fragment_adapter_state_content;
    }

    @Override
    protected MenuScreenContract.MenuScreenView getViewForPresenter()
    {
        // The fragment itself is the view handed to the presenter.
        return this;
    }

    protected class ViewHolder extends BaseMainFragment.ViewHolder
    {

        protected ViewHolder(View view)
        {
            super(view);
        }
    }
}
