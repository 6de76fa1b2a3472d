/*
 * Hosts the full-screen clip viewer in an activity that phone and tablet variants share. The
 * companion's startClipActivity packs the launch arguments into intent extras, picking the
 * subclass from a boolean resource. onCreate reads the same keys back inside setContent and hands
 * them to ClipScreen. Callbacks from ClipScreen track the focused clip and forward loading events
 * to an optional ResultReceiver. onDestroy reports the last focused clip to that receiver.
 */
package com.torsano.cliprefactoring.presentation.clip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.torsano.R
import com.torsano.cliprefactoring.domain.providers.ClipProvider
import com.torsano.cliprefactoring.presentation.clip.navigation.ClipScreen
import com.torsano.domain.audio.AudioController
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.ScrollTileModel
import com.torsano.ui.di.StorytellerComponentAccess
import com.torsano.ui.di.StorytellerComponentImpl
import com.torsano.ui.search.SearchInput
import kotlinx.serialization.json.Json

/**
 * An `abstract` class extending [AppCompatActivity]. This
 * class holds all common logic between both [ClipTabletActivity] & [ClipPhoneActivity]
 * */
abstract class ClipBaseActivity: AppCompatActivity() {

    // Clip currently in focus, reported back to the result receiver when the activity is destroyed.
    private var clipId = ""

    /**
     * Final, so the phone and tablet subclasses cannot change the setup. The extras are parsed
     * inside the composable lambda rather than up front, so a missing required extra throws during
     * the first composition, after super.onCreate has returned.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        val component = StorytellerComponentAccess
            .getStorytellerComponent<StorytellerComponentImpl>()

        val clipProvider: ClipProvider = component
            .providersProvider
            .get()

        val audioController: AudioController = component
            .audioManagerProvider
            .get()

        super.onCreate(savedInstanceState)

        setContent {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .safeDrawingPadding(),
                contentAlignment = Alignment.TopStart
            ) {
                // This local clipId shadows the field: the field only changes through
                // onClipFocusChange, never from ARG_CLIP_ID directly.
                val clipCollectionId =
                    intent.getStringExtra("ARG_CLIP_COLLECTION_ID")
                        ?: throw IllegalArgumentException("Intent missing required extra:[clipCollectionId] ARG_CLIP_COLLECTION_ID")

                val clipId =
                    intent.getStringExtra("ARG_CLIP_ID")
                        ?: throw IllegalArgumentException("Intent missing required extra:[clipId] ARG_CLIP_ID")

                val searchInput: SearchInput? =
                    IntentCompat.getParcelableExtra(intent, "ARG_CLIP_SEARCH_INPUT", SearchInput::class.java)

                val useExternalId: Boolean =
                    intent.getBooleanExtra("ARG_USE_EXTERNAL_ID", false)

                val encodedTheme : String? = intent.getStringExtra("ARG_THEME")

                // Parsed with the shared json instance, which ignores unknown keys. If ARG_THEME
                // is absent, theme stays null.
                val theme: UiTheme.Theme? = encodedTheme?.let { encodedTheme ->
                    json.decodeFromString(UiTheme.Theme.serializer(), encodedTheme)
                }

                val isPtrEnabled: Boolean =
                    intent.getBooleanExtra("ARG_IS_PTR_ENABLED", false)

                val isSingleClip: Boolean =
                    intent.getBooleanExtra("ARG_IS_SINGLE_CLIP", false)

                // Two different failures are possible. An absent extra throws
                // IllegalArgumentException. A value that matches no OpenedReason.serializedValue
                // makes first throw NoSuchElementException.
                val openedReason: OpenedReason =
                    intent.getStringExtra("ARG_OPENED_REASON")?.let { serializedValue ->
                        OpenedReason.entries.first { it.serializedValue == serializedValue }
                    } ?: throw IllegalArgumentException(
                        "Intent missing required extra: [openedReason] ARG_OPENED_REASON"
                    )

                val clipEmbeddedCategoryId: String? =
                    intent.getStringExtra("ARG_CLIP_EMBEDDED_CATEGORY_ID")

                // This is null when the intent has no extras, or when nothing of type HashMap is
                // stored under ARG_ANALYTICS_CONTEXT. The generic key and value types are not
                // checked at runtime.
                val analyticsContext: HashMap<String, Object>? = intent.extras?.let { extras ->
                    BundleCompat.getSerializable(
                        extras,
                        "ARG_ANALYTICS_CONTEXT",
                        HashMap::class.java
                    ) as? HashMap<String, Object>
                }

                // onClipFocusChange keeps the field current for onDestroy. loadingEventCallback
                // looks up the receiver on every event and sends result code 1002 with the event
                // under "media_loading_event_listener". If no receiver was passed, the event is
                // dropped.
                ClipScreen(
                    // intent
                    clipCollectionId = clipCollectionId,
                    clipId = clipId,
                    clipCollectionSearchInput = searchInput,
                    clipEmbeddedCategoryId = clipEmbeddedCategoryId,
                    openedReason = openedReason,
                    // inner nav callbacks
                    onClipFocusChange = { this@ClipBaseActivity.clipId = it },
                    loadingEventCallback = {
                        val selectedIndexBundle = bundleOf("media_loading_event_listener" to it)

                        val receiver: ResultReceiver? =
                            IntentCompat.getParcelableExtra(intent, "ARG_RESULT_RECEIVER", ResultReceiver::class.java)

                        receiver?.send(
                            1002,
                            selectedIndexBundle,
                        )
                    },
                    // other
                    useExternalId = useExternalId,
                    theme = theme,
                    isPtrEnabled = isPtrEnabled,
                    isSingleClip = isSingleClip,
                    analyticsContext = analyticsContext,
                )
            }
        }
    }

    /**
     * The result goes out after super.onDestroy, using whatever clipId was last reported by
     * onClipFocusChange, or the initial value if focus never changed. The receiver sees code 1001
     * with a ScrollTileModel under "scroll_tile_model". Nothing is sent if ARG_RESULT_RECEIVER is
     * absent.
     */
    final override fun onDestroy() {
        super.onDestroy()

        val scrollTileModelBundle = bundleOf("scroll_tile_model" to ScrollTileModel(clipId = clipId))

        val receiver: ResultReceiver? =
            IntentCompat.getParcelableExtra(intent, "ARG_RESULT_RECEIVER", ResultReceiver::class.java)

        receiver?.send(
            1001,
            scrollTileModelBundle,
        )
    }

    companion object {

        /**
         * Shared by both the encoding in startClipActivity and the decoding in onCreate.
         * ignoreUnknownKeys lets decoding succeed when the JSON carries fields that UiTheme.Theme
         * does not declare.
         */
        private val json = Json {
            ignoreUnknownKeys = true
        }

        /**
         * This is the only place here that builds the intent, so its extra keys must match the
         * ones onCreate reads. Nullable arguments such as searchInput, resultReceiver and
         * embeddedCategoryId are still put, and they read back as null.
         */
        fun startClipActivity(
            context: Context,
            collectionId: String,  // NOT NULLABLE, as nullable will cause Activity error
            clipId: String,  // NOT NULLABLE, as nullable will cause Activity error
            openedReason: OpenedReason, // NOT NULLABLE, as nullable will cause Activity error
            analyticsContext: HashMap<String, Object>?,
            searchInput: SearchInput? = null,
            resultReceiver: ResultReceiver?,
            embeddedCategoryId: String? = null,
            animate: Boolean = true,
            useExternalId: Boolean = false,
            theme: UiTheme.Theme? = null,
            isPtrEnabled: Boolean = true,
            isSingleClip: Boolean = false,
        ) {
            // The resource value selects the layout variant. For example, true launches
            // ClipTabletActivity and false launches ClipPhoneActivity.
            val isTablet = context.resources.getBoolean(R.bool.storyteller_isTablet)

            val clipBaseActivityType = if (isTablet) {
                ClipTabletActivity::class.java
            } else {
                ClipPhoneActivity::class.java
            }

            // The theme travels as a JSON string rather than a Parcelable. A null theme yields a
            // null string, which onCreate reads back as no theme.
            val encodedTheme =
                theme?.let {
                    ClipBaseActivity.json.encodeToString(UiTheme.Theme.serializer(), it)
                }

            val intent = Intent(context, clipBaseActivityType)
                .putExtra("ARG_CLIP_COLLECTION_ID", collectionId)
                .putExtra("ARG_CLIP_ID", clipId)
                .putExtra("ARG_CLIP_SEARCH_INPUT", searchInput)
                .putExtra("ARG_RESULT_RECEIVER", resultReceiver)
                .putExtra("ARG_CLIP_EMBEDDED_CATEGORY_ID", embeddedCategoryId)
                .putExtra("ARG_USE_EXTERNAL_ID", useExternalId)
                .putExtra("ARG_THEME", encodedTheme)
                .putExtra("ARG_IS_PTR_ENABLED", isPtrEnabled)
                .putExtra("ARG_IS_SINGLE_CLIP", isSingleClip)
                .putExtra("ARG_OPENED_REASON", openedReason.serializedValue)

            // Added only when non-null, so onCreate finds no ARG_ANALYTICS_CONTEXT entry and
            // yields null.
            analyticsContext?.let {
                intent.putExtra("ARG_ANALYTICS_CONTEXT", it)
            }

            if (animate.not()) {
                // Launch without a transition animation.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }

            // The intent gets no task flags beyond the optional no-animation flag.
            context.startActivity(intent)
        }
    }
}
