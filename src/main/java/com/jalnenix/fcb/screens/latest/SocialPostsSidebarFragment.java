/*
 * Shows a sidebar list of social board cards and passes the user's clicks to a presenter.
 * Injection through inject() fills in the presenter, the two board URLs and the localization.
 * onCreateViewHolder then builds a ViewHolder that attaches a linear layout manager and a paging
 * scroll listener to the recycler view. init() builds the CardsAdapter from the injected values,
 * and setDataProvider() only takes effect after that, because it does nothing while the adapter is
 * null. Most view callbacks are empty, so only loading, init and the data provider affect the
 * screen.
 */
package com.jalnenix.fcb.screens.latest;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.jalnenix.fcb.views.LocalizedTextView;

import rx.functions.Action0;

import timber.log.Timber;

public class SocialPostsSidebarFragment extends BaseFragment<SocialPostsSidebarFragment.ViewHolder, SocialPostsSidebarContract.View, SocialPostsSidebarContract.Presenter> implements SocialPostsSidebarContract.View
{
	private String socialPostsBoardUrl;
	private String miaSanMiaBoardUrl;
    private LocalizedTextView titleLabel;
    /**
     * Stays at the placeholder localization until setLocalization runs, and the adapter uses
     * whatever value is set when ViewHolder.init builds it.
     */
    protected Localization localization = LocalizationModule.DUMMY_LOCALIZATION;

	public static SocialPostsSidebarFragment newInstance()
	{
		return new SocialPostsSidebarFragment();
	}

	@Override
	public void showLoading(boolean show)
	{
		if (getViewHolder() != null)
			getViewHolder().showLoading(show);
	}

	@Override
	public void showError(String message, Action0 retryAction)
	{

	}

	@Override
	public void showError(int resId, Action0 retryAction)
	{

	}

	@Override
	public void showNoItems()
	{

	}

	@Override
	public void setToolbarTitle(String title, boolean visible)
	{

	}

	@Override
    public void setCollapsingToolbarContent(View view) {

    }


    @Override
    public void clearCollapsingToolbarContent() {

    }
    @Override
    public boolean isRefreshIndicatorVisible() {
        return false;
    }

	@Override
	public void showToolbarLogo()
	{

	}

	@Override
    public void hideToolbarLogo() {

    }

	@Override
	public void showToolbarSearchIcon()
	{

	}

	@Override
	public void hideToolbarSearchIcon()
	{

	}

	@Override
	public void showSSOIcon()
	{

	}

	@Override
	public void hideSSOIcon()
	{

	}

	/**
	 * Set during injection and read only when ViewHolder.init builds the adapter, so it must be
	 * set before init runs.
	 */
	public void setSocialPostsBoardUrl(@TagboardSocialPostsBoardUrl String socialPostsBoardUrl)
	{
		this.socialPostsBoardUrl = socialPostsBoardUrl;
	}

	public void setMiaSanMiaBoardUrl(@TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl)
	{
		this.miaSanMiaBoardUrl = miaSanMiaBoardUrl;
	}

	public final void setLocalization(Localization localization)
	{
		this.localization = localization;
	}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The label is optional in the layout, and when it is missing the title text is skipped
        // rather than failing.
        titleLabel = view.findViewById(R.id.localizedTextView);

        if (titleLabel != null) {
            titleLabel.setText("Social News");
        }
    }

	@Override
	protected ViewHolder onCreateViewHolder(View fragmentMainView, Bundle savedInstanceState)
	{
		return new SocialPostsSidebarFragment.ViewHolder(fragmentMainView);
	}

	@Override
	protected SocialPostsSidebarContract.View getViewForPresenter()
	{
		return this;
	}

	@Override
	protected int getContentViewRes()
	{
		return R.layout.fragment_social_news_sidebar;
	}

	/**
	 * Casts the host activity to FcbActivity, so hosting this fragment in any other activity
	 * throws ClassCastException here.
	 */
	@Override
	protected void inject()
	{
		((FcbActivity) getActivity()).getActivityComponent().inject(this);
	}

	@Override
	public void init()
	{
		// Without a view holder the adapter is never built, and later setDataProvider calls then
		// have no effect.
		if (getViewHolder() != null)
		{
			getViewHolder().init();
		}
		else
		{
			Timber.w("Unable to init ArticleDetailsSidebarFragment - viewholder is null.");
		}
	}

	@Override
	public void setDataProvider(RequestingDataProvider<DelegateTypedItem> dataProvider)
	{
		ViewHolder viewHolder = getViewHolder();
		// Both checks guard calls that arrive before onCreateViewHolder or before init. The
		// provider is then dropped, not stored for later.
		if (viewHolder != null && viewHolder.cardsAdapter != null)
		{
			// Every provider goes to the adapter, but only a PagedDataProvider is also handed to
			// the scroll listener.
			if (dataProvider instanceof PagedDataProvider)
				viewHolder.scrollListener.setPagedDataProvider((PagedDataProvider) dataProvider);
			viewHolder.cardsAdapter.setDataProvider(dataProvider);
		}
	}

	protected class ViewHolder extends BaseFragment.ViewHolder
	{
		private final PagedProviderScrollListener scrollListener;
		private final AdapterStateRecyclerView recyclerView;
		private final LinearLayoutManager layoutManager;
		private CardsAdapter cardsAdapter;

		ViewHolder(View fragmentMainView)
		{
			// The recycler view is looked up by id, and a layout without that id makes the next
			// setLayoutManager call throw a NullPointerException. The scroll listener gets the
			// same layout manager instance that the recycler view uses.
			recyclerView = fragmentMainView.findViewById(R.id.social_news_recycler_view);
			layoutManager = new LinearLayoutManager(getActivity());
			scrollListener = new PagedProviderScrollListener(layoutManager);

			recyclerView.setLayoutManager(layoutManager);
			recyclerView.addOnScrollListener(scrollListener);
		}

		public void init()
		{
			// Each listener calls getPresenter() only when a click happens, so it reaches the
			// presenter that is current at that moment. They forward a clicked card, a clicked
			// link or a board id for "show more".
			@SuppressWarnings("TooBroadScope") OnItemClickListener<TagboardCard> tagboardCardClickListener = (card, view) -> getPresenter().onTagboardCardClicked(card);
			@SuppressWarnings("TooBroadScope") OnItemClickListener<String> tagboardLinkClickListener = (link, view) -> getPresenter().onLinkClicked(link);
			@SuppressWarnings("TooBroadScope") OnItemClickListener<String> showMoreTagboardClickListener = (tagboardId, view) -> getPresenter().onShowMoreTagboardClicked(tagboardId);

			// Reads the board URLs and localization at this moment, so values injected later do
			// not reach an adapter that is already built.
			cardsAdapter = CardsAdapter.builder()
					.withVerticalTagboardSliderModule(tagboardCardClickListener, tagboardLinkClickListener, showMoreTagboardClickListener, socialPostsBoardUrl, miaSanMiaBoardUrl, localization)
					.setInitialLoadingIndicationEnabled(true)
					.build();
			recyclerView.setAdapter(cardsAdapter);
		}

		public void showLoading(boolean show)
		{
			// A show request is ignored. Hiding the indicator refreshes every item in the adapter,
			// and does nothing if init has not built the adapter yet.
			if(!show && cardsAdapter != null)
				cardsAdapter.notifyDataSetChanged();
		}

	}
}
