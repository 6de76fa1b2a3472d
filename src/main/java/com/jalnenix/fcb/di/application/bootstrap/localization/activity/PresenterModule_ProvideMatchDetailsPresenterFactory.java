/*
 * Builds a match details presenter by resolving seven providers (main presenter, live match and
 * availability repositories, toolbar sponsor, competition ids, localization, tracking) and handing
 * the values to PresenterModule.provideMatchDetailsPresenter. Construction and create only capture
 * the module and providers; the work happens when get is called. get delegates to the static
 * provideInstance, which reads every provider once and passes the results to
 * proxyProvideMatchDetailsPresenter, where the module is invoked and a null result is rejected.
 * Every get produces a fresh module call, since the class keeps no instance of its own.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.repositories.live.LiveAvailabilityRepository;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMatchDetailsPresenterFactory implements Provider {
  /**
   * Module whose provideMatchDetailsPresenter builds the presenter; it is never called before get.
   */
  private final PresenterModule module;
  
  private final Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider;
  
  private final Provider<LiveMatchRepository> liveMatchRepositoryProvider;
  
  private final Provider<LiveAvailabilityRepository> availabilityRepositoryProvider;
  
  /**
   * Supplies the sponsor item passed to the module as toolbarSponsor; it is read on every get, not
   * once at construction.
   */
  private final Provider<BootstrapSponsorItem> toolbarSponsorProvider;
  
  private final Provider<BootstrapCompetitionsIds> competitionsIdsProvider;
  
  private final Provider<Localization> localizationProvider;
  
  private final Provider<FcbTracking> fcbTrackingProvider;
  
  /**
   * Each provider has a distinct generic type, so passing them in the wrong order to this
   * constructor or create is a compile error rather than a silent mix-up; no null checks are done
   * here.
   */
  public PresenterModule_ProvideMatchDetailsPresenterFactory(PresenterModule module, Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider, Provider<LiveMatchRepository> liveMatchRepositoryProvider, Provider<LiveAvailabilityRepository> availabilityRepositoryProvider, Provider<BootstrapSponsorItem> toolbarSponsorProvider, Provider<BootstrapCompetitionsIds> competitionsIdsProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
    this.liveMatchRepositoryProvider = liveMatchRepositoryProvider;
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
    this.toolbarSponsorProvider = toolbarSponsorProvider;
    this.competitionsIdsProvider = competitionsIdsProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }
  
  /**
   * Returns MatchDetailsContract.Presenter, narrowing the raw Provider's Object return so callers
   * need no cast.
   */
  @Override
  public MatchDetailsContract.Presenter get() {
    return provideInstance(this.module, this.mainPresenterProvider, this.liveMatchRepositoryProvider, this.availabilityRepositoryProvider, this.toolbarSponsorProvider, this.competitionsIdsProvider, this.localizationProvider, this.fcbTrackingProvider);
  }
  
  /**
   * Arguments are evaluated left to right, so the main presenter is resolved first and tracking
   * last; if one provider throws, the providers after it are not queried and no presenter is
   * built.
   */
  public static MatchDetailsContract.Presenter provideInstance(PresenterModule module, Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider, Provider<LiveMatchRepository> liveMatchRepositoryProvider, Provider<LiveAvailabilityRepository> availabilityRepositoryProvider, Provider<BootstrapSponsorItem> toolbarSponsorProvider, Provider<BootstrapCompetitionsIds> competitionsIdsProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return proxyProvideMatchDetailsPresenter(module, mainPresenterProvider.get(), liveMatchRepositoryProvider.get(), availabilityRepositoryProvider.get(), toolbarSponsorProvider.get(), competitionsIdsProvider.get(), localizationProvider.get(), fcbTrackingProvider.get());
  }
  
  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static PresenterModule_ProvideMatchDetailsPresenterFactory create(PresenterModule module, Provider<FlavorMainContract.FlavorMainPresenter> mainPresenterProvider, Provider<LiveMatchRepository> liveMatchRepositoryProvider, Provider<LiveAvailabilityRepository> availabilityRepositoryProvider, Provider<BootstrapSponsorItem> toolbarSponsorProvider, Provider<BootstrapCompetitionsIds> competitionsIdsProvider, Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new PresenterModule_ProvideMatchDetailsPresenterFactory(module, mainPresenterProvider, liveMatchRepositoryProvider, availabilityRepositoryProvider, toolbarSponsorProvider, competitionsIdsProvider, localizationProvider, fcbTrackingProvider);
  }
  
  /**
   * Callable with ready-made values instead of providers; the inputs are not checked, but a null
   * from the module throws a NullPointerException with the message shown.
   */
  public static MatchDetailsContract.Presenter proxyProvideMatchDetailsPresenter(PresenterModule instance, FlavorMainContract.FlavorMainPresenter mainPresenter, LiveMatchRepository liveMatchRepository, LiveAvailabilityRepository availabilityRepository, BootstrapSponsorItem toolbarSponsor, BootstrapCompetitionsIds competitionsIds, Localization localization, FcbTracking fcbTracking) {
    return Preconditions.checkNotNull(instance.provideMatchDetailsPresenter(mainPresenter, liveMatchRepository, availabilityRepository, toolbarSponsor, competitionsIds, localization, fcbTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
