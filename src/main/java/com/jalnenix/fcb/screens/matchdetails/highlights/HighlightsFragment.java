/*
 * Hosts the highlights tab UI: a feed list whose adapter renders every item with the highlight row
 * delegate, plus three alternative empty-state views. Dependencies are injected through the host
 * activity's component, and the presenter drives the fragment through the contract methods.
 * setNoItemsType makes exactly one empty-state view visible, and trackReload reports this tab to
 * an enclosing match-details parent fragment.
 */
package com.jalnenix.fcb.screens.matchdetails.highlights;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.jalnenix.common.adapters.DataProviderDelegateAdapter;
import com.jalnenix.common.adapters.RequestingDataProviderDelegateAdapter;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsParentFragment;
import com.jalnenix.fcb.screens.matchdetails.highlights.delegates.HighlightRowDelegate;

public class HighlightsFragment extends BaseFeedTabFragment<HighlightsFragment.ViewHolder, HighlightsContract.View, HighlightsContract.Presenter> implements HighlightsContract.View {

    @Nullable
    @Override
    protected Integer getCustomStatusBarBgColor(@NonNull Context context) {
        // Null requests no custom status bar colour for this tab.
        return null;
    }

    @Override
    protected int getContentViewRes() {
        return R.layout.fragment_content;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(final @NonNull android.view.View view, final @Nullable Bundle savedInstanceState) {
        return new HighlightsFragment.ViewHolder(view);
    }

    /**
     * The host activity is cast to FcbActivity, so attaching this fragment to any other activity
     * throws ClassCastException here.
     */
    @Override
    protected void inject() {
        ((FcbActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Override
    protected int getNoItemsIndicatorRes() {
        return R.layout.part_no_items_highlights;
    }

    @Override
    public void setNoItemsType(HighlightsNoItemsType noItemsType) {
        // Without a view holder there are no views to toggle, so the call is ignored.
        if (getViewHolder() == null) {
            return;
        }
        // Each branch shows one container and hides the other two; for example, MATCH_STARTED
        // leaves only the match-started container visible. GENERAL and any other constant fall
        // through to the general view, and a null type throws NullPointerException from the
        // switch.
        switch (noItemsType) {
            case PRE_GAME:
                setViewVisibility(getViewHolder().noItemGeneralView, View.GONE);
                setViewVisibility(getViewHolder().noItemPreGameView, View.VISIBLE);
                setViewVisibility(getViewHolder().noItemMatchStartedView, View.GONE);
                break;
            case MATCH_STARTED:
                setViewVisibility(getViewHolder().noItemGeneralView, View.GONE);
                setViewVisibility(getViewHolder().noItemPreGameView, View.GONE);
                setViewVisibility(getViewHolder().noItemMatchStartedView, View.VISIBLE);
                break;
            case GENERAL:
            default:
                setViewVisibility(getViewHolder().noItemGeneralView, View.VISIBLE);
                setViewVisibility(getViewHolder().noItemPreGameView, View.GONE);
                setViewVisibility(getViewHolder().noItemMatchStartedView, View.GONE);
                break;
        }
    }

    /**
     * Null-tolerant because findViewById returns null when the inflated layout lacks one of the
     * ids.
     */
    private void setViewVisibility(android.view.View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void trackReload() {
        // Reports only when the parent is a MatchDetailsParentFragment; a standalone or
        // differently hosted tab skips tracking.
        if (getParentFragment() != null && getParentFragment() instanceof MatchDetailsParentFragment) {
            ((MatchDetailsParentFragment) getParentFragment()).trackMatchdetailsTab(HighlightsFragment.class);
        }
    }

    /**
     * Caches the header and the three empty-state views looked up in the fragment's root view.
     */
    public class ViewHolder extends BaseFeedTabFragment.ViewHolder {
        private final ViewGroup header;
        private final android.view.View noItemGeneralView;
        private final android.view.View noItemPreGameView;
        private final android.view.View noItemMatchStartedView;

        protected ViewHolder(final android.view.View view) {
            super(view);
            this.header = (ViewGroup) view.findViewById(R.id.header);
            this.noItemGeneralView = view.findViewById(R.id.general_no_items_indicator);
            this.noItemPreGameView = view.findViewById(R.id.highlights_no_items_pre_game_container);
            this.noItemMatchStartedView = view.findViewById(R.id.highlights_no_items_match_started_container);
            // header is cast and dereferenced without a null check, so the layout must contain
            // R.id.header; this tab always hides it.
            header.setVisibility(View.GONE);
        }

        @NonNull
        @Override
        protected DataProviderDelegateAdapter<RequestingDataProvider<DelegateTypedItem>, DelegateTypedItem> initRecyclerAdapter() {
            // A single HighlightRowDelegate, given the localization, renders every item in the
            // feed.
            return new RequestingDataProviderDelegateAdapter<>(new DefaultDelegatesManager()
                    .addDelegate(new HighlightRowDelegate(localization)));
        }
    }
}
