/*
 * Builds the "LIVE" status label for a running match from its time info, adding the clock text, or
 * a halftime or shootout note.
 */
@file:JvmName("FcbMatchDetailKt")

package de.dradatec.widgets.data

fun FcbMatchDetailTimeInfo.liveDescription(period: FcbPeriod?): String {
    var description =
            if (showClock) {
                "· ${descriptionLong.ifEmpty { descriptionShort }} ${additionalDescriptionShort}"
            } else {
                when (period) {
                    FcbPeriod.HALFTIME -> "· $descriptionShort"
                    FcbPeriod.PENALTY_SHOOTOUT -> "· $additionalDescriptionShort"
                    else -> ""
                }.trim()
            }

    return "LIVE $description".trim()
}
