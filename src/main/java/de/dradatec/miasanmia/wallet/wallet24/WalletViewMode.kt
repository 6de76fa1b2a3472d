/*
 * Wallet filter chips, each with a localization key and offline German and English labels.
 */
package de.dradatec.miasanmia.wallet.wallet24

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.LanguageHelper

enum class WalletViewMode(val descriptionKey : String, val offlineDescDe : String, val offlineDescEn : String = offlineDescDe) {
    NEXTMATCHDAY("wallet_chip_nextmatchday", "Nächster Spieltag", "Next matchday"),
    OTHERTICKETS("wallet_chip_other", "Weitere Tickets", "Other tickets"),
    IDCARDS("wallet_chip_idcards", "Deine Ausweise", "ID cards"),
    FORWARDED("wallet_chip_forwarded", "Weitergeleitete Tickets", "Forwarded tickets");

    companion object {
        /**
         * Declared in the companion, so callers import it from there; offline, "de" gets the
         * German label and any other language the English one, online the key goes to
         * FcbLocalization.
         */
        fun WalletViewMode.description(offlineMode: Boolean) = if (offlineMode) {
            if (LanguageHelper.deviceLanguage == "de") offlineDescDe else offlineDescEn
        } else {
            FcbLocalization.localized(descriptionKey)
        }
    }
}
