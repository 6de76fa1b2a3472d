package com.torsano.domain.clips

/** Tells whether the clip feed is being reloaded. */
class ClipsIsReloadingUseCase
