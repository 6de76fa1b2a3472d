/*
 * Menu entry of an id and optional path; showInMenu decides visibility from the id,
 * Helpers.isCar() and the Android version.
 */
package com.jalnenix.fcb.model.bootstrap

import android.os.Build
import com.jalnenix.fcb.utils.helper.Helpers
import kotlinx.serialization.Serializable

@Serializable
data class MenuItem(
    val menuId: MenuId,
    val pathValue: String? = null,
) {

    fun showInMenu(): Boolean {
        val havePathValue = when (menuId) {
            MenuId.WALLET -> !Helpers.isCar()
            MenuId.FCBCAMERA -> !Helpers.isCar()
            MenuId.THEME ->
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q // Theme item is only shown on Android 10 and above
            else -> true
        }
        val isCreated = menuId in arrayOf(
            MenuId.LOGINNEW, MenuId.LOGOUT, MenuId.DEBUG, MenuId.MYFCBAYERN
        )
        // The four listed ids show even without a path; others need a path and must pass their
        // check, so THEME on API 28 stays hidden.
        return (havePathValue && pathValue != null) || isCreated
    }
}
