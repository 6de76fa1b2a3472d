@file:JvmName("FcbMatchDetailKt")

package com.jalnenix.compose.matchdetail.matchday

fun FcbMatchDetailTimeInfo.liveDescription(period: FcbPeriod?): String {
    val desc = descriptionLong.ifEmpty { descriptionShort }
    // trim() applies only to the when branch. The clock text keeps any trailing space, e.g. "· 45'
    // " when the additional text is empty.
    val time = if (showClock) "· $desc $additionalDescriptionShort" else when (period) {
        FcbPeriod.HALFTIME -> "· $descriptionShort"
        FcbPeriod.PENALTY_SHOOTOUT -> "· $additionalDescriptionShort"
        else -> ""
    }.trim()
    // With no clock and another period, the result is "LIVE " with a trailing space.
    return "LIVE $time"
}
