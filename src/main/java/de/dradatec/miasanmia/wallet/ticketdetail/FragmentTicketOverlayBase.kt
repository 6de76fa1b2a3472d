/*
 * Serves as the shared base for ticket overlay fragments. The embedded flag is read from the
 * arguments when the fragment is created. Closing hands a back-position to the previous back-stack
 * entry and then pops to the wallet history screen or the wallet screen, depending on the historic
 * flag. Tracking names go to a shared tracking interface. Subclasses must put their arguments
 * under the companion keys before the fragment is created.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.TicketShareHelper

abstract class FragmentTicketOverlayBase : BaseFragmentMiasanmia {

    constructor() : super()

    constructor(@LayoutRes id: Int) : super(id)

    companion object {
        const val ARG_COUNT = "count"
        const val ARG_EMBEDDED = "embedded_fragment"
        const val ARG_HISTORIC = "history"
    }

    interface OverlayCommunicator {
        fun completion(type: TicketShareHelper.TICKETSHARETYPE)
        fun enableWait(enable: Boolean)
    }

    /**
     * Stays false until onCreate runs, and also stays false when there are no arguments or the key
     * is absent.
     */
    var paramEmbedded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paramEmbedded = it.getBoolean(ARG_EMBEDDED)
        }
    }

    fun closeDetailView(backtoposition: Int? = -1) {
        // Missing arguments or a missing key both count as not historic, which means popping to
        // walletFragment24.
        val historic = arguments?.getBoolean(ARG_HISTORIC) ?: false
        // The position is stored under "popbackstackarg" before popping, so the destination can
        // read it once it resumes. If there is no previous entry, nothing is stored, but the pop
        // below still happens.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("popbackstackarg",backtoposition)
        if (historic) {
            findNavController().popBackStack(R.id.walletHistoryFragment24, false)
        } else {
            findNavController().popBackStack(R.id.walletFragment24, false)
        }
    }

    fun trackAction(itemName : String){
        // Does nothing when no tracking interface has been set on the singleton.
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWalletAction(itemName)
    }
}
