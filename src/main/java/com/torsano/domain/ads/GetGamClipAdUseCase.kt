/*
 * Declares a use case built from the clips and clip ads repositories.
 */
package com.torsano.domain.ads

import com.torsano.domain.ads.ports.ClipAdsRepository
import com.torsano.domain.clips.ports.ClipsRepository

class GetGamClipAdUseCase(
    clipsRepository: ClipsRepository,
    clipAdsRepository: ClipAdsRepository,
)
