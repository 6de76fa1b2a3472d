/*
 * Dagger members injector that gives TrophyActivity its locale, localization and tracking object,
 * each fetched from its provider whenever injectMembers runs. Unlike the fragment injectors it
 * sets no presenter, and each member goes through a public static method that calls the matching
 * setter on the activity.
 */
package com.jalnenix.fcb.screens.ararena.trophy;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrophyActivity_MembersInjector implements MembersInjector<TrophyActivity> {
  private final Provider<Locale> localeProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  public TrophyActivity_MembersInjector(Provider<Locale> localeProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    this.localeProvider = localeProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
  }

  public static MembersInjector<TrophyActivity> create(Provider<Locale> localeProvider,
      Provider<Localization> localizationProvider, Provider<FcbTracking> fcbTrackingProvider) {
    return new TrophyActivity_MembersInjector(localeProvider, localizationProvider, fcbTrackingProvider);
  }

  /**
   * Sets locale, then localization, then tracking; whether each get returns a new or a shared
   * instance depends on the provider's binding, not on this class.
   */
  @Override
  public void injectMembers(TrophyActivity instance) {
    injectSetLocale(instance, localeProvider.get());
    injectSetLocalization(instance, localizationProvider.get());
    injectSetFcbTracking(instance, fcbTrackingProvider.get());
  }

  public static void injectSetLocale(TrophyActivity instance, Locale locale) {
    instance.setLocale(locale);
  }

  public static void injectSetLocalization(TrophyActivity instance, Localization localization) {
    instance.setLocalization(localization);
  }

  public static void injectSetFcbTracking(TrophyActivity instance, FcbTracking fcbTracking) {
    instance.setFcbTracking(fcbTracking);
  }
}
