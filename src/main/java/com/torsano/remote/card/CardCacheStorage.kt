package com.torsano.remote.card

/** Where the ids of the cards and card collections seen so far are kept. */
interface CardCacheStorage
