/*
 * Hosts the AR arena screens as tabs in a pager, driven by the ARArenaPresenter. Dependencies, the
 * locale among them, arrive through inject, which asks the activity component to fill the
 * fragment. The title is then resolved from a locale-specific string resource. The presenter calls
 * back into showTabBar, clearTabs and updateSwipeRefreshEnabledStatus, and each of these does
 * nothing when the view holder or the widget it needs is absent.
 */
package com.jalnenix.fcb.screens.ararena;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.common.BaseScreenPagerAdapter;
import com.jalnenix.fcb.screens.common.tabscreen.BaseTabContainerFragment;

import java.util.Collections;

public class ARArenaFragment extends BaseTabContainerFragment<BaseTabContainerFragment.ViewHolder, ARArenaContract.ARArenaView, ARArenaContract.ARArenaPresenter> implements ARArenaContract.ARArenaView {

    /**
     * Set by injection. getTitle dereferences it, so it must be set before the title is requested.
     */
    private Locale currentLocale;

    /**
     * Stores both values in the fragment arguments under the keys TARGET and ARTICLE_URL.
     */
    public static ARArenaFragment newInstance(String target, String articleUrl) {
        Bundle args = new Bundle();
        args.putString("TARGET", target);
        args.putString("ARTICLE_URL", articleUrl);
        ARArenaFragment fragment = new ARArenaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCurrentLocale(Locale currentLocale) {
        this.currentLocale = currentLocale;
    }

    @Override
    protected String getTitle() {
        // Builds the resource name from the locale's path, so a path xx gives
        // ararena_howto_title_lens_key_xx. getIdentifier returns 0 when no such string exists in
        // the app package.
        int id = getResources().getIdentifier("ararena_howto_title_lens_key_" + currentLocale.getPath(), "string", getContext().getPackageName());
        return localization.getValue(id);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View inflatedView, Bundle savedInstanceState) {
        return new ViewHolder(inflatedView);
    }

    @Override
    protected void inject() {
        getFcbActivity().getActivityComponent().inject(this);
    }

    @Override
    public void init() {
        super.init();
        // After the base init, hides the toolbar logo and shows the presented-by line.
        hideToolbarLogo();
        showPresentedBy();
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_tab_screen;
    }

    @Override
    public void showTabBar(boolean show) {
        if (getViewHolder() != null && getViewHolder().tabLayout != null) {
            getViewHolder().tabLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            // Fixed tab mode is set again on every call, whether the bar is being shown or hidden.
            getViewHolder().tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    @Override
    public void clearTabs() {
        if (getViewHolder() != null) {
            // Empties the old adapter before dropping it, then attaches a fresh adapter bound to
            // the child fragment manager, so the pager has no tabs until screens are built again.
            getViewHolder().viewPagerAdapter.setScreens(Collections.emptyList());
            getViewHolder().viewPagerAdapter = new BaseScreenPagerAdapter(getChildFragmentManager(), this);
            getViewHolder().viewPager.setAdapter(getViewHolder().viewPagerAdapter);
        }
    }

    @Override
    public void updateSwipeRefreshEnabledStatus() {
        if (getViewHolder() != null && getViewHolder().refreshLayout != null) {
            // The enabled state is taken from the view holder's isSwipeRefreshEnabled.
            getViewHolder().refreshLayout.setEnabled(getViewHolder().isSwipeRefreshEnabled());
        }
    }

    @Override
    protected ARArenaContract.ARArenaView getViewForPresenter() {
        return this;
    }
}
