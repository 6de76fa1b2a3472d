/*
 * Holds device and store checks plus small helpers for shop links, marketing parameters and match
 * events. The store flags are fixed values, and they decide which shop address
 * buildParameteredShopUrl returns.
 */
package com.jalnenix.fcb.utils.helper

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.model.cards.match.PlayerMatchEvent
import com.jalnenix.fcb.model.cards.match.PlayerMatchEventType
import kotlin.jvm.JvmStatic

object Helpers {
    @JvmStatic
    fun isTVDevice(): Boolean = with(FcbApplication.getInstance()) {
        // True on devices that report the leanback feature, as TV devices do.
        packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    @JvmStatic
    fun isCar(): Boolean = false

    @JvmStatic
    fun isAmazon(): Boolean = false

    @JvmStatic
    fun isGoogle(): Boolean = false

    @JvmStatic
    fun isHuawei(): Boolean = true


    @JvmStatic
    @SuppressLint("DefaultLocale")
    fun buildParameteredShopUrl(url: String, locale: String): String {
        // The flags are checked in the order Google, Amazon, Huawei, and the first true one wins,
        // with the locale appended; with the values above, the Huawei address is returned.
        return when {
            isGoogle() -> "https://club.example/shop-app-google-${locale}"
            isAmazon() -> "https://club.example/shop-app-amazon-${locale}"
            isHuawei() -> "https://club.example/shop-app-huawei-${locale}"
            else -> "https://club.example/shop-app-google-${locale}"
        }
    }

    @JvmStatic
    fun trackMarketingParams(params: Set<Pair<String, String>>) {
        params.run {
            extractParam(this, "utm_source")
            extractParam(this, "utm_campaign")
            extractParam(this, "utm_medium")
            extractParam(this, "utm_content")
            extractParam(this, "utm_term")
            extractParam(this, "utm_id")
        }
    }

    /**
     * A yellow-red card stands for the first yellow too, so a plain yellow card is left out of
     * events that hold a yellow-red one.
     */
    @JvmStatic
    fun checkRemoveYellow(events: List<PlayerMatchEvent>): List<PlayerMatchEvent> =
        if (events.any { it.type == PlayerMatchEventType.YELLOW_RED_CARD }) {
            // Example: [YELLOW_CARD, YELLOW_RED_CARD] becomes [YELLOW_RED_CARD], while a list
            // without a yellow-red card comes back unchanged.
            events.filter { it.type != PlayerMatchEventType.YELLOW_CARD }
        } else {
            events
        }

    /**
     * Returns the second value of the first pair whose key matches, or null when no pair has that
     * key.
     */
    private fun extractParam(params: Set<Pair<String, String>>, param: String): String? =
        params.find { it.first == param }?.second

}
