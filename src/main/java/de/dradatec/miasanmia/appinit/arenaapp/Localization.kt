/*
 * Looks up localized strings in the given AppSession, either by text key or by Android string
 * resource id.
 */
package de.dradatec.miasanmia.appinit.arenaapp

import androidx.annotation.StringRes

class Localization(private val session: AppSession) {

    fun getValue(key: String): String = session.getLocalizedString(key)

    fun getValue(@StringRes key: Int): String = session.getLocalizedString(key)
}
