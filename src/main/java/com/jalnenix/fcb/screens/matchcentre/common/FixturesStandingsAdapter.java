/*
 * Shows match cards and standings rows in one RecyclerView, choosing a delegate per item type and
 * adding sticky date headers. When loading becomes IDLE it rebuilds a position-to-matchday map
 * and, if a RecyclerView is attached, jumps to the first live fixture. That map is a single shared
 * instance: the three fixture delegates receive it at construction, and the StickyHeaderAdapter
 * methods read from it. The RecyclerView reference exists only between attach and detach.
 */
package com.jalnenix.fcb.screens.matchcentre.common;

import android.content.Context;
import android.view.ViewGroup;

import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.delegate.DefaultDelegatesManager;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.delegates.fixture.LiveFixtureCardDelegate;
import com.jalnenix.fcb.delegates.fixture.PostFixtureCardDelegate;
import com.jalnenix.fcb.delegates.fixture.PreFixtureCardDelegate;
import com.jalnenix.fcb.delegates.fixture.PreFixtureNoTeamCardDelegate;
import com.jalnenix.fcb.delegates.standings.StandingDelegate;
import com.jalnenix.fcb.delegates.standings.StandingsHeaderDelegate;
import com.jalnenix.fcb.delegates.standings.StandingsLegendDelegate;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.cards.ModuleType;
import com.jalnenix.fcb.model.cards.fixture.CommonMatchCard;
import com.jalnenix.fcb.model.cards.fixture.LiveFixtureCard;
import com.jalnenix.fcb.model.cards.fixture.MatchCard;
import com.jalnenix.fcb.screens.common.FcbItemsStateDelegateAdapter;
import com.jalnenix.fcb.views.StickyHeaderAdapter;

import java.util.Locale;

public class FixturesStandingsAdapter extends FcbItemsStateDelegateAdapter<DelegateTypedItem> implements StickyHeaderAdapter
{
  /**
   * Maps an adapter position to the matchday name shown as a sticky header there; a position is
   * present only if it is the first card of its matchday. It is final and refilled in place so the
   * delegates holding it see each rebuild.
   */
  private final SimpleArrayMap<Integer, String> dateHeaderPositions = new SimpleArrayMap<>();
  private final int standingsTopMargin;

  /**
   * Held only while attached; null otherwise, which makes the IDLE scroll a no-op.
   */
  private RecyclerView recyclerView;

  public FixturesStandingsAdapter(Context context, BootstrapCompetitionsIds competitions, OnItemClickListener<MatchCard> onFixtureClicked,
                                  Locale locale, Localization localization, BootstrapHublot hublot,
                                  OnItemClickListener<String> onHublotMatchClicked, OnItemClickListener<String> onHublotLivescorePinClicked)
  {
    super(true);
    standingsTopMargin = context.getResources().getDimensionPixelSize(R.dimen.standings_header_top_margin);

    DefaultDelegatesManager delegatesManager = new DefaultDelegatesManager();
    delegatesManager.addDelegate(new PreFixtureCardDelegate(ModuleType.CARD_LIST, onFixtureClicked, localization, hublot,
        onHublotMatchClicked, onHublotLivescorePinClicked));
    delegatesManager.addDelegate(
        new PreFixtureNoTeamCardDelegate(ModuleType.CARD_LIST, onFixtureClicked, dateHeaderPositions, competitions, localization));
    delegatesManager.addDelegate(new LiveFixtureCardDelegate(ModuleType.CARD_LIST, dateHeaderPositions, onFixtureClicked, localization));
    delegatesManager.addDelegate(new PostFixtureCardDelegate(ModuleType.CARD_LIST, dateHeaderPositions, onFixtureClicked, localization));
    // Anonymous subclass so every bound standings header gets the dimension-based top margin after
    // the base bind has run; views whose layout params lack margins are left as they are.
    delegatesManager.addDelegate(new StandingsHeaderDelegate() {
      @Override
      public void onBindViewHolder(ViewHolder holder, Object item) {
        super.onBindViewHolder(holder, item);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
          ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = standingsTopMargin;
        }
      }
    });
    delegatesManager.addDelegate(new StandingDelegate(context));
    delegatesManager.addDelegate(new StandingsLegendDelegate());

    setDelegatesManager(delegatesManager);
  }

  /**
   * Rebuilds the header map before the new state reaches the base class, so the map already
   * matches the current items when the base class handles it. The scroll runs on every IDLE, not
   * just the first.
   */
  @Override
  protected void updateLoadingState(RequestingDataProvider.LoadingState state)
  {
    if (state == RequestingDataProvider.LoadingState.IDLE)
    {
      initHeadersPositions();
      if (recyclerView != null)
      {
        scrollToFistLiveGame(recyclerView);
      }
    }
    super.updateLoadingState(state);
  }

  @Override
  public boolean isStickyHeaderItem(int position)
  {
    // A position counts as a header only when the map holds a non-null name for it.
    return dateHeaderPositions.get(position) != null;
  }

  @Override
  public String getHeaderText(int position)
  {
    return dateHeaderPositions.get(position);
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
   * Walks all items in order and records a matchday name at the first index where it appears.
   * Example: cards at 0 and 1 in "Matchday 1" and at 2 in "Matchday 2" give {0: "Matchday 1", 2:
   * "Matchday 2"}. Standings rows and other non-match items are skipped. A name recurring after
   * another matchday gets no second header.
   */
  private void initHeadersPositions()
  {
    dateHeaderPositions.clear();
    for (int i = 0, length = getItemCount(); i < length; i++)
    {
      DelegateTypedItem delegateTypedItem = getItem(i);
      if (delegateTypedItem instanceof CommonMatchCard)
      {
        String date = ((CommonMatchCard) delegateTypedItem).getMatchSummary().getMatchdayName();
        if (!dateHeaderPositions.containsValue(date))
        {
          dateHeaderPositions.put(i, date);
        }
      }
    }
  }

  /**
   * Scrolls to the lowest index holding a LiveFixtureCard and stops there; with no live card the
   * list position is left unchanged.
   */
  private void scrollToFistLiveGame(RecyclerView recyclerView)
  {
    for (int i = 0, length = getItemCount(); i < length; i++)
    {
      if (getItem(i) instanceof CommonMatchCard && getItem(i) instanceof LiveFixtureCard)
      {
        recyclerView.scrollToPosition(i);
        break;
      }
    }
  }
}
