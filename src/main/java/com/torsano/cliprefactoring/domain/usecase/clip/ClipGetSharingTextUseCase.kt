package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.model.clip.ClipModel

/**
 * The texts a shared clip goes out with: the clip's share link as the message, and its title as
 * the chooser's title (null when the clip has none, so the chooser keeps its own).
 */
class ClipGetSharingTextUseCase {
    fun getSharingText(clipModel: ClipModel, isChooserTitle: Boolean, collectionId: String): String? =
        if (isChooserTitle) {
            clipModel.title.takeIf { it.isNotBlank() }
        } else {
            // The server's share link already names the collection; the clip's own url stands in
            // when the link is empty.
            clipModel.shareDeepLink.ifBlank { clipModel.url }
        }
}
