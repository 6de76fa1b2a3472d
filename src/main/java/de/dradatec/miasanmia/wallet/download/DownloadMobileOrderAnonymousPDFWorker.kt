/*
 * Downloads an order's PDF ticket using a cookie string instead of a token and saves it in app
 * storage. The order id and cookie arrive in the input data, and on success the saved file's path
 * goes back to the caller in the output data under KEY_OUTPUT_PATH.
 */
package de.dradatec.miasanmia.wallet.download

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletMobileOrderApi
import de.dradatec.miasanmia.wallet.getTicketPathPDF
import java.io.File
import java.util.Date

/*
Download Worker für MobileOrder PDF Tickets
 */
class DownloadMobileOrderAnonymousPDFWorker(contextAppl: Context, workerParams: WorkerParameters) :
    Worker(contextAppl, workerParams) {
    val context = contextAppl;

    companion object {
        var KEY_ORDERID = "ORDERID"
        var KEY_COOKIESTRING = "COOKIE"
        var KEY_OUTPUT_PATH = "MOBILEORDER"
    }

    override fun doWork(): Result {
        // Both input keys must be set, because a missing value comes back as null and the cast to
        // String then throws.
        val orderId = inputData.getString(KEY_ORDERID) as String
        val cookieString = inputData.getString(KEY_COOKIESTRING) as String

        val response =
            ArenaAppWalletMobileOrderApi.getInstance(context).downloadMobileOrderPDFAnonymous(
                cookieString,
                orderId
            ).execute().body()

        val bytes = response?.bytes()

        // With no body, which Retrofit gives on a non-2xx reply, this returns failure without
        // an output path.
        if (bytes != null) {

            val time = Date().time

            // The name is the current time in milliseconds after the prefix, so runs in different
            // milliseconds write different files instead of overwriting each other.
            val path = getTicketPathPDF(applicationContext, "MobileOrder_" + time)
            val file = File(path)

            file.writeBytes(bytes)
            val output = workDataOf(KEY_OUTPUT_PATH to path)
            return Result.success(output)
        }
        return Result.failure()
    }
}
