package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.jalnenix.compose.matchdetail.lineup.PlayerPortrait
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

/**
 * Shows a substitution label and the player's name next to the player's portrait.
 * The portrait is clickable only for players of [Team.FCB].
 */
@Composable
private fun Substitution(
    text: String,
    colorCode: Color,
    colorName: Color,
    sizes: LivetickerSizes,
    player: LiveTickerPlayer,
    onClick: (PlayerId, Name) -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween keeps the label column at the start and the portrait at the end.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The label sits above the name, separated by the theme's small spacing.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            horizontalAlignment = Alignment.Start
        ) {
            // The label uses the code colour and SemiBold, and the name below uses the name
            // colour.
            Text(
                text = text,
                color = colorCode,
                fontSize = toSp(sizes.body),
                fontWeight = FontWeight.SemiBold,
                fontFamily = fcSansFamily,
            )
            Text(
                text = player.name.name,
                color = colorName,
                fontSize = toSp(sizes.body),
                fontFamily = fcSansFamily,
            )
        }
        // The box matches the portrait size, so the row height is at least one portrait.
        Box(
            modifier = Modifier.size(sizes.playerPortrait),
            contentAlignment = Alignment.TopStart,
        ) {
            // A player without an image requests no URL. maxWidth is the portrait size in pixels,
            // so at density 2.0 a 48dp portrait asks for 96px.
            val image = player.image?.let { imageUrl ->
                rememberOptimizedUrl(
                    source = ImageSource.of(imageUrl),
                    transformation = TransformationPreset.Original,
                    maxWidth = LocalDensity.current.run { sizes.playerPortrait.roundToPx() }
                )
            }
            PlayerPortrait(
                image = image,
                number = player.number.toString(),
                team = player.team,
                modifier = Modifier
                    .size(sizes.playerPortrait)
                    .run {
                        // Only FCB players get a click handler. Other teams keep the modifier
                        // unchanged, so their portrait has no click feedback.
                        if (player.team == Team.FCB) clickable {
                            // A click without a playerId does nothing, but the portrait still
                            // reacts as clickable.
                            player.playerId?.let { playerId ->
                                onClick(playerId, player.name)
                            }
                        } else {
                            this
                        }
                    },
            )
        }
    }
}

/**
 * Converts the match facts into widget entries using the given sizes. Goal and substitution
 * entries carry the sizes for their portraits.
 */
private class LivetickerItems(private val matchFacts: MatchFacts, private val sizes: LivetickerSizes) {

    fun getLivetickerItems(): List<LivetickerItem> {
        // Keeps the order of matchFacts.livetickerItems.
        return matchFacts.livetickerItems.map { item: LiveTickerItem -> mapToLivetickerItem(item) }
    }

    private fun mapToLivetickerItem(liveTickerItem: LiveTickerItem): LivetickerItem {
        // Each live ticker item maps to exactly one widget entry. Any subtype not listed becomes a
        // GoalEntry with empty strings, no assist and FCB colours.
        return when (liveTickerItem) {
            is LiveTickerItem.HalfTime -> LivetickerItem.HalfTimeEntry(
                time = formatTime(liveTickerItem.time),
                title = liveTickerItem.message,
            )

            is LiveTickerItem.LiveTickerGoal -> LivetickerItem.GoalEntry(
                time = formatTime(liveTickerItem.time),
                goalScoredByPlayer = liveTickerItem.goalScoredByPlayer.name,
                goalAssist = liveTickerItem.goalAssist?.name,
                assisted = liveTickerItem.goalIsAssisted,
                borussia = liveTickerItem.borussiaScored,
                result = formatResult(liveTickerItem.scoringTeamResult),
                teamColor = liveTickerItem.scoringTeamColor,
                sizes = sizes,
                player = liveTickerItem.goalScoredByPlayer,
            )

            is LiveTickerItem.LiveTickerSubstitution -> LivetickerItem.SubstitutionEntry(
                time = formatTime(liveTickerItem.time),
                sizes = sizes,
                off = liveTickerItem.playerOut,
                on = liveTickerItem.playerIn,
                borussia = liveTickerItem.borussiaIsReplacing,
            )

            is LiveTickerItem.LiveTickerInfo -> LivetickerItem.InfoEntry(
                type = liveTickerItem.type,
                title = liveTickerItem.message,
                time = formatTime(liveTickerItem.time)
            )

            is LiveTickerItem.Timeout -> LivetickerItem.TimeoutEntry(
                time = formatTime(liveTickerItem.time),
                loginUrl = liveTickerItem.loginUrl
            )

            is LiveTickerItem.LiveTickerEventCard -> LivetickerItem.EventCardEntry(
                time = formatTime(liveTickerItem.time),
                player = liveTickerItem.player.name,
                color = liveTickerItem.color,
                modifier = Modifier
            )

            else -> LivetickerItem.GoalEntry(
                time = "",
                goalScoredByPlayer = "",
                goalAssist = null,
                assisted = false,
                borussia = false,
                result = "",
                teamColor = Team.FCB,
                sizes = sizes,
                player = LiveTickerPlayer(
                    image = "",
                    number = 0,
                    name = "",
                    team = Team.FCB,
                    playerId = ""
                ),
            )
        }
    }

    /**
     * An empty time stays empty. With a stadium time zone, the time is formatted in that zone.
     * Without one, only hours and minutes are taken from the raw string.
     */
    private fun formatTime(time: String): String {
        return if (time.isNotEmpty()) {
            matchFacts.stadium?.timeZone?.let {
                TimeFormatter.format(
                    dateTime = time,
                    resourcesProvider = null,
                    fullFormat = false,
                    timeZone = it
                )
            } ?: TimeFormatter.getHoursAndMinutes(time = time)
        } else {
            ""
        }
    }

    /**
     * Scores are joined in list order, so scores 2 and 1 give "2:1". An empty list gives "".
     */
    private fun formatResult(liveResult: List<LiveMatchTeamResult>): String = liveResult.joinToString(separator = ":") { it.score.toString() }
}

/**
 * Dp.toSp divides by the font scale, so text sized from a Dp keeps its physical size when the user
 * enlarges fonts. With fontScale 1.5, 16dp becomes about 10.67sp and still renders at 16dp.
 */
@Composable fun toSp(value: Dp): TextUnit = LocalDensity.current.run { value.toSp() }

@Preview(showSystemUi = true)
@Composable
fun LivetickerWidgetNoEntriesPreview() {
    // An empty list with no team filter.
    BAYTheme {
        // Arguments are positional, so their order must follow the LivetickerWidget parameters.
        LivetickerWidget(
            emptyList(),
            MatchRelationship.ROOT,
            LivetickerSizes.Normal,
            false,
            null,
            null,
            PaddingValues(BAYTheme.spacing.regular)
        )
    }
}

@Preview(showSystemUi = true)
@Composable
fun LivetickerWidgetEntriesEmpty() {
    // An empty list with the FCB filter, to compare against the unfiltered empty preview.
    BAYTheme {
        LivetickerWidget(
            emptyList(),
            MatchRelationship.ROOT,
            LivetickerSizes.Normal,
            false,
            Team.FCB,
            null,
            PaddingValues(BAYTheme.spacing.regular)
        )
    }
}

@PreviewLightDark
@Composable
fun ManualLivetickerWidgetPreview() {
    // One entry of each kind, so every entry layout can be checked in light and dark themes.
    val entries = listOf(
        LivetickerItem.HalfTimeEntry(
            time = "HT",
            title = "Halbzeit"
        ),
        LivetickerItem.InfoEntry(
            title = "Spielbeginn mit SAP Arena",
            type = null,
            time = "ABPFIFF",
        ),
        LivetickerItem.EventCardEntry(
            time = "20'",
            color = Color.Yellow,
            modifier = Modifier,
            player = "Brandt"
        ),
        LivetickerItem.InfoEntry(
            title = "Spielende",
            type = LivetickerInfoType.AUDIO,
            time = "15:30",
        ),
        LivetickerItem.InfoEntry(
            title = "Livetickerausfall",
            type = LivetickerInfoType.INFO,
            time = "14:03",
        ),
        LivetickerItem.TimeoutEntry(
            time = "12:01",
            loginUrl = ""
        ),
        LivetickerItem.GoalEntry(
            time = "34'",
            goalScoredByPlayer = "Berger",
            goalAssist = "Jonas Keller",
            assisted = true,
            borussia = true,
            result = "1:0",
            teamColor = Team.FCB,
            sizes = LivetickerSizes.Normal,
            player = LiveTickerPlayer(
                team = Team.FCB,
                name = "Lukas Berger",
                number = 25,
                image = "https://images.example/image/upload/v1526906753/jkhpfvpuhrmbblpummvf.jpg",
                playerId = null,
            ),
        ),
        LivetickerItem.SubstitutionEntry(
            time = "76'",
            sizes = LivetickerSizes.Normal,
            off = LiveTickerPlayer(
                team = Team.D,
                name = "F. Winter",
                number = 11,
                image = "https://images.example/image/upload/v1532342182/hikhyv3cwsc3uursbk2q.jpg",
                playerId = null,
            ),
            on = LiveTickerPlayer(
                team = Team.D,
                name = "K. Sommer",
                number = 19,
                image = "https://images.example/image/upload/v1532342182/hikhyv3cwsc3uursbk2q.jpg",
                playerId = null,
            ),
            borussia = true,
        )
    )
    BAYTheme {
        // Both click callbacks ignore their arguments, so taps do nothing in the preview.
        LivetickerWidget(
            livetickerItems = entries,
            relationship = MatchRelationship.ROOT,
            size = LivetickerSizes.Normal,
            loading = false,
            livetickerTeamFilter = null,
            onItemClick = { item -> },
            onPlayerClick = { playerId, name -> }
        )
    }
}

@PreviewLightDark
@Composable
fun PreviewFullEntryList() {
    BAYTheme {
        // Fixed match facts are formatted in the Europe/Berlin time zone.
        LivetickerWidget(
            matchFacts = get1_BL_FCB_Gladbach(),
            timeZone = TimeZone.of("Europe/Berlin"),
            size = LivetickerSizes.Normal,
            loading = false,
            livetickerTeamFilter = null,
            onItemClick = { item -> },
            onPlayerClick = { playerId, name -> }
        )
    }
}
