/*
 * Shows a placeholder overlay whose only control closes it. newInstance stores the count and
 * embedded flag as arguments. Tapping tvClose passes the stored count to closeDetailView as the
 * position to go back to. No historic flag is set by newInstance, so an instance built that way
 * pops back to walletFragment24.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.os.Bundle
import android.view.View
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayDummyBinding

@AndroidEntryPoint
@OptionalInject
class FragmentTicketOverlayDummy : Hilt_FragmentTicketOverlayDummy(R.layout.fragment_ticket_overlay_dummy) {

    /**
     * Bound lazily from the fragment's view, so it is read only after onViewCreated has given the
     * fragment a view.
     */
    private val binding: FragmentTicketOverlayDummyBinding by viewBinding(FragmentTicketOverlayDummyBinding::bind)

    companion object {
        @JvmStatic
        fun newInstance(count: Int, embedded: Boolean) =
            FragmentTicketOverlayDummy().apply {
                // Only count and embedded are set here.
                arguments = Bundle().apply {
                    putInt(ARG_COUNT, count)
                    putBoolean(ARG_EMBEDDED, embedded)
                }
            }
    }

    /**
     * The listener reads the arguments at tap time rather than at view creation, so it uses
     * whatever arguments the fragment holds then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        //pos: Position to navigate back to
        binding.tvClose.setOnClickListener {
            var pos : Int?=null
            arguments?.let {
                // getInt returns 0 when "count" is absent, so the close button then returns to
                // position 0.
                pos = it.getInt(ARG_COUNT)
            }
            closeDetailView(pos as Int)
        }

    }

}
