/*
 * Checks the 3-D Secure device parameter classes against values set through Robolectric shadows:
 * build id, network operator name and SIM country ISO. Before each test the package manager
 * reports the telephony feature, and the second test switches it off midway. Results are compared
 * as DeviceParameterResult values: a Success.StringValue holding the reported text, or a Failure
 * with reason NULL_OR_BLANK.
 */
package deviceinfo.telephony

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import atd.telephony.NetworkOperatorParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import threeds.deviceparams.BuildIdParameter

/**
 * The payment's device data for card checks (3-D Secure): the copied SDK's device parameters read what the device
 * reports. No screen of the app collects them (the payment uses the served checkout library).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the copied SDK parameters alone
class DeviceParametersTest {

  /**
   * A getter, so each use returns the running test's application rather than one held over from an
   * earlier test.
   */
  private val app: Application get() = ApplicationProvider.getApplicationContext()
  /**
   * The shadow is taken from the application's TelephonyManager each time. Values set on it
   * therefore land in the same system service that parameters built with app can read.
   */
  private val telephony get() = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)

  @Before
  fun device() {
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
  }

  @Test
  fun theBuildAndTheNetworkAreReportedAsTheDeviceHasThem() {
    ShadowBuild.setId("AP3A.240905")
    telephony.setNetworkOperatorName("Vereinsnetz")
    telephony.setSimCountryIso("de")

    // The three parameter classes are read through three different methods: getSDKReferenceNumber,
    // getResult and collect.
    assertEquals(DeviceParameterResult.Success.StringValue("AP3A.240905"), BuildIdParameter().getSDKReferenceNumber())
    assertEquals(DeviceParameterResult.Success.StringValue("Vereinsnetz"), NetworkOperatorParameter(app).getResult())
    assertEquals(DeviceParameterResult.Success.StringValue("de"), SimCountryIsoParameter(app).collect())
  }

  @Test
  fun aSimCountryThatIsNotTwoLettersAndADeviceWithoutTelephonyAreNoValue() {
    telephony.setSimCountryIso("deu")
    // A three-letter code such as "deu" counts as no value, the same as a missing one.
    assertEquals(DeviceParameterResult.Failure(NULL_OR_BLANK), SimCountryIsoParameter(app).collect())

    // The feature is switched off only after the SIM check, so that check ran with telephony
    // present and failed on the code's length alone.
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false)
    assertEquals(DeviceParameterResult.Failure(NULL_OR_BLANK), NetworkOperatorParameter(app).getResult())
  }
}
