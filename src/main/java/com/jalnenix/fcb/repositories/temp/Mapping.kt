/*
 * Converts GraphQL results for the team and for a single player into the squad screen's models.
 * toSquad walks each member category and maps every player fragment through toPlayer.
 * toSoccerMember builds one full profile, passing social media entries through toSocialMediaLink
 * and toSocialMediaPlatform and shop links through toCompleteLink. Link fragments become either an
 * internal deeplink string or an external complete URL, and missing source data mostly becomes
 * null, an empty list or an empty map.
 */
package com.jalnenix.fcb.repositories.temp

import com.jalnenix.fcb.screens.squad.screen.adapter.model.BiographyEntry
import com.jalnenix.fcb.screens.squad.screen.adapter.model.HtmlString
import com.jalnenix.fcb.screens.squad.screen.adapter.model.Link
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PositionCategory
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PositionName
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SocialMediaLink
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SocialMediaPlatform
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMemberProfile
import com.jalnenix.fcb.screens.squad.screen.adapter.model.toImagePresets
import com.jalnenix.fcb.screens.squad.screen.adapter.model.UrlString

import de.dradatec.miasanmia.fanapp.SoccerPlayerQuery
import de.dradatec.miasanmia.fanapp.SoccerTeamQuery
import de.dradatec.miasanmia.fanapp.fragment.LinkFragment
import de.dradatec.miasanmia.fanapp.fragment.PlayerFragment
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.parseAsDate
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.SocialMediaPlatform as PlatformType

// Groups players and assistance staff by category, dropping categories without members
fun SoccerTeamQuery.Data.toSquad(): Map<PositionCategory, List<SquadMember>> {
    // A missing team or a missing category list returns an empty map rather than null.
    val categories = (soccerteam?.teamMemberCategories ?: return emptyMap())
    // With associate, a later category whose name equals an earlier one replaces it, so only the
    // last of any duplicate names is kept. Players come first in each list, then assistance team
    // members, each in source order.
    return categories.associate { category ->
        PositionCategory(category.category) to (
            category.players.mapNotNull { player ->
                player.onSoccerPlayer?.playerFragment?.toPlayer()
            } +
                category.assistanceTeam.mapNotNull { team ->
                    team.onSoccerPlayer?.playerFragment?.toPlayer()
                }
            )
    }.filter { it.value.isNotEmpty() }
}

/**
 * Returns null for entries with no position, so toSquad's mapNotNull silently drops them.
 */
private fun PlayerFragment.toPlayer(): SquadMember? {
    val position = position ?: return null
    // teamId is read from the internal link's target id and is null when the link is absent or
    // external.
    return SquadMember(
        name = Name(name),
        position = PositionName(position.positionName),
        shirtNumber = shirtNumber,
        id = playerId?.let { PlayerId(it) },
        teamId = link?.linkFragment?.target?.onInternalLink?.id?.let(::PlayerId),
        headShot = headShot?.imagesFragment?.toImagePresets()
    )
}

fun SoccerPlayerQuery.Data.toSoccerMember(): SquadMemberProfile? {
    // A missing player gives a null profile rather than a partly filled one.
    val data = (soccerplayer ?: return null)
    return SquadMemberProfile(
        name = Name(data.name),
        position = data.position?.positionName?.let(::PositionName),
        shirtNumber = data.shirtNumber,
        biography = data.biography.map { BiographyEntry(it.title, it.content) },
        dateOfBirth = data.birthday?.toString()?.parseAsDate(),
        height = data.height,
        weight = data.weight,
        shoeSize = data.shoeSize,
        shootFeet = data.shootFeet,
        starSign = data.starSign,
        contractStarts = data.contractStarts?.toString()?.parseAsDate(),
        contractEnds = data.contractEnds?.toString()?.parseAsDate(),
        socialMediaLinks = data.socialMedia?.platforms?.mapNotNull { it.toSocialMediaLink() }.orEmpty(),
        autographUrl = data.autographDownloadUrl,
        playerShopTitle = data.playerShopLink?.linkFragment?.title,
        playerShopLink = data.playerShopLink?.linkFragment?.target?.onExternalLink?.toCompleteLink(),
        portraitVideoId = data.videoPortrait?.kalturaId?.let(::KalturaId),
        successes = data.successesHtml?.html?.let(::HtmlString),
        personalInfo = data.personalInfoHtml?.html?.let(::HtmlString),
        profileImage = data.headShot?.imagesFragment?.toImagePresets()
    )
}

private fun SoccerPlayerQuery.Platform.toSocialMediaLink(): SocialMediaLink? {
    // An UNKNOWN__ platform ends the mapping here, so that entry is left out of the profile.
    val platform = platformType.toSocialMediaPlatform() ?: return null
    val title = this.title
    val url = UrlString.Complete(this.url.toString())
    return SocialMediaLink(platform, title, url)
}

/**
 * The when has no else branch, so it must name every PlatformType value, and a new value will not
 * compile until it is mapped here.
 */
private fun PlatformType.toSocialMediaPlatform(): SocialMediaPlatform? = when (this) {
    PlatformType.DUGOUT -> SocialMediaPlatform.Dugout
    PlatformType.FACEBOOK -> SocialMediaPlatform.Facebook
    PlatformType.INSTAGRAM -> SocialMediaPlatform.Instagram
    PlatformType.LINKEDIN -> SocialMediaPlatform.LinkedIn
    PlatformType.SNAPCHAT -> SocialMediaPlatform.Snapchat
    PlatformType.TIKTOK -> SocialMediaPlatform.TikTok
    PlatformType.TWITTER -> SocialMediaPlatform.Twitter
    PlatformType.YOUTUBE -> SocialMediaPlatform.YouTube
    PlatformType.WHATSAPP -> SocialMediaPlatform.WhatsApp
    PlatformType.XING -> SocialMediaPlatform.Xing
    PlatformType.TELEGRAM -> SocialMediaPlatform.Telegram
    PlatformType.ONEFOOTBALL -> SocialMediaPlatform.OneFootball
    PlatformType.GIPHY -> SocialMediaPlatform.Giphy
    // UNKNOWN__ is the value Apollo uses for enum values the client schema does not know.
    PlatformType.UNKNOWN__ -> null
}

/**
 * The internal target is tried first. If its page type is unsupported, the function falls back to
 * the external target.
 */
private fun LinkFragment.toLink(): Link? = target.onInternalLink?.toDeeplink()
    ?: target.onExternalLink?.toCompleteLink()?.let { Link.External(it) }

private fun LinkFragment.OnInternalLink.toDeeplink(): Link.Internal? {
    // Page types not listed here return null, so no deeplink is built for them.
    val page = when (pageType) {
        PageType.ARTICLE -> "article-detail"
        PageType.GALLERY -> "photo-viewer"
        PageType.MATCH -> "match-detail"
        PageType.SOCCERPLAYER -> "player"
        PageType.VIDEO -> "video-detail"
        else -> null
    } ?: return null
    return Link.Internal("dradatec://$page/$id")
}

/**
 * The URL is wrapped unchanged, with no validation or normalisation.
 */
private fun LinkFragment.OnExternalLink.toCompleteLink() = UrlString.Complete(url)
