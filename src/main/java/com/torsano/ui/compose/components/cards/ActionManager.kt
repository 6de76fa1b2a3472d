/*
 * Chooses how to open the action by its style. Ids are read from the action's deep link, or else
 * its url, through CategoryDataProvider and handed to Storyteller's open calls, whose errors come
 * back through onError. After close runs, handleAction returns false and errors are dropped.
 */
package com.torsano.ui.compose.components.cards

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.torsano.MediaEventKind
import com.torsano.Storyteller
import com.torsano.data.CategoryDataProvider
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.settings.entities.ActionStyle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Runs the action of a card, story or clip: a web link opens in the browser, the other styles
 * open the SDK's story, clips or sheet player from the SDK link the action carries. A failed open
 * is posted to [sideEffects] as a media error event.
 */
internal class ActionManager {

    /**
     * With no collector, an emitted event is dropped. When a collector falls behind, events beyond
     * the 16 buffered slots make tryEmit return false, and that result is ignored, so they are
     * lost.
     */
    private val _sideEffects = MutableSharedFlow<ActionSideEffect>(extraBufferCapacity = 16)
    val sideEffects: SharedFlow<ActionSideEffect> = _sideEffects.asSharedFlow()

    /**
     * Volatile so that a close made on another thread is seen by later actions and error
     * callbacks.
     */
    @Volatile
    private var closed = false

    /** Returns whether the action opened something. */
    fun handleAction(activity: Activity, wrapper: ActionWrapper): Boolean {
        if (closed) return false
        val action = wrapper.action
        // Only a null deep link falls back to the url; a blank deep link makes link null instead
        // of trying the url.
        val link = (action.deepLink ?: action.url)?.takeIf { it.isNotBlank() }
        return when (action.style) {
            ActionStyle.WEB -> {
                // The web style reads only the url, never the deep link.
                val url = action.url?.takeIf { it.isNotBlank() } ?: return false
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    true
                } catch (e: ActivityNotFoundException) {
                    // If no app can view the url, an error is posted and nothing counts as opened.
                    onError(StorytellerError.GenericError(e))
                    false
                }
            }

            ActionStyle.STORY, ActionStyle.STORY_CATEGORY -> {
                link ?: return false
                val target = CategoryDataProvider.resolveDeepLinkTarget(link)
                // A category id read directly from the link wins over the one in the resolved
                // target.
                val categoryId = CategoryDataProvider.getCategoryIdFromDeepLink(link) ?: target.categoryId
                when {
                    // The story id is passed along with the category and may be null.
                    categoryId != null -> Storyteller.openCategory(
                        activity = activity,
                        category = categoryId,
                        storyId = target.storyId,
                        onError = ::onError,
                    )

                    target.storyId != null -> Storyteller.openStory(
                        activity = activity,
                        storyId = target.storyId,
                        onError = ::onError,
                    )

                    else -> return false
                }
                // True means an open was started; any failure of that open reaches onError, not
                // this return value.
                true
            }

            ActionStyle.CLIP, ActionStyle.CLIP_COLLECTION -> {
                link ?: return false
                // A link the provider cannot parse returns false, and so does a parsed link with
                // no collection id.
                val (clipId, collectionId, categoryId) =
                    CategoryDataProvider.getQueryParamValuesFromCollectionIdLink(link) ?: return false
                collectionId ?: return false
                // The analytics context values are turned into strings for the configuration.
                Storyteller.openCollection(
                    activity = activity,
                    configuration = Storyteller.StorytellerClipCollectionConfiguration(
                        collectionId = collectionId,
                        categoryId = categoryId,
                        clipId = clipId,
                        context = wrapper.analyticsContext?.mapValuesTo(HashMap()) { it.value.toString() },
                    ),
                    onError = ::onError,
                )
                true
            }

            ActionStyle.BOTTOM_SHEET -> {
                // An id on the action's bottom sheet item wins over one read from the link.
                val sheetId = action.bottomSheetItem?.id
                    ?: link?.let { CategoryDataProvider.getSheetIdFromDeepLink(it) }
                    ?: return false
                // Sheets open only from an AppCompatActivity; any other activity opens nothing.
                if (activity !is AppCompatActivity) return false
                Storyteller.openSheet(activity = activity, sheetId = sheetId, onError = ::onError)
                true
            }
        }
    }

    /** Stops posting side effects; actions after this open nothing. */
    fun close() {
        closed = true
    }

    private fun onError(error: StorytellerError) {
        if (!closed) {
            _sideEffects.tryEmit(ActionSideEffect.MediaLoadingEvent(MediaEventKind(error)))
        }
    }
}
