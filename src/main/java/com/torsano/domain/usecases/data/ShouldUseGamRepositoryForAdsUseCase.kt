package com.torsano.domain.usecases.data

/** Tells whether the ads come from the Google Ad Manager repository. */
class ShouldUseGamRepositoryForAdsUseCase
