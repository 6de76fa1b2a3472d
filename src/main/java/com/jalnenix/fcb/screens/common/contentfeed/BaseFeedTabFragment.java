/*
 * Base fragment for feed tabs that shows DelegateTypedItem rows in a vertical RecyclerView fed by
 * a RequestingDataProvider. Setters marked @Inject fill in tracking, bootstrap parts and board
 * URLs. init() calls ViewHolder.init(), which gets the adapter from the subclass through
 * initRecyclerAdapter and attaches it. setDataProvider then passes the provider to that adapter,
 * so it does nothing until init has created the adapter. Video views are cleared both when rows
 * are recycled and when the fragment view is destroyed.
 */
package com.jalnenix.fcb.screens.common.contentfeed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.DataProviderDelegateAdapter;
import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.common.provider.PagedProviderScrollListener;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.screens.BaseMainFragment;
import com.jalnenix.fcb.utils.helper.VideoClearer;
import com.jalnenix.fcb.utils.helper.VideoHelper;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseFeedTabFragment<ViewHolderType extends BaseFeedTabFragment.ViewHolder, ViewType extends ContentFeedScreenContract.View, PresenterType extends ContentFeedScreenContract.Presenter<ViewType>> extends BaseMainFragment<ViewHolderType, ViewType, PresenterType>
    implements ContentFeedScreenContract.View {
    @Nullable protected FcbTracking fcbTracking;
    @Nullable protected BootstrapHublot bootstrapHublot;
    @Nullable protected BootstrapTagboard bootstrapTagboard;
    @Nullable protected String socialPostsBoardUrl;
    @Nullable protected String miaSanMiaBoardUrl;

    /**
     * Gives the field a non-null value before setCompetitions runs, so readers never see null;
     * setCompetitions then replaces it with the bootstrap's ids.
     */
    @NonNull
    protected BootstrapCompetitionsIds competitions = new BootstrapCompetitionsIds("", "", "", null, null, null, null);

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, and the view holder can be rebuilt between resumes, so the
        // listener is registered again each time.
        setHomeIconListener();
    }

    private void setHomeIconListener() {
        // Returns silently when there is no view holder yet or the layout has no bottom
        // navigation; reselecting the current item then does nothing special.
        if (getViewHolder() == null || getViewHolder().bottomNavigationView == null) return;
        // Reselecting the bottom-navigation item that is already selected acts like the back
        // button.
        getViewHolder().bottomNavigationView.setOnItemReselectedListener(item -> {
            Activity activity = getActivity();
            if (activity != null) activity.onBackPressed();
        });
    }

    @Inject
    public void setFcbTracking(@NonNull FcbTracking fcbTracking) {
        this.fcbTracking = fcbTracking;
    }

    @Inject
    public void setCompetitions(@NonNull Bootstrap bootstrap) {
        // Keeps only the competition ids from the bootstrap's path parameters, not the whole
        // Bootstrap.
        competitions = bootstrap.getPathParameters().getCompetitionsIds();
    }

    @Inject
    public void setBootsrapHublot(@Nullable BootstrapHublot bootstrapHublot) {
        this.bootstrapHublot = bootstrapHublot;
    }

    @Inject
    public void setBootsrapTagboard(@Nullable BootstrapTagboard bootstrapTagboard) {
        this.bootstrapTagboard = bootstrapTagboard;
    }

    @Inject
    public void setSocialPostsBoardUrl(@TagboardSocialPostsBoardUrl String socialPostsBoardUrl) {
        this.socialPostsBoardUrl = socialPostsBoardUrl;
    }

    @Inject
    public void setMiaSanMiaBoardUrl(@TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl) {
        this.miaSanMiaBoardUrl = miaSanMiaBoardUrl;
    }

    @Override
    protected int getToolbarType() {
        return TAB;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected final ViewType getViewForPresenter() {
        // This unchecked cast only holds if each concrete subclass also implements its own
        // ViewType; otherwise the presenter gets a view of the wrong type.
        return (ViewType) this;
    }

    @Override
    public void setDataProvider(@NonNull RequestingDataProvider<DelegateTypedItem> dataProvider) {
        ViewHolder viewHolder = getViewHolder();
        // Before init() has built the adapter, the provider is dropped here rather than kept for
        // later.
        if (viewHolder != null && viewHolder.delegateAdapter != null) {
            // Only paged providers get a scroll listener, and it is attached before the adapter
            // receives the provider.
            if (dataProvider instanceof PagedDataProvider) viewHolder.setupScrollListener(dataProvider);
            viewHolder.delegateAdapter.setDataProvider(dataProvider);
        }
    }

    @Override
    public void init() {
        super.init();
        if (getViewHolder() != null) {
            getViewHolder().init();
            // Resets the list to the top each time the view is initialised.
            getViewHolder().recyclerView.smoothScrollToPosition(0);
        } else {
            // Only logs; no adapter is created, so a later setDataProvider call is ignored.
            Timber.w("Unable to initView LatestScreenView - viewholder or presenter null.");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Complements the VideoClearer on the RecyclerView, which only acts on recycled rows; this
        // call clears whatever videos are still active when the whole view goes away.
        VideoHelper.INSTANCE.clearActiveVideos(getChildFragmentManager());
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_adapter_state_content;
    }

    /**
     * Inner, not static, so it can use the fragment's getActivity() and getChildFragmentManager().
     */
    public abstract class ViewHolder extends BaseMainFragment.ViewHolder {
        @NonNull
        public final RecyclerView recyclerView;

        @NonNull
        protected final LinearLayoutManager layoutManager;

        @Nullable
        protected PagedProviderScrollListener scrollListener;

        @Nullable
        protected DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> delegateAdapter;

        protected ViewHolder(@NonNull View parent) {
            super(parent);

            recyclerView = parent.findViewById(R.id.tab_base_content_recycler_view);

            layoutManager = new LinearLayoutManager(getActivity());

            recyclerView.setLayoutManager(layoutManager);
            // Clears a row's video whenever the RecyclerView recycles that row.
            recyclerView.addRecyclerListener(new VideoClearer(getChildFragmentManager()));
        }

        void init() {
            delegateAdapter = initRecyclerAdapter();
            // Must run after the adapter exists but before setAdapter, because
            // RecyclerView.Adapter.setHasStableIds throws once the adapter has observers, which it
            // gains when it is attached.
            setStableIds();
            recyclerView.setAdapter(delegateAdapter);
        }

        /**
         * Subclass can override it to set adapter to use stable ids
         */
        protected void setStableIds() {

        }

        /**
         * Must return a new adapter; it is called once per init().
         */
        @NonNull
        protected abstract DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> initRecyclerAdapter();

        void setupScrollListener(@NonNull RequestingDataProvider<DelegateTypedItem> dataProvider) {
            scrollListener = new PagedProviderScrollListener(layoutManager);
            // This cast relies on the caller having checked instanceof PagedDataProvider first.
            scrollListener.setPagedDataProvider((PagedDataProvider) dataProvider);
            recyclerView.addOnScrollListener(scrollListener);
        }

        @Override
        public boolean isSwipeRefreshEnabled() {
            return true;
        }

        @Override
        public void showLoading(boolean show) {
            super.showLoading(show);
            // When loading ends, the full refresh is posted to the RecyclerView's queue, so it
            // runs on a later main-thread pass and not inside the showLoading call.
            if (!show && delegateAdapter != null) recyclerView.post(() -> delegateAdapter.notifyDataSetChanged());
        }
    }
}
