/*
 * Declares a suspending Retrofit GET that returns the matches for one league and language.
 */
package com.jalnenix.compose.stripe.betting

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface BetanoApiService {

    /**
     * The raw Response lets callers check the HTTP status first.
     */
    @GET("adserve")
    suspend fun fetchMatches(
        @Query("type") type: String = "OddsComparisonFeed",
        @Query("sport") sport: String = "FOOT",
        @Query("lang") lang: String,
        @Query("leagueid") leagueId: String,
    ): Response<List<BetanoMatch>>
}
