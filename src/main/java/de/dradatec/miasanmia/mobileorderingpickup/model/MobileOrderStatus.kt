/*
 * Maps raw status strings to enum constants, each flagged as completed or not, and builds a
 * display label for a raw status from string resources looked up by name. Only DELIVERED, CANCELED
 * and RETURNED report completed.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

import android.content.Context
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

enum class MobileOrderStatus(var rawValue: String, var completed: Boolean) {
    PAID("PAID", false),
    OPEN("OPEN", false),
    IN_PREPARATION("IN_PREPARATION", false),
    IN_DELIVERY("IN_DELIVERY", false),
    DELIVERED("DELIVERED", true),
    CANCELED("CANCELED", true),
    RETURNED("RETURNED", true),
    UNKOWN("UNKNOWN", false);

    fun rawValue(): String = rawValue

    fun occCompleted(): Boolean = completed

    companion object {
        /**
         * Matches by exact, case-sensitive comparison, so "paid" or any unknown string yields
         * UNKOWN rather than throwing.
         */
        fun safeValueOf(rawValue: String): MobileOrderStatus =
            MobileOrderStatus.values().firstOrNull { it.rawValue == rawValue }
                ?: UNKOWN

        /**
         * Looks up the localized label for the status, falling back to the offline string resource
         * when no localized text is available.
         */
        fun label(ctx: Context, rawValue: String): String {
            // For rawValue "PAID" the resource names searched are key_mobile_order_paid and
            // offline_key_mobile_order_paid.
            val keyName = "key_mobile_order_" + rawValue.lowercase()
            val offlineKeyName = "offline_key_mobile_order_" + rawValue.lowercase()

            try {
                val key = ctx.resources.getIdentifier(keyName, "string", ctx.packageName)
                val offlineKey = ctx.resources.getIdentifier(offlineKeyName, "string", ctx.packageName)
                // getIdentifier returns 0 when no string resource has that name, so the method
                // then skips to the empty result.
                if (key > 0) {
                    var label = MiasanmiaPaymentSingleton.getLocalizedString(key)
                    // An empty localized text falls back to the string resource with the offline
                    // name.
                    if (label.isEmpty()) {
                        label = ctx.resources.getString(offlineKey)
                    }
                    return label
                }
            } catch (e: NumberFormatException) {
            }
            // Reached when the resource name is not found or a NumberFormatException was caught.
            return ""
        }
    }

}
