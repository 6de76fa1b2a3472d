/*
 * Renders a match-statistics panel in Compose: an optional possession doughnut chart with team
 * logos and values, followed by a stack of horizontal home-versus-away bar charts.
 * StatisticsLayout skips every null statistic and gives each bar that is shown a longer, partly
 * random animation duration than the one before. Both chart kinds first draw a full skeleton shape
 * in a placeholder color. They switch to team colors once data arrives: a non-null ratio for a
 * bar, non-null match metadata for the doughnut. Growing in and later ratio changes are animated
 * separately, and the statistic's ratio is read as the home team's share of the bar width or the
 * circle.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.jalnenix.fcb.R

import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

import java.util.Locale

import kotlin.math.min
import kotlin.sequences.generateSequence

/**
 * Lays out the possession doughnut, when present, above up to eight bar charts in a fixed order;
 * every null statistic is left out without leaving a gap.
 */
@Composable
fun StatisticsLayout(
    matchMetadata: TeamComparison<TeamMetadata>?,
    possessionStatistic: FormattedStatistic?,
    totalShotsStatistic: FormattedStatistic?,
    wonDuelsStatistic: FormattedStatistic?,
    totalAttemptStatistic: FormattedStatistic?,
    foulsStatistic: FormattedStatistic?,
    cornersStatistic: FormattedStatistic?,
    offsidesStatistic: FormattedStatistic?,
    crossesStatistic: FormattedStatistic?,
    passesStatistic: FormattedStatistic?,
    colors: StatisticsColors,
    scale: Float,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // The doughnut gets a square area of 200dp times scale, and its stroke width is scaled the
        // same way.
        possessionStatistic?.let {
            CombinedCircleChartWithDescription(
                match = matchMetadata,
                statistic = it,
                colors = colors,
                modifier = Modifier.size(200.dp * scale),
                scale = scale
            )
        }
        // Durations go 0, 200, 400 ms and so on, each plus a random 800–1200 ms, so later bars
        // take longer to sweep in. The first bar might get 950 ms and the second 1180 ms. next()
        // is only called for bars that are shown, so skipped statistics leave no jump in the
        // sequence. The random parts are drawn again on each recomposition.
        val delays = generateSequence(0) { it + 200 }
            .map { it + cascadingVariance.random() }
            .iterator()
        totalShotsStatistic?.let {
            // The value passed here becomes the bar's tween duration, not a start delay.
            BarChartWithDescription(it, delays.next(), colors, scale)
        }
        wonDuelsStatistic?.let {
            BarChartWithDescription(it, delays.next(), colors, scale)
        }
        totalAttemptStatistic?.let {
            BarChartWithDescription(it, delays.next(), colors, scale)
        }
        foulsStatistic?.let {
            BarChartWithDescription(it, delays.next(), colors, scale)
        }
        cornersStatistic?.let {
            BarChartWithDescription(it, delays.next(), colors, scale)
        }
        offsidesStatistic?.let {
            BarChartWithDescription(it, delays.next(), colors, scale)
        }
        crossesStatistic?.let {
            BarChartWithDescription(it, delays.next(), colors, scale)
        }
        passesStatistic?.let {
            BarChartWithDescription(it, delays.next(), colors, scale)
        }
    }
}

/**
 * Shows the home value, the localized label and the away value on one row, with the values at the
 * outer edges.
 */
@Composable
private fun BarChartDescription(
    statistic: FormattedStatistic,
    color: Color,
    scale: Float
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Value texts keep a minimum width of 40dp times scale, so short values such as "3" don't
        // let the centered label drift. The font size uses StatisticsDefaults.scaleFactor, not the
        // scale parameter.
        Text(
            text = statistic.home.uppercase(Locale.ROOT),
            fontSize = 20.sp * StatisticsDefaults.scaleFactor,
            fontWeight = FontWeight.Bold,
            color = statistic.homeColor,
            modifier = Modifier.widthIn(min = 40.dp * scale)
        )
        Text(
            text = localize(statistic.localizationKey, statistic.localizationKey).uppercase(Locale.ROOT),
            fontSize = 20.sp * StatisticsDefaults.scaleFactor,
            fontWeight = FontWeight.Bold,
            color = color,
        )
        Text(
            text = statistic.away.uppercase(Locale.ROOT),
            fontSize = 20.sp * StatisticsDefaults.scaleFactor,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
            color = statistic.awayColor,
            modifier = Modifier.widthIn(min = 40.dp * scale)
        )
    }
}

/**
 * Puts the statistic's title above a box in which the logos and values sit in the middle of the
 * doughnut ring.
 */
@Composable
fun CombinedCircleChartWithDescription(
    match: TeamComparison<TeamMetadata>?,
    statistic: FormattedStatistic,
    colors: StatisticsColors,
    modifier: Modifier = Modifier,
    scale: Float,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            text = localize(statistic.localizationKey, statistic.localizationKey).uppercase(Locale.ROOT),
            fontSize = 20.sp * StatisticsDefaults.scaleFactor,
            fontWeight = FontWeight.Bold,
            color = colors.text,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // The description is added first and the chart second, so the arcs are drawn over it. The
        // chart's Canvas fills the whole box, so the ring spans the size given by the caller's
        // modifier.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            CombinedCircleChartDescription(
                match = match,
                statistic = statistic,
                color = colors.divider,
                scale = scale,
                modifier = Modifier.align(Alignment.Center)
            )

            CombinedCircleChart(
                match = match,
                statistic = statistic,
                color = colors.skeleton,
                width = (16.dp * scale),
                scale = scale,
            )
        }
    }
}

/**
 * Shows one team's logo above its value text. A null imageSource gives the image request null
 * data, and a null text shows as an empty string.
 */
@Composable
fun CombinedCircleChartDescription(
    imageSource: ImageSource?,
    text: String?,
    color: Color,
    scale: Float,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // The logo takes 40% of the column's available height.
        val imageModifier = Modifier
            .align(Alignment.CenterHorizontally)
            .fillMaxHeight(0.4f)
        // Preview rendering uses a bundled drawable instead of loading from the network.
        if (AppTheme.isPreview) {
            Image(
                painter = painterResource(id = R.drawable.fcb_logo),
                contentDescription = null,
                modifier = imageModifier
            )
        } else {
            val logoUrl = imageSource?.let {
                val deviceCategory = AppTheme.deviceCategory
                // The requested image size follows the device category: 200 on phones, 400 on
                // portrait tablets and 600 on landscape tablets.
                val wh = when (deviceCategory) {
                    DeviceCategory.Phone -> 200
                    DeviceCategory.TabletPortrait -> 400
                    DeviceCategory.TabletLandscape -> 600
                }
                it.rememberOptimizedUrl(
                    transformationPreset = TransformationPreset.Original,
                    wh
                )
            }
            // Coil loads the URL asynchronously and fades it in over 500 ms.
            AsyncImage(
                model = ImageRequest.Builder(context = LocalContext.current)
                    .data(logoUrl)
                    .crossfade(500).build(),
                contentDescription = null,
                modifier = imageModifier
            )
        }

        // The value text scales its 20sp size with scale directly, unlike the bar descriptions.
        Text(
            text = text ?: "",
            fontSize = 20.sp * scale,
            fontWeight = FontWeight.Bold,
            color = color,
            textAlign = TextAlign.End,
            modifier = Modifier
        )
    }
}

/**
 * Stacks a bar's description row above the bar itself; animationDuration goes straight to the
 * bar's sweep tween.
 */
@Composable
fun BarChartWithDescription(
    statistic: FormattedStatistic,
    animationDuration: Int,
    colors: StatisticsColors,
    scale: Float
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        BarChartDescription(statistic, colors.text, scale)
        // The bar's height comes from the theme's medium spacing, and it fills the full width.
        BarChart(
            ratio = statistic.ratio,
            animationDuration = animationDuration,
            homeColor = statistic.homeColor,
            awayColor = statistic.awayColor,
            base = colors.skeleton,
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.spacing.medium)
        )
    }
}

/**
 * Places the home and away descriptions side by side, split by a vertical divider, in the middle
 * 55% width and 40% height of the ring's area.
 */
@Composable
private fun CombinedCircleChartDescription(
    match: TeamComparison<TeamMetadata>?,
    statistic: FormattedStatistic,
    color: Color,
    modifier: Modifier = Modifier,
    scale: Float,
) {
    val descriptionModifier = Modifier.widthIn(min = 50.dp)
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxHeight(0.4f)
            .fillMaxWidth(0.55f),
    ) {
        // The call resolves to the public overload because its first two arguments are an
        // ImageSource? and a String.
        CombinedCircleChartDescription(
            match?.home?.logo,
            statistic.home.uppercase(Locale.ROOT),
            statistic.homeColor,
            modifier = descriptionModifier,
            scale = scale
        )

        // The divider is hidden until match metadata exists, matching the doughnut still being a
        // skeleton.
        VerticalDivider(
            color = if (match == null) {
                Color.Transparent
            } else {
                color
            }
        )
        CombinedCircleChartDescription(
            match?.away?.logo,
            statistic.away.uppercase(Locale.ROOT),
            statistic.awayColor,
            modifier = descriptionModifier,
            scale = scale
        )
    }
}

/**
 * Draws the possession doughnut: a skeleton ring that fades out, then a home arc and an away arc
 * that together cover 360 degrees.
 */
@Composable
private fun CombinedCircleChart(
    match: TeamComparison<TeamMetadata>?,
    statistic: FormattedStatistic,
    color: Color,
    width: Dp,
    scale: Float,
) {
    // Converts the stroke width to pixels once, outside the draw lambda, because the Canvas works
    // in pixels.
    val strokeWidth = with(LocalDensity.current) { width.toPx() }
    // Stays true once set, since nothing sets it back to false.
    var showStats by remember { mutableStateOf(false) }

    if (AppTheme.isPreview) {
        showStats = true
    }

    // animateFloatAsState starts at its first target. With a null ratio the sweep is already 1 and
    // doesn't animate. Otherwise it grows from 0 to 1 over one second once showStats turns true.
    val sweepPercent by animateFloatAsState(
        targetValue = if (showStats || statistic.ratio == null) 1f else 0f,
        animationSpec = tween(1000, 0),
        label = "sweep"
    )
    // A null ratio falls back to an even 50/50 split.
    val teamPercent by animateFloatAsState(
        targetValue = statistic.ratio ?: 0.5f,
        animationSpec = tween(500, 0, FastOutSlowInEasing),
        label = "ratioUpdate"
    )
    val colorValue by animateColorAsState(
        targetValue = if (showStats) Color.Transparent else color,
        animationSpec = tween(500, 0, FastOutSlowInEasing),
        label = "skeleton"
    )

    Canvas(modifier = Modifier.fillMaxSize()) {
        val width = size.width
        val height = size.height
        val circleWidth = width / 2
        val circleHeight = height / 2

        // The stroke is centered on the arc path, so taking one stroke width off the half-size
        // leaves room for the stroke and its round caps. A 200×200 px canvas with a 16 px stroke
        // gives radius 84, top-left (16, 16) and a 168 px square.
        val radius = min(circleWidth, circleHeight) - strokeWidth
        val topLeftOffset = Offset(circleWidth - radius, circleHeight - radius)
        val dwstSize = Size(radius * 2, radius * 2)
        val dstStyle = Stroke(width = strokeWidth, cap = StrokeCap.Round)

        // With teamPercent 0.6, home covers 216 degrees and away covers 144.
        val homePercent = 360f * teamPercent
        val awayPercent = 360f * (1 - teamPercent)
        val baseOffset = 270f // start the arcs at the top of the circle

        // Compose angles grow clockwise from 3 o'clock, so 270 is the top. Away starts at the top
        // and runs clockwise, and home begins where away ends. With 0.6 the away arc runs from 270
        // to 414; 414 mod 360 gives homeStart 54, and home sweeps 216 degrees back to 270.
        val homeStart = (awayPercent + baseOffset) % 360
        val awayStart = baseOffset
        // At full sweep this is one degree before the home arc's end, e.g. 54 + 215 = 269. The
        // one-degree arc is drawn last, so its round cap covers the start of the away arc at the
        // top with the home color.
        val homeStrikeStart = homeStart + (homePercent - 1f) * sweepPercent
        val strikePercent = 1f

        // Setting this state during drawing reveals the team arcs the first time match metadata is
        // present. It starts the sweep and fades the skeleton to transparent.
        if (match != null) {
            showStats = true
        }

        // background doughnut chart
        drawArc(
            color = colorValue,
            sweepAngle = 360f,
            startAngle = 0f,
            size = dwstSize,
            topLeft = topLeftOffset,
            useCenter = false,
            style = dstStyle,
        )

        // team percents
        if (showStats) {
            // home team
            drawArc(
                color = statistic.homeColor,
                startAngle = homeStart,
                sweepAngle = homePercent * sweepPercent,
                useCenter = false,
                style = dstStyle,
                topLeft = topLeftOffset,
                size = dwstSize
            )

            // away team
            drawArc(
                color = statistic.awayColor,
                startAngle = awayStart,
                sweepAngle = awayPercent * sweepPercent,
                useCenter = false,
                style = dstStyle,
                topLeft = topLeftOffset,
                size = dwstSize
            )

            // With a ratio of 0 the home arc is empty, so the extra home-colored cap is skipped
            // rather than drawn as a stray dot.
            if (statistic.ratio != 0f) {
                // home colored inversed strike
                drawArc(
                    color = statistic.homeColor,
                    sweepAngle = strikePercent,
                    startAngle = homeStrikeStart,
                    useCenter = false,
                    style = dstStyle,
                    topLeft = topLeftOffset,
                    size = dwstSize
                )
            }
        }
    }
}

/**
 * Draws a pill-shaped bar split at ratio. Home fills from the left and away from the right, both
 * growing toward the split as the sweep goes from 0 to 1.
 */
@Composable
fun BarChart(
    ratio: Float?,
    animationDuration: Int,
    homeColor: Color,
    awayColor: Color,
    base: Color,
    modifier: Modifier = Modifier,
) {
    // Stays true once set, so the bar never goes back to the skeleton after a ratio has been seen.
    var startSweep by remember { mutableStateOf(false) }
    if (AppTheme.isPreview) {
        startSweep = true
    }

    // Restarted whenever ratio changes, and only a non-null ratio starts the sweep.
    LaunchedEffect(key1 = ratio) {
        if (ratio != null) {
            startSweep = true
        }
    }
    // With a null ratio the sweep target is 1, but nothing is drawn except the skeleton because
    // startSweep stays false.
    val sweepPercent by animateFloatAsState(
        targetValue = if (startSweep || ratio == null) 1f else 0f,
        animationSpec = tween(animationDuration, 0, FastOutSlowInEasing),
        label = "sweep"
    )
    val teamPercent by animateFloatAsState(
        targetValue = ratio ?: 0.5f,
        animationSpec = tween(500, 0, FastOutSlowInEasing),
        label = "ratioUpdate"
    )
    val colorValue by animateColorAsState(
        targetValue = if (startSweep) Color.Transparent else base,
        animationSpec = tween(500, 0, FastOutSlowInEasing),
        label = "skeleton"
    )

    Canvas(modifier = modifier) {
        val containerSize = Size(size.width, size.height)
        // A radius of half the shorter side rounds the ends fully; a 300×12 px bar gets a 6 px
        // radius (y takes x's value).
        val cornerRadius = CornerRadius(x = min(containerSize.width, containerSize.height) / 2)
        // Inner ends stay square, so the home and away parts meet at a straight line. An end is
        // rounded only when one team holds the whole bar: home's right end at ratio 1, away's left
        // end at ratio 0.
        val homeCasper = if (ratio == 1f) cornerRadius else CornerRadius.Zero
        val awayCasper = if (ratio == 0f) cornerRadius else CornerRadius.Zero

        // Background skeleton
        drawPath(
            path = Path().apply {
                addRoundRect(
                    RoundRect(
                        rect = Rect(offset = Offset.Zero, size = containerSize),
                        topLeft = cornerRadius,
                        topRight = cornerRadius,
                        bottomRight = cornerRadius,
                        bottomLeft = cornerRadius,
                    )
                )
            },
            color = colorValue
        )

        if (startSweep) {
            // Home part
            drawPath(
                path = Path().apply {
                    // Home width is width × share × sweep. With a 300 px bar, share 0.4 and sweep
                    // 0.5, it is 60 px of its final 120 px.
                    addRoundRect(
                        RoundRect(
                            rect = Rect(
                                offset = Offset(x = 0f, y = 0f),
                                size = Size(containerSize.width * teamPercent * sweepPercent, containerSize.height),
                            ),
                            topLeft = cornerRadius,
                            topRight = homeCasper,
                            bottomRight = homeCasper,
                            bottomLeft = cornerRadius,
                        )
                    )
                },
                color = homeColor
            )
            // Away part
            drawPath(
                path = Path().apply {
                    // The away part's left edge moves from the right end toward the split. With
                    // the same numbers, 300 + 0.5 × (120 − 300) = 210, and it ends at 120 at full
                    // sweep.
                    addRoundRect(
                        RoundRect(
                            rect = Rect(
                                left = sweepPercent.scaleBetween(containerSize.width, containerSize.width * teamPercent),
                                top = 0f,
                                right = containerSize.width,
                                bottom = containerSize.height,
                            ),
                            topLeft = awayCasper,
                            topRight = cornerRadius,
                            bottomRight = cornerRadius,
                            bottomLeft = awayCasper,
                        )
                    )
                },
                color = awayColor
            )
        }
    }
}

/**
 * Linear interpolation: the receiver 0 gives start, 1 gives end, and values between mix the two in
 * proportion.
 */
private fun Float.scaleBetween(start: Float, end: Float): Float {
    return start + this * (end - start)
}

/**
 * An inclusive IntRange; random() picks any whole number from 800 to 1200 with equal chance.
 */
private val cascadingVariance = (800..1200)
