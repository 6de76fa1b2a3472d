/*
 * Adds a "see more" control and an initial scroll position to the fixture slider inherited from
 * FixtureSliderDelegate. onCreateViewHolder builds this file's ViewHolder, which onBindViewHolder
 * casts back after the base class has bound the slider items. The see-more view is shown and wired
 * to the action only when an action was supplied. Each bind then scrolls the slider so the first
 * focusable item sits at the start edge, or the first item when none is reported.
 */
package com.jalnenix.fcb.delegates.matchcentre;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.delegates.SimpleSliderModuleDelegate;
import com.jalnenix.fcb.delegates.fixture.FixtureSliderDelegate;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.cards.fixture.MatchCard;
import com.jalnenix.fcb.screens.common.SimpleCardAdapter;
import com.jalnenix.fcb.utils.DataProviderUtils;

import rx.functions.Action0;

public class FixturesSliderSeeMoreDelegate extends FixtureSliderDelegate {
    /**
     * Run when the see-more view is tapped. It may be null, in which case the view is hidden.
     */
    private final Action0 seeMoreAction;

    public FixturesSliderSeeMoreDelegate(BootstrapCompetitionsIds competitions, OnItemClickListener<MatchCard> matchClickAction, Action0 seeMoreAction,
                                         Localization localization, BootstrapHublot bootstrapHublot, OnItemClickListener<String> onHublotClicked, OnItemClickListener<String> onLivescorePinClicked) {
        super(competitions, matchClickAction, localization, bootstrapHublot, onHublotClicked, onLivescorePinClicked);
        this.seeMoreAction = seeMoreAction;
    }

    @Override
    public int getViewType() {
        return DelegateViewType.SLIDER_FIXTURES_SEE_MORE.getId();
    }

    @Override
    public SimpleSliderModuleDelegate.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Must build this class's ViewHolder, because onBindViewHolder casts the holder to it to
        // reach the see-more view.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(getSliderModuleLayoutId(), parent, false),
                createAdapter());
    }

    @Override
    public void onBindViewHolder(SimpleSliderModuleDelegate.ViewHolder holder, DelegateTypedItem data) {
        // The base bind fills the slider adapter first. scrollToFocused at the end reads those
        // items, so this call must stay before it.
        super.onBindViewHolder(holder, data);
        ViewHolder seeMoreHolder = (ViewHolder) holder;
        if (seeMoreAction != null) {
            // The listener is replaced on every bind, so a recycled holder picks up this
            // delegate's current action.
            seeMoreHolder.seeMore.setOnClickListener(view -> seeMoreAction.call());
            seeMoreHolder.seeMore.setVisibility(View.VISIBLE);
        } else {
            seeMoreHolder.seeMore.setVisibility(View.GONE);
        }

        seeMoreHolder.scrollToFocused();
    }

    @Override
    public boolean suitFor(int position, Object data) {
        // Casts without a type check, so every item offered to this delegate must be a
        // DelegateTypedItem or a ClassCastException is thrown.
        DelegateTypedItem item = (DelegateTypedItem) data;
        return item.getDelegateViewType().equals(DelegateViewType.SLIDER_FIXTURES_SEE_MORE);
    }

    @Override
    public int getSliderModuleLayoutId() {
        return R.layout.module_fixture_slider_see_more;
    }

    public class ViewHolder extends SimpleSliderModuleDelegate.ViewHolder {
        protected final View seeMore;

        public ViewHolder(View itemView, SimpleCardAdapter sliderAdapter) {
            super(itemView, sliderAdapter);
            seeMore = itemView.findViewById(R.id.fixture_slider_see_more_container);
        }

        public void scrollToFocused() {
            // A null result means no focusable position was found, and the scroll below then falls
            // back to position 0.
            Integer firstFocusableItemPos = DataProviderUtils.getFirstFocusableItemPos(sliderAdapter.getItems());

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // The layout manager is cast to LinearLayoutManager. An offset of 0 aligns the chosen
            // item with the list's start edge.
            if (layoutManager != null) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset((firstFocusableItemPos != null) ? firstFocusableItemPos : 0, 0);
            }
        }
    }
}
