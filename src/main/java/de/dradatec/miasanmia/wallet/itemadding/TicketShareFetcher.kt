/*
 * Turns one checked share response into a fetched mobile ticket through the landing fragment's
 * view model.
 */
package de.dradatec.miasanmia.wallet.itemadding

import de.dradatec.miasanmia.rest.RestClientError
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletTicketShareResponse

class TicketShareFetcher(val landing: FragmentWalletAddItemLanding) {

   suspend operator fun invoke(t: Try<WalletTicketShareResponse, RestClientError<Throwable, String>>): Try<WalletCardMobileTicket, RestClientError<Throwable, String>> {
        // Errors pass through with no network call, and successful responses request the ticket
        // using the current access token, the ticket's sourceId and the response's ticketId.
        return when (t) {
            is Err -> t
            is Ok -> {
               landing.walletTicketShareViewModel.fetchTicket(
                  LoginManager.accessToken,
                  t.value.ticket.sourceId,
                  t.value.ticketId
               )
            }
        }
   }
}
