package com.torsano.domain.ads.ports

/** Gives the ad context of the screen that shows ads now, or null when there is none. */
interface AdContextProvider {
    fun getAdContext(): AdContext?
}
