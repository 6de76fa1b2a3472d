/*
 * Handles wallet query results for the add-item landing screen, set up with a landing type and a
 * string that depends on that type. On success it records the landing type, clears the error text,
 * builds the card list and narrows it to the cards this landing type should show. A narrowed list
 * is shown along with the wallet button, while an unsupported type stops the loading animation and
 * shows an error instead. For ticket landings where none of the requested ids are found, a dialog
 * closes the screen once the user presses OK.
 */
package de.dradatec.miasanmia.wallet.itemadding

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.graphql.ApolloResult
import de.dradatec.miasanmia.graphql.ApolloStatus
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.Wallet2023Query

class WalletAddItemStatusHandler(val landing: FragmentWalletAddItemLanding,
                                 val viewModeResult: Pair<AddWalletItemHelper.LANDINGTYPE, String>) {

   suspend operator fun invoke(result: ApolloResult<Wallet2023Query.Data>) {
      when (result.status) {
         ApolloStatus.LOADING -> {}
         ApolloStatus.SUCCESS -> {
            landing.mWalletItemAdderState = viewModeResult.first
            landing.showErrorMsg(null, landing.binding.tvAddTicketError)
            val walletinfos = TicketManager.assembleTicketList(result.data)
            val ids2find = when (viewModeResult.first) {
               AddWalletItemHelper.LANDINGTYPE.LT_TICKET -> {
                  // The string is a comma-separated id list, and each entry is compared verbatim
                  // with each card id, so "12,34" keeps cards 12 and 34.
                  viewModeResult.second.split(",").let { ids ->
                     walletinfos.filter { ids.contains(it.id.toString()) }
                  }
               }
               AddWalletItemHelper.LANDINGTYPE.LT_MEMBERCARD -> listOf(
                  walletinfos.firstOrNull()
               )
               AddWalletItemHelper.LANDINGTYPE.LT_MOBILE_TICKET_INVITATION -> walletinfos
               AddWalletItemHelper.LANDINGTYPE.LT_MOBILE_ORDER_INVITATION -> walletinfos
               else -> null
            }
            if (ids2find != null) {
               landing.refreshCards(ids2find)
               ViewVisibilityExtensions.visibleOrGone(landing.binding.btnWallet, true, false)
               // An empty match means none of the requested tickets are in this user's wallet.
               if (viewModeResult.first == AddWalletItemHelper.LANDINGTYPE.LT_TICKET && ids2find.isEmpty()) {
                  // no valid tickets --> wrong user
                  landing.enableModuleProgressbar(true, landing.binding.vLottieWaitWalletAdd)
                  val txt = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_wrong_user_add2wallet)
                  // Skips a second dialog while the previous one is still showing.
                  if (landing.wronguserDialog?.isShowing != true) {
                     landing.wronguserDialog = showAppDefaultDialog(
                        landing.requireActivity(),
                        text=txt,
                        cancelable = true,
                        dismissCancel = { /* intentionally empty */ },
                        dismissOk = { landing.closeScreen() })
                  }
               }
            } else {
               landing.stopLoadingAnimation()
               landing.showErrorMsg(AddWalletItemHelper.getErrorString(
                  viewModeResult.first), landing.binding.tvAddTicketError)
               ViewVisibilityExtensions.visibleOrGone(landing.binding.btnWallet, false, false)
            }
         }
         else -> {}
      }
   }

}
