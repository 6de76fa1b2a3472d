/*
 * Maps a user's paywall permissions to a TV video role that carries a fixed string value. TvPlus
 * wins over TvLogin, and a set with neither, including an empty set, gives UNKNOWN.
 */
package de.dradatec.miasanmia.kaltura

import de.dradatec.miasanmia.tools.ContentPaywall

enum class UserRoleVideoTV(val value: String) {
     TVPLUS(value = "ja"),
    NOTVPLUS(value = "nein"),
    NOTLOGGEDIN(value = "nichteingeloggt"),
    UNKNOWN(value = "keinstatus");

    companion object {
        fun from(permissions: Set<ContentPaywall>): UserRoleVideoTV {
            return when {
                permissions.contains(ContentPaywall.TvPlus) -> TVPLUS
                !permissions.contains(ContentPaywall.TvPlus) && permissions.contains(
                    ContentPaywall.TvLogin
                ) -> NOTVPLUS
                else -> UNKNOWN
            }
        }
    }
}
