/*
 * Base fragment that hosts a ViewPager2 of Screen pages, with an optional TabLayout above it.
 * onCreate reads the fragment type, tab mode, tab gravity and match-center flag from saved state
 * or arguments, and the ViewHolder later uses them to set up the pager and tabs. buildScreens asks
 * the injected FlavorTabScreenFactory for the screen list, gives it to the pager adapter, and
 * rebuilds the TabLayoutMediator and tab listener. A presenter that implements
 * ScreenChangesListener receives select, unselect and reselect callbacks with the position and
 * Screen. The title and menu item are also looked up in the factory by tabScreenFragmentType.
 */
package com.jalnenix.fcb.screens.common.tabscreen;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredFragment;
import com.jalnenix.fcb.screens.common.BaseScreenPagerAdapter;
import com.jalnenix.fcb.screens.common.Screen;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseTabContainerFragment<ViewHolderType extends BaseTabContainerFragment.ViewHolder, ViewType extends TabScreenContract.View, PresenterType extends TabScreenContract.Presenter<ViewType>>
        extends BaseFcbSponsoredFragment<ViewHolderType, ViewType, PresenterType> implements TabScreenContract.View {
    public static final String TAB_CONTAINER_SHOW_MATCHDAYFEED = "TAB_CONTAINER_SHOW_MATCHDAYFEED";
    public static final String TAB_CONTAINER_FROM_MATCH_CENTER = "TAB_CONTAINER_FROM_MATCH_CENTER";

    public static final int DEFAULT_TAB_MODE = 0;
    public static final int DEFAULT_TAB_GRAVITY = 0;
    public static final int START_TAB_POSITION = 0;

    /**
     * Stays null until injection runs; getTitle, getMenuItemId and buildScreens all fall back to
     * null or return early without it.
     */
    @Nullable
    private FlavorTabScreenFactory tabScreenFactory;
    /**
     * Kept so that the next buildScreens call can remove it before adding a new one.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener;
    @Nullable
    private TabLayoutMediator tabLayoutMediator;
    @Nullable
    private List<Screen> screens;

    private int tabMode = DEFAULT_TAB_MODE;
    /**
     * Stays -1 until onCreate picks a real gravity.
     */
    private int tabGravity = -1;
    private boolean isOpenedFromMatchCenter = false;

    @Override
    @Nullable
    protected String getTitle() {
        if (tabScreenFactory == null) {
            return null;
        }

        Integer tabFragmentTitle = tabScreenFactory.getTabFragmentTitle(tabScreenFragmentType);
        // The factory returns a localization key, which is then resolved to text; a null key gives
        // a null title.
        return tabFragmentTitle != null ? localization.getValue(tabFragmentTitle) : null;
    }

    @Override
    protected boolean isTabBarVisible() {
        // The tab bar shows only with two or more screens; null, empty or single-screen lists hide
        // it.
        return screens != null && screens.size() > 1;
    }

    @Override
    @Nullable
    protected Integer getMenuItemId() {
        if (tabScreenFactory == null) {
            return null;
        }

        return tabScreenFactory.getTabFragmentMenuId(tabScreenFragmentType);
    }

    /**
     * -1 means the type is not known yet; onCreate replaces it from saved state or arguments.
     */
    protected int tabScreenFragmentType = -1;

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_tab_screen;
    }

    @Override
    public void init() {
        super.init();
        // Runs after the base init, so the base view setup is in place first.
        showPresentedBy();
    }

    @Inject
    public void setTabScreenFactory(@NonNull FlavorTabScreenFactory tabScreenFactory) {
        this.tabScreenFactory = tabScreenFactory;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restoring the type here first means the -1 check below skips reading it from arguments.
        if (savedInstanceState != null) {
            tabScreenFragmentType = savedInstanceState.getInt("FRAGMENT_TYPE_ARG");
            isOpenedFromMatchCenter = savedInstanceState.getBoolean(TAB_CONTAINER_FROM_MATCH_CENTER, false);

        }

        if (tabScreenFragmentType == -1) {
            if (getArguments() == null) {
                throw new IllegalStateException("Fragment type arg is not provided");
            }

            tabScreenFragmentType = getArguments().getInt("FRAGMENT_TYPE_ARG");
        }

        // Arguments are required even after a restore, because the match-center flag, tab mode and
        // gravity are always read from them below, replacing the value restored above.
        if (getArguments() == null) {
            throw new IllegalStateException("Fragment type arg is not provided");
        }
        isOpenedFromMatchCenter = getArguments().getBoolean(TAB_CONTAINER_FROM_MATCH_CENTER, false);

        tabMode = getArguments().getInt("TAB_MODE_ARG", DEFAULT_TAB_MODE);

        // Example: in landscape with no TAB_GRAVITY_ARG, the gravity is 0; in portrait it is
        // GRAVITY_CENTER on tablets and GRAVITY_FILL otherwise, and the argument is ignored.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tabGravity = getArguments().getInt("TAB_GRAVITY_ARG", DEFAULT_TAB_GRAVITY);
        } else {
            tabGravity = getResources().getBoolean(R.bool.isTablet) ? TabLayout.GRAVITY_CENTER : TabLayout.GRAVITY_FILL;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key as the arguments, so onCreate can read the type back from saved state.
        outState.putInt("FRAGMENT_TYPE_ARG", tabScreenFragmentType);
        outState.putInt("TAB_MODE_ARG", tabMode);
        outState.putInt("TAB_GRAVITY_ARG", tabGravity);
        outState.putBoolean(TAB_CONTAINER_FROM_MATCH_CENTER, isOpenedFromMatchCenter);

    }

    @Override
    public void buildScreens(int type, @Nullable Bundle args) {
        // Returns early before the view exists or before the factory is injected, leaving screens
        // unchanged.
        if (getViewHolder() == null || tabScreenFactory == null) {
            return;
        }

        // Removing the old listener first stops repeated builds from stacking several listeners on
        // the same TabLayout.
        if (onTabSelectedListener != null && getViewHolder().tabLayout != null) {
            getViewHolder().tabLayout.removeOnTabSelectedListener(onTabSelectedListener);
        }

        screens = tabScreenFactory.buildScreens(type, args);
        getViewHolder().viewPagerAdapter.setScreens(screens);

        if (getViewHolder().tabLayout != null) {
            // Detaching the old mediator stops it from driving the TabLayout before the new one is
            // attached.
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
            }
            // For each tab, the lambda inflates view_tab and shows the title of the Screen at that
            // position, reading the screens field when the tab is configured.
            TabLayoutMediator mediator = new TabLayoutMediator(getViewHolder().tabLayout, getViewHolder().viewPager, (tab, position) -> {
                tab.setCustomView(R.layout.view_tab);

                if (tab.getCustomView() != null) {
                    TextView tabTitle = tab.getCustomView().findViewById(R.id.tabTitle);
                    tabTitle.setText(screens.get(position).getTitle());
                }
            });

            PresenterType presenter = getPresenter();
            // Presenters that do not implement ScreenChangesListener still get tabs, but no
            // selection callbacks.
            if (presenter instanceof TabScreenContract.ScreenChangesListener) {

                TabScreenContract.ScreenChangesListener listener = (TabScreenContract.ScreenChangesListener)presenter;

                onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        listener.onScreenSelected(tab.getPosition(), screens.get(tab.getPosition()));
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        if (tab != null) {
                            listener.onScreenUnselected(tab.getPosition(), screens.get(tab.getPosition()));
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        listener.onScreenReselected(tab.getPosition(), screens.get(tab.getPosition()));
                    }
                };

                // Example: with CURRENT_TAB=2, the pager moves to page 2 and the listener gets
                // onScreenSelected(2, screens.get(2)). Without the key, position 0 is reported. In
                // both cases the index must exist in screens, or get throws.
                if (args != null && args.containsKey("CURRENT_TAB")){

                    int currentTab =  args.getInt("CURRENT_TAB", START_TAB_POSITION);
                    getViewHolder().viewPager.setCurrentItem(currentTab);
                    listener.onScreenSelected(currentTab, screens.get(currentTab));
                }  else {
                    listener.onScreenSelected(START_TAB_POSITION, screens.get(START_TAB_POSITION));
                }

                // The listener is added only after the initial selection has been reported
                // directly.
                getViewHolder().tabLayout.addOnTabSelectedListener(onTabSelectedListener);
            }

            // Attaching fills the tabs from the adapter and links tab and page selection in both
            // directions.
            mediator.attach();
            tabLayoutMediator = mediator;
        }

        // Re-checks isTabBarVisible against the newly built screens list.
        updateTabBarVisibility();
    }

    /**
     * Inner, so it can use the fragment's child fragment manager and the tabMode and tabGravity
     * set in onCreate, which must have run first.
     */
    public class ViewHolder extends BaseFcbSponsoredFragment.ViewHolder {
        @NonNull
        public final ViewPager2 viewPager;

        @NonNull
        public BaseScreenPagerAdapter viewPagerAdapter;

        public ViewHolder(@NonNull View parent) {
            super(parent);

            viewPager = parent.findViewById(R.id.fragment_tab_screen_pager);
            viewPagerAdapter = new BaseScreenPagerAdapter(getChildFragmentManager(), BaseTabContainerFragment.this);

            // Keeps the pager out of the parent's automatic save and restore of view state.
            viewPager.setSaveFromParentEnabled(false);
            viewPager.setAdapter(viewPagerAdapter);

            // Keeps up to two pages on each side of the current page alive.
            viewPager.setOffscreenPageLimit(2);

            if (tabLayout != null) {
                tabLayout.setTabMode(tabMode);
                tabLayout.setTabGravity(tabGravity);
            }
        }
    }
}
