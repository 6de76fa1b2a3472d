/*
 * Opens a clip collection by external id: it validates the collection, checks that the activity is
 * still usable, then launches the clip activity with a deep-link reason. Each failure is reported
 * to the listener as an error event and ends the call.
 */
package com.torsano

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.torsano.cliprefactoring.presentation.clip.ClipActivityLauncher
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerError

internal suspend fun openCollectionCoroutine(
    collectionId: String,
    listener: MediaLoadingEventListener,
    activity: Activity,
    sourceId: String?
) {
    val isCollectionValid = Storyteller.clipCollectionValidateUseCase.validate(collectionId)
    if (!isCollectionValid) {
        Storyteller.loggingService.log("Storyteller.openCollectionByExternalId: collection is empty or has no valid clips, collectionId: $collectionId")
        listener.onEvent(MediaEventKind(StorytellerError.ContentNotFoundError))
        return
    }

    // Checked after the suspending validation, because the activity may have finished while it
    // ran.
    if (activity.isFinishing || activity.isDestroyed) {
        Storyteller.loggingService.log("Storyteller.openCollectionByExternalId: activity is destroyed or finishing, cannot start ClipActivity")
        listener.onEvent(MediaEventKind(StorytellerError.GenericError(IllegalStateException("Activity is destroyed or finishing"))))
        return
    }

    // Launch events reach the listener through a main-looper handler, and a null source id is
    // passed as an empty string.
    val events = MediaLoadingEventReceiver(listener, Handler(Looper.getMainLooper()))
    ClipActivityLauncher.startClipActivity(
        source = null,
        activity = activity,
        clipsCollectionId = collectionId,
        sourceId = sourceId ?: "",
        openedReason = OpenedReason.DEEPLINK,
        receiver = events,
        fromExternalId = true,
    )
}
