/*
 * Fetches a wallet ticket as a PDF, where the reply is JSON holding a file name and Base64
 * content, then decodes the content and writes it into the ticket directory. The request carries
 * the bearer token, the app language and both ids as strings. The saved path is returned in the
 * output data under KEY_OUTPUT_PATH.
 */
package de.dradatec.miasanmia.wallet.download

import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.wallet.data.ArenaAppWalletApi
import de.dradatec.miasanmia.wallet.getTicketPath
import de.dradatec.miasanmia.wallet.model.WalletResponseTicket
import java.io.File
import java.util.Base64
import okhttp3.ResponseBody

/*
Download Worker für Wallet Tickets als PDF
 */
class DownloadTicketPDFWorker(contextAppl: Context, workerParams: WorkerParameters) : Worker(contextAppl, workerParams) {

    val context = contextAppl;

    companion object {
        var KEY_TICKETSOURCEID = "TICKETSOURCEID"
        var KEY_TICKETID = "TICKETID"
        var KEY_TOKEN = "TOKEN"
        var KEY_OUTPUT_PATH = "PASS"
    }

    override fun doWork(): Result {
        // Missing ids fall back to 0 and are still sent, while a missing token makes the String
        // cast below throw.
        val ticketSourceId = inputData.getInt(KEY_TICKETSOURCEID, 0)
        val ticketId = inputData.getLong(KEY_TICKETID, 0)
        val token = inputData.getString(KEY_TOKEN) as String

        val gson = Gson()

        val api  = ArenaAppWalletApi.getInstance(context)
        val downloadResponse =  api.downloadMobileTicketPDF("Bearer $token", LanguageHelper.appLanguage, "$ticketSourceId", "$ticketId", MiasanmiaPaymentSingleton.herkunft_app).execute()

        val response: ResponseBody? = downloadResponse.body()

        // With no body, fromJson receives null and returns null, so the work ends as failed.
        val responseTicket = gson.fromJson(response?.string(), WalletResponseTicket::class.java)
            ?: return Result.failure()

        // java.util.Base64 exists only from API 26 (O), so older devices use android.util.Base64
        // with DEFAULT flags.
        val bytes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getDecoder().decode(responseTicket.data)
        } else {
            android.util.Base64.decode(responseTicket.data, android.util.Base64.DEFAULT)
        }

        // File(name).name keeps only the last segment of the server's name, e.g. "a/b c.pdf"
        // becomes "b c.pdf", and spaces anywhere in the full path then become underscores.
        val path = getTicketPath(applicationContext, File(responseTicket.name).name).replace(" ", "_")
        val file = File(path)
        file.writeBytes(bytes)

        val output = workDataOf(KEY_OUTPUT_PATH to path)


        return Result.success(output)
    }
}
