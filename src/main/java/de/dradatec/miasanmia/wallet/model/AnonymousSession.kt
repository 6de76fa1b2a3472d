/*
 * Holds an anonymous session's tokens and host, parcelable between Android components, and renders
 * them as OkHttp cookies in one string.
 */
package de.dradatec.miasanmia.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import okhttp3.Cookie

@Parcelize
data class AnonymousSession(
    var tokenJSession: String?,
    var tokenXSubjectID: String?,
    val host: String?
) : Parcelable {

    private fun cookieList(): List<Cookie> {
        // A null token gives an empty value, and a null host falls back to the default domain.
        val cookiesToken = createNonPersistentCookie("JSESSIONID", tokenJSession ?: "", host ?: "club-wallet.example")
        val cookieXsubect = createNonPersistentCookie("X-Subject-Id", tokenXSubjectID ?: "", host ?: "club-wallet.example")
        return listOf(cookiesToken, cookieXsubect)
    }

    /**
     * Cookie.toString also emits the domain, path, secure and httponly attributes, not only
     * name=value.
     */
    fun cookieString(): String = cookieList().joinToString(separator = "; ") { it.toString() }

    private fun createNonPersistentCookie(cookieName: String, cookieVal: String, host: String): Cookie =
        Cookie.Builder()
            .domain(host)
            .path("/")
            .name(cookieName)
            .value(cookieVal)
            .httpOnly()
            .secure()
            .build()

}
