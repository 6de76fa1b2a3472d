/*
 * Hosts the Betano odds strip in a ComposeView and draws it. setBetanoContent finds a
 * BetanoViewModel under a per-key name and starts a fetch each time the lifecycle reaches STARTED.
 * It collects the odds state and passes it to Betano. Betano lays out a sponsor label, a row of
 * odd chips plus the brand badge, and a legal line. Every tappable part reports a URL through one
 * onLinkClick callback, which setBetanoContent routes to an external app through the host
 * Activity.
 */
package com.jalnenix.compose.stripe.betting

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalnenix.fcb.R
import com.jalnenix.fcb.router.BaseFcbRouter
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import java.util.Date

/**
 * Previews the strip with three sample entries and a click handler that does nothing.
 */
@Preview
@Composable
private fun BetanoStripPreview() {
    AppSurface(Color.White) {
        BetanoStrip.Betano(
            BetanoOdds(
                BetanoOddEntry("40.00", "", BetanoTrend.Home),
                BetanoOddEntry("1.04", "", BetanoTrend.Draw),
                BetanoOddEntry("28.20", "", BetanoTrend.Guest),
            ),
            {}
        )
    }
}


/**
 * Holds the strip's colours, its entry point for view-based hosts and the composables that draw
 * it.
 */
object BetanoStrip {

    /**
     * Fills the background of the brand badge.
     */
    private val BetanoOrange = Color(0xFFFF3C00)
    /**
     * BetanoOddChip picks the light or dark chip background from the app colour theme.
     */
    private val BetanoChipBgLight = Color(0xFFF0F1F3)
    private val BetanoChipBgDark = Color(0xFF0D0D0D)
    /**
     * The badge passes this URL to onLinkClick when it is tapped.
     */
    val BetanoHomeUrl = "https://www.betano.de"

    /**
     * Fills a view-based host with the strip. Each distinct viewModelKey gets its own odds state.
     */
    fun setBetanoContent(
        composeView: ComposeView,
        viewModelKey: Int,
        matchDate: Date,
        betanoLeague: BetanoLeague
    ) {
        // Disposes the composition only when the view tree's lifecycle owner is destroyed, not
        // when the view is detached from the window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            val lifecycleOwner = LocalLifecycleOwner.current
            // Without a ViewModelStoreOwner nothing is composed, so the view stays empty.
            val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: return@setContent
            // The name "Betano-$viewModelKey" (for example "Betano-7") separates instances in the
            // shared store. The same key returns the existing instance and its last odds.
            val vm: BetanoViewModel = viewModel(
                key = "Betano-$viewModelKey",
                viewModelStoreOwner = viewModelStoreOwner,
                extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            )

            // A change to any of the three keys cancels the running effect and starts a new one
            // with the new arguments.
            LaunchedEffect(viewModelKey, matchDate, betanoLeague) {
                // The block runs again each time the lifecycle comes back to STARTED, so odds are
                // fetched again after returning from the background. fetch launches its own
                // coroutine in viewModelScope, so this call returns at once and stopping does not
                // cancel a request in flight.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.fetch(matchDate, betanoLeague)
                }
            }

            AppTheme {
                // The click handler uses this context. If it is not an Activity, taps on the strip
                // do nothing.
                val context = LocalContext.current
                // Collects only while the lifecycle is at least STARTED and starts from the empty
                // odds, which show no chips.
                val oddsState by vm.oddsState.collectAsStateWithLifecycle()

                Betano(
                    state = oddsState,
                    onLinkClick = { url ->
                        (context as? Activity)?.let { activity ->
                            BaseFcbRouter.openUrlInExternalAppStatic(activity, url)
                        }
                    }
                )
            }
        }
    }

    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun Betano(
        state: BetanoOdds,
        onLinkClick: (betUrl: String) -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
                .clearAndSetSemantics {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Right-aligned advertisement label above the chips.
            Text(
                text = localize("matchstripe_advertisement_sponsor", "ANZEIGE"),
                color = Color(0xFF858585),
                fontSize = 9.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fcSansFamily,
                textAlign = TextAlign.End,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(bottom = 1.dp)
            )
            // Each chip and the badge has weight 1f, so they share the row width equally. With
            // three odds the badge takes a quarter of the row, and with no odds it fills the row
            // alone.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // getAllOdds yields either three entries or none, so the row never shows one or
                // two chips.
                for (odd in state.getAllOdds()) {
                    BetanoOddChip(
                        modifier = Modifier
                            .weight(1f)
                            .height(21.dp),
                        entry = odd,
                        onChipClick = onLinkClick
                    )
                }
                BetanoBadge(
                    modifier = Modifier
                        .weight(1f)
                        .height(21.dp),
                    onLinkClick = onLinkClick
                )
            }

            // The legal line's URL also goes through onLinkClick, so it opens the same way as the
            // chips.
            LegalText(
                onLinkClick = onLinkClick
            )
        }
    }

    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun BetanoBadge(
        modifier: Modifier,
        onLinkClick: (betUrl: String) -> Unit
    ) {
        Row(
            modifier = modifier
                .background(
                    color = BetanoOrange,
                    shape = RoundedCornerShape(4.dp)
                )
                .clickable { onLinkClick(BetanoHomeUrl) },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.logo_betano),
                contentDescription = "Betano",
                modifier = Modifier.fillMaxHeight()
            )
        }
    }

    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun BetanoOddChip(
        modifier: Modifier,
        entry: BetanoOddEntry,
        onChipClick: (betUrl: String) -> Unit
    ) {
        // Only LightMode gets the light background. Every other colour theme gets the dark one.
        val backgroundColor = if (AppTheme.colorTheme == ColorTheme.LightMode) {
            BetanoChipBgLight
        } else {
            BetanoChipBgDark
        }
        Row(
            modifier = modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(4.dp)
                )
                .clickable { onChipClick(entry.betUrl) }
                .padding(
                    horizontal = 10.dp,
                    vertical = 4.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight pushes the odd value to the end of the chip and gives the label the remaining
            // width.
            Text(
                text = entry.trend.value,
                color = AppColor.offBlack,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fcSansFamily,
                modifier = Modifier.weight(1f)
            )
            Text(
                text = entry.odd,
                color = AppColor.offBlack,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily

            )
        }
    }


    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun LegalText(onLinkClick: (url: String) -> Unit) {
        val screenWidthDp = LocalConfiguration.current.screenWidthDp

        // Shrinks the text on narrow phones. A 360dp-wide phone gets 7.3sp, a 411dp phone 8.2sp,
        // and any other device category 9sp whatever its width.
        val fontSize = when (AppTheme.deviceCategory) {
            DeviceCategory.Phone -> if (screenWidthDp < 380) 7.3.sp else 8.2.sp
            else -> 9.sp
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = localize(
                    "matchstripe_privacy_part1",
                    "LIZENZIERT (WHITELIST) | 18+ | SUCHTRISIKO |"
                ),
                color = AppColor.offBlack,
                fontSize = fontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = fcSansFamily,
                modifier = Modifier.alignByBaseline()
            )
            Text(
                text = " " + localize("matchstripe_privacy_url", "BUWEI.DE") + " ",
                color = AppColor.offBlack,
                fontSize = fontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = fcSansFamily,
                modifier = Modifier
                    .clickable { onLinkClick(FcbLocalization.localized("matchstripe_privacy_url_full")) }
                    .alignByBaseline()
            )
            // Only this last piece is cut with an ellipsis when the line runs out of width.
            Text(
                text = localize(
                    "matchstripe_privacy_part2",
                    "| AGB GELTEN | 𝗔𝗻𝘇𝗲𝗶𝗴𝗲"
                ),
                color = AppColor.offBlack,
                fontSize = fontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = fcSansFamily,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.alignByBaseline()
            )
        }
    }
}
