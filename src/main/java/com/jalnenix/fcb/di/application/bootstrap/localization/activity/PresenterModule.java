/*
 * Dagger module that builds the app's screen presenters: interstitial, debug, web, settings and
 * language screens, the match-detail tabs, and article details. Every provider except the
 * no-connection one takes the FlavorMainPresenter and FcbTracking. It forwards them, together with
 * screen-specific repositories, data providers, bootstrap data, locale and localization, into a
 * new presenter. No provider carries a scope annotation, so Dagger builds a new presenter on each
 * request. The sponsor item is declared nullable and is passed through without a check, so
 * presenters that receive it must handle null.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.screens.menu.DefaultMenuScreenPresenter;
import com.jalnenix.fcb.screens.menu.MenuScreenContract;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapInterstitial;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.articledetails.ArticleDetailsContract;
import com.jalnenix.fcb.screens.articledetails.DefaultArticleDetailsPresenter;
import com.jalnenix.fcb.screens.cellular.CellularContract;
import com.jalnenix.fcb.screens.cellular.DefaultCellularPresenter;
import com.jalnenix.fcb.screens.changelanguage.ChangeLanguageContract;
import com.jalnenix.fcb.screens.changelanguage.ChangeLanguagePresenter;
import com.jalnenix.fcb.screens.common.tabscreen.DefaultTabScreenPresenter;
import com.jalnenix.fcb.screens.common.tabscreen.TabScreenContract;
import com.jalnenix.fcb.screens.dev.DebugScreenContract;
import com.jalnenix.fcb.screens.dev.DefaultDebugScreenPresenter;
import com.jalnenix.fcb.screens.interstitial.InterstitialScreenContract;
import com.jalnenix.fcb.screens.interstitial.InterstitialScreenPresenter;
import com.jalnenix.fcb.screens.noconnection.NoConnectionContract;
import com.jalnenix.fcb.screens.noconnection.NoConnectionPresenter;
import com.jalnenix.fcb.screens.nodata.DefaultNoDataPresenter;
import com.jalnenix.fcb.screens.nodata.NoDataContract;
import com.jalnenix.fcb.screens.settings.SettingsContract;
import com.jalnenix.fcb.screens.settings.StubSettingsPresenter;
import com.jalnenix.fcb.screens.settings.privacy.PrivacySettingsContract;
import com.jalnenix.fcb.screens.settings.privacy.PrivacySettingsPresenter;
import com.jalnenix.fcb.screens.web.DefaultWebViewPresenter;
import com.jalnenix.fcb.screens.web.WebViewContract;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.utils.tracking.FcbTracking;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.repositories.live.LiveAvailabilityRepository;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.matchdetails.DefaultMatchDetailsParentPresenter;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsContract;
import com.jalnenix.fcb.screens.matchdetails.commentary.CommentaryContract;
import com.jalnenix.fcb.screens.matchdetails.commentary.DefaultCommentaryPresenter;
import com.jalnenix.fcb.screens.matchdetails.commentary.LiveCommentaryDataProvider;
import com.jalnenix.fcb.screens.matchdetails.highlights.HighlightsContract;
import com.jalnenix.fcb.screens.matchdetails.highlights.HighlightsPresenter;
import com.jalnenix.fcb.screens.matchdetails.highlights.provider.LiveHighlightsDataProvider;
import com.jalnenix.fcb.screens.matchdetails.lineup.DefaultLineupPresenter;
import com.jalnenix.fcb.screens.matchdetails.lineup.LineupContract;
import com.jalnenix.fcb.screens.matchdetails.lineup.provider.LineupDataProvider;
import com.jalnenix.fcb.screens.matchdetails.matchday.MatchdayContract;
import com.jalnenix.fcb.screens.matchdetails.matchday.MatchdayDataProvider;
import com.jalnenix.fcb.screens.matchdetails.matchday.MatchdayPresenter;
import com.jalnenix.fcb.screens.matchdetails.matchinfo.MatchInfoPresenter;
import com.jalnenix.fcb.screens.matchdetails.matchinfo.provider.MatchInfoDataProvider;
import com.jalnenix.fcb.screens.matchdetails.matchsingletab.MatchSingleTabContract;
import com.jalnenix.fcb.screens.matchdetails.matchsingletab.MatchSingleTabPresenter;
import com.jalnenix.fcb.screens.matchdetails.matchsingletab.provider.MatchSingleTabDataProvider;
import com.jalnenix.fcb.screens.matchdetails.social.DefaultMatchSocialPresenter;
import com.jalnenix.fcb.screens.matchdetails.social.MatchSocialContract;
import com.jalnenix.fcb.screens.matchdetails.standings.DefaultMatchDetailsStandingsPresenter;
import com.jalnenix.fcb.screens.matchdetails.standings.MatchDetailsStandingsContract;
import com.jalnenix.fcb.screens.matchdetails.standings.provider.MatchDetailsStandingsDataProvider;
import com.jalnenix.fcb.screens.matchdetails.stats.DefaultMatchStatsPresenter;
import com.jalnenix.fcb.screens.matchdetails.stats.MatchStatsContract;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsDataProvider;
import com.jalnenix.fcb.services.FcbAudioServiceManager;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {

    /**
     * Builds the interstitial presenter from the main presenter, tracking, and a display duration
     * taken from the bootstrap's interstitial block.
     */
    @Provides
    @NonNull
    public InterstitialScreenContract.InterstitialPresenter provideInterstitialPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                                                                  @NonNull Bootstrap bootstrap,
                                                                                  @NonNull FcbTracking fcbTracking) {
        BootstrapInterstitial interstitial = bootstrap.getInterstitial();
        // A missing interstitial maps to 0 instead of failing. For example, an interstitial
        // reporting 5 gives 5, and no interstitial gives 0. The value is a primitive copy, so it
        // stays fixed for this presenter.
        int displayDuration = interstitial == null ? 0 : interstitial.getDisplayDuration();
        return new InterstitialScreenPresenter(mainPresenter, displayDuration, fcbTracking);
    }

    /**
     * Builds the debug-screen presenter. Unlike most providers here, it also needs Android
     * Resources and both the debug and the user settings.
     */
    @Provides
    @NonNull
    public DebugScreenContract.Presenter providerDevMenuPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                                           @NonNull DebugSettings settings,
                                                           @NonNull Resources resources,
                                                           @NonNull UserSettings userSettings,
                                                           @NonNull FcbTracking fcbTracking) {
        return new DefaultDebugScreenPresenter(mainPresenter, settings, resources, userSettings, fcbTracking);
    }

    /**
     * Returns a presenter parameterised on the base WebViewView, so any view implementing that
     * interface can use it. The diamond lets the compiler infer the type argument from the return
     * type. The drawer menu passed in is the BootstrapMenu supplied by MenuModule.
     */
    @Provides
    @NonNull
    public WebViewContract.WebViewPresenter<WebViewContract.WebViewView> provideWebViewPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                                                                          @NonNull Bootstrap bootstrap,
                                                                                          @NonNull BootstrapMenu drawerMenu,
                                                                                          @NonNull Locale currentLocale,
                                                                                          @NonNull Localization localization,
                                                                                          @NonNull FcbTracking fcbTracking) {
        return new DefaultWebViewPresenter<>(mainPresenter, bootstrap, drawerMenu, currentLocale, localization, fcbTracking);
    }

    @Provides
    @NonNull
    public SettingsContract.SettingsPresenter provideSettingsPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                                                @Nullable BootstrapSponsorItem sponsor,
                                                                @NonNull FcbTracking fcbTracking) {
        return new StubSettingsPresenter(mainPresenter, sponsor, fcbTracking);
    }

    /**
     * Language-change presenter. It receives the application object, user settings and the
     * bootstrap, in addition to the main presenter and tracking.
     */
    @Provides
    @NonNull
    public ChangeLanguageContract.Presenter provideChangeLanguagePresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                                                    @NonNull FcbApplication fcbApplication,
                                                                    @NonNull UserSettings userSettings,
                                                                    @NonNull Bootstrap bootstrap,
                                                                    @NonNull FcbTracking fcbTracking) {
        return new ChangeLanguagePresenter(mainPresenter, fcbApplication, userSettings, bootstrap, fcbTracking);
    }

    /**
     * Privacy-settings presenter; it needs only the main presenter and tracking.
     */
    @Provides
    @NonNull
    public PrivacySettingsContract.Presenter providePrivacySettingsPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                                                      @NonNull FcbTracking fcbTracking) {
        return new PrivacySettingsPresenter(mainPresenter, fcbTracking);
    }

    /**
     * The only provider here without the main presenter or tracking. At provision time it reaches
     * through the application's connection component to get the retry handler, so the presenter
     * receives the handler and not the component.
     */
    @Provides
    @NonNull
    public NoConnectionContract.Presenter provideNoConnectionPresenter(@NonNull FcbApplication fcbApplication) {
        return new NoConnectionPresenter(fcbApplication.getConnectionComponent().getRetryHandler());
    }

    /**
     * Tab-screen presenter typed on the base TabScreenContract.View. Like the settings and
     * cellular providers, it takes the nullable sponsor as it is.
     */
    @Provides
    @NonNull
    public TabScreenContract.Presenter<TabScreenContract.View> provideTabScreenPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                                                @Nullable BootstrapSponsorItem sponsor,
                                                                @NonNull FcbTracking fcbTracking) {
        return new DefaultTabScreenPresenter<>(mainPresenter, sponsor, fcbTracking);
    }

    /**
     * Cellular presenter. It adds user settings to the nullable sponsor, the main presenter and
     * tracking.
     */
    @Provides
    @NonNull
    public CellularContract.CellularPresenter provideCellularPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                                                @Nullable BootstrapSponsorItem sponsor,
                                                                @NonNull UserSettings userSettings,
                                                                @NonNull FcbTracking fcbTracking) {
        return new DefaultCellularPresenter(mainPresenter, sponsor, userSettings, fcbTracking);
    }

    /**
     * No-data presenter; it needs only the main presenter and tracking.
     */
    @Provides
    @NonNull
    public NoDataContract.NoDataPresenter provideNoDataPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter, @NonNull FcbTracking fcbTracking) {
        return new DefaultNoDataPresenter(mainPresenter, fcbTracking);
    }

    /**
     * Menu-screen presenter; it needs only the main presenter and tracking. The BootstrapMenu is
     * not passed here; it goes to the web-view provider.
     */
    @Provides
    @NonNull
    public MenuScreenContract.MenuScreenPresenter provideMenuScreenPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                                                            @NonNull FcbTracking fcbTracking) {
        return new DefaultMenuScreenPresenter(mainPresenter, fcbTracking);
    }

    // The legacy match-detail screen and its tabs.

    @Provides
    @NonNull
    public MatchDetailsContract.Presenter provideMatchDetailsPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                      @NonNull LiveMatchRepository liveMatchRepository,
                                      @NonNull LiveAvailabilityRepository availabilityRepository,
                                      @Nullable BootstrapSponsorItem toolbarSponsor,
                                      @NonNull BootstrapCompetitionsIds competitionsIds,
                                      @NonNull Localization localization,
                                      @NonNull FcbTracking fcbTracking) {
        // The argument order differs from the parameter list: tracking comes before the
        // competition ids and localization. If either side is reordered, check the constructor's
        // order. The toolbar sponsor may be null and is forwarded as it is.
        return new DefaultMatchDetailsParentPresenter(mainPresenter, liveMatchRepository, availabilityRepository,
                toolbarSponsor, fcbTracking, competitionsIds, localization);
    }

    /**
     * Commentary presenter, the provider here with the most inputs: live match data, the audio
     * service, the Dahoam repository and both Tagboard board URLs. The two URLs are both plain
     * Strings, told apart only by their qualifiers. Swapping the annotations or the argument order
     * would still compile but would put each URL in the wrong slot.
     */
    @Provides
    @NonNull
    public CommentaryContract.CommentaryPresenter provideCommentaryPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                      @NonNull LiveCommentaryDataProvider dataProvider,
                                      @NonNull LiveMatchRepository liveMatchRepository,
                                      @NonNull FcbAudioServiceManager audioServiceManager,
                                      @NonNull FlavorDahoamRepository dahoamRepository,
                                      @NonNull Bootstrap bootstrap,
                                      @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                      @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                      @NonNull Locale currentLocale,
                                      @NonNull Localization localization,
                                      @NonNull FcbTracking fcbTracking) {
        return new DefaultCommentaryPresenter(mainPresenter, dataProvider, liveMatchRepository, audioServiceManager,
                dahoamRepository, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
    }

    /**
     * Highlights presenter. It takes the same bootstrap, board URLs, locale and localization as
     * the standings, info, lineup and single-tab providers; only the data provider in the second
     * slot differs.
     */
    @Provides
    @NonNull
    public HighlightsContract.Presenter provideHighlightsPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                      @NonNull LiveHighlightsDataProvider dataProvider,
                                      @NonNull Bootstrap bootstrap,
                                      @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                      @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                      @NonNull Locale currentLocale,
                                      @NonNull Localization localization,
                                      @NonNull FcbTracking fcbTracking) {
        return new HighlightsPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
    }

    /**
     * Standings presenter, fed by MatchDetailsStandingsDataProvider plus the shared bootstrap,
     * board URL, locale and localization inputs.
     */
    @Provides
    @NonNull
    public MatchDetailsStandingsContract.Presenter provideMatchDetailsStandingsDataProvider(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                      @NonNull MatchDetailsStandingsDataProvider dataProvider,
                                      @NonNull Bootstrap bootstrap,
                                      @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                      @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                      @NonNull Locale currentLocale,
                                      @NonNull Localization localization,
                                      @NonNull FcbTracking fcbTracking) {
        return new DefaultMatchDetailsStandingsPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
    }

    /**
     * Bound to the concrete MatchInfoPresenter class, not a contract interface, so injection sites
     * must ask for that class.
     */
    @Provides
    @NonNull
    public MatchInfoPresenter provideMatchInfoPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                      @NonNull MatchInfoDataProvider matchInfoDataProvider,
                                      @NonNull Bootstrap bootstrap,
                                      @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                      @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                      @NonNull Locale currentLocale,
                                      @NonNull Localization localization,
                                      @NonNull FcbTracking fcbTracking) {
        return new MatchInfoPresenter(mainPresenter, matchInfoDataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
    }

    /**
     * Lineup presenter, with LineupDataProvider in the data-provider slot.
     */
    @Provides
    @NonNull
    public LineupContract.Presenter provideMatchLineupPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                      @NonNull LineupDataProvider dataProvider,
                                      @NonNull Bootstrap bootstrap,
                                      @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                      @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                      @NonNull Locale currentLocale,
                                      @NonNull Localization localization,
                                      @NonNull FcbTracking fcbTracking) {
        return new DefaultLineupPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
    }

    /**
     * Single-tab match presenter, with MatchSingleTabDataProvider in the same data-provider slot.
     */
    @Provides
    @NonNull
    public MatchSingleTabContract.Presenter provideMatchSingleTabPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                      @NonNull MatchSingleTabDataProvider matchSingleTabDataProvider,
                                      @NonNull Bootstrap bootstrap,
                                      @TagboardSocialPostsBoardUrl String socialPostsBoardUrl,
                                      @TagboardMiaSanMiaBoardUrl String miaSanMiaBoardUrl,
                                      @NonNull Locale currentLocale,
                                      @NonNull Localization localization,
                                      @NonNull FcbTracking fcbTracking) {
        return new MatchSingleTabPresenter(mainPresenter, matchSingleTabDataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
    }

    /**
     * Social tab presenter; it needs only the main presenter and tracking, and the Tagboard URLs
     * are not passed here.
     */
    @Provides
    @NonNull
    public MatchSocialContract.MatchSocailPresenter provideMatchSocialPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                      @NonNull FcbTracking fcbTracking) {
        return new DefaultMatchSocialPresenter(mainPresenter, fcbTracking);
    }

    /**
     * Match-stats presenter. Unlike its sibling tab providers, it takes FlavorBootstrapFeeds
     * instead of the full Bootstrap, and no localization.
     */
    @Provides
    @NonNull
    public MatchStatsContract.MatchStatsPresenter provideMatchStatsPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                      @NonNull MatchStatsDataProvider dataProvider,
                                      @NonNull Locale currentLocale,
                                      @NonNull FlavorBootstrapFeeds bootstrapFeeds,
                                      @NonNull FcbTracking fcbTracking) {
        return new DefaultMatchStatsPresenter(mainPresenter, dataProvider, currentLocale, bootstrapFeeds, fcbTracking);
    }

    /**
     * Matchday presenter; it takes the bootstrap, locale and localization but not the board URLs.
     */
    @Provides
    @NonNull
    public MatchdayContract.Presenter provideMatchdayPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                      @NonNull MatchdayDataProvider dataProvider,
                                      @NonNull Bootstrap bootstrap,
                                      @NonNull Locale currentLocale,
                                      @NonNull Localization localization,
                                      @NonNull FcbTracking fcbTracking) {
        return new MatchdayPresenter(mainPresenter, dataProvider, bootstrap, currentLocale, localization, fcbTracking);
    }
    /**
     * Article presenter, backed by the Dahoam repository. The toolbar sponsor may be null and is
     * forwarded as it is.
     */
    @Provides
    @NonNull
    public ArticleDetailsContract.Presenter provideArticleDetailsPresenter(@NonNull FlavorMainContract.FlavorMainPresenter mainPresenter,
                                                                           @NonNull FlavorDahoamRepository flavorDahoamRepository,
                                                                           @NonNull Bootstrap bootstrap,
                                                                           @NonNull Locale currentLocale,
                                                                           @NonNull Localization localization,
                                                                           @Nullable BootstrapSponsorItem toolbarSponsor,
                                                                           @NonNull FcbTracking fcbTracking) {
        // bootstrap.getKaltura() is evaluated once, when this presenter is built. The presenter
        // gets that value alongside the whole bootstrap.
        return new DefaultArticleDetailsPresenter(mainPresenter, flavorDahoamRepository, bootstrap, bootstrap.getKaltura(), currentLocale, localization, toolbarSponsor, fcbTracking);
    }
}
