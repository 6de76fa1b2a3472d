package com.torsano.ui.list

import android.graphics.Bitmap
import android.webkit.WebView

import androidx.annotation.Keep
import androidx.compose.runtime.Composable

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen

@Keep
interface StorytellerDelegate {
    /**
     * Called when the storyteller ui is configured for a custom web view
     *
     * @param view The newly created storyteller ui web view instance
     * @param url The url that the webView will load
     * @param favicon An optional favicon for the page
     */
    fun configureWebView(
        view: WebView,
        url: String?,
        favicon: Bitmap?
    )

    /**
     * Called when the user navigates into the "app" tab, for instance when loading http://example.com in the browser
     *
     * @param url the url that caused the user to be taken into the "app" section
     */
    fun userNavigatedToApp(url: String)

    /**
     * onError has no default and must be passed. onComplete may be omitted, in which case it does
     * nothing.
     */
    fun getAd(
        adRequestInfo: StorytellerAdRequestInfo,
        onComplete: (storytellerAd: StorytellerAd) -> Unit = {},
        onError: () -> Unit
    )

    /**
     * Returns the sheet content instead of showing it, so the caller decides where it is placed.
     * The URL is supplied as a function so it can be read when the content needs it.
     */
    fun bottomSheetScreen(
        urlProvider: () -> String,
        onDismiss: () -> Unit
    ): @Composable () -> Unit

    fun categoryFollowActionTaken(
        category: StorytellerCategory,
        isFollowing: Boolean,
    )

    /**
     * The returned composable is given the screen model to render.
     */
    fun customScreenForCategory(): @Composable (StorytellerFollowableCategoryCustomScreen) -> Unit

    fun onUserActivityOccurred(
        type: StorytellerUserActivity.EventType,
        data: StorytellerUserActivity,
    )
}
