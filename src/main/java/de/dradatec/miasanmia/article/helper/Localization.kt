/*
 * Forwards string lookups, by text key or Android string resource id, to the supplied AppSession.
 */
package de.dradatec.miasanmia.article.helper

import androidx.annotation.StringRes

class Localization(private val session: AppSession) {
    fun getValue(key: String): String {
        return session.getLocalizedString(key)
    }

    fun getValue(@StringRes key: Int): String {
        return session.getLocalizedString(key)
    }
}
