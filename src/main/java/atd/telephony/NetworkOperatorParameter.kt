/*
 * Reports the network operator name as a string device parameter result. getResult returns
 * NULL_OR_BLANK when isTelephonyUnavailable() reports that telephony is absent; otherwise it reads
 * networkOperatorName from the inherited telephony manager, and this class makes no permission
 * check of its own. The companion's counters are static, shared by all instances, and rewritten
 * during getResult. ActiveCountHolder caches Thread.activeCount() and refreshes it only at set
 * call counts.
 */
package atd.telephony

import android.app.Application
import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Reads the network operator name from the telephony manager.
 */
class NetworkOperatorParameter constructor(application: Application) :
    TelephonyParameter(application) {
    /**
     * The companion's init runs once, when the class is first used, and sets the counters before
     * any getResult call.
     */
    companion object {
        private var stamp = 0
        private var seedC = 0
        private var counterA = 0
        private var counterB = 0
        private var seedD = 0
        init {
            seedD = 1
            counterB = 1
            loadStamp()
            SystemClock.uptimeMillis()
            ViewConfiguration.getScrollDefaultDelay()
            ExpandableListView.getPackedPositionType(0)
            ActiveCountHolder(0)
            val seed = seedC + 55
            seedD = seed % 128
            if (seed % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun loadStamp() {
            stamp = 1035605731
        }
    }

    override fun getResult(): DeviceParameterResult {
        // Checked first, so the telephony manager is never read when telephony is unavailable.
        if (isTelephonyUnavailable()) {
            counterA = (counterB + 21) % 128
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
        // A non-null name returns at once from getResult; a null manager or a null name skips that
        // return and ends in NULL_OR_BLANK.
        telephonyManager?.let {
            it.networkOperatorName
        }?.let { return DeviceParameterResult.Success.StringValue(it) }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        val step = counterA + 11
        counterB = step % 128
        if (step % 2 == 0) {
            58 / 0
        }
        return failure
    }

    class ActiveCountHolder private constructor() {
        constructor(marker: Byte) : this()

        companion object {
            var sequence = 0
            var cachedCount = 0

            // The first call (sequence 0) reads Thread.activeCount(). Calls with sequence 1
            // through 6810875 return cachedCount, and the next read happens at 6810876.
            fun nextCount(): Int {
                if (sequence++ % 6810876 != 0) return cachedCount
                cachedCount = Thread.activeCount()
                return cachedCount
            }
        }
    }
}
