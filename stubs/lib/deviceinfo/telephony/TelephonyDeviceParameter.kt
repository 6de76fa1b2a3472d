// Stand-in for the Adyen 3DS2 SDK's telephony parameter base (the SDK is not served by any registry).
package deviceinfo.telephony

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

abstract class TelephonyDeviceParameter(
    protected val application: Application,
    private val data: getDeviceData = getSDKAppID(application),
) : DeviceParameter() {

    abstract fun collect(): DeviceParameterResult

    override fun getDeviceParameterResult(): DeviceParameterResult = collect()

    protected fun telephonyManager(): TelephonyManager? =
        application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    /** READ_PHONE_STATE. */
    protected fun hasPrimaryPermission(): Boolean =
        data.permissionChecker.isGranted(Manifest.permission.READ_PHONE_STATE)

    /** Carrier privileges. */
    protected fun hasSecondaryPermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && telephonyManager()?.hasCarrierPrivileges() == true
}
