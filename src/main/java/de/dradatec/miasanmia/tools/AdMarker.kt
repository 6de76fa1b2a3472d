package de.dradatec.miasanmia.tools

/**
 * class to provide possibility for tag content as advertisements
 * using enums for easier help in UI implementation
 *
 */
enum class AdMarker {
    ADVERTISEMENT,
    PROMOTION,
    PAID_PARTNERSHIP;

    companion object {
        /**
         * The match is exact and case-sensitive. Null or unknown text gives null instead of the
         * exception thrown by valueOf.
         */
        fun safeValueOf(raw: String?): AdMarker? {
            return entries.firstOrNull { it.name == raw }
        }
    }
}
