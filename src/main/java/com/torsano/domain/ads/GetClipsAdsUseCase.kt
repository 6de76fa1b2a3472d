/*
 * Declares a use case built only from the clips repository.
 */
package com.torsano.domain.ads

import com.torsano.domain.clips.ports.ClipsRepository

class GetClipsAdsUseCase(
    clipsRepository: ClipsRepository,
)
