/*
 * Models a team emblem, builds home and away pairs from GraphQL fragments and draws them side by
 * side as two colored halves. Fragments become Emblem values, and the first two with an image form
 * an Emblems pair. EmblemsBanner or EmblemsBanner2 lays that pair out, with EmblemBanner drawing
 * each half. Each half picks its background from the team and loads a logo URL requested for its
 * measured width.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Team
import kotlinx.parcelize.Parcelize
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import de.dradatec.graphql.fragments.fragment.FanappTeamEmblemsFragment
import de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragment
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Immutable
@Parcelize
data class Emblem(
    val team: Team,
    val logo: ImageSource
): Parcelable {
    companion object {
        /**
         * Placeholder emblem with the FCB team and an empty logo source.
         */
        val dummy = Emblem(
            team = Team.FCB,
            logo = ImageSource.empty
        )
    }
}

@Preview
@Composable
fun EmblemPreview() {
    // The preview size gives each half 32 dp of width and the full 40 dp of height.
    EmblemsBanner(
        Emblems.dummy,
        Modifier
            .size(
                width = 32.dp * 2,
                height = 40.dp
            )
    )
}

/**
 * Fragments without an emblem image are dropped, and ownTeam selects FCB or OPPONENT. The first
 * two that remain become home and away in list order. Fewer than two give null, and any beyond two
 * are ignored.
 */
@JvmName("toOldEmblems")
@Deprecated("use FanappTeamEmblemsFragment in query")
fun List<TeamEmblemsFragment>.toOldEmblems(): Emblems? = this.map { fragment ->
    fragment.emblem?.imagePresetFragment?.toImageSource()
        ?.let { Emblem(if (fragment.ownTeam) Team.FCB else Team.OPPONENT, it) }
}.filterNotNull().let {
    if (it.size < 2) {
        null
    } else {
        Emblems(it[0], it[1])
    }
}

@Composable
fun EmblemsBanner(emblems: Emblems, modifier: Modifier = Modifier) {
    // clearAndSetSemantics removes the semantics of both logos, so their "Club Icon" descriptions
    // are not exposed to accessibility services through this banner.
    Row(
        modifier = modifier.clearAndSetSemantics { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Equal weights split the width in half. Only the outer bottom corners are rounded, by 12
        // percent of the shape size.
        EmblemBanner(
            emblems.home,
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(bottomStartPercent = 12))
        )
        EmblemBanner(
            emblems.away,
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(bottomEndPercent = 12))
        )
    }
}

/**
 * Unlike EmblemsBanner, the height comes from an aspect ratio of 0.8 on each half's width, so a 40
 * dp wide half is 50 dp tall. The logo descriptions also stay in the semantics tree.
 */
@Composable
fun EmblemsBanner2(emblems: Emblems, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        EmblemBanner(
            emblems.home,
            Modifier
                .weight(1f)
                .aspectRatio(0.8f)
                .clip(RoundedCornerShape(bottomStartPercent = 12))
        )
        EmblemBanner(
            emblems.away,
            Modifier
                .weight(1f)
                .aspectRatio(0.8f)
                .clip(RoundedCornerShape(bottomEndPercent = 12))
        )
    }
}

/**
 * Same selection as toOldEmblems, but the image is read from fanappImagePresetFragment.
 */
fun List<FanappTeamEmblemsFragment>.toEmblems(): Emblems? = this.map { fragment ->
    fragment.emblem?.fanappImagePresetFragment?.toImageSource()
        ?.let { Emblem(if (fragment.ownTeam) Team.FCB else Team.OPPONENT, it) }
}.filterNotNull().let {
    if (it.size < 2) {
        null
    } else {
        Emblems(it[0], it[1])
    }
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun EmblemBanner(emblem: Emblem, modifier: Modifier = Modifier) {
    val bgColor = when (emblem.team) {
        Team.FCB -> AppColor.globalRed
        Team.OPPONENT -> Color.White
    }

    BoxWithConstraints(
        modifier = modifier.background(bgColor),
        contentAlignment = Alignment.Center
    ) {
        val density = LocalDensity.current
        // The measured slot width is converted to whole pixels and passed to rememberOptimizedUrl
        // with the Original preset, so the request follows the space this half actually gets.
        val maxWidthPx = with(density) { maxWidth.toPx().toInt() }

        val imageUrl = rememberOptimizedUrl(
            emblem.logo,
            TransformationPreset.Original,
            maxWidthPx,
        )

        // The logo is a square half the box height, centered by the box; for example, a 50 dp tall
        // half gets a 25 dp logo.
        AsyncImage(
            model = ImageRequest.Builder(AppTheme.context).data(imageUrl).build(),
            contentDescription = "Club Icon",
            modifier = Modifier.size(maxHeight / 2),
        )
    }
}
