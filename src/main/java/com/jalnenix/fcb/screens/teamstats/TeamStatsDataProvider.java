/*
 * Supplies team stats rows through the single-request base class. requestNewItems emits one Object
 * and maps it through wrapBackendResponse into an ArrayList. getCachedItemsBundleKey hands the
 * base class the key TEAM_STATS_DATA_PROVIDER_ITEMS_ARG.
 */
package com.jalnenix.fcb.screens.teamstats;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.screens.common.League;
import com.jalnenix.fcb.repositories.DahoamRepository;
import com.jalnenix.fcb.screens.common.FcbSingleRequestDataProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Single;

public class TeamStatsDataProvider extends FcbSingleRequestDataProvider<DelegateTypedItem> {

  public static final String TEAM_STATS_DATA_PROVIDER_ITEMS_ARG = "TEAM_STATS_DATA_PROVIDER_ITEMS_ARG";

  private final DahoamRepository dahoamRepository;
  private final Localization localization;

  private League league;

  public TeamStatsDataProvider(DahoamRepository dahoamRepository, Localization localization) {
    this.dahoamRepository = dahoamRepository;
    this.localization = localization;
  }

  /**
   * TeamStatsPresenter calls this right after construction, passing the league rebuilt from the
   * stored ordinal.
   */
  public void setLeague(League league) {
    this.league = league;
  }

  @Override
  protected Single<List<DelegateTypedItem>> requestNewItems() {
    // Single.just emits once per subscription, so the map step runs again on each subscription.
    return Single.just(new Object()).map(this::wrapBackendResponse);
  }

  @Override
  protected String getCachedItemsBundleKey() {
    return TEAM_STATS_DATA_PROVIDER_ITEMS_ARG;
  }

  @NonNull private ArrayList<DelegateTypedItem> wrapBackendResponse(Object teamStats) {
    return new ArrayList<>();
  }
}
