// Stand-in for the Adyen 3DS2 SDK's permission check (the SDK is not served by any registry).
package com.adyen.threeds2.internal.deviceinfo.parameter

import android.app.Application
import android.content.pm.PackageManager
import android.os.Process

interface PermissionChecker {
    fun isGranted(permission: String): Boolean
}

class DefaultPermissionChecker(private val application: Application) : PermissionChecker {
    override fun isGranted(permission: String): Boolean =
        application.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
}

/** Gives the device parameters their telephony manager and permission checks. */
class getDeviceData(val application: Application, val permissionChecker: PermissionChecker)

fun getSDKAppID(application: Application): getDeviceData =
    getDeviceData(application, DefaultPermissionChecker(application))
