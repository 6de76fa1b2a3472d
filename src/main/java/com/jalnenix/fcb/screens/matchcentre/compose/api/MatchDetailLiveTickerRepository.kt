/*
 * Converts the live ticker GraphQL query result into TickerEntry domain objects and declares the
 * repository that delivers them, either once or as a stream. The ApiService extensions return
 * either a mock repository or a remote one built on apolloDataSource. On the mapping path,
 * toTickerEntries walks each ticker item and toTickerEvent picks the event fragment that is
 * present. Smaller helpers then map assets, players, goal kinds and card kinds. An item whose
 * required data is missing yields null and is dropped, so one bad item never fails the whole list.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.liveticker.TickerEntry
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import kotlinx.coroutines.flow.Flow
import com.jalnenix.compose.matchdetail.liveticker.CardValidity
import com.jalnenix.compose.matchdetail.liveticker.GoalValidity
import com.jalnenix.compose.matchdetail.liveticker.LiveTickerPlayer
import com.jalnenix.compose.matchdetail.liveticker.Score
import com.jalnenix.compose.matchdetail.liveticker.Shot
import com.jalnenix.compose.matchdetail.liveticker.TickerAsset
import com.jalnenix.compose.matchdetail.liveticker.TickerEvent
import de.dradatec.miasanmia.fanapp.LiveTickerPageQuery
import de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.KalturaId
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.toUcSocialMediaPlatform
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.PenaltyType
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentDeliveryOld
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentPaywallOld
import de.dradatec.miasanmia.ui.contentblocks.shared.toLink

/**
 * Both methods return a Try that holds either the mapped entries or an ApolloClientError, which
 * wraps either an ApolloException or a non-empty list of parse errors.
 */
interface MatchDetailLiveTickerRepository {
    fun observeTickerEntries(fetchStrategy: FetchStrategy, tickerId: String): Flow<Try<List<TickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>
    suspend fun getTickerEntries(fetchStrategy: FetchStrategy, tickerId: String): Try<List<TickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>
}


/**
 * The receiver is not used, so this mock needs nothing from the ApiService.
 */
fun ApiService.getMockMatchDetailLiveTickerRepository(): MatchDetailLiveTickerRepository {
        return MockMatchDetailLiveTickerRepository()
    }

fun ApiService.getMatchDetailLiveTickerRepository(): MatchDetailLiveTickerRepository {
        // Unlike the mock, this repository fetches real data through the receiver's
        // apolloDataSource.
        return RemoteMatchDetailLiveTickerRepository(apolloDataSource)
    }

/**
 * Keeps the server order and copies each item's id and highlight flag. Items whose event cannot be
 * built are removed by mapNotNull instead of appearing as placeholders.
 */
internal fun LiveTickerPageQuery.Data.toTickerEntries(): List<TickerEntry> {
    return matchticker.mapNotNull { entry ->
        entry.data.toTickerEvent(entry.minute)?.let { event ->
            TickerEntry(entry.id, entry.highlight, event)
        }
    }
}

// Maps the first present event fragment; null when data required by that event type is missing.
private fun LiveTickerPageQuery.Data1.toTickerEvent(minute: String?): TickerEvent? {
    // A missing minute gives a null timestamp. Comment, shootout, quote and social events accept
    // that, while goal, card, whistle, substitution and VAR events drop the item.
    val timestamp = minute?.let(MatchTimestamp::from)

    // The checks run in a fixed order, and the first non-null fragment returns. An empty headline
    // is stored as null, a missing comment becomes "", and assets that cannot be mapped are
    // skipped.
    onLivetickerComment?.let { value ->
        return TickerEvent.Comment(
            minute = timestamp,
            headline = value.headline?.takeIf { it.isNotEmpty() },
            comment = value.comment ?: "",
            assets = value.assets.mapNotNull { it.toTickerAsset() }
        )
    }

    // The non-local return inside the arguments ends the whole function, so a goal without a
    // scorer drops the item. Missing goal counts default to 0. Example: PENALTY_GOAL with a null
    // penaltyType and retracted true makes toGoal return null, which falls back to Normal with
    // Disallowed validity.
    onLivetickerMatchGoal?.let { value ->
        return timestamp?.let {
            TickerEvent.Goal(
                minute = timestamp,
                headline = value.headline,
                comment = value.comment ?: "",
                goalType = toGoal(value.goalType, value.penaltyType, value.retracted)
                    ?: TickerEvent.Type.Goal.Normal(validity = toGoalValidity(value.retracted)),
                scorer = value.scorer?.livetickerPlayerFragment?.toTickerPlayer() ?: return null,
                score = Score(
                    homeGoals = value.goalStatusHomeTeam ?: 0,
                    awayGoals = value.goalStatusAwayTeam ?: 0
                ),
                retracted = value.retracted
            )
        }
    }

    // A score is built only when both counts are present. For example, home 3 with away null gives
    // a null score, not 3:0.
    onLivetickerMatchShootOut?.let { value ->
        return TickerEvent.Shootout(
            minute = timestamp,
            headline = value.headline,
            comment = value.comment,
            scorer = value.scorer?.livetickerPlayerFragment?.toTickerPlayer() ?: return null,
            score = value.goalStatusHomeTeam?.let { home ->
                value.goalStatusAwayTeam?.let { away -> Score(home, away) }
            },
            shootOutHit = if (value.hit) {
                Shot.HIT
            } else {
                Shot.MISS
            },
            retracted = value.retracted
        )
    }

    // A card needs a timestamp, a player and a known card type. An UNKNOWN__ card drops the item.
    onLivetickerMatchCard?.let { value ->
        return timestamp?.let {
            TickerEvent.Card(
                minute = timestamp,
                headline = value.headline,
                comment = value.comment,
                player = value.player?.livetickerPlayerFragment?.toTickerPlayer() ?: return null,
                cardType = toPenalty(value.card, value.retracted) ?: return null,
                retracted = value.retracted
            )
        }
    }

    // The period comes from toFcbPeriod, and a missing or unmapped period drops the whistle.
    onLivetickerWhistle?.let { value ->
        return TickerEvent.Whistle(
            minute = timestamp ?: return null,
            headline = value.headline,
            comment = value.comment ?: "",
            period = value.matchPeriod?.toFcbPeriod() ?: return null
        )
    }

    // Both the joining and the leaving player must map, otherwise the substitution is dropped.
    onLivetickerMatchSubstitution?.let { value ->
        return TickerEvent.Substitution(
            minute = timestamp ?: return null,
            headline = value.headline,
            comment = value.comment,
            joiningPlayer = value.playerJoin?.livetickerPlayerFragment?.toTickerPlayer() ?: return null,
            leavingPlayer = value.playerLeave?.livetickerPlayerFragment?.toTickerPlayer() ?: return null
        )
    }

    // A missing headline becomes "", but the minute remains mandatory.
    onLivetickerVar?.let { value ->
        return TickerEvent.Var(
            minute = timestamp ?: return null,
            headline = value.headline ?: "",
            comment = value.comment
        )
    }

    // A quote has no required fields, so whenever this fragment is present it always produces an
    // event.
    onLivetickerQuote?.let { value ->
        return TickerEvent.Quote(
            minute = timestamp,
            author = value.author,
            quote = value.quote
        )
    }

    // A provider that toUcSocialMediaPlatform does not recognise drops the embed. The entry link
    // is stored through its string form.
    onLivetickerSocial?.let { value ->
        return TickerEvent.SocialEmbed(
            minute = timestamp,
            headline = value.headline,
            platform = value.provider.toUcSocialMediaPlatform() ?: return null,
            url = UrlString.Complete(value.entryLink.toString())
        )
    }

    // A banner has no minute. It needs the large image and the first link that toLink produces,
    // and an empty link list drops it.
    onLivetickerBanner?.let { value ->
        return TickerEvent.SponsorBanner(
            image = value.banner?.imageLarge?.imagePresetFragment?.toImageSource() ?: return null,
            link = value.banner?.link?.linkFragment?.toLink()?.firstOrNull() ?: return null
        )
    }

    // Reached only when none of the known event fragments is present, so the item is filtered out.
    return null
}

/**
 * Like the event mapping, the first fragment that is present decides the asset kind, and the
 * checks run in this order.
 */
private fun LiveTickerPageQuery.Asset.toTickerAsset(): TickerAsset? {
    onLivetickerImageFragment?.let { value ->
        return TickerAsset.Image(
            image = UrlString.Complete(value.image.url),
            null,
            copyright = value.copyright
        )
    }

    // A missing poster image becomes "" rather than dropping the video.
    onLivetickerKalturaVideoFragment?.let { value ->
        return TickerAsset.KalturaVideo(
            image = value.posterImage?.url ?: "",
            kalturaId = KalturaId(value.kalturaId)
        )
    }

    onLivetickerVideoFragment?.let { value ->
        return TickerAsset.Video(
            url = UrlString.Complete(value.video.url),
            copyright = value.copyright
        )
    }

    // Only image and Kaltura video teasers are mapped. Any other teaser asset falls through to the
    // null at the end. The paywall and delivery values both come from the teaser's markers.
    onLivetickerTeaser?.let { value ->
        value.asset.onLivetickerImageFragment?.let {
            return TickerAsset.TeaserImage(
                title = value.title,
                subtitle = value.subtitle ?: "",
                url = Link.External(url = UrlString.Complete(value.link)),
                image = it.image.url
            )
        }

        value.asset.onLivetickerKalturaVideoFragment?.let {
            return TickerAsset.TeaserKalturaVideo(
                title = value.title,
                subtitle = value.subtitle ?: "",
                image = it.posterImage?.url ?: "",
                kalturaId = KalturaId(it.kalturaId),
                paywall = value.markers.toContentPaywallOld(),
                contentDelivery = value.markers.toContentDeliveryOld()
            )
        }
    }

    return null
}

/**
 * The team is FCB only when isFcbPlayer is exactly true, so null counts as OPPONENT. An empty
 * image URL is stored as null.
 */
private fun LivetickerPlayerFragment.toTickerPlayer(): LiveTickerPlayer? {
    return LiveTickerPlayer(
        playerId = id?.let(::PlayerId),
        name = Name(name),
        number = number,
        team = if (isFcbPlayer == true) {
            Team.FCB
        } else {
            Team.OPPONENT
        },
        image = image?.image?.url?.takeIf(String::isNotEmpty)
    )
}

/**
 * Returns null for unknown goal types, and for penalty goals whose penalty type is null or
 * unknown. The goal mapping then falls back to a Normal goal.
 */
private fun toGoal(goalType: GoalType, penaltyType: PenaltyType?, retracted: Boolean): TickerEvent.Type.Goal? {
    return when (goalType) {
        GoalType.NORMAL_GOAL -> TickerEvent.Type.Goal.Normal(validity = toGoalValidity(retracted))
        GoalType.OWN_GOAL -> TickerEvent.Type.Goal.Own(validity = toGoalValidity(retracted))
        GoalType.PENALTY_GOAL -> {
            when (penaltyType) {
                PenaltyType.HAND -> {
                    TickerEvent.Type.Goal.HandPenalty(validity = toGoalValidity(retracted))
                }

                PenaltyType.FOUL -> {
                    TickerEvent.Type.Goal.FoulPenalty(validity = toGoalValidity(retracted))
                }

                PenaltyType.UNKNOWN__, null -> null
            }
        }
        GoalType.UNKNOWN__ -> null
    }
}

/**
 * An unknown card type returns null, which makes the card mapping drop the item.
 */
private fun toPenalty(cardType: CardType, retracted: Boolean): TickerEvent.Type.Penalty? {
    return when (cardType) {
        CardType.YELLOW -> TickerEvent.Type.Penalty.Yellow(
            validity = toCardValidity(retracted)
        )

        CardType.YELLOW_RED -> TickerEvent.Type.Penalty.YellowRed(
            validity = toCardValidity(retracted)
        )

        CardType.RED -> TickerEvent.Type.Penalty.Red(
            validity = toCardValidity(retracted)
        )

        CardType.UNKNOWN__ -> null
    }
}

/**
 * A retracted card is Revoked, any other card is Awarded.
 */
private fun toCardValidity(retracted: Boolean) = if (retracted) {
    CardValidity.Revoked
} else {
    CardValidity.Awarded
}

/**
 * A retracted goal is Disallowed, any other goal is Awarded.
 */
private fun toGoalValidity(retracted: Boolean) = if (retracted) {
    GoalValidity.Disallowed
} else {
    GoalValidity.Awarded
}
