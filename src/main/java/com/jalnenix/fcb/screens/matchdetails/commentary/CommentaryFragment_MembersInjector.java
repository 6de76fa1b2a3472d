/*
 * Fills the dependencies of a CommentaryFragment from eight providers, as a Dagger
 * MembersInjector. The constructor and the static create factory only store the providers, and
 * nothing is fetched until injectMembers runs. injectMembers then asks each provider for a value
 * and hands it to the fragment. It goes through the setter helpers of the fragment's base classes
 * first and through this class's own two static helpers last.
 */
package com.jalnenix.fcb.screens.matchdetails.commentary;

import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;
import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment_MembersInjector;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentaryFragment_MembersInjector
    implements MembersInjector<CommentaryFragment> {
  /**
   * The providers are queried again on every injectMembers call, so each injected fragment gets
   * whatever its provider returns at that moment.
   */
  private final Provider<CommentaryContract.CommentaryPresenter> presenterProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<FcbTracking> fcbTrackingProvider;

  private final Provider<BootstrapHublot> bootstrapHublotProvider;

  private final Provider<BootstrapTagboard> bootstrapTagboardProvider;

  private final Provider<DebugSettings> settingsProvider;

  private final Provider<Locale> currentLocaleProvider;

  public CommentaryFragment_MembersInjector(
      Provider<CommentaryContract.CommentaryPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<DebugSettings> settingsProvider,
      Provider<Locale> currentLocaleProvider) {
    this.presenterProvider = presenterProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.localizationProvider = localizationProvider;
    this.fcbTrackingProvider = fcbTrackingProvider;
    this.bootstrapHublotProvider = bootstrapHublotProvider;
    this.bootstrapTagboardProvider = bootstrapTagboardProvider;
    this.settingsProvider = settingsProvider;
    this.currentLocaleProvider = currentLocaleProvider;
  }

  /**
   * Does the same as the constructor, but hands the result back typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CommentaryFragment> create(
      Provider<CommentaryContract.CommentaryPresenter> presenterProvider,
      Provider<Bootstrap> bootstrapProvider,
      Provider<Localization> localizationProvider,
      Provider<FcbTracking> fcbTrackingProvider,
      Provider<BootstrapHublot> bootstrapHublotProvider,
      Provider<BootstrapTagboard> bootstrapTagboardProvider,
      Provider<DebugSettings> settingsProvider,
      Provider<Locale> currentLocaleProvider) {
    return new CommentaryFragment_MembersInjector(
        presenterProvider,
        bootstrapProvider,
        localizationProvider,
        fcbTrackingProvider,
        bootstrapHublotProvider,
        bootstrapTagboardProvider,
        settingsProvider,
        currentLocaleProvider);
  }

  @Override
  public void injectMembers(CommentaryFragment instance) {
    // Base-class members are set before the fragment's own ones, in the order BaseFragment,
    // BaseMainFragment, BaseFeedTabFragment.
    BaseFragment_MembersInjector.injectSetPresenter(instance, presenterProvider.get());
    BaseMainFragment_MembersInjector.injectSetBootstrap(instance, bootstrapProvider.get());
    BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, fcbTrackingProvider.get());
    // The bootstrap provider feeds both setBootstrap and setCompetitions. get() is called once for
    // each, so whether both setters receive one instance depends on how that provider is bound.
    BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, bootstrapProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapHublot(instance, bootstrapHublotProvider.get());
    BaseFeedTabFragment_MembersInjector.injectSetBootsrapTagboard(instance, bootstrapTagboardProvider.get());
    // The debug settings object is handed to the fragment's setCurrentEnv setter.
    injectSetCurrentEnv(instance, settingsProvider.get());
    injectSetCurrentLocale(instance, currentLocaleProvider.get());
  }

  /**
   * Public and static, like the base-class helpers called above, so other code can set this one
   * member without building the whole injector.
   */
  public static void injectSetCurrentEnv(
      CommentaryFragment instance, DebugSettings settings) {
    instance.setCurrentEnv(settings);
  }

  public static void injectSetCurrentLocale(
      CommentaryFragment instance, Locale currentLocale) {
    instance.setCurrentLocale(currentLocale);
  }
}
