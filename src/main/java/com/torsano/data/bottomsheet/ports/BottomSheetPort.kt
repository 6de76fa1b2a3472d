package com.torsano.data.bottomsheet.ports

import com.torsano.remote.dtos.BottomSheetDto

/** Where an action's bottom sheet is fetched from; null when the server has none. */
internal interface BottomSheetPort {
    suspend fun fetchBottomSheet(bottomSheetId: String): BottomSheetDto?
}
