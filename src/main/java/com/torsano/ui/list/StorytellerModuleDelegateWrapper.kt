/*
 * Wraps the integrating app's delegate and passes each call straight through with the same
 * arguments, returning the app's results unchanged. It keeps no state and adds no checks.
 */
package com.torsano.ui.list

import android.graphics.Bitmap
import android.webkit.WebView
import androidx.compose.runtime.Composable
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen

/**
 * The delegate the SDK keeps for the one the integrating app sets: every call goes on to the
 * app's delegate.
 */
internal class StorytellerModuleDelegateWrapper(
    private val delegate: StorytellerDelegate,
) : StorytellerDelegate {
    override fun configureWebView(view: WebView, url: String?, favicon: Bitmap?) {
        delegate.configureWebView(view, url, favicon)
    }

    override fun userNavigatedToApp(url: String) {
        delegate.userNavigatedToApp(url)
    }

    override fun getAd(
        adRequestInfo: StorytellerAdRequestInfo,
        onComplete: (storytellerAd: StorytellerAd) -> Unit,
        onError: () -> Unit,
    ) {
        // The callbacks are handed over as they are, so the app's delegate calls onComplete or
        // onError directly, and the SDK gets no extra step in between.
        delegate.getAd(adRequestInfo, onComplete, onError)
    }

    /**
     * The app's composable is returned as it is, with nothing wrapped around it.
     */
    override fun bottomSheetScreen(urlProvider: () -> String, onDismiss: () -> Unit): @Composable () -> Unit =
        delegate.bottomSheetScreen(urlProvider, onDismiss)

    override fun categoryFollowActionTaken(category: StorytellerCategory, isFollowing: Boolean) {
        delegate.categoryFollowActionTaken(category, isFollowing)
    }

    /**
     * The same composable the app returns is used to render every followable category's custom
     * screen.
     */
    override fun customScreenForCategory(): @Composable (StorytellerFollowableCategoryCustomScreen) -> Unit =
        delegate.customScreenForCategory()

    /**
     * The event type and data reach the app unchanged, with no filtering of event types.
     */
    override fun onUserActivityOccurred(type: StorytellerUserActivity.EventType, data: StorytellerUserActivity) {
        delegate.onUserActivityOccurred(type, data)
    }
}
