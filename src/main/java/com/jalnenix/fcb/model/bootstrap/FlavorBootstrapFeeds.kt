package com.jalnenix.fcb.model.bootstrap

import de.dradatec.miasanmia.localization.Language
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys without a default, nullable ones included, must be present in the feed JSON (null is
 * allowed), or kotlinx.serialization's default decoding fails; only keys with a default may be
 * omitted.
 */
@Serializable
data class FlavorBootstrapFeeds(
	@SerialName("base-url")
	override val baseUrl: String,
	@SerialName("hero-cards")
	override val heroCardsPath: String,
	@SerialName("home-cards")
	override val homeCardsPath: String?,
	@SerialName("content-overview")
	override val contentOverviewPath: String,
	@SerialName("content-sponsor-banner")
	override val contentBannersPath: String,
	@SerialName("sportsdata-match")
	override val sportsDataMatchPath: String?,
	@SerialName("page-fanshop")
	@Serializable(with = LocaleDependedUrlSerializer::class)
	override val fanShopUrl: LocaleDependedUrl,
	@SerialName("schedules-and-tables")
	val scheduleStandings: BootstrapScheduleStandings? = null,
	@SerialName("arenaShopBerni")
	@Serializable(with = LocaleDependedUrlSerializer::class)
	override val berniUrl: LocaleDependedUrl? = null,
	@SerialName("arenaShopGnomeTraditional")
	@Serializable(with = LocaleDependedUrlSerializer::class)
	override val zwerg1Url: LocaleDependedUrl? = null,
	@SerialName("arenaShopGnomeDouble")
	@Serializable(with = LocaleDependedUrlSerializer::class)
	override val zwerg2Url: LocaleDependedUrl? = null,
	@SerialName("smart-tv-videos")
	val smartTvUrl: String?,
	@SerialName("player-detail")
	val playerDetailPath: String? = null,
	@SerialName("squad")
	@Serializable(with = ByLanguageSquadSerializer::class)
	val squads: ByLanguage<BootstrapSquad?>?,
	@SerialName("mobile-ticketing")
	val mobileTicketing: BootstrapMobileTicketing? = null,
	@SerialName("tickets-overview")
	val ticketsOverview: ByLanguage<String?>?
) : BootstrapFeeds() {
	/**
	 * Replaces every "{locale}" in the base URL with the language code, so "/{locale}/feeds"
	 * becomes "/de/feeds" for code "de". A URL without the placeholder is returned unchanged.
	 */
	fun baseUrl(language: Language): String = baseUrl.replace("{locale}", language.languageCode)
}
