/*
 * Maps raw order-type strings to enum constants and falls back to UNKNOWN when nothing matches.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

public enum class MobileOrderType(public var rawValue: String) {

    DELIVERY("DELIVERY"),
    PICKUP("PICKUP"),
    UNKNOWN("");

    public fun rawValue(): String = rawValue

    public companion object {

        /**
         * Matching is exact and case-sensitive, so "pickup" yields UNKNOWN, and so does "".
         */
        public fun safeValueOf(rawValue: String): MobileOrderType {
            try {
                for (orderType in enumValues<MobileOrderType>()) {
                    if (orderType.rawValue == rawValue) return orderType
                }
                return MobileOrderType.UNKNOWN
            } catch (e: Exception) {
                return MobileOrderType.UNKNOWN
            }
        }
    }
}
