/*
 * Consent callbacks: switch or query a UCAppService, fetch session data, and build embed data that
 * may be null.
 */
package de.dradatec.miasanmia.tools

import de.dradatec.miasanmia.model.UCAppService

interface UserCentricsCallback {
    fun toggleService(
        enabled: Boolean,
        type: UCAppService
    )

    fun getSessionData(): String

    fun getEmbedData(type: String, entryLink: String, scaleFactor: Float? = null): String?

    fun isServiceEnabled(type: UCAppService): Boolean
}
