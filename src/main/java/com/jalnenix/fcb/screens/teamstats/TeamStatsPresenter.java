/*
 * Presenter for the team stats screen. initView reads the league ordinal from the Bundle it
 * receives, builds a TeamStatsDataProvider for that league, then calls the base initView.
 * setupView hands the provider to the view and tracks the screen. onSaveInstanceState writes the
 * ordinal back for a later initView, and onRefresh reloads the provider's request.
 */
package com.jalnenix.fcb.screens.teamstats;

import android.os.Bundle;

import com.jalnenix.common.mvp.MvpHelper;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.screens.common.League;
import com.jalnenix.fcb.repositories.DahoamRepository;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.common.BaseDataProviderPresenter;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

/**
 * Team stats presenter, it provides data to view
 */
public class TeamStatsPresenter extends BaseDataProviderPresenter<TeamStatsContract.View, DelegateTypedItem> implements TeamStatsContract.Presenter {

  private final DahoamRepository dahoamRepository;
  private final Localization localization;

  private TeamStatsDataProvider teamStatsDataProvider;
  private Integer leagueOrdinal;

  public TeamStatsPresenter(FlavorMainContract.FlavorMainPresenter mainPresenter,
                            DahoamRepository dahoamRepository,
                            Localization localization,
                            FcbTracking fcbTracking) {
    super(mainPresenter, fcbTracking);
    this.dahoamRepository = dahoamRepository;
    this.localization = localization;
  }

  /**
   * Only valid after initView has built the provider; before that, this throws rather than
   * returning null.
   */
  @Override protected RequestingDataProvider<DelegateTypedItem> getContentDataProvider() {
    if (teamStatsDataProvider == null) {
      throw new IllegalStateException("Provider wasn't initialized");
    }
    return teamStatsDataProvider;
  }

  @Override public void initView(TeamStatsContract.View view, Bundle savedInstanceState) {
    // The provider is built once per presenter. Later initView calls reuse it and do not read the
    // Bundle.
    if (teamStatsDataProvider == null) {
      if (savedInstanceState != null) {
        // A missing key gives -1, which the range check rejects. Example: if League has three
        // constants, only 0, 1 and 2 pass.
        leagueOrdinal = savedInstanceState.getInt(TeamStatsContract.LEAGUE_ORDINAL_ARG, -1);
        if (leagueOrdinal < 0 || leagueOrdinal >= League.values().length) {
          throw new IllegalStateException("League wasn't defined for presenter or was defined wrong");
        }
        teamStatsDataProvider = new TeamStatsDataProvider(dahoamRepository, localization);
        teamStatsDataProvider.setLeague(League.values()[leagueOrdinal]);
      } else {
        // A null Bundle on the first initView throws, so the league key must be present in the
        // Bundle passed to initView.
        throw new IllegalStateException("Presenter has no args");
      }
    }
    super.initView(view, savedInstanceState);
  }

  @Override protected void setupView(Bundle savedInstanceState) {
    // setupView needs the provider built in initView; if it is absent, this throws instead of
    // leaving the view without data.
    MvpHelper.checkViewProvided(view);
    if (teamStatsDataProvider == null) {
      throw new IllegalStateException("Provider wasn't initialized");
    }
    view.setDataProvider(teamStatsDataProvider);
    fcbTracking.trackTeamStatsScreen();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // leagueOrdinal is set only when this presenter built its provider from a Bundle; otherwise no
    // key is written.
    if (leagueOrdinal != null) {
      outState.putInt(TeamStatsContract.LEAGUE_ORDINAL_ARG, leagueOrdinal);
    }
  }

  @Override public void onRefresh() {
    // A refresh that arrives before initView has built the provider is ignored rather than
    // throwing.
    if (teamStatsDataProvider != null) {
      teamStatsDataProvider.reloadRequest();
    }
  }
}
