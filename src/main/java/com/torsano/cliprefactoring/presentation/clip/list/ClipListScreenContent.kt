/*
 * Composable pass-through for the clip list screen: it adds no state, remember calls or logic of
 * its own, so every recomposition forwards the current arguments unchanged. The parameters fall
 * into groups: what to show (collection, clipKey, clipFeed, searchInput, theme), how to show it
 * (flags such as isEmbedded, isFullScreen, isCompact and showPlayer), state holders
 * (embeddedState, tabState, tabSelector, navigator) and callbacks that report user events back to
 * the caller. The nullable tabs is the only parameter that may be absent.
 */
package com.torsano.cliprefactoring.presentation.clip.list

import androidx.compose.runtime.Composable
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.cliprefactoring.presentation.clip.navigation.ClipNavigationActions
import com.torsano.cliprefactoring.presentation.clip.navigation.ClipNavigator
import com.torsano.cliprefactoring.presentation.clip.tabs.ClipTabSelector
import com.torsano.cliprefactoring.presentation.clip.tabs.ClipTabState
import com.torsano.cliprefactoring.presentation.clip.tabs.ClipTabs
import com.torsano.cliprefactoring.presentation.clip.utils.ClipListUtils
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.search.SearchInput

/**
 * Composable entry for the clip list screen; passes all of its arguments on to [ClipListScreen].
 */
@Composable
internal fun ClipListScreenContent(
    collection: String,
    clipKey: ClipKey,
    searchInput: SearchInput,
    showHeader: Boolean,
    clipFeed: ClipFeedModel,
    theme: UiTheme.Theme,
    embeddedState: StorytellerEmbeddedClipsState,
    listUtils: ClipListUtils,
    isEmbedded: Boolean,
    isLoggedIn: Boolean,
    isFullScreen: Boolean,
    openedReason: OpenedReason,
    followCategoryStatus: FollowCategoryStatusModel,
    clipConfig: ClipAnalyticsHolder,
    navigator: ClipNavigator,
    onAction: ((ClipListUiAction) -> Unit),
    tabState: ClipTabState,
    tabSelector: ClipTabSelector,
    tabs: ClipTabs?,
    navigationActions: ClipNavigationActions,
    onRetry: (() -> Unit),
    tabIndex: Int,
    onClipClick: ((ClipInteractionsAction) -> Unit),
    onDismiss: (() -> Unit),
    showPlayer: Boolean,
    onPageChange: ((Int) -> Unit),
    onSwipe: ((Boolean) -> Unit),
    onLike: ((Boolean) -> Unit),
    onItemContent: (@Composable () -> Unit),
    isCompact: Boolean,
    onBack: () -> Unit
) {
    // Every argument is passed by name, so each value stays bound to the parameter of the same
    // name even if either parameter list is reordered. This matters because many parameters share
    // a type, such as the Boolean flags isEmbedded, isLoggedIn and isFullScreen, or the (Boolean)
    // -> Unit callbacks onSwipe and onLike, which positional passing could silently swap.
    ClipListScreen(
        collection = collection,
        clipKey = clipKey,
        searchInput = searchInput,
        showHeader = showHeader,
        clipFeed = clipFeed,
        theme = theme,
        embeddedState = embeddedState,
        listUtils = listUtils,
        isEmbedded = isEmbedded,
        isLoggedIn = isLoggedIn,
        isFullScreen = isFullScreen,
        openedReason = openedReason,
        followCategoryStatus = followCategoryStatus,
        clipConfig = clipConfig,
        navigator = navigator,
        onAction = onAction,
        tabState = tabState,
        tabSelector = tabSelector,
        tabs = tabs,
        navigationActions = navigationActions,
        onRetry = onRetry,
        tabIndex = tabIndex,
        onClipClick = onClipClick,
        onDismiss = onDismiss,
        showPlayer = showPlayer,
        onPageChange = onPageChange,
        onSwipe = onSwipe,
        onLike = onLike,
        onItemContent = onItemContent,
        isCompact = isCompact,
        onBack = onBack
    )
}
