package de.dradatec.miasanmia.appinit.arenaapp

import androidx.annotation.StringRes
import de.dradatec.miasanmia.appinit.arenaapp.model.AppConfig
import de.dradatec.miasanmia.appinit.arenaapp.model.MessageBundle

data class AppSession(
    val appConfig: AppConfig? = null,
    val messageBundle: MessageBundle? = null
) {
    /**
     * True if either part is missing; a session counts as complete only with both.
     */
    fun empty() = appConfig == null || messageBundle == null

    fun getLocalizedString(key: String): String {
        // Falls back to the key itself when there is no bundle or no match.
        return this.messageBundle?.getLocalizedStringForM(key) ?: key
    }

    fun getLocalizedString(@StringRes key: Int): String {
        // Returns an empty string when there is no application or no bundle; a key without a match
        // comes back as itself.
        return AppInit.application?.let {
            this.messageBundle?.getLocalizedStringForM(it.applicationContext.getString(key)) ?: ""
        } ?: ""
    }
}
