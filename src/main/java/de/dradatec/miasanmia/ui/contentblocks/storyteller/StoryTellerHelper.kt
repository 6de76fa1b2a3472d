/*
 * Connects the app to the Storyteller SDK. initStoryTeller starts the SDK, and only after it
 * succeeds does it store a tracker and a deep-link handler in this object and register the shared
 * delegate. The delegate reads those two fields to forward user-activity events and in-app
 * navigation urls. fcbTheme builds a light theme from app colors and copies it to dark, and
 * openStoryTellerPage sends a story, collection or category page to the matching SDK opener.
 */
package de.dradatec.miasanmia.ui.contentblocks.storyteller

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.Gravity
import android.webkit.WebView

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb

import com.torsano.Storyteller
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.domain.entities.theme.builders.from
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen
import com.torsano.ui.list.StorytellerDelegate

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColors

import java.util.concurrent.CancellationException

import timber.log.Timber

/**
 * Logs at Timber info level with a fixed prefix, so every Storyteller message can be filtered
 * together.
 */
fun STLogger(message: String) = Timber.i("🎬 StoryTeller: $message")

/**
 * Builds a [UiTheme] of the given type from the light and dark blocks set up in [block].
 */
fun themeUi(themeType: ThemeType, block: UiThemeBuilder.() -> Unit): UiTheme =
    UiThemeBuilder().apply(block).build(themeType)

object StoryTellerHelper {

    // Assigned only in initStoryTeller's success callback. While null, urls from
    // userNavigatedToApp are dropped.
    internal var deepLinkHandler: ((Uri) -> Unit)? = null
    // Stays null until the SDK initializes successfully. Until then, user-activity events reach no
    // tracker.
    internal var tracker: STTracker? = null

    // One delegate instance, registered on init success. Only onUserActivityOccurred and
    // userNavigatedToApp do work. The other overrides return empty composables or have empty
    // bodies, so no custom category screen, bottom sheet or WebView setup is supplied.
    val fcbStoryTellerDelegate: StorytellerDelegate = object : StorytellerDelegate {
            override fun customScreenForCategory(): @Composable (StorytellerFollowableCategoryCustomScreen) -> Unit {
                return { _ ->
                }
            }

            override fun categoryFollowActionTaken(category: StorytellerCategory, isFollowing: Boolean) {
                // Intentionally left empty.
            }

            override fun getAd(
                adRequestInfo: StorytellerAdRequestInfo,
                onComplete: (StorytellerAd) -> Unit,
                onError: () -> Unit
            ) {
                // Intentionally left empty.
            }

            override fun bottomSheetScreen(urlProvider: () -> String, onDismiss: () -> Unit): @Composable () -> Unit {
                return {
                }
            }

            override fun configureWebView(view: WebView, url: String?, favicon: Bitmap?) {
                // Intentionally left empty.
            }

            override fun onUserActivityOccurred(type: StorytellerUserActivity.EventType, data: StorytellerUserActivity) {
                STLogger("Delegate Event - onUserActivityOccurred: ${type.name} \uD83E\uDD13")
                // The event is still logged when tracker is null. The safe call just skips
                // forwarding.
                tracker?.onUserActivity(type, data)
            }

            override fun userNavigatedToApp(url: String) {
                STLogger("Delegate Event - userNavigatedToApp - received url: $url")
                // The whole url handling is skipped when no handler was passed to initStoryTeller.
                deepLinkHandler?.let { handler ->
                    // An unparsable url is ignored; cancellation and errors propagate.
                    val result: Try<Uri, Throwable> = try {
                        Ok(Uri.parse(url))
                    } catch (e: CancellationException) {
                        // Rethrown so coroutine cancellation is not turned into an ignored parse
                        // failure.
                        throw e
                    } catch (e: Error) {
                        // JVM Errors such as OutOfMemoryError are rethrown rather than wrapped.
                        throw e
                    } catch (e: Throwable) {
                        // Any other throwable becomes Err. The url is then silently ignored,
                        // because only the Ok case below acts.
                        Err(e)
                    }
                    if (result is Ok<Uri>) {
                        val uri = result.value
                        // The handler runs in dismissPlayer's completion callback, so the app
                        // navigates after the player is closed and not underneath it.
                        Storyteller.dismissPlayer {
                            handler(uri)
                        }
                    }
                }
            }
        }

    // Passing null for columnCount or gridPadding leaves the SDK's own grid setting in place. A
    // gridPadding of 12 sets both the top and bottom insets to 12.
    fun fcbTheme(colors: AppColors, columnCount: Int? = null, gridPadding: Int? = null): UiTheme =
        themeUi(ThemeType.LIGHT_AND_DARK) {
            // The red is a fixed global color, while text and background come from the caller's
            // AppColors, so those two follow the palette passed in.
            val fcbRed = AppColor.globalRed.toArgb()
            val fcbText = colors.defaultText.toArgb()
            val fcbBg = colors.appBackground.toArgb()

            light {
                instructions {
                    icons {
                        with(ThemeBuilder.StorytellerResource.StorytellerDrawable) {
                            back = drawableRes(R.drawable.ic_storyteller_click_left)
                            forward = drawableRes(R.drawable.ic_storyteller_click)
                            move = drawableRes(R.drawable.ic_storyteller_swipe)
                            pause = drawableRes(R.drawable.ic_storyteller_tap)
                        }
                    }
                    headingColor = fcbText
                    subheadingColor = fcbText
                    button {
                        textColor = fcbText
                        backgroundColor = fcbBg
                    }
                }
                colors {
                    primary = fcbRed
                    alert = fcbRed
                }
                tiles {
                    title {
                        textSize = 13
                        lineHeight = 13
                    }
                    // Rectangular tile chips are aligned to the layout start, which is left in
                    // left-to-right layouts.
                    rectangularTile.chip.alignment = Gravity.START
                }
                lists {
                    grid {
                        // Assigned only when the caller passed a value.
                        columnCount?.let { this.columns = it }
                        gridPadding?.let {
                            topInset = it
                            bottomInset = it
                        }
                    }
                    row {
                        startInset = 16
                        endInset = 16
                    }
                }
                buttons {
                    cornerRadius = 5
                }
                primitives.cornerRadius = 8
                font = ThemeBuilder.StorytellerResource.StorytellerFont.fontRes(R.font.fc_sans_family)
            }

            // The dark theme copies the light one.
            dark.from(light)
        }

    // Initialization is asynchronous. The locale, tracker, handler and delegate are all set inside
    // onSuccess. On failure only a log line is written and nothing is stored, so the delegate is
    // never registered.
    fun initStoryTeller(
        apiKey: String,
        locale: String,
        trackingOptions: Storyteller.StorytellerEventTrackingOptions,
        tracker: STTracker,
        deepLinkHandler: ((Uri) -> Unit)? = null
    ) {
        Storyteller.initialize(
            apiKey,
            eventTrackingOptions = trackingOptions,
            onSuccess = {
                STLogger("Storyteller SDK initialized ✅")
                Storyteller.user.locale = locale
                STLogger("User locale set to: $locale 🌍")

                StoryTellerHelper.tracker = tracker
                StoryTellerHelper.deepLinkHandler = deepLinkHandler

                // enable delegate callbacks (tracking)
                Storyteller.setStorytellerDelegate(fcbStoryTellerDelegate)

                STLogger("AppDelegate assigned for tracking callbacks 📊")
            },
            onFailure = { error ->
                STLogger("Storyteller SDK init failed ❌: ${error.message}")
            }
        )
    }

    fun openStoryTellerPage(
        activity: Activity,
        page: StoryTellerPage
    ) {
        // Each branch passes the page's raw identifier to the matching SDK call. Collections are
        // wrapped in a clip-collection configuration first.
        when (page) {
            is StoryTellerPage.STStory -> Storyteller.openStory(
                activity,
                page.id.raw
            )

            is StoryTellerPage.STCollection -> Storyteller.openCollection(
                activity,
                Storyteller.StorytellerClipCollectionConfiguration(
                    page.collection.raw
                )
            )

            is StoryTellerPage.STCategory -> Storyteller.openCategory(
                activity,
                page.category.raw
            )
        }
        // Logged once the SDK call returns without throwing. It does not confirm that the page was
        // actually shown.
        STLogger("openStoryTellerPage $page succeeded ✅")
    }
}
