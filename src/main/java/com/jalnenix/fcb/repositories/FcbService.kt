/*
 * Retrofit interface with one suspending GET that returns the featured matches parsed from the
 * JSON endpoint.
 */
package com.jalnenix.fcb.repositories

import com.jalnenix.fcb.services.modelfeatmatches.FeaturedMatch
import retrofit2.http.GET

interface FcbService {
    @GET("api/mobile-app/featured-matches.json")
    suspend fun getFeaturedMatches(): List<FeaturedMatch>
}
