/*
 * Lane kinds for mobile order versus pickup, with a lookup that falls back instead of throwing.
 */
package de.dradatec.miasanmia.payment

enum class MOPickupLane {
    MOBILEORDER,
    PICKUP,
    UNKNOWN;

    companion object {
        /**
         * Matches names exactly and case-sensitively: "PICKUP" gives PICKUP, while "pickup" gives
         * UNKNOWN.
         */
        fun safeValueOf(rawValue: String): MOPickupLane {
            for (value in values()) {
                if (value.name == rawValue) {
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
