/*
 * Parcelable squad payload from the backend, with players grouped into position lists plus a
 * separate coaches list.
 */
package com.jalnenix.fcb.model.backend

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BackendSquadResponse(
    val goalKeepers: List<TeamPlayer>,
    val defenders: List<TeamPlayer>,
    val midfielders: List<TeamPlayer>,
    val forwards: List<TeamPlayer>,
    val coaches: List<TeamCoach>,
) : Parcelable
