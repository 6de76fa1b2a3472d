/*
 * Bundles identifiers for a story or clip target with its opening reason, an optional analytics
 * map and an action style into a Parcelable value.
 */
package com.torsano.ui.compose.components.cards

import android.os.Parcelable
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.settings.entities.ActionStyle
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PendingStoryAction(
    val storyId: String? = null,
    val category: String? = null,
    val clipId: String? = null,
    val clipCollectionId: String? = null,
    val openedReason: OpenedReason,
    val analyticsContext: HashMap<String, String>?,
    val actionType: ActionStyle
) : Parcelable {
    companion object
}
