/*
 * Pairs a team emblem with a flag saying whether it belongs to the own side.
 */
package com.jalnenix.fcb.model.backend

import android.os.Parcelable

import de.dradatec.miasanmia.tools.Team

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamEmblemsData(val ownTeam: Boolean, val emblem: TeamEmblem) : Parcelable {

    /**
     * Derived from ownTeam and not parcelled, so it is rebuilt after unparcelling.
     */
    @IgnoredOnParcel
    val team = if (ownTeam) Team.FCB else Team.OPPONENT
}
