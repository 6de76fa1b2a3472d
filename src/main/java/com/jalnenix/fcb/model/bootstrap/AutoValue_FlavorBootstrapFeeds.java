/*
 * Holds one immutable FlavorBootstrapFeeds value: a base URL plus feed paths, LocaleDependedUrl
 * links, and two nested bootstrap objects. All state is fixed once in the package-private
 * constructor. The constructor rejects null for 23 of the 47 fields and stores the other 24 as
 * given, null included. Each getter just returns its field. equals, hashCode and toString each
 * walk the fields in declaration order, and equals and hashCode share the same null rules, so
 * instances with equal fields compare equal and hash alike.
 */
package com.jalnenix.fcb.model.bootstrap;

/**
 * Final, so no subclass can change how these fields are stored or compared; package-private, so
 * code outside this package sees only the FlavorBootstrapFeeds type.
 */
final class AutoValue_FlavorBootstrapFeeds extends FlavorBootstrapFeeds {

  /**
   * Required: the constructor throws on null, and equals and hashCode dereference this field
   * without a null check.
   */
  private final String baseUrl;

  private final String heroCardsPath;

  /**
   * Optional, may be null; equals treats two nulls as equal and hashCode counts a null as 0.
   */
  private final String homeCardsPath;

  private final String featuredMatchesPath;

  /**
   * contentOverviewPath through relatedVideosPath are all required and checked in the constructor
   * in this order.
   */
  private final String contentOverviewPath;

  private final String contentBannersPath;

  private final String contentDetailPath;

  private final String relatedVideosPath;

  /**
   * The three sportsData match paths are optional and kept as given, including null.
   */
  private final String sportsDataCombinedMatchPath;

  private final String sportsDataMatchLiveTickerPath;

  private final String sportsDataMatchHighlightsPath;

  /**
   * sportsDataStandingsPath through matchdayPath are required.
   */
  private final String sportsDataStandingsPath;

  private final String standingsMatchdayPath;

  private final String sportsDataFixturesPath;

  private final String matchdayPath;

  /**
   * Both aa paths are optional; their part in equality and hashing depends on LocaleDependedUrl's
   * own equals and hashCode.
   */
  private final LocaleDependedUrl aaCardServicePath;

  private final LocaleDependedUrl aaWifiServicePath;

  /**
   * resourcesPath is required, as are aboutUrl, termsUrl and privacyUrl below it.
   */
  private final String resourcesPath;

  private final LocaleDependedUrl aboutUrl;

  private final LocaleDependedUrl termsUrl;

  private final LocaleDependedUrl privacyUrl;

  /**
   * ssoOnboarding is optional, unlike the myFcbUrl and fanShopUrl links that follow it.
   */
  private final LocaleDependedUrl ssoOnboarding;

  private final LocaleDependedUrl myFcbUrl;

  private final LocaleDependedUrl fanShopUrl;

  /**
   * Required String; the four LocaleDependedUrl fields after it are optional.
   */
  private final String playerDetailPath;

  private final LocaleDependedUrl socialNewsPath;

  private final LocaleDependedUrl berniShopPath;

  private final LocaleDependedUrl zwerg1ShopPath;

  private final LocaleDependedUrl zwerg2ShopPath;

  /**
   * The three card paths here are all required.
   */
  private final String videoCardsPath;

  private final String liveVideoCardsPath;

  private final String playerCardsPath;

  /**
   * From webradioCardsPath through ticketsPath every field is optional.
   */
  private final LocaleDependedUrl webradioCardsPath;

  private final LocaleDependedUrl matchDayShowPath;

  private final LocaleDependedUrl calendarPath;

  private final LocaleDependedUrl fanAwardsPath;

  private final LocaleDependedUrl audiPlayerIndexPath;

  private final LocaleDependedUrl socialNewsClubPath;

  private final LocaleDependedUrl socialNewsPlayerPath;

  private final LocaleDependedUrl newsCenterPath;

  private final LocaleDependedUrl ticketsPath;

  /**
   * Required; its own equals and hashCode feed directly into this object's.
   */
  private final BootstrapScheduleStandings scheduleStandings;

  private final LocaleDependedUrl ARTagboard;

  /**
   * Required; smartTvVideoPath is the last field the constructor checks.
   */
  private final String smartTvVideoPath;

  /**
   * menuPath, squads and swipeUpPath, the last three fields, are all optional.
   */
  private final String menuPath;

  private final BootstrapSquads squads;

  private final String swipeUpPath;

  /**
   * Takes every value by position in declaration order. Because most parameters are String or
   * LocaleDependedUrl, two swapped arguments still compile and silently store each value under the
   * wrong name. Required arguments are checked one at a time in parameter order, so the first null
   * decides the exception: with both baseUrl and heroCardsPath null, the message is "Null
   * baseUrl". A throw leaves no instance behind, so no half-filled object escapes.
   */
  AutoValue_FlavorBootstrapFeeds(
      String baseUrl,
      String heroCardsPath,
      String homeCardsPath,
      String featuredMatchesPath,
      String contentOverviewPath,
      String contentBannersPath,
      String contentDetailPath,
      String relatedVideosPath,
      String sportsDataCombinedMatchPath,
      String sportsDataMatchLiveTickerPath,
      String sportsDataMatchHighlightsPath,
      String sportsDataStandingsPath,
      String standingsMatchdayPath,
      String sportsDataFixturesPath,
      String matchdayPath,
      LocaleDependedUrl aaCardServicePath,
      LocaleDependedUrl aaWifiServicePath,
      String resourcesPath,
      LocaleDependedUrl aboutUrl,
      LocaleDependedUrl termsUrl,
      LocaleDependedUrl privacyUrl,
      LocaleDependedUrl ssoOnboarding,
      LocaleDependedUrl myFcbUrl,
      LocaleDependedUrl fanShopUrl,
      String playerDetailPath,
      LocaleDependedUrl socialNewsPath,
      LocaleDependedUrl berniShopPath,
      LocaleDependedUrl zwerg1ShopPath,
      LocaleDependedUrl zwerg2ShopPath,
      String videoCardsPath,
      String liveVideoCardsPath,
      String playerCardsPath,
      LocaleDependedUrl webradioCardsPath,
      LocaleDependedUrl matchDayShowPath,
      LocaleDependedUrl calendarPath,
      LocaleDependedUrl fanAwardsPath,
      LocaleDependedUrl audiPlayerIndexPath,
      LocaleDependedUrl socialNewsClubPath,
      LocaleDependedUrl socialNewsPlayerPath,
      LocaleDependedUrl newsCenterPath,
      LocaleDependedUrl ticketsPath,
      BootstrapScheduleStandings scheduleStandings,
      LocaleDependedUrl ARTagboard,
      String smartTvVideoPath,
      String menuPath,
      BootstrapSquads squads,
      String swipeUpPath) {
    // Checking before assigning makes the exception name the exact argument, instead of failing
    // later inside equals or hashCode.
    if (baseUrl == null) {
      throw new NullPointerException("Null baseUrl");
    }
    this.baseUrl = baseUrl;
    // Required, unlike the two card paths assigned right after it.
    if (heroCardsPath == null) {
      throw new NullPointerException("Null heroCardsPath");
    }
    this.heroCardsPath = heroCardsPath;
    // No check: homeCardsPath and featuredMatchesPath may be null and are stored as given.
    this.homeCardsPath = homeCardsPath;
    this.featuredMatchesPath = featuredMatchesPath;
    if (contentOverviewPath == null) {
      throw new NullPointerException("Null contentOverviewPath");
    }
    this.contentOverviewPath = contentOverviewPath;
    if (contentBannersPath == null) {
      throw new NullPointerException("Null contentBannersPath");
    }
    this.contentBannersPath = contentBannersPath;
    if (contentDetailPath == null) {
      throw new NullPointerException("Null contentDetailPath");
    }
    this.contentDetailPath = contentDetailPath;
    if (relatedVideosPath == null) {
      throw new NullPointerException("Null relatedVideosPath");
    }
    this.relatedVideosPath = relatedVideosPath;
    // These three are stored without a check, so null passes straight through to their getters.
    this.sportsDataCombinedMatchPath = sportsDataCombinedMatchPath;
    this.sportsDataMatchLiveTickerPath = sportsDataMatchLiveTickerPath;
    this.sportsDataMatchHighlightsPath = sportsDataMatchHighlightsPath;
    if (sportsDataStandingsPath == null) {
      throw new NullPointerException("Null sportsDataStandingsPath");
    }
    this.sportsDataStandingsPath = sportsDataStandingsPath;
    // A null standingsMatchdayPath stops construction even when every earlier argument was valid.
    if (standingsMatchdayPath == null) {
      throw new NullPointerException("Null standingsMatchdayPath");
    }
    this.standingsMatchdayPath = standingsMatchdayPath;
    if (sportsDataFixturesPath == null) {
      throw new NullPointerException("Null sportsDataFixturesPath");
    }
    this.sportsDataFixturesPath = sportsDataFixturesPath;
    if (matchdayPath == null) {
      throw new NullPointerException("Null matchdayPath");
    }
    this.matchdayPath = matchdayPath;
    // Optional LocaleDependedUrl values, stored as given.
    this.aaCardServicePath = aaCardServicePath;
    this.aaWifiServicePath = aaWifiServicePath;
    // resourcesPath starts a run of required values that ends at privacyUrl; a null in any of them
    // stops construction there.
    if (resourcesPath == null) {
      throw new NullPointerException("Null resourcesPath");
    }
    this.resourcesPath = resourcesPath;
    if (aboutUrl == null) {
      throw new NullPointerException("Null aboutUrl");
    }
    this.aboutUrl = aboutUrl;
    if (termsUrl == null) {
      throw new NullPointerException("Null termsUrl");
    }
    this.termsUrl = termsUrl;
    if (privacyUrl == null) {
      throw new NullPointerException("Null privacyUrl");
    }
    this.privacyUrl = privacyUrl;
    // ssoOnboarding has no check, so a null is kept and later prints as null in toString.
    this.ssoOnboarding = ssoOnboarding;
    if (myFcbUrl == null) {
      throw new NullPointerException("Null myFcbUrl");
    }
    this.myFcbUrl = myFcbUrl;
    if (fanShopUrl == null) {
      throw new NullPointerException("Null fanShopUrl");
    }
    this.fanShopUrl = fanShopUrl;
    if (playerDetailPath == null) {
      throw new NullPointerException("Null playerDetailPath");
    }
    this.playerDetailPath = playerDetailPath;
    // The four values from socialNewsPath through zwerg2ShopPath are kept even when null.
    this.socialNewsPath = socialNewsPath;
    this.berniShopPath = berniShopPath;
    this.zwerg1ShopPath = zwerg1ShopPath;
    this.zwerg2ShopPath = zwerg2ShopPath;
    if (videoCardsPath == null) {
      throw new NullPointerException("Null videoCardsPath");
    }
    this.videoCardsPath = videoCardsPath;
    if (liveVideoCardsPath == null) {
      throw new NullPointerException("Null liveVideoCardsPath");
    }
    this.liveVideoCardsPath = liveVideoCardsPath;
    if (playerCardsPath == null) {
      throw new NullPointerException("Null playerCardsPath");
    }
    this.playerCardsPath = playerCardsPath;
    // Nine optional links in a row, none of them checked.
    this.webradioCardsPath = webradioCardsPath;
    this.matchDayShowPath = matchDayShowPath;
    this.calendarPath = calendarPath;
    this.fanAwardsPath = fanAwardsPath;
    this.audiPlayerIndexPath = audiPlayerIndexPath;
    this.socialNewsClubPath = socialNewsClubPath;
    this.socialNewsPlayerPath = socialNewsPlayerPath;
    this.newsCenterPath = newsCenterPath;
    this.ticketsPath = ticketsPath;
    // Required because equals and hashCode call methods on scheduleStandings directly.
    if (scheduleStandings == null) {
      throw new NullPointerException("Null scheduleStandings");
    }
    this.scheduleStandings = scheduleStandings;
    // Required even though it is a LocaleDependedUrl; 16 of this class's 22 values of that type
    // are optional.
    if (ARTagboard == null) {
      throw new NullPointerException("Null ARTagboard");
    }
    this.ARTagboard = ARTagboard;
    if (smartTvVideoPath == null) {
      throw new NullPointerException("Null smartTvVideoPath");
    }
    this.smartTvVideoPath = smartTvVideoPath;
    // The last three arguments are optional and stored without checks.
    this.menuPath = menuPath;
    this.squads = squads;
    this.swipeUpPath = swipeUpPath;
  }

  /**
   * Never returns null, since the constructor rejects a null baseUrl.
   */
  @Override
  public String getBaseUrl() {
    return baseUrl;
  }

  @Override
  public String getHeroCardsPath() {
    return heroCardsPath;
  }

  /**
   * May return null; callers must handle a missing homeCardsPath.
   */
  @Override
  public String getHomeCardsPath() {
    return homeCardsPath;
  }

  @Override
  public String getFeaturedMatchesPath() {
    return featuredMatchesPath;
  }

  @Override
  public String getContentOverviewPath() {
    return contentOverviewPath;
  }

  @Override
  public String getContentBannersPath() {
    return contentBannersPath;
  }

  @Override
  public String getContentDetailPath() {
    return contentDetailPath;
  }

  @Override
  public String getRelatedVideosPath() {
    return relatedVideosPath;
  }

  @Override
  public String getSportsDataCombinedMatchPath() {
    return sportsDataCombinedMatchPath;
  }

  @Override
  public String getSportsDataMatchLiveTickerPath() {
    return sportsDataMatchLiveTickerPath;
  }

  @Override
  public String getSportsDataMatchHighlightsPath() {
    return sportsDataMatchHighlightsPath;
  }

  @Override
  public String getSportsDataStandingsPath() {
    return sportsDataStandingsPath;
  }

  @Override
  public String getStandingsMatchdayPath() {
    return standingsMatchdayPath;
  }

  @Override
  public String getSportsDataFixturesPath() {
    return sportsDataFixturesPath;
  }

  @Override
  public String getMatchdayPath() {
    return matchdayPath;
  }

  /**
   * May return null, as aaCardServicePath is not checked at construction.
   */
  @Override
  public LocaleDependedUrl getAaCardServicePath() {
    return aaCardServicePath;
  }

  @Override
  public LocaleDependedUrl getAaWifiServicePath() {
    return aaWifiServicePath;
  }

  @Override
  public String getResourcesPath() {
    return resourcesPath;
  }

  @Override
  public LocaleDependedUrl getAboutUrl() {
    return aboutUrl;
  }

  @Override
  public LocaleDependedUrl getTermsUrl() {
    return termsUrl;
  }

  @Override
  public LocaleDependedUrl getPrivacyUrl() {
    return privacyUrl;
  }

  /**
   * May return null, unlike the required aboutUrl, termsUrl and privacyUrl getters.
   */
  @Override
  public LocaleDependedUrl getSsoOnboarding() {
    return ssoOnboarding;
  }

  @Override
  public LocaleDependedUrl getMyFcbUrl() {
    return myFcbUrl;
  }

  @Override
  public LocaleDependedUrl getFanShopUrl() {
    return fanShopUrl;
  }

  @Override
  public String getPlayerDetailPath() {
    return playerDetailPath;
  }

  @Override
  public LocaleDependedUrl getSocialNewsPath() {
    return socialNewsPath;
  }

  @Override
  public LocaleDependedUrl getBerniShopPath() {
    return berniShopPath;
  }

  @Override
  public LocaleDependedUrl getZwerg1ShopPath() {
    return zwerg1ShopPath;
  }

  @Override
  public LocaleDependedUrl getZwerg2ShopPath() {
    return zwerg2ShopPath;
  }

  @Override
  public String getVideoCardsPath() {
    return videoCardsPath;
  }

  @Override
  public String getLiveVideoCardsPath() {
    return liveVideoCardsPath;
  }

  @Override
  public String getPlayerCardsPath() {
    return playerCardsPath;
  }

  @Override
  public LocaleDependedUrl getWebradioCardsPath() {
    return webradioCardsPath;
  }

  @Override
  public LocaleDependedUrl getMatchDayShowPath() {
    return matchDayShowPath;
  }

  @Override
  public LocaleDependedUrl getCalendarPath() {
    return calendarPath;
  }

  @Override
  public LocaleDependedUrl getFanAwardsPath() {
    return fanAwardsPath;
  }

  @Override
  public LocaleDependedUrl getAudiPlayerIndexPath() {
    return audiPlayerIndexPath;
  }

  @Override
  public LocaleDependedUrl getSocialNewsClubPath() {
    return socialNewsClubPath;
  }

  @Override
  public LocaleDependedUrl getSocialNewsPlayerPath() {
    return socialNewsPlayerPath;
  }

  @Override
  public LocaleDependedUrl getNewsCenterPath() {
    return newsCenterPath;
  }

  @Override
  public LocaleDependedUrl getTicketsPath() {
    return ticketsPath;
  }

  /**
   * Never null; returns the stored reference itself, not a copy.
   */
  @Override
  public BootstrapScheduleStandings getScheduleStandings() {
    return scheduleStandings;
  }

  /**
   * Never null, as the constructor checks ARTagboard.
   */
  @Override
  public LocaleDependedUrl getARTagboard() {
    return ARTagboard;
  }

  @Override
  public String getSmartTvVideoPath() {
    return smartTvVideoPath;
  }

  @Override
  public String getMenuPath() {
    return menuPath;
  }

  /**
   * May return null; unlike scheduleStandings, squads is optional.
   */
  @Override
  public BootstrapSquads getSquads() {
    return squads;
  }

  /**
   * May return null; swipeUpPath is the last field in every ordered walk below.
   */
  @Override
  public String getSwipeUpPath() {
    return swipeUpPath;
  }

  /**
   * Lists every field in declaration order inside FlavorBootstrapFeeds{...}, using the abstract
   * type's name rather than this class's. String concatenation turns a null field into the text
   * null, so optional fields never throw here. Nested objects print through their own toString.
   */
  @Override
  public String toString() {
    return "FlavorBootstrapFeeds{"
        + "baseUrl=" + baseUrl
        + ", "
        + "heroCardsPath=" + heroCardsPath
        + ", "
        + "homeCardsPath=" + homeCardsPath
        + ", "
        + "featuredMatchesPath=" + featuredMatchesPath
        + ", "
        + "contentOverviewPath=" + contentOverviewPath
        + ", "
        + "contentBannersPath=" + contentBannersPath
        + ", "
        + "contentDetailPath=" + contentDetailPath
        + ", "
        + "relatedVideosPath=" + relatedVideosPath
        + ", "
        + "sportsDataCombinedMatchPath=" + sportsDataCombinedMatchPath
        + ", "
        + "sportsDataMatchLiveTickerPath=" + sportsDataMatchLiveTickerPath
        + ", "
        + "sportsDataMatchHighlightsPath=" + sportsDataMatchHighlightsPath
        + ", "
        + "sportsDataStandingsPath=" + sportsDataStandingsPath
        + ", "
        + "standingsMatchdayPath=" + standingsMatchdayPath
        + ", "
        + "sportsDataFixturesPath=" + sportsDataFixturesPath
        + ", "
        + "matchdayPath=" + matchdayPath
        + ", "
        + "aaCardServicePath=" + aaCardServicePath
        + ", "
        + "aaWifiServicePath=" + aaWifiServicePath
        + ", "
        + "resourcesPath=" + resourcesPath
        + ", "
        + "aboutUrl=" + aboutUrl
        + ", "
        + "termsUrl=" + termsUrl
        + ", "
        + "privacyUrl=" + privacyUrl
        + ", "
        + "ssoOnboarding=" + ssoOnboarding
        + ", "
        + "myFcbUrl=" + myFcbUrl
        + ", "
        + "fanShopUrl=" + fanShopUrl
        + ", "
        + "playerDetailPath=" + playerDetailPath
        + ", "
        + "socialNewsPath=" + socialNewsPath
        + ", "
        + "berniShopPath=" + berniShopPath
        + ", "
        + "zwerg1ShopPath=" + zwerg1ShopPath
        + ", "
        + "zwerg2ShopPath=" + zwerg2ShopPath
        + ", "
        + "videoCardsPath=" + videoCardsPath
        + ", "
        + "liveVideoCardsPath=" + liveVideoCardsPath
        + ", "
        + "playerCardsPath=" + playerCardsPath
        + ", "
        + "webradioCardsPath=" + webradioCardsPath
        + ", "
        + "matchDayShowPath=" + matchDayShowPath
        + ", "
        + "calendarPath=" + calendarPath
        + ", "
        + "fanAwardsPath=" + fanAwardsPath
        + ", "
        + "audiPlayerIndexPath=" + audiPlayerIndexPath
        + ", "
        + "socialNewsClubPath=" + socialNewsClubPath
        + ", "
        + "socialNewsPlayerPath=" + socialNewsPlayerPath
        + ", "
        + "newsCenterPath=" + newsCenterPath
        + ", "
        + "ticketsPath=" + ticketsPath
        + ", "
        + "scheduleStandings=" + scheduleStandings
        + ", "
        + "ARTagboard=" + ARTagboard
        + ", "
        + "smartTvVideoPath=" + smartTvVideoPath
        + ", "
        + "menuPath=" + menuPath
        + ", "
        + "squads=" + squads
        + ", "
        + "swipeUpPath=" + swipeUpPath
        + "}";
  }

  /**
   * Accepts any FlavorBootstrapFeeds, not only this class, and reads the other object through its
   * getters. A null argument fails the instanceof test and yields false.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: the same reference is equal without reading any fields.
    if (o == this) {
      return true;
    }
    if (o instanceof FlavorBootstrapFeeds) {
      FlavorBootstrapFeeds that = (FlavorBootstrapFeeds) o;
      // Required fields call equals directly, since the constructor guarantees they are non-null
      // here. Optional fields use the ternary so that null equals only null: both homeCardsPath
      // values null gives true, while null against "x" gives false. The && chain stops at the
      // first field that differs, in declaration order.
      return this.baseUrl.equals(that.getBaseUrl())
          && this.heroCardsPath.equals(that.getHeroCardsPath())
          && (this.homeCardsPath == null ? that.getHomeCardsPath() == null : this.homeCardsPath.equals(that.getHomeCardsPath()))
          && (this.featuredMatchesPath == null ? that.getFeaturedMatchesPath() == null : this.featuredMatchesPath.equals(that.getFeaturedMatchesPath()))
          && this.contentOverviewPath.equals(that.getContentOverviewPath())
          && this.contentBannersPath.equals(that.getContentBannersPath())
          && this.contentDetailPath.equals(that.getContentDetailPath())
          && this.relatedVideosPath.equals(that.getRelatedVideosPath())
          && (this.sportsDataCombinedMatchPath == null ? that.getSportsDataCombinedMatchPath() == null : this.sportsDataCombinedMatchPath.equals(that.getSportsDataCombinedMatchPath()))
          && (this.sportsDataMatchLiveTickerPath == null ? that.getSportsDataMatchLiveTickerPath() == null : this.sportsDataMatchLiveTickerPath.equals(that.getSportsDataMatchLiveTickerPath()))
          && (this.sportsDataMatchHighlightsPath == null ? that.getSportsDataMatchHighlightsPath() == null : this.sportsDataMatchHighlightsPath.equals(that.getSportsDataMatchHighlightsPath()))
          && this.sportsDataStandingsPath.equals(that.getSportsDataStandingsPath())
          && this.standingsMatchdayPath.equals(that.getStandingsMatchdayPath())
          && this.sportsDataFixturesPath.equals(that.getSportsDataFixturesPath())
          && this.matchdayPath.equals(that.getMatchdayPath())
          && (this.aaCardServicePath == null ? that.getAaCardServicePath() == null : this.aaCardServicePath.equals(that.getAaCardServicePath()))
          && (this.aaWifiServicePath == null ? that.getAaWifiServicePath() == null : this.aaWifiServicePath.equals(that.getAaWifiServicePath()))
          && this.resourcesPath.equals(that.getResourcesPath())
          && this.aboutUrl.equals(that.getAboutUrl())
          && this.termsUrl.equals(that.getTermsUrl())
          && this.privacyUrl.equals(that.getPrivacyUrl())
          && (this.ssoOnboarding == null ? that.getSsoOnboarding() == null : this.ssoOnboarding.equals(that.getSsoOnboarding()))
          && this.myFcbUrl.equals(that.getMyFcbUrl())
          && this.fanShopUrl.equals(that.getFanShopUrl())
          && this.playerDetailPath.equals(that.getPlayerDetailPath())
          && (this.socialNewsPath == null ? that.getSocialNewsPath() == null : this.socialNewsPath.equals(that.getSocialNewsPath()))
          && (this.berniShopPath == null ? that.getBerniShopPath() == null : this.berniShopPath.equals(that.getBerniShopPath()))
          && (this.zwerg1ShopPath == null ? that.getZwerg1ShopPath() == null : this.zwerg1ShopPath.equals(that.getZwerg1ShopPath()))
          && (this.zwerg2ShopPath == null ? that.getZwerg2ShopPath() == null : this.zwerg2ShopPath.equals(that.getZwerg2ShopPath()))
          && this.videoCardsPath.equals(that.getVideoCardsPath())
          && this.liveVideoCardsPath.equals(that.getLiveVideoCardsPath())
          && this.playerCardsPath.equals(that.getPlayerCardsPath())
          && (this.webradioCardsPath == null ? that.getWebradioCardsPath() == null : this.webradioCardsPath.equals(that.getWebradioCardsPath()))
          && (this.matchDayShowPath == null ? that.getMatchDayShowPath() == null : this.matchDayShowPath.equals(that.getMatchDayShowPath()))
          && (this.calendarPath == null ? that.getCalendarPath() == null : this.calendarPath.equals(that.getCalendarPath()))
          && (this.fanAwardsPath == null ? that.getFanAwardsPath() == null : this.fanAwardsPath.equals(that.getFanAwardsPath()))
          && (this.audiPlayerIndexPath == null ? that.getAudiPlayerIndexPath() == null : this.audiPlayerIndexPath.equals(that.getAudiPlayerIndexPath()))
          && (this.socialNewsClubPath == null ? that.getSocialNewsClubPath() == null : this.socialNewsClubPath.equals(that.getSocialNewsClubPath()))
          && (this.socialNewsPlayerPath == null ? that.getSocialNewsPlayerPath() == null : this.socialNewsPlayerPath.equals(that.getSocialNewsPlayerPath()))
          && (this.newsCenterPath == null ? that.getNewsCenterPath() == null : this.newsCenterPath.equals(that.getNewsCenterPath()))
          && (this.ticketsPath == null ? that.getTicketsPath() == null : this.ticketsPath.equals(that.getTicketsPath()))
          && this.scheduleStandings.equals(that.getScheduleStandings())
          && this.ARTagboard.equals(that.getARTagboard())
          && this.smartTvVideoPath.equals(that.getSmartTvVideoPath())
          && (this.menuPath == null ? that.getMenuPath() == null : this.menuPath.equals(that.getMenuPath()))
          && (this.squads == null ? that.getSquads() == null : this.squads.equals(that.getSquads()))
          && (this.swipeUpPath == null ? that.getSwipeUpPath() == null : this.swipeUpPath.equals(that.getSwipeUpPath()));
    }
    return false;
  }

  /**
   * Folds every field into one int, in the same order and with the same null handling as equals,
   * so equal instances get equal hashes. A field added to equals must be added here too, or equal
   * objects could hash differently.
   */
  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies the running value by 1000003 and then XORs in one field's hash; int
    // overflow simply wraps. For a baseUrl of "a" (hashCode 97), this gives 1 * 1000003 = 1000003,
    // then 1000003 ^ 97 = 999970.
    h *= 1000003;
    h ^= this.baseUrl.hashCode();
    h *= 1000003;
    h ^= this.heroCardsPath.hashCode();
    h *= 1000003;
    // Optional fields add 0 when null, matching the equals rule that null matches only null.
    h ^= (homeCardsPath == null) ? 0 : this.homeCardsPath.hashCode();
    h *= 1000003;
    h ^= (featuredMatchesPath == null) ? 0 : this.featuredMatchesPath.hashCode();
    h *= 1000003;
    h ^= this.contentOverviewPath.hashCode();
    h *= 1000003;
    h ^= this.contentBannersPath.hashCode();
    h *= 1000003;
    h ^= this.contentDetailPath.hashCode();
    h *= 1000003;
    h ^= this.relatedVideosPath.hashCode();
    h *= 1000003;
    h ^= (sportsDataCombinedMatchPath == null) ? 0 : this.sportsDataCombinedMatchPath.hashCode();
    h *= 1000003;
    h ^= (sportsDataMatchLiveTickerPath == null) ? 0 : this.sportsDataMatchLiveTickerPath.hashCode();
    h *= 1000003;
    h ^= (sportsDataMatchHighlightsPath == null) ? 0 : this.sportsDataMatchHighlightsPath.hashCode();
    h *= 1000003;
    h ^= this.sportsDataStandingsPath.hashCode();
    h *= 1000003;
    h ^= this.standingsMatchdayPath.hashCode();
    h *= 1000003;
    h ^= this.sportsDataFixturesPath.hashCode();
    h *= 1000003;
    h ^= this.matchdayPath.hashCode();
    h *= 1000003;
    h ^= (aaCardServicePath == null) ? 0 : this.aaCardServicePath.hashCode();
    h *= 1000003;
    h ^= (aaWifiServicePath == null) ? 0 : this.aaWifiServicePath.hashCode();
    h *= 1000003;
    h ^= this.resourcesPath.hashCode();
    h *= 1000003;
    h ^= this.aboutUrl.hashCode();
    h *= 1000003;
    h ^= this.termsUrl.hashCode();
    h *= 1000003;
    h ^= this.privacyUrl.hashCode();
    h *= 1000003;
    h ^= (ssoOnboarding == null) ? 0 : this.ssoOnboarding.hashCode();
    h *= 1000003;
    h ^= this.myFcbUrl.hashCode();
    h *= 1000003;
    h ^= this.fanShopUrl.hashCode();
    h *= 1000003;
    h ^= this.playerDetailPath.hashCode();
    h *= 1000003;
    h ^= (socialNewsPath == null) ? 0 : this.socialNewsPath.hashCode();
    h *= 1000003;
    h ^= (berniShopPath == null) ? 0 : this.berniShopPath.hashCode();
    h *= 1000003;
    h ^= (zwerg1ShopPath == null) ? 0 : this.zwerg1ShopPath.hashCode();
    h *= 1000003;
    h ^= (zwerg2ShopPath == null) ? 0 : this.zwerg2ShopPath.hashCode();
    h *= 1000003;
    h ^= this.videoCardsPath.hashCode();
    h *= 1000003;
    h ^= this.liveVideoCardsPath.hashCode();
    h *= 1000003;
    h ^= this.playerCardsPath.hashCode();
    h *= 1000003;
    h ^= (webradioCardsPath == null) ? 0 : this.webradioCardsPath.hashCode();
    h *= 1000003;
    h ^= (matchDayShowPath == null) ? 0 : this.matchDayShowPath.hashCode();
    h *= 1000003;
    h ^= (calendarPath == null) ? 0 : this.calendarPath.hashCode();
    h *= 1000003;
    h ^= (fanAwardsPath == null) ? 0 : this.fanAwardsPath.hashCode();
    h *= 1000003;
    h ^= (audiPlayerIndexPath == null) ? 0 : this.audiPlayerIndexPath.hashCode();
    h *= 1000003;
    h ^= (socialNewsClubPath == null) ? 0 : this.socialNewsClubPath.hashCode();
    h *= 1000003;
    h ^= (socialNewsPlayerPath == null) ? 0 : this.socialNewsPlayerPath.hashCode();
    h *= 1000003;
    h ^= (newsCenterPath == null) ? 0 : this.newsCenterPath.hashCode();
    h *= 1000003;
    h ^= (ticketsPath == null) ? 0 : this.ticketsPath.hashCode();
    h *= 1000003;
    h ^= this.scheduleStandings.hashCode();
    h *= 1000003;
    h ^= this.ARTagboard.hashCode();
    h *= 1000003;
    h ^= this.smartTvVideoPath.hashCode();
    h *= 1000003;
    h ^= (menuPath == null) ? 0 : this.menuPath.hashCode();
    h *= 1000003;
    h ^= (squads == null) ? 0 : this.squads.hashCode();
    h *= 1000003;
    h ^= (swipeUpPath == null) ? 0 : this.swipeUpPath.hashCode();
    // The result depends on the order of fields, so reordering these steps changes every hash even
    // when the data is unchanged.
    return h;
  }

}
