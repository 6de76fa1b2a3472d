package de.dradatec.miasanmia.article.helper

import androidx.annotation.StringRes
import de.dradatec.miasanmia.article.ArticleModuleConfig

/**
 * The loaded bootstrap of the article module: app configuration and message bundle.
 */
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
        // The resource string is the bundle key; an empty string without an application or a match.
        return ArticleModuleConfig.application?.let {
            this.messageBundle?.getLocalizedStringForM(it.getString(key))
        } ?: ""
    }
}
