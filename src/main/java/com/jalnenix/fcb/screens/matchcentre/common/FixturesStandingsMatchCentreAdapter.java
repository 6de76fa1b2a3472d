/*
 * Shows fixtures, a banner and standings in one RecyclerView via per-type delegates, but without
 * sticky headers. When loading becomes IDLE while attached, it does a single initial scroll to a
 * reference fixture, and wasInitScroll stops later IDLE states from moving the list again. It also
 * forwards window attach and detach events to view holders that implement OnWindowAttachListener.
 * The fixture delegates get fresh empty maps because this adapter never fills date headers.
 */
package com.jalnenix.fcb.screens.matchcentre.common;

import android.content.Context;
import android.view.ViewGroup;

import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.adapters.delegate.OnWindowAttachListener;
import com.jalnenix.fcb.delegates.fixture.FixtureHvbBannerDelegate;
import com.jalnenix.fcb.delegates.fixture.LiveFixtureCardDelegate;
import com.jalnenix.fcb.delegates.fixture.PostFixtureCardDelegate;
import com.jalnenix.fcb.delegates.fixture.PreFixtureCardDelegate;
import com.jalnenix.fcb.delegates.fixture.PreFixtureNoTeamCardDelegate;
import com.jalnenix.fcb.delegates.standings.StandingDelegate;
import com.jalnenix.fcb.delegates.standings.StandingsHeaderDelegate;
import com.jalnenix.fcb.delegates.standings.StandingsLegendDelegate;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.cards.ModuleType;
import com.jalnenix.fcb.model.cards.fixture.CommonMatchCard;
import com.jalnenix.fcb.model.cards.fixture.MatchCard;
import com.jalnenix.fcb.screens.common.FcbItemsStateDelegateAdapter;
import com.jalnenix.fcb.views.StickyHeaderAdapter;

import java.util.Locale;

public class FixturesStandingsMatchCentreAdapter extends FcbItemsStateDelegateAdapter<DelegateTypedItem> implements StickyHeaderAdapter
{

  private final int standingsTopMargin;
  private final int fixturesBottomMargin;
  /**
   * Set only after a scroll really happens, so an IDLE with no match card leaves it false and the
   * next IDLE tries again.
   */
  private boolean wasInitScroll = false;

  private RecyclerView recyclerView;

  public FixturesStandingsMatchCentreAdapter(Context context, BootstrapCompetitionsIds competitions,
                                             OnItemClickListener<MatchCard> onFixtureClicked, Locale locale, Localization localization, BootstrapHublot hublot,
                                             OnItemClickListener<String> onHublotMatchClicked,
                                             OnItemClickListener<String> onHublotLivescorePinClicked)
  {
    super(true);
    standingsTopMargin = context.getResources().getDimensionPixelSize(R.dimen.standings_header_top_margin);
    fixturesBottomMargin = context.getResources().getDimensionPixelSize(R.dimen.card_fixture_bottom_margin);

    DefaultDelegatesManager delegatesManager = new DefaultDelegatesManager();
    // The banner delegate is created without a click listener.
    delegatesManager.addDelegate(new FixtureHvbBannerDelegate(ModuleType.CARD_LIST, null, localization));
    delegatesManager.addDelegate(new PreFixtureCardDelegate(ModuleType.CARD_LIST, onFixtureClicked, localization, hublot,
        onHublotMatchClicked, onHublotLivescorePinClicked));
    // Each delegate gets its own new, never-filled map, so none of them sees a date header.
    delegatesManager.addDelegate(
        new PreFixtureNoTeamCardDelegate(ModuleType.CARD_LIST, onFixtureClicked, new SimpleArrayMap<>(), competitions, localization));
    delegatesManager.addDelegate(new LiveFixtureCardDelegate(ModuleType.CARD_LIST, new SimpleArrayMap<>(), onFixtureClicked, localization));
    delegatesManager.addDelegate(new PostFixtureCardDelegate(ModuleType.CARD_LIST, new SimpleArrayMap<>(), onFixtureClicked, localization));
    delegatesManager.addDelegate(new StandingsHeaderDelegate()
    {
      @Override
      public void onBindViewHolder(ViewHolder holder, Object item)
      {
        super.onBindViewHolder(holder, item);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams)
        {
          ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = standingsTopMargin;
        }
      }
    });
    delegatesManager.addDelegate(new StandingDelegate(context));
    delegatesManager.addDelegate(new StandingsLegendDelegate());

    setDelegatesManager(delegatesManager);
  }

  @Override
  protected void updateLoadingState(RequestingDataProvider.LoadingState state)
  {
    if (state == RequestingDataProvider.LoadingState.IDLE)
    {
      // Requires an attached RecyclerView; an IDLE that comes before attach does not scroll and
      // does not set wasInitScroll.
      if (recyclerView != null && !wasInitScroll)
      {
        scrollToBrdPosition(recyclerView);
      }
    }
    super.updateLoadingState(state);
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView)
  {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView)
  {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  /**
   * Lets holders that implement OnWindowAttachListener react when their view enters or leaves the
   * window; other holders only get the base behaviour.
   */
  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder)
  {
    super.onViewAttachedToWindow(holder);
    if (holder instanceof OnWindowAttachListener)
    {
      ((OnWindowAttachListener) holder).onAttachedToWindow();
    }
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
  {
    super.onViewDetachedFromWindow(holder);
    if (holder instanceof OnWindowAttachListener)
    {
      ((OnWindowAttachListener) holder).onDetachedFromWindow();
    }
  }

  /**
   * Picks a target in order of preference: the newest post-match fixture, else the newest live
   * one, else the earliest upcoming one. The layout manager must be a LinearLayoutManager, because
   * the cast has no fallback. The card-bottom-margin dimension is used as the offset in pixels
   * from the top edge.
   */
  private void scrollToBrdPosition(RecyclerView recyclerView)
  {
    Integer position = findScreenPosition(DelegateViewType.POST_FIXTURE, true);
    if (position == null)
    {
      position = findScreenPosition(DelegateViewType.LIVE_FIXTURE, true);
    }
    if (position == null)
    {
      position = findScreenPosition(DelegateViewType.PRE_FIXTURE, false);
    }
    if (position != null)
    {
      LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      layoutManager.scrollToPositionWithOffset(position, fixturesBottomMargin);
      wasInitScroll = true;
    }
  }

  /**
   * Scans every match card of the requested view type and returns the index with the latest match
   * time when isHighest is true, or the earliest when false. Despite its name, minDate holds
   * whichever extreme is being sought. Because the comparison is strict, ties keep the lower
   * index. Example: post fixtures at index 2 (time 100) and 5 (time 300) with isHighest=true give
   * 5. Returns null if none match.
   */
  private Integer findScreenPosition(DelegateViewType delegateViewType, boolean isHighest)
  {
    Integer screenDateIndex = null;
    Long minDate = null;
    for (int i = 0, length = getItemCount(); i < length; i++)
    {
      if (getItem(i) instanceof CommonMatchCard && getItem(i).getDelegateViewType() == delegateViewType)
      {
        long newDate = ((CommonMatchCard) getItem(i)).getMatchSummary().getMatchDate().getTime();
        if (isHighest)
        {
          if (minDate == null || minDate < newDate)
          {
            minDate = newDate;
            screenDateIndex = i;
          }
        }
        else
        {
          if (minDate == null || minDate > newDate)
          {
            minDate = newDate;
            screenDateIndex = i;
          }
        }
      }
    }
    return screenDateIndex;
  }

  /**
   * Always false: this adapter never shows sticky headers, whatever the position.
   */
  @Override
  public boolean isStickyHeaderItem(int i)
  {
    return false;
  }

  @Override
  public String getHeaderText(int i)
  {
    return "";
  }
}
