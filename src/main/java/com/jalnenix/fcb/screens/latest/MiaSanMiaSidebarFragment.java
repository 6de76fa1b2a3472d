/*
 * Hosts the Mia San Mia sidebar as a RecyclerView of cards driven by a presenter. Dagger injection
 * sets the two board URLs and the localization, and ViewHolder.init then builds a CardsAdapter
 * from them. Only after that does setDataProvider attach the presenter's provider to both the
 * adapter and the scroll listener. Clicks on cards, "show more" and links are forwarded to the
 * presenter. The toolbar, error and empty-state callbacks of the view contract are empty, so the
 * screen shows only the list and its loading refresh.
 */
package com.jalnenix.fcb.screens.latest;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.fragment.BaseFragment;
import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.common.provider.PagedProviderScrollListener;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.TagboardCard;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.common.CardsAdapter;
import com.jalnenix.fcb.ui.AdapterStateRecyclerView;

import rx.functions.Action0;

import timber.log.Timber;

public class MiaSanMiaSidebarFragment extends BaseFragment<MiaSanMiaSidebarFragment.ViewHolder, MiaSanMiaSidebarContract.View, MiaSanMiaSidebarContract.Presenter>
        implements MiaSanMiaSidebarContract.View {

    /**
     * Read only in ViewHolder.init, so it must be set before init to reach the adapter; the same
     * holds for miaSanMiaBoardUrl.
     */
    private String socialPostsBoardUrl;
    private String miaSanMiaBoardUrl;

    /**
     * Stays DUMMY_LOCALIZATION until setLocalization is called, so an init before injection builds
     * the adapter with the dummy value.
     */
    protected Localization localization = LocalizationModule.DUMMY_LOCALIZATION;

    public static MiaSanMiaSidebarFragment newInstance() {
        return new MiaSanMiaSidebarFragment();
    }

    @Override
    public void showLoading(boolean show) {
        if (getViewHolder() != null) {
            getViewHolder().showLoading(show);
        }
    }

    public void setSocialPostsBoardUrl(@TagboardSocialPostsBoardUrl String socialPostsBoardUrl) {
        this.socialPostsBoardUrl = socialPostsBoardUrl;
    }

    public void setMiaSanMiaBoardUrl(@TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl) {
        this.miaSanMiaBoardUrl = miaSanMiaBoardUrl;
    }

    /**
     * Called by the generated members injector; being final, subclasses cannot override it.
     */
    public final void setLocalization(Localization localization) {
        this.localization = localization;
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_social_news_sidebar;
    }

    @Override
    protected MiaSanMiaSidebarFragment.ViewHolder onCreateViewHolder(View rootView, Bundle savedInstanceState) {
        return new MiaSanMiaSidebarFragment.ViewHolder(rootView);
    }

    @Override
    protected MiaSanMiaSidebarContract.View getViewForPresenter() {
        return this;
    }

    /**
     * Requires the host activity to be an FcbActivity; any other host fails the cast with a
     * ClassCastException.
     */
    @Override
    protected void inject() {
        ((FcbActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Override
    public void init() {
        // With no view holder, a warning is logged and no adapter is built, so later
        // setDataProvider calls are ignored.
        if (getViewHolder() != null) {
            getViewHolder().init();
        } else {
            Timber.w("Unable to init ArticleDetailsSidebarFragment - viewholder is null.");
        }
    }

    @Override
    public void setDataProvider(RequestingDataProvider<DelegateTypedItem> provider) {
        ViewHolder viewHolder = getViewHolder();
        // Without an adapter from init the provider is dropped silently. A PagedDataProvider is
        // also handed to the scroll listener, which is attached to the RecyclerView in the
        // ViewHolder constructor.
        if (viewHolder != null && viewHolder.cardsAdapter != null) {
            if (provider instanceof PagedDataProvider) {
                viewHolder.scrollListener.setPagedDataProvider((PagedDataProvider<DelegateTypedItem>) provider);
            }
            viewHolder.cardsAdapter.setDataProvider(provider);
        }
    }

    @Override
    public void setCollapsingToolbarContent(View contentView) {
        // do nothing
    }

    @Override
    public void clearCollapsingToolbarContent() {
        // do nothing
    }

    @Override
    public void setToolbarTitle(String title, boolean visible) {
        // do nothing
    }

    @Override
    public void showNoItems() {
        // do nothing
    }

    @Override
    public void showError(int titleStringId, Action0 retryAction) {
        // do nothing
    }

    @Override
    public void showError(String title, Action0 retryAction) {
        // do nothing
    }

    /**
     * Always reports that no refresh indicator is visible.
     */
    @Override
    public boolean isRefreshIndicatorVisible() {
        return false;
    }

    @Override
    public void showToolbarLogo() {
        // do nothing
    }

    @Override
    public void hideToolbarLogo() {
        // do nothing
    }

    @Override
    public void showToolbarSearchIcon() {
        // do nothing
    }

    @Override
    public void hideToolbarSearchIcon() {
        // do nothing
    }

    @Override
    public void showSSOIcon() {
        // do nothing
    }

    @Override
    public void hideSSOIcon() {
        // do nothing
    }

    /**
     * Owns the RecyclerView wiring: the layout manager and scroll listener are attached in the
     * constructor, while the adapter is created later in init.
     */
    protected class ViewHolder extends BaseFragment.ViewHolder {

        private final LinearLayoutManager layoutManager;
        private final PagedProviderScrollListener scrollListener;
        private final AdapterStateRecyclerView recyclerView;
        /**
         * Not final because it stays null until init runs; the null checks in setDataProvider and
         * showLoading guard against that.
         */
        private CardsAdapter cardsAdapter;

        ViewHolder(View view) {
            recyclerView = (AdapterStateRecyclerView) view.findViewById(R.id.social_news_recycler_view);
            // Takes the outer fragment's activity as its context.
            layoutManager = new LinearLayoutManager(MiaSanMiaSidebarFragment.this.getActivity());
            scrollListener = new PagedProviderScrollListener(layoutManager);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addOnScrollListener(scrollListener);
        }

        public void init() {
            // Each listener ignores the clicked view and passes only the card, URL or link to the
            // presenter.
            OnItemClickListener<TagboardCard> cardItemClickListener = (card, view) ->
                    getPresenter().onTagboardCardClicked(card);
            OnItemClickListener<String> showMoreClickListener = (url, view) ->
                    getPresenter().onShowMoreTagboardClicked(url);
            OnItemClickListener<String> linkClickListener = (link, view) ->
                    getPresenter().onLinkClicked(link);
            // The URLs and localization are read at this moment; reassigning those fields after
            // init does not change the adapter.
            cardsAdapter = CardsAdapter.builder().
                    withVerticalTagboardSliderModule(cardItemClickListener, linkClickListener, showMoreClickListener,
                            socialPostsBoardUrl, miaSanMiaBoardUrl, localization)
                    .setInitialLoadingIndicationEnabled(true)
                    .build();
            recyclerView.setAdapter(cardsAdapter);
        }

        public void showLoading(boolean show) {
            // Only the hide case acts, redrawing all items; show(true) and a missing adapter are
            // both ignored.
            if (!show && cardsAdapter != null) {
                cardsAdapter.notifyDataSetChanged();
            }
        }
    }
}
