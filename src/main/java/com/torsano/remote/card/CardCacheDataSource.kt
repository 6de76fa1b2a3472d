package com.torsano.remote.card

/** The local side of the card repository. */
interface CardCacheDataSource
