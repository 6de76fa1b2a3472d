/*
 * Fragment that shows a feed of article and video cards in the article screen's sidebar.
 * onCreateViewHolder sets up the recycler list and its scroll listener. The card adapter is built
 * only in init(), so a data provider passed to setDataProvider before init is dropped. A paged
 * provider is also given to the scroll listener, which then has access to the provider for paging.
 * Videos hosted in the child fragment manager are cleared per recycled row by VideoClearer and all
 * at once when the view is destroyed.
 */
package com.jalnenix.fcb.screens.articledetails;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.fragment.BaseFragment;
import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.common.provider.PagedProviderScrollListener;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.delegates.ClickListenerPlus;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.cards.ArticleCard;
import com.jalnenix.fcb.model.cards.VideoCard;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.common.CardsAdapter;
import com.jalnenix.fcb.ui.AdapterStateRecyclerView;
import com.jalnenix.fcb.utils.helper.VideoClearer;
import com.jalnenix.fcb.utils.helper.VideoHelper;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

import javax.inject.Inject;

import rx.functions.Action0;

import timber.log.Timber;

public class ArticleDetailsSidebarFragment extends BaseFragment<ArticleDetailsSidebarFragment.ViewHolder, ArticleDetailsSidebarContract.View,
		ArticleDetailsSidebarContract.Presenter> implements ArticleDetailsSidebarContract.View {

	/**
	 * Set by injection and passed to both card builders in init; null until injected.
	 */
	private Bootstrap bootstrap;
	/**
	 * Starts as the dummy localization so the field is never null before injection replaces it.
	 */
	protected Localization localization = LocalizationModule.DUMMY_LOCALIZATION;

	public static ArticleDetailsSidebarFragment newInstance() {
		return new ArticleDetailsSidebarFragment();
	}

	/**
	 * Called by ArticleDetailsSidebarFragment_MembersInjector.
	 */
	@Inject
	public void setBootstrap(Bootstrap bootstrap) {
		this.bootstrap = bootstrap;
	}

	@Override
	public void showLoading(boolean loading) {
		// Skips the call when there is no view holder.
		if (getViewHolder() != null) {
			getViewHolder().showLoading(loading);
		}
	}

	@Inject
	public final void setLocalization(Localization localization) {
		this.localization = localization;
	}

	@Override
	protected ViewHolder onCreateViewHolder(View rootView, Bundle savedInstanceState) {
		return new ViewHolder(rootView);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears any videos still active in the child fragment manager once the view is gone.
		VideoHelper.INSTANCE.clearActiveVideos(getChildFragmentManager());
	}

	/**
	 * Casts the host activity to FcbActivity; any other host throws ClassCastException.
	 */
	@Override
	protected void inject() {
		((FcbActivity) getActivity()).getActivityComponent().inject(this);
	}

	@Override
	protected ArticleDetailsSidebarContract.View getViewForPresenter() {
		// The fragment itself is the view the presenter talks to.
		return this;
	}

	/**
	 * The toolbar and SSO hooks of the view contract do nothing here; the sidebar changes no
	 * toolbar.
	 */
	@Override
	public void clearCollapsingToolbarContent() {

	}

	@Override
	public void hideToolbarLogo() {

	}

	@Override
	public void showToolbarSearchIcon() {

	}

	@Override
	public void hideToolbarSearchIcon() {

	}

	@Override
	public void showSSOIcon() {

	}

	@Override
	public void hideSSOIcon() {

	}

	@Override
	public boolean isRefreshIndicatorVisible() {
		// Reports that no refresh indicator is visible.
		return false;
	}

	@Override
	public void setCollapsingToolbarContent(View 		headerView) {

	}

	@Override
	public void setToolbarTitle(String 		title, boolean visible) {

	}

	@Override
	public void showToolbarLogo() {

	}

	@Override
	public void init() {
		// Without a view holder only a warning is logged, and the adapter is never created.
		if (getViewHolder() != null) {
			getViewHolder().init();
		}
		else {
			Timber.w("Unable to init ArticleDetailsSidebarFragment - viewholder is null.");
		}
	}

	@Override
	public void setDataProvider(RequestingDataProvider<DelegateTypedItem> dataProvider) {
		final ViewHolder viewHolder = getViewHolder();

		// Requires init() to have built the adapter; otherwise the provider is ignored.
		if (viewHolder != null && viewHolder.cardsAdapter != null) {
			// Only a PagedDataProvider is handed to the scroll listener; any other provider fills
			// the list without being given to it.
			if (dataProvider instanceof PagedDataProvider) {
				viewHolder.scrollListener.setPagedDataProvider((PagedDataProvider<DelegateTypedItem>) dataProvider);
			}

			viewHolder.cardsAdapter.setDataProvider(dataProvider);
		}
	}

	/**
	 * Empty and error states are not shown in the sidebar.
	 */
	@Override
	public void showNoItems() {

	}

	@Override
	public void showError(int 		messageRes, Action0 retryAction) {

	}

	@Override
	public void showError(String 		message, Action0 retryAction) {

	}

	@Override
	protected int getContentViewRes() {
		// The layout must contain news_recycler_view, because the ViewHolder uses it without a
		// null check.
		return R.layout.fragment_article_details_sidebar;
	}

	protected class ViewHolder extends BaseFragment.ViewHolder {

		private final AdapterStateRecyclerView recyclerView;
		private final LinearLayoutManager layoutManager;
		private final PagedProviderScrollListener scrollListener;
		/**
		 * Not final: stays null until init() builds it.
		 */
		private CardsAdapter cardsAdapter;

		ViewHolder(View 		rootView) {
			this.recyclerView = rootView.findViewById(R.id.news_recycler_view);

			// The layout manager uses the host activity as its context.
			this.layoutManager = new LinearLayoutManager(getActivity());
			this.scrollListener = new PagedProviderScrollListener(layoutManager);

			this.recyclerView.setLayoutManager(layoutManager);
			this.recyclerView.addOnScrollListener(scrollListener);
			// Lets VideoClearer clear video content when a row is recycled.
			this.recyclerView.setRecyclerListener(new VideoClearer(getChildFragmentManager()));
		}

		public void init() {
			// Article and video clicks go to the presenter with null for the extra arguments.
			final OnItemClickListener<ArticleCard> cardClickListener = (item, extras) -> getPresenter().onArticleClicked(item, null);
			final OnItemClickListener<VideoCard> videoCardListener = (item, extras) -> getPresenter().onVideoClicked(item, null, null);
			final ClickListenerPlus<VideoMetadata> subscriptionListener = (metadata, extras) -> getPresenter().checkSub(metadata, getContext(), extras);

			// The sidebar follows no screen reader state: a constant false, as the feeds use without a context.
			final Flow<Boolean> screenReaderState = FlowKt.flowOf(false);
			// The card builders get a coroutine scope tied to this fragment's lifecycle.
			final CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(ArticleDetailsSidebarFragment.this);
			// Builds an adapter for article and video cards that share the subscription listener,
			// localization and bootstrap, with the initial loading indicator enabled.
			this.cardsAdapter = CardsAdapter.Companion.builder(getChildFragmentManager())
					.withArticleCards(cardClickListener, null, subscriptionListener, screenReaderState, scope, localization, bootstrap)
					.withVideoCards(videoCardListener, subscriptionListener, screenReaderState, scope, localization, bootstrap)
					.setInitialLoadingIndicationEnabled(true)
					.build();

			this.recyclerView.setAdapter(cardsAdapter);
		}

		public void showLoading(boolean loading) {
			// Loading true does nothing; when loading ends the whole list is redrawn, if the
			// adapter exists.
			if (!loading && cardsAdapter != null) {
				cardsAdapter.notifyDataSetChanged();
			}
		}
	}
}
