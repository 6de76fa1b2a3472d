/*
 * Declares the Retrofit endpoint that fetches one home screen's content by id.
 */
package com.torsano.data.remote.api

import com.torsano.data.remote.model.home.HomeDto
import retrofit2.http.GET
import retrofit2.http.Path

internal interface HomeApi {

    @GET("api/app/home/{home_id}")
    suspend fun getHome(
        @Path("home_id") homeId: String
    ): HomeDto
}
