/*
 * Checks a batch of ticket-share responses, fetches the ticket for each accepted one in parallel
 * on the IO dispatcher, and then decides how the landing screen ends. Invitations whose state is
 * not SUCCESS become errors up front, and TicketShareFetcher passes those through unchanged while
 * fetching the rest. If no ticket comes back, an error dialog closes the screen on OK. If some
 * fail, a partial-failure dialog adds the fetched tickets on OK. If none fail, the tickets are
 * added at once.
 */
package de.dradatec.miasanmia.wallet.itemadding

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.rest.getDomainError
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.parallelMap
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import de.dradatec.miasanmia.tools.unzip
import de.dradatec.miasanmia.wallet.model.WalletTicketShareResponse
import kotlinx.coroutines.Dispatchers

class InvitationShareCollector(val invitationList: List<WalletTicketShareResponse>, val landing: FragmentWalletAddItemLanding) {

   suspend operator fun invoke() {
      // Each rejected invitation overwrites this, so the dialogs show only the last rejected
      // invitation's state text, and failures during the fetch itself never change it.
      var errorText = ""
      // The mapping runs in list order and finishes before any fetch starts, so errorText is final
      // by then.
      invitationList.map {
         val transform = if (it.state == "SUCCESS") {
            Ok(it)
         } else {
            val err: Try<WalletTicketShareResponse, RestClientError<Throwable, String>> =
               Err(getDomainError())
            errorText = it.stateText.toString()
            err
         }
         transform
      }.parallelMap(Dispatchers.IO, TicketShareFetcher(landing)::invoke).unzip().let { (ticketlist, errorlist) ->
         if (ticketlist.isEmpty()) {
            // no ticket could be fetched
            // show errorText
            showAppDefaultDialog(
               landing.requireActivity(),
               text=errorText,
               cancelable = true,
               dismissOk = {
                  landing.binding.btnWallet.setEnabled(false);
                  landing.binding.checkboxAGBInvitation.setChecked(false)
                  landing.closeScreen()
               },
               dismissCancel = { /* intentionally empty */ })
         } else {
            // Some invitations failed, so the tickets are added only after the user confirms the
            // dialog.
            if (errorlist.isNotEmpty()) {
               MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking(
                  "qr-code-ticketinvitation", "", MiasanmiaPaymentSingleton.DeeplinkType.DEEPLINK)
               showAppDefaultDialog(
                  landing.requireActivity(),
                  text=MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_invitation_error_failedpartially) + "\n" + "\n" + errorText,
                  cancelable = true,
                  dismissOk = {
                     landing.binding.btnWallet.isEnabled = false;
                     landing.binding.checkboxAGBInvitation.isChecked = false
                     landing.addToWallet(ticketlist)
                  },
                  dismissCancel = { /* intentionally empty */ })
            } else {
               // every invitation could be fetched
               MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackDeeplinking(
                  "qr-code-ticketinvitation", "", MiasanmiaPaymentSingleton.DeeplinkType.DEEPLINK)
               landing.addToWallet(ticketlist)
            }
         }
      }
   }

}
