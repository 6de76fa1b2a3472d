// Stands in for the stories SDK's entry object (com.torsano.Storyteller) with the members the app calls. The tree's
// own src/main/java/com/torsano/Storyteller.kt reads about twenty bindings (settings, interactions, preloading,
// user manager...) from the SDK's dependency graph, which no file holds; it stays out of the build (README).
// There is no stories service here: initialization reports an error and the SDK stays uninitialized, so the
// app's story rows stay empty and opening a story, collection, category or sheet reports the same error.
package com.torsano

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import com.torsano.domain.entities.StorytellerDisabledFunctionalFeature
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerUserInput
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import com.torsano.ui.common.lifecycle.InternalApplicationLifecycleListener
import com.torsano.ui.list.StorytellerDelegate
import java.util.concurrent.atomic.AtomicBoolean

class Storyteller {
    @Keep
    data class StorytellerEventTrackingOptions(
        val enablePersonalization: Boolean = true,
        val enableStorytellerTracking: Boolean = true,
        val enableUserActivityTracking: Boolean = true,
        val enableAdTracking: Boolean = true,
        val enableFullVideoAnalytics: Boolean = true,
        val enableRemoteViewingStore: Boolean = true,
        val disabledFunctionalFeatures: List<StorytellerDisabledFunctionalFeature> = emptyList()
    )

    @Keep
    data class StorytellerClipCollectionConfiguration(
        val collectionId: String,
        val categoryId: String? = null,
        val clipId: String? = null,
        val offset: Int? = null,
        val context: HashMap<String, String>? = null,
    )

    companion object {
        var isInitialized: Boolean = false
            private set

        val user: StorytellerUserAttributes by lazy { StorytellerUserAttributes() }

        var theme: UiTheme? = null

        /** Whether follows are also sent to the server's viewing store (on, as in the SDK). */
        private val enabledRemoteViewingStore = AtomicBoolean(true)

        internal fun getEnabledRemoteViewingStore() = enabledRemoteViewingStore

        private var storytellerDelegate: StorytellerDelegate? = null

        fun setStorytellerDelegate(storytellerDelegate: StorytellerDelegate?) {
            this.storytellerDelegate = storytellerDelegate
        }

        fun getStorytellerDelegate(): StorytellerDelegate? = storytellerDelegate

        internal val internalApplicationLifecycleListener = InternalApplicationLifecycleListener

        private fun notAvailable() =
            StorytellerError.InitializationError(IllegalStateException("no stories service in this build"))

        fun initialize(
            apiKey: String,
            userInput: StorytellerUserInput? = null,
            eventTrackingOptions: StorytellerEventTrackingOptions = StorytellerEventTrackingOptions(),
            onSuccess: () -> Unit = {},
            onFailure: (storytellerError: StorytellerError) -> Unit = {},
        ) {
            isInitialized = false
            onFailure(notAvailable())
        }

        /** No player is ever shown, so there is nothing to dismiss. */
        fun dismissPlayer(animated: Boolean = true, reason: String? = null, onCompletion: () -> Unit = {}) {
            onCompletion()
        }

        fun openStory(activity: Activity, storyId: String? = null, onError: ((StorytellerError) -> Unit) = {}) {
            onError(notAvailable())
        }

        fun openCategory(
            activity: Activity,
            category: String,
            storyId: String? = null,
            onError: ((StorytellerError) -> Unit) = {},
        ) {
            onError(notAvailable())
        }

        fun openCollection(
            activity: Activity,
            configuration: StorytellerClipCollectionConfiguration,
            titleDrawable: Drawable? = null,
            onError: ((StorytellerError) -> Unit) = {},
        ) {
            onError(notAvailable())
        }

        fun openSheet(activity: AppCompatActivity, sheetId: String, onError: (StorytellerError) -> Unit) {
            onError(notAvailable())
        }
    }
}
