// Stand-in for the Adyen 3DS2 SDK's telephony parameter base (the SDK is not served by any registry).
package atd.telephony

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.adyen.threeds2.internal.deviceinfo.parameter.DefaultPermissionChecker
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker

/**
 * Base for telephony device parameters: getDeviceParameterResult returns the subclass's getResult,
 * and its helpers check READ_PHONE_STATE, carrier privileges (API 28 and up) and whether telephony
 * is missing.
 */
abstract class TelephonyParameter(
    protected val application: Application,
    private val permissionChecker: PermissionChecker = DefaultPermissionChecker(application),
) : DeviceParameter() {

    protected val telephonyManager: TelephonyManager?
        get() = application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    abstract fun getResult(): DeviceParameterResult

    override fun getDeviceParameterResult(): DeviceParameterResult = getResult()

    protected fun hasPhoneStatePermission(): Boolean =
        permissionChecker.isGranted(Manifest.permission.READ_PHONE_STATE)

    protected fun hasCarrierPrivileges(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && telephonyManager?.hasCarrierPrivileges() == true

    protected fun isTelephonyUnavailable(): Boolean =
        telephonyManager == null ||
            !application.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY)
}
