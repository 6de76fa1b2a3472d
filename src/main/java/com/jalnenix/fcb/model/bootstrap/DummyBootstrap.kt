package com.jalnenix.fcb.model.bootstrap

/**
 * Holds one fixed Bootstrap built only from literals, so it exists without any network call or
 * stored state. As a Kotlin object it is created once, on first access, and that initialization is
 * thread-safe, so every caller gets the same instance. Its lists and maps come from listOf and
 * mapOf, which expose read-only interfaces, so callers cannot add locales, topics or filters
 * through them.
 */
object DummyBootstrap {

    val dummy = Bootstrap(
        feeds = FlavorBootstrapFeeds(
            baseFeedURLString = "https://q.club.example/{locale}/",
            heroCards = "api/mobile-app/hero-cards.json",
            homeCards = "api/mobile-app/home-cards.json",
            news = "api/mobile-app/content/{content-list-uuid}/{page}/{pageSize}.json?adBlockId={adBlockId}",
            sponsorBanner = "api/mobile-app/content/sponsoring/banner/{sponsorBannerUUID}.json",
            matchDetails = "api/mobile-app/sportsdata/match/{match-id}.json",
            shop =  LocaleDependedUrl(
                mapOf(
                    "de" to "https://q.club.example/shop/de/?emsrc=coop&refID=app/DE",
                    "en" to "https://q.club.example/shop/en/?emsrc=coop&refID=app/EN",
                    "es" to "https://q.club.example/shop/es/?emsrc=coop&refID=app/ES"
                )
            ),
            schedule = BootstrapScheduleStandings(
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
                amateur = BootstrapCompetition(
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
                womenProfis = BootstrapCompetition(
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
                womenAmateur = BootstrapCompetition(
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
            events = null,
            match = null,
            live = null,
            smartTvVideos = "api/mobile-app/smart-tv/videos/{page}/{pageSize}.json",
            squads = ByLanguage(
                de = BootstrapSquad.from(
                    professionals = "opta-t156",
                    youth = "heimspiel-208",
                    women = "heimspiel-210",
                    professionalsWeb = "dradatec.com-de-de",
                    womenWeb = "frauen-de-de",
                    youthWeb = "dradatec.com-de-de",
                ),
                en = BootstrapSquad.from(
                    professionals = "opta-t156",
                    youth = "heimspiel-208",
                    women = null,
                    professionalsWeb = "dradatec.com-en-gb",
                    womenWeb = "frauen-en-gb",
                    youthWeb = "dradatec.com-en-gb",
                ),
                es = BootstrapSquad.from(
                    professionals = "opta-t156",
                    youth = null,
                    women = null,
                    professionalsWeb = "dradatec.com-es-es",
                    womenWeb = null,
                    youthWeb = "dradatec.com-es-es",
                ),
            ),
            mobileTicketing = BootstrapMobileTicketing(
                ticketingServiceBaseUrl = "https://api.club.example/ticketing",
                directSalesUrlString = "https://tickets.club.example/internetverkaufzweitmarkt/start.aspx?mtic-ticketids={ticketId}",
                marketUrleString = "https://tickets.club.example/internetverkaufzweitmarkt/start.aspx?mtic-ticketids={ticketId}",
                transferUrlString = "https://tickets.club.example/saisonwechsel/de/start.aspx?mtic-ticketids={ticketId}",
                defaultMobileTicketVenueId = "02",
                allowsMockLogin = true,
                keys = "https://img.club.example/raw/upload/ticketing/keys/staging/{eventId}.json",
            ),
            youthCompetitions = null
        ),
        states = BootstrapStates(professionalSeasonId = "opta-2024", juniorSeasonId = "2024-2025"),
        live = BootstrapLive(refreshInterval = 15),
        kaltura = BootstrapKaltura(apiBaseUrl = "https://cdnapisec.kaltura.com", partnerID = "KALTURA_PARTNER_ID", playerV7UiconfID = "KALTURA_UICONF_ID"),
        parameters = FlavorBootstrapPathParameters(
            locales = listOf(
                Locale(locale = "de", webAppLocale = "de_DE", name = "Deutsch"),
                Locale(locale = "en", webAppLocale = "en_GB", name = "English"),
                Locale(locale = "es", webAppLocale = "es_ES", name = "Español")
            ),
            competitionsIds = BootstrapCompetitionsIds(
                womenBundesligaCompetition = "opta-22",
                womenChampionsLeagueCompetition = "opta-231",
                womenDFBCup = "opta-5",
                scheduleSeasonFilter = null,
                bundsegimentSeasonFilter = null,
                competitors = null,
                seasons = null
            ),
            competitionFilters = listOf("alle", "bundesliga", "champions-league", "dfb-pokal", "testspiele")
        ),
        sponsor = BootstrapSponsor(
            sponsorsHolder = BootstrapSponsorsHolder(
                landingPage = BootstrapSponsorItem(
                    link = "",
                    imageUrl = "https://img-q.club.example/image/upload/cms/public/images/club-com/sponsoring/logos/Telekom_2022_final_1.png",
                    sponsorTitle = "null"
                ),
                matchDetailsPage = BootstrapSponsorItem(
                    link = "",
                    imageUrl = "https://img-q.club.example/image/upload/cms/public/images/club-com/sponsoring/logos/Telekom_2022_final_1.png",
                    sponsorTitle = "https://www.telekom.de/start"
                ),
                lineUpPage = BootstrapSponsorItem(
                    link = "null",
                    imageUrl = "https://img-q.club.example/image/upload/cms/public/images/club-com/sponsoring/logos/Telekom_2022_final_1.png",
                    sponsorTitle = "null"
                )
            )
        ),
        appVersions = BootstrapAppVersions(
            minimumAndroidAppVersion = Version("2.6.0"),
            minimumAndroidAutomotiveVersion = Version("3.4.0"),
        ),
        interstitial = BootstrapInterstitial(
            duration = 0,
            interstitialImages = BootstrapInterstitialImages(
                interstitialImages = mapOf(
                    "de" to BootstrapIntestitialImage(
                        mobileLandscape = BootstrapBackendImage(
                            mobileWideUrl = "https://img-q.club.example/image/upload/v1613142175/cms/prod/images/210212_Club_Interstitial_KV-Pokale_9zu16.png",
                            mobileNormalUrl = "https://img-q.club.example/image/upload/v1613142175/cms/prod/images/210212_Club_Interstitial_KV-Pokale_9zu16.png",
                            mobilePortraitUrl = "https://img-q.club.example/image/upload/v1613142175/cms/prod/images/210212_Club_Interstitial_KV-Pokale_9zu16.png",
                            tvUrl = "https://img-q.club.example/image/upload/v1613142175/cms/prod/images/210212_Club_Interstitial_KV-Pokale_9zu16.png",
                            siteCoreId = null
                        ),
                        mobilePortrait = BootstrapBackendImage(
                            mobileWideUrl = null,
                            mobileNormalUrl = null,
                            mobilePortraitUrl = null,
                            tvUrl = "https://img-q.club.example/image/upload/cms/prod/images/210212_Club_Interstitial_KV-Pokale16zu9.png",
                            siteCoreId = null
                        ),
                        tablet = BootstrapBackendImage(
                            mobileWideUrl = null,
                            mobileNormalUrl = null,
                            mobilePortraitUrl = null,
                            tvUrl = "https://img-q.club.example/image/upload/cms/prod/images/210212_Club_Interstitial_KV-Pokale16zu9.png",
                            siteCoreId = null
                        )
                    ),
                    "en" to BootstrapIntestitialImage(
                        mobileLandscape = BootstrapBackendImage(
                            mobileWideUrl = "https://img-q.club.example/image/upload/v1613142175/cms/prod/images/210212_Club_Interstitial_KV-Pokale_9zu16.png",
                            mobileNormalUrl = "https://img-q.club.example/image/upload/v1613142175/cms/prod/images/210212_Club_Interstitial_KV-Pokale_9zu16.png",
                            mobilePortraitUrl = "https://img-q.club.example/image/upload/v1613142175/cms/prod/images/210212_Club_Interstitial_KV-Pokale_9zu16.png",
                            tvUrl = "https://img-q.club.example/image/upload/v1613142175/cms/prod/images/210212_Club_Interstitial_KV-Pokale_9zu16.png",
                            siteCoreId = null
                        ),
                        mobilePortrait = BootstrapBackendImage(
                            mobileWideUrl = null,
                            mobileNormalUrl = null,
                            mobilePortraitUrl = null,
                            tvUrl = "https://img-q.club.example/image/upload/cms/prod/images/210212_Club_Interstitial_KV-Pokale16zu9.png",
                            siteCoreId = null
                        ),
                        tablet = BootstrapBackendImage(
                            mobileWideUrl = null,
                            mobileNormalUrl = null,
                            mobilePortraitUrl = null,
                            tvUrl = "https://img-q.club.example/image/upload/cms/prod/images/210212_Club_Interstitial_KV-Pokale16zu9.png",
                            siteCoreId = null
                        )
                    ),
                    "es" to BootstrapIntestitialImage(
                        mobileLandscape = BootstrapBackendImage(
                            mobileWideUrl = "https://img-q.club.example/image/upload/v1613142175/cms/prod/images/210212_Club_Interstitial_KV-Pokale_9zu16.png",
                            mobileNormalUrl = "https://img-q.club.example/image/upload/v1613142175/cms/prod/images/210212_Club_Interstitial_KV-Pokale_9zu16.png",
                            mobilePortraitUrl = "https://img-q.club.example/image/upload/v1613142175/cms/prod/images/210212_Club_Interstitial_KV-Pokale_9zu16.png",
                            tvUrl = "https://img-q.club.example/image/upload/v1613142175/cms/prod/images/210212_Club_Interstitial_KV-Pokale_9zu16.png",
                            siteCoreId = null
                        ),
                        mobilePortrait = BootstrapBackendImage(
                            mobileWideUrl = null,
                            mobileNormalUrl = null,
                            mobilePortraitUrl = null,
                            tvUrl = "https://img-q.club.example/image/upload/cms/prod/images/210212_Club_Interstitial_KV-Pokale16zu9.png",
                            siteCoreId = null
                        ),
                        tablet = BootstrapBackendImage(
                            mobileWideUrl = null,
                            mobileNormalUrl = null,
                            mobilePortraitUrl = null,
                            tvUrl = "https://img-q.club.example/image/upload/cms/prod/images/210212_Club_Interstitial_KV-Pokale16zu9.png",
                            siteCoreId = null
                        )
                    ),
                )
            )
        ),
        club = "opta-t156",
        feedback = BootstrapFeedback(email = "app@club.example"),
        store = BootstrapStore(
            googlePlayUrl = "https://play.google.com/store/apps/details?id=APP_PACKAGE_NAME",
            huaweiAppGalleryUrl = "hiapp://com.huawei.appmarket?activityName=activityUri|appdetail.activity&params={\"params\":[{\"name\":\"uri\",\"type\":\"String\",\"value\":\"app|HUAWEI_APP_ID\"}]}",
            amazonUrl = "amzn://apps/android?p=APP_PACKAGE_NAME",
        ),
        nielsen = null,
        pushParameters = BootstrapPushParameters(
            topics = listOf(
                "live_ticker", "live_ticker.squad",
                "live_ticker.whistle", "live_ticker.goal", "live_ticker.offs",
                "news", "news.profis", "news.frauen", "news.campus", "news.club",
                "fcbtv", "voting", "fanshop",
            )
        ),
        specialEvent = BootstrapSpecialEvent(active = false),
        socialEmbed = BootstrapSocialEmbed(path = "https://q.club.example/binaries/content/assets/webapp/socialembed/social-embed-1.18.1.js"),
        fcbTv = BootstrapFcbCamera(active = false),
        ssoUrls = BootstrapSsoUrls(
            resetPasswordUrl = "https://login.club.example/resetPassword.xhtml",
            forgotEmailUrl = "https://login.club.example/forgotEmail.xhtml",
            registerUrl = "https://online-q.club.example/registration/registration.xhtml?embedded=mobile#/?programmid=0001&fields=3&service=https:%2F%2Fclub.example%2Fde%2Fregistrierung-mobile%3FmobileWebview",
            deleteAccountUrl = "https://q.club.example/de/kontakt/account-loeschen",
            fcbTvStationUrl = "https://online-q.club.example/clubtv/de#/abo",
            null,
            null,
            null
        ),
        byFcbTeam = ByFcbTeam(
            "https://img-q.club.example/image/upload/v1718788791/cms/public/images/club-com/test/Hintergrund/AK_Hintergrund_blanko.png",
            "https://img-q.club.example/image/upload/v1718788791/cms/public/images/club-com/test/Hintergrund/AK_Hintergrund_blanko.png",
            "https://img-q.club.example/image/upload/v1718788791/cms/public/images/club-com/test/Hintergrund/AK_Hintergrund_blanko.png"
        ),
        ticketTypes = BootstrapTicketTypes(
            digitalTicketTypes = listOf("MEMBER_CARD", "MOBILE_TICKET", "EMPLOYEE_CARD"),
            pickupTicketTypes = listOf("MEMBER_CARD", "MOBILE_TICKET", "EMPLOYEE_CARD"),
            supportedFormats = ArenaDigital(
                arenaDigitalUrl = "https://club.example/arena3d/",
                isDigitalEntryEnabled = true
            )
        ),
        matchStripeConfig = BootstrapMatchStripeConfig(
            matchTypeFilter = listOf("2024-2025"),
            minTransitionTime = 36,
            matchesInStripe = 2,
            focusedMatchIndex = 2,
            showToolTip = true
        ),
        headerColorCodes = BootstrapHeaderColorCodes(
            lightMode = BootstrapHeaderColorSet(
                startColor = "#DC052D",
                endColor = null
            ),
            darkMode = BootstrapHeaderColorSet(
                startColor = "#DC052D",
                endColor = null
            )
        ),
        null,
        matchcenter = BootstrapMatchcenter(
            prematchButtonUrl = BootstrapPrematchButtonUrl(
                tippSpielUrl = "clubapp://tippspiel"
            ),
            wallpapers = ByTheme(
                dark = "https://img.club.example/image/upload/v1722235187/Club%20App/Matchcenter/Raute_BottomSheet_13_1920_x_1080.jpg",
                white = "https://img.club.example/image/upload/v1722235189/Club%20App/Matchcenter/Raute_BottomSheet_14_1920_x_1080.jpg"
            ),
            null,
            matchPoster = ByDevice(
                mobile = ByCompetition(
                    professional = null,
                    amateur = null,
                    womenProfessional = null,
                    womanAmateur = null
                ),
                tablet = ByCompetition(
                    professional = null,
                    amateur = null,
                    womenProfessional = null,
                    womanAmateur = null
                )
            )
        ),
        null,
        null
    )
}
