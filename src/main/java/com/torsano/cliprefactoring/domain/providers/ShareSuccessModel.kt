/*
 * Bundles a clip with the state around its share, such as its search input and mute flag;
 * ClipShareHandler.shareClip reads only its clipModel.
 */
package com.torsano.cliprefactoring.domain.providers

import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.ui.search.SearchInput

data class ShareSuccessModel(
    val clipModel: ClipModel,
    val clipKey: ClipKey,
    val clipCount: Int,
    val searchInput: SearchInput?,
    val isMuted: Boolean,
    val analyticsContext: HashMap<*, *>?,
)
