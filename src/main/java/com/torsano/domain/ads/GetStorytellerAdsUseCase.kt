/*
 * Declares a use case whose constructor takes the clip ads and clips repositories.
 */
package com.torsano.domain.ads

import com.torsano.domain.ads.ports.ClipAdsRepository
import com.torsano.domain.clips.ports.ClipsRepository

class GetStorytellerAdsUseCase(
    clipAdsRepository: ClipAdsRepository,
    clipsRepository: ClipsRepository,
)
