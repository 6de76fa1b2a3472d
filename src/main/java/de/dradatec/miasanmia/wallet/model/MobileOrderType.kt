/*
 * Maps order-type strings to enum constants, with UNKNOWN as the fallback.
 */
package de.dradatec.miasanmia.wallet.model

enum class MobileOrderType(var rawValue: String) {
    DELIVERY("DELIVERY"),
    PICKUP("PICKUP"),
    UNKNOWN("");

    fun rawValue(): String {
        return rawValue
    }

    companion object {
        fun safeValueOf(rawValue: String): MobileOrderType {
            return try {
                // The match is exact and case-sensitive, so "pickup" finds no constant and yields
                // UNKNOWN.
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
