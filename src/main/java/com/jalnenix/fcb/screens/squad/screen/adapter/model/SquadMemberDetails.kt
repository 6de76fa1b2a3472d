/*
 * Holds the immutable detail data for one squad member, with nullable fields for values that may
 * be missing and non-null lists, flags and a map for the rest.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.video.VideoState
import java.time.LocalDate
import java.util.UUID

@Immutable
data class SquadMemberDetails(
    val id: UUID?,
    val author: String?,
    val knownName: String?,
    val dateOfBirth: LocalDate?,
    val heightInMeters: Double?,
    val weightInKg: Double?,
    val shoeSizeInGermanScale: Double?,
    val shotFeet: String?,
    val starSign: String?,
    val nationality: String?,
    val placeOfBirth: String?,
    val contractStart: LocalDate?,
    val contractEnd: LocalDate?,
    val biography: List<BiographyEntry>,
    val personalInformation: HtmlString?,
    val successes: HtmlString?,
    val autographUrl: String?,
    val socialSharing: Boolean,
    val socialMedia: List<SocialMediaLink>,
    val signLanguageVideo: VideoState?,
    val areStatisticsAvailable: Boolean,
    val competitionsBySeasons: Map<SeasonOption, List<CompetitionOption>>,
    val videoContentListId: ContentId?,
    val newsContentListId: ContentId?,
    val shopLink: UrlString.Complete?
)
