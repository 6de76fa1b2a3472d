/*
 * Builds one fixed Bootstrap configuration entirely from literal values in code, with no parsing
 * or network access. Because the object holds it in a single val, every reader of that property
 * gets the same instance, created when the object is first accessed. The values follow the
 * configuration tree: feed URL templates and per-locale link maps, supported locales and
 * competition ids, and sponsor, version, store, push, SSO, ticketing and display settings. Several
 * values repeat or refer to each other, so they stay consistent only if they are edited together.
 */
package com.jalnenix.fcb.model.bootstrap

/**
 * Locale keys repeat across the tree. Every LocaleDependedUrl map here uses exactly the keys de,
 * en and es, which are also the path values of the three Locale entries in pathParameters.
 * ByLanguage likewise carries one squad each for german, english and spanish. Adding or dropping a
 * language therefore means editing the locale list, every URL map and the squad set together,
 * because a map that is not updated has no entry for the new key.
 */
object DummyBootstrap {

    /**
     * Some repeated values are kept identical. bayernTeamId and every squad's professionalsTeamId
     * are all opta-t156, and the single stripeConfig season key 2024-2025 equals
     * states.currentSeason, so a season change touches both places along with currentSeasonId.
     * Strings with braces, such as {locale}, {page}, {pageSize}, {ticketId} or {match-id}, are
     * stored as unfilled templates. Relative paths like heroCardsPath carry no host, while baseUrl
     * holds the {locale} slot. Optional parts are passed explicitly as null, for example the
     * English women team id, ticketsOverview, myDradaTec and matchcenter.
     */
    val dummy = Bootstrap(
        feeds = FlavorBootstrapFeeds(
            baseUrl = "https://q.club.example/{locale}/",
            heroCardsPath = "api/mobile-app/hero-cards.json",
            homeCardsPath = "api/mobile-app/home-cards.json",
            contentOverviewPath = "api/mobile-app/content/{content-list-uuid}/{page}/{pageSize}.json?adBlockId={adBlockId}",
            contentBannersPath = "api/mobile-app/content/sponsoring/banner/{sponsorBannerUUID}.json",
            sportsDataMatchPath = "api/mobile-app/sportsdata/match/{match-id}.json",
            fanShopUrl = LocaleDependedUrl(
                mapOf(
                    "de" to "https://q.club.example/shop/de/?emsrc=coop&refID=app/DE",
                    "en" to "https://q.club.example/shop/en/?emsrc=coop&refID=app/EN",
                    "es" to "https://q.club.example/shop/es/?emsrc=coop&refID=app/ES"
                )
            ),
            scheduleStandings = BootstrapScheduleStandings(
                professionals = BootstrapCompetition(
                    LocaleDependedUrl(
                        mapOf(
                            "de" to "https://q.club.example/de/match-center/matchplan?appview",
                            "en" to "https://q.club.example/en/match-center/matchplan?appview",
                            "es" to "https://q.club.example/es/match-center/matchplan?appview"
                        )
                    ),
                    LocaleDependedUrl(
                        mapOf(
                            "de" to "https://q.club.example/de/match-center/standings?appview",
                            "en" to "https://q.club.example/en/match-center/standings?appview",
                            "es" to "https://q.club.example/es/match-center/standings?appview"
                        )
                    )
                ),
                amateurs = BootstrapCompetition(
                    LocaleDependedUrl(
                        mapOf(
                            "de" to "https://q.club.example/de/match-center/matchplan/amateure?appview",
                            "en" to "https://q.club.example/en/match-center/matchplan/amateure?appview",
                            "es" to "https://q.club.example/en/match-center/matchplan/amateure?appview"
                        )
                    ),
                    LocaleDependedUrl(
                        mapOf(
                            "de" to "https://q.club.example/de/match-center/standings/amateure?appview",
                            "en" to "https://q.club.example/en/match-center/standings/amateure?appview",
                            "es" to "https://q.club.example/en/match-center/standings/amateure?appview"
                        )
                    )
                ),
                u19 = BootstrapCompetition(
                    LocaleDependedUrl(
                        mapOf(
                            "de" to "https://q.club.example/de/match-center/matchplan/u19?appview",
                            "en" to "",
                            "es" to ""
                        )
                    ),
                    LocaleDependedUrl(
                        mapOf(
                            "de" to "https://q.club.example/de/match-center/standings/u19?appview",
                            "en" to "",
                            "es" to ""
                        )
                    )
                ),
                u17 = BootstrapCompetition(
                    LocaleDependedUrl(
                        mapOf(
                            "de" to "https://q.club.example/de/match-center/matchplan/u17?appview",
                            "en" to "",
                            "es" to ""
                        )
                    ),
                    LocaleDependedUrl(
                        mapOf(
                            "de" to "https://q.club.example/de/match-center/standings/u17?appview",
                            "en" to "",
                            "es" to ""
                        )
                    )
                ),
                womenOne = BootstrapCompetition(
                    LocaleDependedUrl(
                        mapOf(
                            "de" to "https://q.club.example/frauen/de/match-center/matchplan?appview",
                            "en" to "",
                            "es" to ""
                        )
                    ),
                    LocaleDependedUrl(
                        mapOf(
                            "de" to "https://q.club.example/frauen/de/match-center/standings?appview",
                            "en" to "",
                            "es" to ""
                        )
                    )
                ),
                womenTwo = BootstrapCompetition(
                    LocaleDependedUrl(
                        mapOf(
                            "de" to "https://q.club.example/frauen/de/match-center/matchplan/frauen-2?appview",
                            "en" to "",
                            "es" to ""
                        )
                    ),
                    LocaleDependedUrl(
                        mapOf(
                            "de" to "https://q.club.example/frauen/de/match-center/standings/frauen-2?appview",
                            "en" to "",
                            "es" to ""
                        )
                    )
                )
            ),
            smartTvUrl = "api/mobile-app/smart-tv/videos/{page}/{pageSize}.json",
            squads = ByLanguage(
                german = BootstrapSquad.from(
                    professionalsTeamId = "opta-t156",
                    womenTeamId = "heimspiel-210",
                    amateursTeamId = "heimspiel-208",
                    professionalsChannelId = "dradatec.com-de-de",
                    womenChannelId = "frauen-de-de",
                    amateursChannelId = "dradatec.com-de-de",
                ),
                english = BootstrapSquad.from(
                    professionalsTeamId = "opta-t156",
                    womenTeamId = null,
                    amateursTeamId = "heimspiel-208",
                    professionalsChannelId = "dradatec.com-en-gb",
                    womenChannelId = "frauen-en-gb",
                    amateursChannelId = "dradatec.com-en-gb",
                ),
                spanish = BootstrapSquad.from(
                    professionalsTeamId = "opta-t156",
                    womenTeamId = null,
                    amateursTeamId = null,
                    professionalsChannelId = "dradatec.com-es-es",
                    womenChannelId = null,
                    amateursChannelId = "dradatec.com-es-es",
                ),
            ),
            mobileTicketing = BootstrapMobileTicketing(
                baseurl = "https://api.club.example/ticketing",
                urlMarketAdd = "https://tickets.club.example/internetverkaufzweitmarkt/start.aspx?mtic-ticketids={ticketId}",
                urlMarketRemove = "https://tickets.club.example/internetverkaufzweitmarkt/start.aspx?mtic-ticketids={ticketId}",
                urlWebshop = "https://tickets.club.example/saisonwechsel/de/start.aspx?mtic-ticketids={ticketId}",
                imageversionparameter = "",
                syncLoggingActive = null,
                ticketingPrivateKey = null,
            ),
            ticketsOverview = null
        ),
        states = BootstrapStates(currentSeasonId = "opta-2024", currentSeason = "2024-2025"),
        live = BootstrapLive(updateInterval = 15),
        kaltura = BootstrapKaltura(domain = "https://cdnapisec.kaltura.com", uiConfId = "0", partnerId = "0"),
        pathParameters = FlavorBootstrapPathParameters(
            locales = listOf(
                Locale(path = "de", localeStr = "de_DE", title = "Deutsch"),
                Locale(path = "en", localeStr = "en_GB", title = "English"),
                Locale(path = "es", localeStr = "es_ES", title = "Español")
            ),
            competitionsIds = BootstrapCompetitionsIds(
                bundesLiga = "opta-22",
                dfbPokal = "opta-5",
                championsLeague = "opta-231",
            ),
            competitionsNames = listOf("alle", "bundesliga", "champions-league", "dfb-pokal", "testspiele")
        ),
        sponsor = BootstrapSponsor(
            topbarSponsor = BootstrapSponsorsHolder(
                deSponsor = BootstrapSponsorItem(
                    title = null,
                    imageUrl = "https://img-q.club.example/image/upload/cms/public/images/club-com/sponsoring/logos/Telekom_2022_final_1.png",
                    url = null
                )
            )
        ),
        appVersions = BootstrapAppVersions(
            minimumVersion = Version("2.6.0"),
            recommendedVersion = Version("3.4.0"),
        ),
        interstitial = BootstrapInterstitial(
            displayDuration = 0,
            images = null
        ),
        bayernTeamId = "opta-t156",
        feedback = BootstrapFeedback(email = "app@club.example"),
        store = BootstrapStore(
            googleUrl = "https://play.google.com/store/apps/details?id=APP_PACKAGE_NAME",
            huaweiUrl = "hiapp://com.huawei.appmarket?activityName=activityUri|appdetail.activity&params={\"params\":[{\"name\":\"uri\",\"type\":\"String\",\"value\":\"app|HUAWEI_APP_ID\"}]}",
            amazonUrl = "amzn://apps/android?p=APP_PACKAGE_NAME",
        ),
        pushParameters = BootstrapPushParameters(
            pushCategoriesRaw = listOf(
                "live_ticker", "live_ticker.squad",
                "live_ticker.whistle", "live_ticker.goal", "live_ticker.offs",
                "news", "news.profis", "news.frauen", "news.campus", "news.club",
                "fcbtv", "voting", "fanshop",
            )
        ),
        specialEvent = BootstrapSpecialEvent(swipeUp = false),
        socialEmbed = BootstrapSocialEmbed(scriptUrl = "https://q.club.example/binaries/content/assets/webapp/socialembed/social-embed-1.18.1.js"),
        fcbCamera = BootstrapFcbCamera(arTrophy = false),
        ssoUrls = BootstrapSsoUrls(
            passwordForgot = "https://login.club.example/resetPassword.xhtml",
            emailForgot = "https://login.club.example/forgotEmail.xhtml",
            registerUrl = "https://online-q.club.example/registration/registration.xhtml?embedded=mobile#/?programmid=0001&fields=3&service=https:%2F%2Fclub.example%2Fde%2Fregistrierung-mobile%3FmobileWebview",
            accountDelete = "https://q.club.example/de/kontakt/account-loeschen",
            subscriptionTv = "https://online-q.club.example/clubtv/de#/abo",
        ),
        teamConfig = ByFcbTeam(
            "https://img-q.club.example/image/upload/v1718788791/cms/public/images/club-com/test/Hintergrund/AK_Hintergrund_blanko.png",
            "https://img-q.club.example/image/upload/v1718788791/cms/public/images/club-com/test/Hintergrund/AK_Hintergrund_blanko.png",
            "https://img-q.club.example/image/upload/v1718788791/cms/public/images/club-com/test/Hintergrund/AK_Hintergrund_blanko.png"
        ),
        ticketTypes = BootstrapTicketTypes(
            androidTicketTypes = listOf("MEMBER_CARD", "MOBILE_TICKET", "EMPLOYEE_CARD"),
            iosTicketTypes = listOf("MEMBER_CARD", "MOBILE_TICKET", "EMPLOYEE_CARD"),
            arenaDigital = ArenaDigital(
                baseUrl = "https://club.example/arena3d/",
                isActive = true
            )
        ),
        stripeConfig = BootstrapMatchStripeConfig(
            seasonKeys = listOf("2024-2025"),
            hoursToShow = 36,
            countPastMatches = 2,
            countFutureMatches = 2,
        ),
        headerColorCodes = BootstrapHeaderColorCodes(
            lightModeHeaderColors = BootstrapHeaderColorSet(
                color1 = "#DC052D",
                color2 = null
            ),
            darkModeHeaderColors = BootstrapHeaderColorSet(
                color1 = "#DC052D",
                color2 = null
            )
        ),
        myDradaTec = null,
        matchcenter = null,
        verticalVideoContent = null,
        appVersionsWallet = null
    )
}
