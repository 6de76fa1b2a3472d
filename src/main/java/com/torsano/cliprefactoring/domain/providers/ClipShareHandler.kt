/*
 * Shares one clip as plain text, asking the use case twice with the clip's collectionId: the false
 * call gives the message put in EXTRA_TEXT, and the true call gives an optional chooser title. An
 * ACTION_SEND intent then goes to ShareIntentBuilder with an empty bundle.
 */
package com.torsano.cliprefactoring.domain.providers

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.torsano.cliprefactoring.domain.usecase.clip.ClipGetSharingTextUseCase

/**
 * Builds the share intent for a clip from the sharing texts of the use case
 * and starts the chooser through the ShareIntentBuilder.
 */
class ClipShareHandler(
    private val context: Context,
    private val clipGetSharingTextUseCase: ClipGetSharingTextUseCase,
) {
    fun shareClip(shareSuccessModel: ShareSuccessModel) {
        val clipModel = shareSuccessModel.clipModel
        // The cast to String treats the message text as non-null, unlike the title below.
        val sharingText =
            clipGetSharingTextUseCase.getSharingText(
                clipModel,
                false,
                clipModel.collectionId,
            ) as String
        val chooserTitle =
            clipGetSharingTextUseCase.getSharingText(
                clipModel,
                true,
                clipModel.collectionId,
            )

        Intent().run {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, sharingText)
            ShareIntentBuilder(context, this)
                .withBundle(bundleOf())
                .apply {
                    // A null title skips setChooserTitle.
                    if (chooserTitle != null) {
                        setChooserTitle(chooserTitle)
                    }
                }.startChooser()
        }
    }
}
