/*
 * Builds the live status label, always starting with LIVE, from the time texts and period.
 */
@file:JvmName("FcbMatchDetailKt")

package com.jalnenix.compose.matchdetail.matchday

fun FcbMatchDetailTimeInfo.liveDescription(period: FcbPeriod?): String {
    val desc = descriptionLong.ifEmpty { descriptionShort }
    // Clock shown, empty long text, short 45', extra +2 gives LIVE · 45' +2.
    val time = if (showClock) "· $desc $additionalDescriptionShort" else when (period) {
        FcbPeriod.HALFTIME -> "· $descriptionShort"
        FcbPeriod.PENALTY_SHOOTOUT -> "· $additionalDescriptionShort"
        else -> ""
    }.trim()
    return "LIVE $time".trim()
}
