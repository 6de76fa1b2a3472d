/*
 * Shows the live commentary for a match: a feed of commentary, half-time and sponsor items, a
 * collapsible match summary header, and a goal history list that opens and closes. The presenter
 * drives it through the View callbacks, and the header delegate is rebuilt only when the match
 * state changes. The fragment also owns one ExoPlayer that embedded items share through
 * SharedPlayerOwner; one PlayerView at a time holds it, tracked in currentPlayerView. The player
 * is built in init and released in onDestroy, and the selected environment decides which id base
 * the social embeds use.
 */
package com.jalnenix.fcb.screens.matchdetails.commentary;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.android.exoplayer2.MediaItem;
import com.kaltura.android.exoplayer2.SimpleExoPlayer;
import com.kaltura.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.kaltura.android.exoplayer2.source.ProgressiveMediaSource;
import com.kaltura.android.exoplayer2.ui.PlayerView;
import com.kaltura.android.exoplayer2.util.Util;
import com.jalnenix.common.adapters.CommentaryDataProviderDelegateAdapter;
import com.jalnenix.common.adapters.DataProviderDelegateAdapter;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.api.FcbBootstrapUrls;
import com.jalnenix.fcb.di.application.network.Tls12SocketFactory;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.FcbImage;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.model.cards.match.GoalHistoryModel;
import com.jalnenix.fcb.model.cards.webradio.ExtendedWebRadio;
import com.jalnenix.fcb.model.screens.match.SimpleMatchSummary;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailArgsBuilder;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsParentFragment;
import com.jalnenix.fcb.screens.matchdetails.commentary.adapter.CommentaryDelegate;
import com.jalnenix.fcb.screens.matchdetails.commentary.adapter.GoalHistoryAdapter;
import com.jalnenix.fcb.screens.matchdetails.commentary.adapter.HalfTimeDelegate;
import com.jalnenix.fcb.screens.matchdetails.commentary.adapter.LiveTickerSponsorDelegate;
import com.jalnenix.fcb.screens.matchdetails.commentary.adapter.SocialEmbedBuilder;
import com.jalnenix.fcb.screens.matchdetails.delegates.MatchSummaryDelegate;
import com.jalnenix.fcb.screens.matchdetails.delegates.MatchSummaryLiveOnTvDelegate;
import com.jalnenix.fcb.settings.DebugSettings;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.cachapa.expandablelayout.ExpandableLayout;

import okhttp3.OkHttpClient;

import rx.functions.Action1;

import timber.log.Timber;

public class CommentaryFragment extends
        BaseFeedTabFragment<CommentaryFragment.ViewHolder, CommentaryContract.View, CommentaryContract.CommentaryPresenter> implements CommentaryContract.View, SharedPlayerOwner {

    /**
     * Header delegate for the current match state; null before the first successful populateHeader
     * and after resetHeader.
     */
    private MatchSummaryDelegate summaryDelegate;

    private GoalHistoryAdapter goalHistoryAdapter;

    /**
     * Summary the current delegate was created for; its match state decides whether the delegate
     * can be reused.
     */
    private SimpleMatchSummary lastSummary;

    /**
     * View created by summaryDelegate; it is moved into the summary container on each populate.
     */
    private ViewGroup headerContent;
    private Locale currentLocale;
    /**
     * Environment picked in debug settings; PRODUCTION selects the production id base, any other
     * value, null included, selects staging.
     */
    private FcbBootstrapUrls currentEnv;

    /**
     * Shared player, null until init builds it.
     */
    private SimpleExoPlayer exoPlayer;

    /**
     * PlayerView that currently holds exoPlayer, or null; compared by reference to decide which
     * item is playing.
     */
    private PlayerView currentPlayerView;

    /**
     * Keeps only the selected environment, not the settings object.
     */
    public void setCurrentEnv(DebugSettings currentEnv) {
        this.currentEnv = currentEnv.getSelectedEnvironment();
    }

    public static Fragment newInstance(String arg){
        Fragment fragment = new CommentaryFragment();
        fragment.setArguments(createArgs(arg));
        return fragment;
    }

    public static Bundle createArgs(String arg) {

        return MatchDetailArgsBuilder
                .buildUpon(arg);
    }

    /**
     * Asks the presenter for the header, then builds the shared player, which needs a context.
     */
    @Override
    public void init() {
        super.init();
        getPresenter().requestHeaderProvider();
        exoPlayer = new SimpleExoPlayer.Builder(getContext()).build();
    }

    /**
     * The null check covers destruction before init built the player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (exoPlayer != null){
            exoPlayer.release();
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view, Bundle savedInstanceState) {
        return new ViewHolder(view);
    }

    private void releaseSummaryDelegate() {
        if (summaryDelegate != null) {
            summaryDelegate.onViewDetached();
        }
    }

    @Override
    public void resetHeader() {
        // Nulling the delegate sends the next populateHeader into the rebuild branch.
        releaseSummaryDelegate();
        summaryDelegate = null;
    }

    @Override
    public void populateHeader(SimpleMatchSummary matchSummary, ExtendedWebRadio radio) {
        // Detaching happens on both paths: a reused delegate is detached and then rebound, and a
        // replaced one is detached before being dropped. Reuse needs a delegate, its view and an
        // unchanged match state; a pre-match summary followed by a live one changes state, so a
        // new delegate for the live type is built.
        releaseSummaryDelegate();
        if (summaryDelegate != null && headerContent != null && matchStateUnchanged(matchSummary)) {
            summaryDelegate.bindData(matchSummary);
            getViewHolder().displayBoundHeader(headerContent);
        } else {
            // If creating the delegate throws IllegalAccessException the error is only logged, and
            // the previous delegate, already detached above, stays in the field with its old
            // header.
            try {
                summaryDelegate = MatchSummaryDelegate.createDelegateForMatchType(
                        localization,
                        currentLocale,
                        (radioItem, view) -> getPresenter().onRadioClicked(getContext(), radioItem),
                        matchSummary.getMatchState());
                // createView receives the matchSummary group; if the returned view has a parent,
                // displayBoundHeader detaches it before moving it into matchSummaryContainer.
                headerContent = summaryDelegate.createView(getViewHolder().matchSummary);
                summaryDelegate.bindData(matchSummary);
                // lastSummary changes only when a delegate is created, so reuse compares against
                // the summary that built it.
                lastSummary = matchSummary;
                getViewHolder().displayBoundHeader(headerContent);
            } catch (IllegalAccessException e) {
                Timber.e(e);
            }
        }
        // The radio is bound only by the live-on-TV delegate; with another header type, or a null
        // radio, it is ignored.
        if (radio != null && summaryDelegate instanceof MatchSummaryLiveOnTvDelegate) {
            ((MatchSummaryLiveOnTvDelegate) summaryDelegate).bindRadio(radio);
        }
    }

    @Override
    public void populateGoalHistory(List<GoalHistoryModel> ticker) {
        // Each call replaces the adapter and layout manager with new ones for the given list
        // instead of updating the list in place.
        goalHistoryAdapter = new GoalHistoryAdapter(ticker, localization);
        getViewHolder().goalHistoryRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        getViewHolder().goalHistoryRV.setAdapter(goalHistoryAdapter);
    }

    @Override
    public void trackReload() {
       // Reports only when hosted in MatchDetailsParentFragment; the instanceof test alone already
       // rules out null.
       if(getParentFragment() != null && getParentFragment() instanceof MatchDetailsParentFragment){
           ((MatchDetailsParentFragment)getParentFragment()).trackMatchdetailsTab(CommentaryFragment.class);
       }
    }

    public void setCurrentLocale(Locale currentLocale) {
        this.currentLocale = currentLocale;
    }

    /**
     * Called by the header scroll listener; the parent is cast without a check, so scrolling
     * requires a MatchDetailsParentFragment host.
     */
    private void toggleToolbarVariant(boolean textLabel) {
        ((MatchDetailsParentFragment) getParentFragment()).showToolbarVariant(textLabel);
    }

    private boolean matchStateUnchanged(SimpleMatchSummary matchSummary) {
        // Returns false while no summary has been recorded, which forces a rebuild.
        return lastSummary != null && matchSummary.getMatchState() == lastSummary.getMatchState();
    }

    /**
     * Requires an FcbActivity host for the activity component.
     */
    @Override
    protected void inject() {
        ((FcbActivity) getActivity()).getActivityComponent().inject(this);
    }

    /**
     * Stops and resets the player before moving it to the new PlayerView, so any earlier view
     * loses playback. A new OkHttp client with 15 second read and connect timeouts and TLS 1.2
     * enabled feeds a progressive source built from embedUrl, and playWhenReady is set before
     * prepare so playback starts as soon as media is ready.
     */
    @Override
    public void startPlayback(String embedUrl, PlayerView playerView) {
        if (exoPlayer == null){
            return;
        }
        exoPlayer.stop(true);
        playerView.setPlayer(exoPlayer);
        currentPlayerView = playerView;
        // Without a context the view is attached but no media is loaded, so the player stays
        // stopped.
        if (getContext() == null){
            return;
        }
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS);

        OkHttpDataSourceFactory factory = new OkHttpDataSourceFactory(Tls12SocketFactory.enableTls12(b).build(),
                Util.getUserAgent(getContext(), null),
                null,
                null
        );

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(embedUrl));
        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem);
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.setMediaSource(source);
        exoPlayer.prepare();
    }

    @Override
    public void detachView(PlayerView playerView) {
        if (exoPlayer == null){
            return;
        }
        // Only the view that currently holds the player can stop it; a call for any other
        // PlayerView leaves current playback alone.
        if (currentPlayerView == playerView){
            exoPlayer.stop(true);
            currentPlayerView.setPlayer(null);
            currentPlayerView = null;
        }
    }

    @Override
    public SimpleExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    /**
     * True only for the exact PlayerView given to the last startPlayback, until detachView clears
     * it.
     */
    @Override
    public boolean viewIsPlaying(PlayerView playerView) {
        return currentPlayerView == playerView;
    }

    /**
     * Adds the header, summary container, goal history list, toggle and empty indicator to the
     * base feed views and wires their listeners.
     */
    public class ViewHolder extends BaseFeedTabFragment.ViewHolder {

        private final ExpandableLayout header;
        private final ViewGroup matchSummaryContainer;
        private final ViewGroup matchSummary;
        private final RecyclerView goalHistoryRV;
        private final TextView noItemIndicator;
        private final ViewGroup goalsToggle;
        private final View goalHistoryOverlay;

        protected ViewHolder(View itemView) {
            super(itemView);
            header = (ExpandableLayout) itemView.findViewById(R.id.header);
            matchSummaryContainer = itemView.findViewById(R.id.summaryContainer);
            matchSummary = itemView.findViewById(R.id.matchSummary);
            goalHistoryRV = itemView.findViewById(R.id.goalHistory);
            noItemIndicator = itemView.findViewById(R.id.noItemsIndicator);
            goalsToggle = itemView.findViewById(R.id.goalsToggle);
            goalHistoryOverlay = itemView.findViewById(R.id.goalHistoryOverlay);

            // The listener gets the header layout and toggleToolbarVariant, so scrolling the feed
            // can change both the header and the parent's toolbar.
            recyclerView.addOnScrollListener(new ShowHeaderScrollListener(layoutManager, header, CommentaryFragment.this::toggleToolbarVariant));
            recyclerView.setBackgroundColor(Color.WHITE);
            // Toggle and overlay swap visibility in opposite directions: the toggle opens the goal
            // list and hides itself, the overlay closes the list and brings the toggle back.
            goalsToggle.setOnClickListener(v -> {
                goalsToggle.setVisibility(View.GONE);
                goalHistoryRV.setVisibility(View.VISIBLE);
            });

            goalHistoryOverlay.setOnClickListener(v -> {
                goalHistoryRV.setVisibility(View.GONE);
                goalsToggle.setVisibility(View.VISIBLE);
            });
        }

        /**
         * Enables stable IDs for the commentary adapter.
         */
        @Override
        protected void setStableIds() {
            delegateAdapter.setHasStableIds(true);
        }

        /**
         * Uses currentEnv and the presenter's social script, so both must be available when the
         * adapter is created. Delegates are registered for commentary, half-time and sponsor
         * items, and the fragment, which implements SharedPlayerOwner, is passed to the commentary
         * delegate.
         */
        @Override
        protected DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> initRecyclerAdapter() {
            String envUrl = getResources().getString(currentEnv == FcbBootstrapUrls.PRODUCTION
                    ? R.string.prod_uc_id_base
                    : R.string.stage_uc_id_base);

            DefaultDelegatesManager delegatesManager = new DefaultDelegatesManager()
                    .addDelegate(
                            new CommentaryDelegate((Action1<Uri>) deeplink -> getPresenter().navigateDeeplink(deeplink), (Action1<FcbImage>) image -> {
                                getPresenter().openFullscreenImage(image);
                            }, CommentaryFragment.this, new SocialEmbedBuilder(envUrl, getPresenter().getSocialScript()), currentEnv))
                    .addDelegate(new HalfTimeDelegate())
                    .addDelegate(
                            new LiveTickerSponsorDelegate((Action1<String>) url -> getPresenter().onSponsorBannerClicked(url))
                    );

            return new CommentaryDataProviderDelegateAdapter<>(delegatesManager);
        }

        @Override
        public void showNoItems() {
            // Each view is null-checked before being hidden or shown.
            if (loadingIndicator != null) {
                loadingIndicator.setVisibility(View.GONE);
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
            if (noItemIndicator != null) {
                noItemIndicator.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void showLoading(boolean show) {
            // Any call makes the list visible and hides the empty indicator, undoing showNoItems;
            // only the loader follows the flag.
            super.showLoading(show);
            if (loadingIndicator != null) {
                loadingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (noItemIndicator != null) {
                noItemIndicator.setVisibility(View.GONE);
            }

        }

        void displayBoundHeader(ViewGroup content) {
            // A view can have only one parent, so its current parent is cleared of all children
            // first. If matchSummaryContainer is null, content ends up detached and not shown.
            if (content.getParent() != null) {
                ((ViewGroup) content.getParent()).removeAllViews();
            }
            if (matchSummaryContainer != null) {
                matchSummaryContainer.removeAllViews();
                matchSummaryContainer.addView(content);
            }
        }
    }

    @Override
    protected Integer getCustomStatusBarBgColor(Context context) {
        return null;
    }

    /**
     * This layout must contain every id the ViewHolder looks up; the toggle and overlay get
     * listeners at once, so they cannot be missing.
     */
    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_content;
    }

}
