/*
 * Holds sample composable lambdas that render HistoryState.dummy with empty configs and empty
 * actions in two ways: lazily as items of a LazyColumn through history2, and eagerly inside a
 * Column through History. Each preview lambda only wraps its matching content lambda in a white
 * AppSurface.
 */
package de.dradatec.miasanmia.ui.contentblocks.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Suppress("unused")
object ComposableSingletonsHistory {
	/**
	 * The list state is remembered here and its layoutInfo handed to history2, so the block reads
	 * the layout of the very list it is placed in.
	 */
	internal val lazyHistoryContent: @Composable () -> Unit = {
		val state = rememberLazyListState()
		val colors = HistoryDefaults.historyColors()
		val sizes = HistoryDefaults.historySizes(AppTheme.deviceCategory)
		LazyColumn(
			state = state,
			contentPadding = PaddingValues(vertical = 50.dp),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			// Arguments are positional and must follow history2's parameter order; 2000 and 200.dp
			// are fixed sample values, and the modifier gives the block 80% of the list width.
			history2(
				HistoryState.dummy,
				null,
				state.layoutInfo,
				200.dp,
				VideoPlayerConfig.empty,
				null,
				emptySet(),
				SocialEmbedConfig.empty,
				2000,
				HistoryActions.empty,
				Modifier.fillMaxWidth(0.8f),
				colors,
				sizes,
			)
		}
	}

	internal val lazyHistoryPreview: @Composable () -> Unit = {
		AppSurface(Color.White) { lazyHistoryContent() }
	}

	internal val columnHistoryContent: @Composable () -> Unit = {
		Column(Modifier, Arrangement.Top, Alignment.CenterHorizontally) {
			// Named and positional arguments are mixed, so the positional ones only work while
			// they stay in their parameter slots; unlike history2 above, no colors or sizes are
			// passed.
			History(
				data = HistoryState.dummy,
				null,
				200.dp,
				videoPlayerConfig = VideoPlayerConfig.empty,
				null,
				emptySet(),
				socialEmbedConfig = SocialEmbedConfig.empty,
				actions = HistoryActions.empty,
				modifier = Modifier.fillMaxWidth(0.8f),
				width = 2000,
			)
		}
	}

	internal val columnHistoryPreview: @Composable () -> Unit = {
		AppSurface(Color.White) { columnHistoryContent() }
	}
}
