package com.torsano.cliprefactoring.presentation.clip.single

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.remote.dtos.MediaPageType

private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp", "heic")

/** A clip whose media URL names an image file shows a still image; every other clip is a video. */
internal val ClipModel.pageType: MediaPageType
    get() {
        val path = url.substringBefore('?').substringBefore('#')
        val extension = path.substringAfterLast('.', "").lowercase()
        return if (extension in IMAGE_EXTENSIONS) MediaPageType.IMAGE else MediaPageType.VIDEO
    }
