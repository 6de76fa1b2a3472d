/*
 * Declares the single Retrofit endpoint that fetches one bottom sheet by id, resolved from the
 * host root.
 */
package com.torsano.remote.bottomsheet

import com.torsano.remote.common.ApiResponse
import com.torsano.remote.dtos.BottomSheetDto
import retrofit2.http.GET
import retrofit2.http.Path

internal interface BottomSheetApiService {
    @GET("/api/app/sheets/{bottomSheetId}")
    suspend fun getBottomSheet(
        @Path("bottomSheetId") bottomSheetId: String,
    ): ApiResponse<BottomSheetDto>
}
