/*
 * Declares a Dagger subcomponent with activity scope. Its inject methods fill the @Inject fields
 * and methods of the listed fragments and activities with bindings from this component and its
 * parents. A screen is injected by passing itself to the overload for its own concrete type, and
 * Java picks the overload from the argument's static type at compile time. The interface also
 * inherits the methods of BuildTypeActivityComponent, so both sets share one activity-scoped
 * graph, in which each scoped binding yields one instance per subcomponent instance.
 */
package com.jalnenix.fcb.localization.activity;

import com.jalnenix.compose.fcbtv.screen.contentlist.TvContentListFragment;
import com.jalnenix.compose.fcbtv.screen.stage.TvStageFragment;
import com.jalnenix.compose.fcbtv.screen.videodetail.TvVideoDetailFragment;
import com.jalnenix.compose.myfcbayern.MyDradaTecFragment;
import com.jalnenix.compose.myfcbayern.infopage.InfoPageFragment;
import com.jalnenix.compose.overview.OverviewParentFragment;
import com.jalnenix.compose.search.SearchComposeFragment;
import com.jalnenix.compose.storyteller.STClipsPageFragment;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.ActivityScope;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.BuildTypeActivityComponent;
import com.jalnenix.fcb.screens.ararena.ARArenaFragment;
import com.jalnenix.fcb.screens.ararena.ar.ARFragment;
import com.jalnenix.fcb.screens.ararena.howto.HowToFragment;
import com.jalnenix.fcb.screens.ararena.trophy.TrophyActivity;
import com.jalnenix.fcb.screens.articlewrapper.ArticleParentFragment;
import com.jalnenix.fcb.screens.articlewrapper.ArticleRebrushParentFragment;
import com.jalnenix.fcb.screens.auth.AccountFragment;
import com.jalnenix.fcb.screens.calendar.AugmentedImageActivity;
import com.jalnenix.fcb.screens.fcbayerntv.DradaTecTVFragment;
import com.jalnenix.fcb.screens.fcbayerntv.list.TVListFragment;
import com.jalnenix.fcb.screens.fcbayerntv.overview.TVOverviewFragment;
import com.jalnenix.fcb.screens.playernew.parent.PlayersParentFragment;
import com.jalnenix.fcb.screens.fcblens.ClassifierActivity;
import com.jalnenix.fcb.screens.authsso.AuthSSOFragment;
import com.jalnenix.fcb.screens.gallery.GalleryFragment;
import com.jalnenix.fcb.screens.imagedetail.ImageDetailParentFragment;
import com.jalnenix.fcb.screens.latest.HomescreenParentFragment;
import com.jalnenix.fcb.screens.leitbild.LeitbildFragment;
import com.jalnenix.fcb.screens.magazine.MagazineFragment;
import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailFragment;
import com.jalnenix.fcb.screens.matchcentre.overhaul.MatchcenterFragment;
import com.jalnenix.fcb.screens.matchdayfeed.MatchdayContainerFragment;
import com.jalnenix.fcb.screens.menu.MenuScreenFragment;
import com.jalnenix.fcb.screens.newsletter.subscribed.NewsletterSubscribedFragment;
import com.jalnenix.fcb.screens.newsletter.subscription.NewsletterSubscriptionFragment;
import com.jalnenix.fcb.screens.fixtures.FixturesFragment;
import com.jalnenix.fcb.screens.videodetails.VideoDetailsFragment;
import com.jalnenix.fcb.screens.web.WebActivity;
import com.jalnenix.fcb.screens.search.SearchFragment;
import com.jalnenix.fcb.screens.fcbayerntv.allvideos.AllVideosTabFragment;
import com.jalnenix.fcb.screens.fcbayerntv.livetv.LiveVideosTabFragment;
import com.jalnenix.fcb.screens.fcbayerntv.news.NewsVideosTabFragment;
import com.jalnenix.fcb.screens.fcbayerntv.tvplus.TVPlusVideosTabFragment;
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedFragment;
import com.jalnenix.fcb.screens.menu.AppMenuFragment;
import com.jalnenix.fcb.screens.nodata.NoDataFragment;
import com.jalnenix.fcb.screens.onboarding.compose.OnboardingComposeActivity;
import com.jalnenix.fcb.screens.overview.OverviewFragment;
import com.jalnenix.fcb.screens.schedulestandings.ScheduleStandingsFragment;
import com.jalnenix.fcb.screens.schedulestandings.ScheduleWebViewFragment;
import com.jalnenix.fcb.screens.settings.SettingsFragment;
import com.jalnenix.fcb.screens.sheet.SheetFragment;
import com.jalnenix.fcb.screens.squad.parent.SquadParentFragment;
import com.jalnenix.fcb.screens.squad.screen.SquadScreenFragment;
import com.jalnenix.fcb.screens.theme.ThemeFragment;
import com.jalnenix.fcb.screens.tippspiel.TippspielFragment;
import com.jalnenix.fcb.screens.tippspiel.onboarding.TippspielOnboardingFragment;
import com.jalnenix.fcb.screens.tv.pages.grid.GridFragment;
import com.jalnenix.fcb.screens.tv.pages.main.MainTvFragment;
import com.jalnenix.fcb.screens.tv.pages.video.VideoFragment;

import dagger.Subcomponent;

/**
 * The nearest component for the {@link Activity} with scope
 */
@Subcomponent
@ActivityScope
public interface FlavorActivityComponent extends BuildTypeActivityComponent {

    void inject(TvContentListFragment fragment);

    void inject(TvStageFragment fragment);

    void inject(TvVideoDetailFragment fragment);

    void inject(MyDradaTecFragment fragment);

    void inject(InfoPageFragment fragment);

    /**
     * OverviewParentFragment and OverviewFragment below are different classes with separate
     * overloads, so injecting one never sets the other's members.
     */
    void inject(OverviewParentFragment fragment);

    void inject(SearchComposeFragment fragment);

    void inject(STClipsPageFragment fragment);

    void inject(ArticleParentFragment articleParentFragment);

    /**
     * ArticleRebrushParentFragment has its own overload beside ArticleParentFragment, so neither
     * type has to reach its members through the other's call.
     */
    void inject(ArticleRebrushParentFragment fragment);

    void inject(AccountFragment accountFragment);

    void inject(AuthSSOFragment authSSOFragment);

    void inject(GalleryFragment galleryFragment);

    void inject(ImageDetailParentFragment imageDetailParentFragment);

    void inject(LeitbildFragment leitbildFragment);

    void inject(MagazineFragment fragment);

    void inject(MatchDetailFragment fragment);

    void inject(MatchcenterFragment matchcenterFragment);

    void inject(MatchdayFeedFragment matchdayFeedFragment);

    void inject(AppMenuFragment appMenuFragment);

    void inject(NoDataFragment noDataFragment);

    /**
     * Activities and fragments share this one interface. The overloads stay distinct only because
     * each parameter type differs, so two entries for the same class would not compile.
     */
    void inject(OnboardingComposeActivity onboardingComposeActivity);

    void inject(OverviewFragment overviewFragment);

    void inject(ScheduleStandingsFragment scheduleStandingsFragment);

    void inject(ScheduleWebViewFragment scheduleWebViewFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(SquadParentFragment squadParentFragment);

    void inject(SquadScreenFragment squadScreenFragment);

    void inject(ThemeFragment themeFragment);

    void inject(TippspielFragment tippspielFragment);

    void inject(TippspielOnboardingFragment onboardingFragment);

    /**
     * GridFragment, MainTvFragment and VideoFragment are injected one by one: a call on the
     * hosting screen sets only that object's members, never those of fragments it contains.
     */
    void inject(GridFragment gridFragment);

    void inject(MainTvFragment fragment);

    void inject(VideoFragment videoFragment);

    void inject(ARArenaFragment fragment);

    void inject(ARFragment fragment);

    void inject(HowToFragment fragment);

    /**
     * TrophyActivity, AugmentedImageActivity and ClassifierActivity are activities, not fragments,
     * yet they draw on the same activity-scoped bindings as the fragments around them.
     */
    void inject(TrophyActivity activity);

    void inject(AugmentedImageActivity activity);

    void inject(ClassifierActivity activity);

    void inject(HomescreenParentFragment fragment);

    void inject(SheetFragment fragment);

    void inject(MatchdayContainerFragment fragment);

    void inject(DradaTecTVFragment fragment);

    void inject(TVListFragment fragment);

    void inject(TVOverviewFragment fragment);

    void inject(PlayersParentFragment fragment);

    /**
     * Spelled with its full package name, since PlayerFragment is not imported here. That keeps
     * the parameter type unambiguous.
     */
    void inject(com.jalnenix.fcb.screens.playernew.profile.PlayerFragment fragment);

    void inject(MenuScreenFragment fragment);

    void inject(NewsletterSubscribedFragment fragment);

    void inject(NewsletterSubscriptionFragment fragment);

    void inject(FixturesFragment fragment);

    void inject(VideoDetailsFragment fragment);

    void inject(SearchFragment fragment);

    /**
     * These four tab types share their simple names with the classes in fcbayerntv.old further
     * down. The imports bind the simple names to the current packages, so the old classes have to
     * be written out in full.
     */
    void inject(AllVideosTabFragment fragment);

    void inject(LiveVideosTabFragment fragment);

    void inject(NewsVideosTabFragment fragment);

    void inject(TVPlusVideosTabFragment fragment);

    /**
     * WebActivity's own presenter setter is reached only through this overload; inject(FcbActivity)
     * sets the base members alone.
     */
    void inject(WebActivity activity);

    /**
     * The legacy match centre and match-detail tabs.
     */
    void inject(com.jalnenix.fcb.screens.matchcentre.MatchCentreFragment fragment);

    /**
     * From here on, parameters carry full package names instead of imports, which keeps the legacy
     * classes apart from current screens with the same or similar names.
     */
    void inject(com.jalnenix.fcb.screens.matchcentre.championsleague.ChampionsLeagueFragment fragment);

    void inject(com.jalnenix.fcb.screens.matchcentre.fixtures.FixturesMatchCentreFragment fragment);

    void inject(com.jalnenix.fcb.screens.matchcentre.dfbpokal.DfbPokalFragment fragment);

    void inject(com.jalnenix.fcb.screens.matchcentre.standings.StandingsMatchCentreFragment fragment);

    void inject(com.jalnenix.fcb.screens.matchcentre.bundesliga.BundesligaMatchCentreFragment fragment);

    void inject(com.jalnenix.fcb.screens.matchdetails.stats.MatchStatsFragment fragment);

    void inject(com.jalnenix.fcb.screens.matchdetails.social.MatchSocialFragment fragment);

    void inject(com.jalnenix.fcb.screens.matchdetails.matchsingletab.MatchSingleTabFragment fragment);

    void inject(com.jalnenix.fcb.screens.matchdetails.lineup.LineupFragment fragment);

    void inject(com.jalnenix.fcb.screens.matchdetails.highlights.HighlightsFragment fragment);

    /**
     * The parent's own call does not reach the tab fragments, because each tab is a separate
     * instance, so every tab listed here has its own overload.
     */
    void inject(com.jalnenix.fcb.screens.matchdetails.MatchDetailsParentFragment fragment);

    void inject(com.jalnenix.fcb.screens.matchdetails.matchinfo.MatchInfoFragment fragment);

    void inject(com.jalnenix.fcb.screens.matchdetails.standings.MatchDetailsStandingsFragment fragment);

    void inject(com.jalnenix.fcb.screens.matchdetails.commentary.CommentaryFragment fragment);

    void inject(com.jalnenix.fcb.screens.matchdetails.matchday.MatchdayFragment fragment);

    /**
     * BundesligaStandingsFragment is distinct from StandingsMatchCentreFragment and
     * MatchDetailsStandingsFragment; each standings screen is injected only through its own
     * overload.
     */
    void inject(com.jalnenix.fcb.screens.bundesliga.BundesligaStandingsFragment fragment);

    void inject(com.jalnenix.fcb.screens.radio.RadioScreenFragment fragment);

    void inject(com.jalnenix.fcb.screens.player.stats.PlayerStatsFragment fragment);

    void inject(com.jalnenix.fcb.screens.teamstats.TeamStatsFragment fragment);

    // The legacy TV tabs of screens/fcbayerntv/old and the legacy player news tab
    void inject(com.jalnenix.fcb.screens.fcbayerntv.old.allvideos.AllVideosTabFragment fragment);

    /**
     * Same simple name as the LiveVideosTabFragment overload above, but a different class, so this
     * is a separate overload resolved by package.
     */
    void inject(com.jalnenix.fcb.screens.fcbayerntv.old.livetv.LiveVideosTabFragment fragment);

    void inject(com.jalnenix.fcb.screens.fcbayerntv.old.news.NewsVideosTabFragment fragment);

    void inject(com.jalnenix.fcb.screens.fcbayerntv.old.tvplus.TVPlusVideosTabFragment fragment);

    /**
     * PlayerNewsTabFragment sits under the older player package, not playernew, so it is
     * independent of the PlayersParentFragment overload.
     */
    void inject(com.jalnenix.fcb.screens.player.news.PlayerNewsTabFragment fragment);

    // The tablet sidebars and the article details screen that embeds one
    void inject(com.jalnenix.fcb.screens.latest.MiaSanMiaSidebarFragment fragment);

    /**
     * Each sidebar is its own fragment instance and needs its own call, even when shown beside a
     * screen that has already been injected.
     */
    void inject(com.jalnenix.fcb.screens.latest.SocialPostsSidebarFragment fragment);

    void inject(com.jalnenix.fcb.screens.articledetails.ArticleDetailsSidebarFragment fragment);

    /**
     * The details screen that embeds ArticleDetailsSidebarFragment does not inject it. Both calls
     * are needed, or the sidebar's members stay unset.
     */
    void inject(com.jalnenix.fcb.screens.articledetails.ArticleDetailsFragment fragment);
}
