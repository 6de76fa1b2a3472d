/*
 * Downloads an order's PDF ticket with a bearer token, writes it to a file and hands the file path
 * back through the worker's output data. Inputs are checked before any request is sent. An HTTP
 * error or any exception from the call, the body read or the file write is logged and ends the
 * work as failed instead of escaping the worker.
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
import timber.log.Timber

/*
Download Worker für MobileOrder PDF Tickets
 */
class DownloadMobileOrderPDFWorker(contextAppl: Context, workerParams: WorkerParameters) :
    Worker(contextAppl, workerParams) {
    val context = contextAppl;

    companion object {
        var KEY_ORDERID = "ORDERID"
        var KEY_TOKEN = "TOKEN"
        var KEY_OUTPUT_PATH = "MOBILEORDER"
    }

    override fun doWork(): Result {
        val orderId = inputData.getString(KEY_ORDERID)
        val token = inputData.getString(KEY_TOKEN)

        // isNullOrBlank rejects both an absent key and an empty or whitespace-only value, so the
        // request is only sent when both are usable.
        if (orderId.isNullOrBlank() || token.isNullOrBlank()) {
            Timber.e("OrderID oder Token fehlt")
            return Result.failure()
        }

        return try {
            val response = ArenaAppWalletMobileOrderApi.getInstance(context)
                .downloadMobileOrderPDF("Bearer $token", orderId)
                .execute()

            // Retrofit gives a null body for non-2xx replies, and checking both conditions keeps
            // the !! on the next line from throwing.
            if (response.isSuccessful && response.body() != null) {
                val responseBody = response.body()!!
                val bytes = responseBody.bytes()

                Timber.d("Downloaded Mobile Order PDF, size: ${bytes.size}")

                val time = Date().time
                // A millisecond timestamp makes the name, so runs in different milliseconds never
                // overwrite each other's file.
                val path = getTicketPathPDF(applicationContext, "MobileOrder_$time")
                val file = File(path)

                file.writeBytes(bytes)

                val output = workDataOf(KEY_OUTPUT_PATH to path)
                Result.success(output)
            } else {
                Timber.e("Download fehlgeschlagen: ${response.code()} ${response.message()}")
                Result.failure()
            }
        } catch (e: Exception) {
            Timber.e(e, "Fehler beim Download")
            Result.failure()
        }
    }
}
