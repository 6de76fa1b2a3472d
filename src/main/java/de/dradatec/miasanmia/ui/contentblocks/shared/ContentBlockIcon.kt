/*
 * Turns icon keys coming from CMS content into CmsIcon values, and CmsIcon values into drawable
 * resource ids for rendering. A key is first resolved with toCmsIcon, which yields null for keys
 * it does not know, and only a resolved CmsIcon can then be asked for its drawable. Both mappings
 * are plain when tables with no shared state, so adding an icon means adding a key branch here and
 * a drawable branch below.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.annotation.DrawableRes
import de.dradatec.miasanmia.R

/**
 * The key is lowercased as a whole before matching, so "MatchCenter" and "matchcenter" both give
 * Matchcenter. After that the match is exact, so surrounding spaces, or a missing hyphen in
 * "simple-language", give null. Returning null instead of throwing lets callers skip icons they
 * cannot resolve.
 */
fun String.toCmsIcon(): CmsIcon? = when (lowercase()) {
    "teamsbasketball" -> CmsIcon.TeamsBasketball
    "external" -> CmsIcon.External
    "tickets" -> CmsIcon.Tickets
    "matchdayoverview" -> CmsIcon.MatchDayOverview
    "fahrrad" -> CmsIcon.Bicycle
    "museum" -> CmsIcon.Museum
    "person" -> CmsIcon.Person
    "pickup" -> CmsIcon.Pickup
    "search" -> CmsIcon.Search
    "series" -> CmsIcon.Series
    "update" -> CmsIcon.Update
    "simple-language" -> CmsIcon.SimpleLanguage
    "parking" -> CmsIcon.Parking
    "payment" -> CmsIcon.Payment
    "arrival" -> CmsIcon.Arrival
    "ticketsbasketball" -> CmsIcon.TicketsBasketball
    "barrier" -> CmsIcon.Barrier
    "profile" -> CmsIcon.Profile
    "app" -> CmsIcon.App
    "bus" -> CmsIcon.Bus
    "faq" -> CmsIcon.Faq
    "uhr" -> CmsIcon.Clock
    "auto" -> CmsIcon.Car
    "bahn" -> CmsIcon.Train
    "chat" -> CmsIcon.Chat
    "club" -> CmsIcon.Club
    "fans" -> CmsIcon.Fans
    "form" -> CmsIcon.Form
    "goal" -> CmsIcon.Goal
    "info" -> CmsIcon.Info
    "news" -> CmsIcon.News
    "shop" -> CmsIcon.Shop
    "taxi" -> CmsIcon.Taxi
    "fcbtv" -> CmsIcon.FcbTv
    "seats" -> CmsIcon.Seats
    "teams" -> CmsIcon.Teams
    "motorcycle" -> CmsIcon.Motorcycle
    "interview" -> CmsIcon.Interview
    "chatbot" -> CmsIcon.Chatbot
    "basketballarenaarrival" -> CmsIcon.BasketballArenaArrival
    "olympiabasketballarena" -> CmsIcon.OlympiaBasketballArena
    "wohnmobil" -> CmsIcon.Camper
    "rewards" -> CmsIcon.Rewards
    "kontaktformular" -> CmsIcon.ContactForm
    "whistle" -> CmsIcon.Whistle
    "clapperboard" -> CmsIcon.Clapperboard
    "hygiene" -> CmsIcon.Hygiene
    "partnerbenefits" -> CmsIcon.PartnerBenefits
    "rollstuhlfahrer" -> CmsIcon.Wheelchair
    "tutorials" -> CmsIcon.Tutorials
    "busshuttle" -> CmsIcon.BusShuttle
    "matchcenterbasketball" -> CmsIcon.MatchcenterBasketball
    "zertifikatbarrierefreireisen" -> CmsIcon.ZertificateAccessibleJourney
    "matchcenter" -> CmsIcon.Matchcenter
    else -> null
}

@get:DrawableRes
val CmsIcon.drawable: Int
    get() = when (this) {
        CmsIcon.Car -> R.drawable.ic_infocard_auto
        CmsIcon.Train -> R.drawable.ic_infocard_bahn
        CmsIcon.Clapperboard -> R.drawable.ic_infocard_clapperboard
        CmsIcon.Club -> R.drawable.ic_infocard_club
        CmsIcon.FcbTv -> R.drawable.ic_infocard_fcbtv
        CmsIcon.Bicycle -> R.drawable.ic_infocard_fahrrad
        CmsIcon.Fans -> R.drawable.ic_infocard_fans
        CmsIcon.Goal -> R.drawable.ic_infocard_goal
        CmsIcon.Interview -> R.drawable.ic_infocard_interview
        CmsIcon.Matchcenter -> R.drawable.ic_infocard_matchcenter
        CmsIcon.News -> R.drawable.ic_infocard_news
        CmsIcon.Wheelchair -> R.drawable.ic_infocard_rollstuhlfahrer
        CmsIcon.Series -> R.drawable.ic_infocard_series
        CmsIcon.SimpleLanguage -> R.drawable.ic_infocard_simple_language
        CmsIcon.Shop -> R.drawable.ic_infocard_shop
        CmsIcon.Taxi -> R.drawable.ic_infocard_taxi
        CmsIcon.Teams -> R.drawable.ic_infocard_teams
        CmsIcon.Tickets -> R.drawable.ic_infocard_tickets
        CmsIcon.Tutorials -> R.drawable.ic_infocard_tutorials
        CmsIcon.Clock -> R.drawable.ic_infocard_uhr
        CmsIcon.Camper -> R.drawable.ic_infocard_wohnmobil
        CmsIcon.Faq -> R.drawable.ic_infocard_faq
        CmsIcon.Payment -> R.drawable.ic_infocard_payment
        CmsIcon.Chatbot -> R.drawable.ic_infocard_chatbot
        CmsIcon.ContactForm -> R.drawable.ic_infocard_kontaktformular
        CmsIcon.App -> R.drawable.ic_infocard_app
        // From here on the resource names do not carry the ic_infocard_ prefix. They are used as
        // they stand and must exist among the drawable resources.
        CmsIcon.MatchcenterBasketball -> R.drawable.matchcenterbasketball
        CmsIcon.TeamsBasketball -> R.drawable.teamsbasketball
        CmsIcon.TicketsBasketball -> R.drawable.ticketsbasketball
        CmsIcon.Bus -> R.drawable.bus
        CmsIcon.BusShuttle -> R.drawable.busshuttle
        CmsIcon.Arrival -> R.drawable.arrival
        CmsIcon.Parking -> R.drawable.parking
        CmsIcon.Seats -> R.drawable.seats
        CmsIcon.MatchDayOverview -> R.drawable.matchdayoverview
        CmsIcon.Barrier -> R.drawable.barrier
        CmsIcon.Hygiene -> R.drawable.hygiene
        CmsIcon.Pickup -> R.drawable.pickup
        CmsIcon.Motorcycle -> R.drawable.motorcycle
        CmsIcon.Person -> R.drawable.person
        CmsIcon.Update -> R.drawable.update
        CmsIcon.Search -> R.drawable.search
        CmsIcon.Info -> R.drawable.info
        CmsIcon.External -> R.drawable.external
        CmsIcon.Whistle -> R.drawable.whistle
        CmsIcon.Museum -> R.drawable.museum
        CmsIcon.BasketballArenaArrival -> R.drawable.basketballarenaarrival
        CmsIcon.OlympiaBasketballArena -> R.drawable.olympiabasketballarena
        CmsIcon.Form -> R.drawable.form
        CmsIcon.Chat -> R.drawable.chat
        CmsIcon.ZertificateAccessibleJourney -> R.drawable.olympiabasketballarena
        CmsIcon.Rewards -> R.drawable.rewards
        CmsIcon.PartnerBenefits -> R.drawable.partnerbenefits
        // Profile is the only entry that points at an ic_sso_ drawable rather than an infocard or
        // plain icon resource.
        CmsIcon.Profile -> R.drawable.ic_sso_unlogged
    }
