/*
 * Fetches a wallet ticket whose reply is JSON carrying a file name and Base64 data, decodes that
 * data and stores it as a file in the ticket directory. The bearer token, app language and both
 * ids, sent as strings, go into the request. The written file's path reaches the caller through
 * the output data under KEY_OUTPUT_PATH.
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
Download Worker für Wallet Tickets
 */
class DownloadTicketWorker(contextAppl: Context, workerParams: WorkerParameters) : Worker(contextAppl, workerParams) {

    val context = contextAppl;

    companion object {
        var KEY_TICKETSOURCEID = "TICKETSOURCEID"
        var KEY_TICKETID = "TICKETID"
        var KEY_TOKEN = "TOKEN"
        var KEY_OUTPUT_PATH = "PASS"
    }

    override fun doWork(): Result {
        // Absent ids default to 0 and are sent anyway, whereas an absent token makes the String
        // cast two lines down throw.
        val ticketSourceId = inputData.getInt(KEY_TICKETSOURCEID, 0)
        val ticketId = inputData.getLong(KEY_TICKETID, 0)
        val token = inputData.getString(KEY_TOKEN) as String

        val gson = Gson()

        val api  = ArenaAppWalletApi.getInstance(context)
        val downloadResponse =  api.downloadMobileTicket("Bearer $token", LanguageHelper.appLanguage, "$ticketSourceId", "$ticketId", MiasanmiaPaymentSingleton.herkunft_app).execute()

        val response: ResponseBody? = downloadResponse.body()

        // A null body hands null to Gson, which yields null, and the work then fails.
        val responseTicket = gson.fromJson(response?.string(), WalletResponseTicket::class.java) ?: return Result.failure()

        // From API 26 (O) the JDK decoder is used, and below that android.util.Base64 with DEFAULT
        // flags decodes the same data.
        val bytes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getDecoder().decode(responseTicket.data)
        } else {
            android.util.Base64.decode(responseTicket.data, android.util.Base64.DEFAULT)
        }

        // Only the last path segment of the server's name is kept, so "x/my ticket" becomes "my
        // ticket", and spaces in the whole path are then replaced, giving ".../my_ticket".
        val path = getTicketPath(applicationContext, File(responseTicket.name).name).replace(" ", "_")
        val file = File(path)
        file.writeBytes(bytes)

        val output = workDataOf(KEY_OUTPUT_PATH to path)


        return Result.success(output)
    }
}
