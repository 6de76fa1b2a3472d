/*
 * Declares a use case built from the clip ads and clips repositories.
 */
package com.torsano.domain.ads

import com.torsano.domain.ads.ports.ClipAdsRepository
import com.torsano.domain.clips.ports.ClipsRepository

class GetClientAdsUseCase(
    clipAdsRepository: ClipAdsRepository,
    clipsRepository: ClipsRepository,
)
