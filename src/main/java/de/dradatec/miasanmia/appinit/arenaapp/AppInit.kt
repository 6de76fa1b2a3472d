/*
 * Holds process-wide mutable settings (application, flavor flags, endpoint, credentials,
 * language); AppSession reads application to resolve string resources.
 */
package de.dradatec.miasanmia.appinit.arenaapp

import android.app.Application

object AppInit {
    var application: Application? = null

    var isReleaseFlavor = false
    var isStagingFlavor = false
    var isHuaweiFlavor = false
    var isDebugBuild = false
    var isCarFlavor = false

    var appName = ""
    var baseUrlGraphQL = ""
    var apiUser = ""
    var apiPwd = ""
    var appLanguage: String? = null
}
