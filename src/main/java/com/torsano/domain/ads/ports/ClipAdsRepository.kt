package com.torsano.domain.ads.ports

/** Where the clip ad use cases read the ads to place between clips from. */
interface ClipAdsRepository
