/*
 * Serves BottomSheetPort by calling the bottom sheet API and unwrapping its ApiResponse through
 * getOrThrow, with null as the argument.
 */
package com.torsano.remote.bottomsheet

import com.torsano.data.bottomsheet.ports.BottomSheetPort
import com.torsano.remote.common.getOrThrow
import com.torsano.remote.dtos.BottomSheetDto

internal class BottomSheetRepository(
    private val apiService: BottomSheetApiService,
) : BottomSheetPort {
    override suspend fun fetchBottomSheet(bottomSheetId: String): BottomSheetDto? =
        apiService.getBottomSheet(bottomSheetId).getOrThrow(null)
}
