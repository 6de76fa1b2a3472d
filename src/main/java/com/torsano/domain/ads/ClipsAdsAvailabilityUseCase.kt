/*
 * Declares a use case built from the clips repository alone.
 */
package com.torsano.domain.ads

import com.torsano.domain.clips.ports.ClipsRepository

class ClipsAdsAvailabilityUseCase(
    clipsRepository: ClipsRepository,
)
