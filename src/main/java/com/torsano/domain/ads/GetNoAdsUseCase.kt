package com.torsano.domain.ads

/** The ad source used when no ads are to be shown. */
class GetNoAdsUseCase
