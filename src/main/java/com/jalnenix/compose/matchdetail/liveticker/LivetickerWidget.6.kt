package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.widgets.data.League
import kotlinx.collections.immutable.PersistentList

internal fun LazyListScope.tickerWidget(
    entries: PersistentList<TickerEntry>,
    livetickerEntryState: LivetickerEntryState,
    homeLogo: ImageSource?,
    awayLogo: ImageSource?,
    league: League,
    device: DeviceCategory,
    videoPlayerConfig: VideoPlayerConfig,
    activeVideo: String?,
    permissions: Set<String>,
    socialEmbedConfig: SocialEmbedConfig,
    width: Int,
    actions: TickerActions,
    modifier: Modifier,
    sizes: LivetickerSizes,
    colors: LivetickerColors,
) {
    // Keys must be unique ids so animateItem and item state follow an entry when new ones are
    // inserted.
    itemsIndexed(entries, key = { _, it -> it.id }) { index, ticker ->
        val currentIndex: Int = index + 1
        // duplicatedWhistles count from the end of the list, so this turns them into front-based
        // indices, e.g. size 10 and value 0 give 9.
        val duplicateWhistleIndices: List<Int> =
            livetickerEntryState.duplicatedWhistles.map { (entries.size - (it + 1)) }
        val visibility =
            if (livetickerEntryState.timelineIndices.contains(index)) VisibilityState.Shown else VisibilityState.Hidden
        val insetData = when {
            // Checked before the entry's own duplicate check, so when the next entry is a
            // duplicate whistle the "match over" divider wins even if this entry is one too.
            duplicateWhistleIndices.contains(currentIndex) -> {
                val text = FcbLocalization.localized("ticker_inset_match_over")
                DividerText(text)
            }

            duplicateWhistleIndices.contains(index) -> null // this should not show since there are duplicate whistles.
            else -> {
                // otherwise either show the start whistle or the match status
                val currentTicker = entries.getOrNull(index)
                    ?.let { it.event.startWhistleDividerText() }

                // This entry's start-whistle text takes precedence; otherwise the divider comes
                // from the next entry, and it is null for the last entry.
                currentTicker
                    ?: entries.getOrNull(currentIndex)?.event?.let {
                        it.dividerText(
                            homeLogo,
                            awayLogo,
                        )
                    }
            }
        }
        val showInsets = duplicateWhistleIndices.contains(index)
        TickerEntry(
            ticker = ticker,
            visibilityState = visibility,
            insetData = insetData,
            league = league,
            device = device,
            showInset = showInsets,
            videoPlayerConfig = videoPlayerConfig,
            activeVideo = activeVideo,
            permissions = permissions,
            socialEmbedConfig = socialEmbedConfig,
            maxWidth = width,
            actions = actions,
            modifier = modifier.animateItem(),
            showTimeline = entries.getOrNull(currentIndex)?.let {
                // The last entry has no next entry, so its timeline defaults to shown.
                it.event.timestamp != null || it.event.icon != null
            } ?: true,
            colors = colors,
            sizes = sizes,
        )
    }
}

@Composable
fun LazyListState.rememberBackToTopButtonState(
    index: Int,
    entries: PersistentList<TickerEntry>,
): MutableState<Boolean> {
    val showBackToTop = remember { mutableStateOf(value = false) }
    val isInitialComposition = remember { mutableStateOf(value = true) }
    // When the entries change, scroll up to the new entry if the list was at the top, otherwise show the back-to-top button
    LaunchedEffect(key1 = entries) {
        when {
            // The item after index is exactly at the top, meaning one entry was inserted above the
            // one in view, so scroll back to reveal it.
            firstVisibleItemIndex == index + 1 && firstVisibleItemScrollOffset == 0 ->
                animateScrollToItem(index = index)

            firstVisibleItemIndex >= index + 1 -> {
                when {
                    // The first run only clears the flag, so the button does not appear on initial
                    // load.
                    isInitialComposition.value -> isInitialComposition.value = false
                    else -> showBackToTop.value = true
                }
            }
        }
    }
    val atTheTopState = remember {
        // derivedStateOf only triggers recomposition when this boolean flips, not on every scroll
        // position change.
        derivedStateOf { firstVisibleItemIndex == index }
    }
    val atTheTop = atTheTopState.value
    LaunchedEffect(key1 = atTheTop) {
        if (atTheTopState.value) {
            showBackToTop.value = false
        }
    }
    return showBackToTop
}
