/*
 * Lists the wallet tickets that are no longer active, grouped under season headers in a
 * RecyclerView, with an edit mode for selecting and deleting tickets from a bottom sheet.
 * onViewCreated builds the adapter over cList, wires the sheet and click handlers, and then calls
 * prepareData to fill cList and refresh the adapter. The selectionMode flag drives the label
 * texts, the sheet's visibility, the adapter's selection state and what the close label does.
 * After a deletion, prepareData runs again, so the list, the empty state and the shared view model
 * are rebuilt.
 */
package de.dradatec.miasanmia.wallet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.databinding.BottomSheetTickethistoryBinding
import de.dradatec.miasanmia.databinding.FragmentWalletHistoryBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.convertDpToPixel
import de.dradatec.miasanmia.wallet.adapter.WalletHistoryAdapter
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.viewmodel.SharedWalletViewModel
import kotlin.math.roundToInt

class FragmentWalletHistory : BaseFragmentMiasanmia(R.layout.fragment_wallet_history) {

    private val binding by viewBinding(FragmentWalletHistoryBinding::bind)
    /**
     * Created in onViewCreated with cList; prepareData and toggleSelection call
     * notifyDataSetChanged on it after changing cList or the mode, so it must be assigned before
     * either runs.
     */
    lateinit var adapter: WalletHistoryAdapter

    private val sharedViewModel: SharedWalletViewModel by activityViewModels()

    /**
     * Mixed list: a String season header followed by the WalletCard items of that season, in the
     * order prepareData builds.
     */
    private var cList: ArrayList<Any> = ArrayList()
    /**
     * Edit mode flag, read by the close click, by prepareData and by the delayed expansion in
     * showBottomSheet.
     */
    private var selectionMode = false

    private lateinit var bottomSheet : LinearLayout
    private lateinit var sheetBehavior : BottomSheetBehavior<*>
    private lateinit var sheetBinding : BottomSheetTickethistoryBinding

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        startLoadingAnimation(true)

        adapter = WalletHistoryAdapter(requireActivity(), cList, object : WalletHistoryAdapter.InterfaceHistoryCards {
            override fun updateCounter(count: Int) {
                binding.layoutSheetHistory.tvTicketCount.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_edit_choosen) + " ($count)"
            }

            override fun openDetail(ticket: WalletCard) {
                startLoadingAnimation(true)
                // Looks the ticket up in the list that prepareData posts; a null list gives 0, and
                // a ticket not found gives -1.
                val index = sharedViewModel.sharedWalletCardList.value?.indexOf(ticket) ?: 0
                openTicketDetailView(this@FragmentWalletHistory, ticket.type, index, true, hasVisibleQRCode(ticket))
            }
        })
        binding.recViewHistory.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.recViewHistory.adapter = adapter

        sheetBinding = binding.layoutSheetHistory
        bottomSheet = sheetBinding.bottomSheetTickethistory
        sheetBehavior = BottomSheetBehavior.from(bottomSheet)

        // The sheet starts hidden and is expanded only by showBottomSheet.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        binding.tvNoCards.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_tickets_no_tickets)
        setupBottomSheet()
        // Runs after the adapter is assigned, because it ends with adapter.notifyDataSetChanged().
        prepareData()

        binding.tvEdit.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_edit)
        binding.tvEdit.setOnClickListener {
            toggleSelection()
        }

        binding.tvClose.setOnClickListener {
            // In selection mode toggleSelection has set tvClose to the select-all text, so the
            // same view either selects everything or leaves the screen.
            if (selectionMode) {
                adapter.selectAll()
            } else {
                findNavController().popBackStack(R.id.walletFragment, false)
            }
        }

        startLoadingAnimation(false)
    }

    fun prepareData() {
        // 1. clear List
        cList.clear()

        // 2. Filter Active Tickets
        val simpleTickets = TicketManager.filterTickets(requireActivity(), TicketManager.FILTERTYPE.ALL).filter { !it.isTicketActive(requireActivity()) }

        // 3. Sort Tickets
        val fullList = simpleTickets.sortedWith(Comparator { a1, a2 -> compareValues(a1.getSeasonString(requireActivity()), a2.getSeasonString(requireActivity())) }).reversed()

        // 4. Add to ListaAdapter
        var lastSection = ""
        // fullList is sorted by season string in descending order, so equal seasons sit next to
        // each other and a header is added only when the season changes: seasons B, B, A give [B,
        // t1, t2, A, t3].
        for (item in fullList) {
            val curSection: String = item.getSeasonString(requireActivity())

            if (curSection != lastSection) {
                cList.add(curSection)
                lastSection = curSection
            }
            cList.add(item)
        }

        // 5. send data to other fragments
        val walletCardList = cList.filterIsInstance<WalletCard>()
        // This is true whenever walletCardList is non-empty; with no tickets nothing is posted and
        // the view model keeps its previous list.
        if (walletCardList.any { it is WalletCard }) {
            // postValue hands the copy to observers later on the main thread, not during this
            // call.
            sharedViewModel.sharedWalletCardList.postValue(ArrayList(walletCardList))
        }

        with(ViewVisibilityExtensions) {
            binding.layoutNoCards.visibleOrGone(cList.isEmpty())
            binding.tvEdit.visibleOrGone(!cList.isEmpty())
        }

        // Leaves edit mode once the last tickets are gone, since tvEdit is now hidden and could no
        // longer be used to end it.
        if (selectionMode && cList.isEmpty()) {
            toggleSelection()
        }

        adapter.notifyDataSetChanged()
    }

    private fun toggleSelection() {

        val edit = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_edit)
        val selectAll = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_edit_choose_all)

        val close = resources.getString(R.string.wallet_detail_close)
        val cancel = resources.getString(android.R.string.cancel)

        // The mode is flipped first, so the branches below set the labels and the sheet for the
        // new mode.
        selectionMode = !selectionMode


        // apply edit or selection
        if (selectionMode) {
            binding.tvEdit.text = cancel
            binding.tvClose.text = selectAll
            showBottomSheet()
        } else {
            binding.tvEdit.text = edit
            binding.tvClose.text = close
            hideBottomSheet()
        }

        adapter.setSelectionMode(selectionMode)
        adapter.notifyDataSetChanged()
    }


    private fun setupBottomSheet() {

        binding.layoutSheetHistory.tvDelete.setOnClickListener {
            TicketManager.deleteTickets(
                activity = requireActivity(),
                message = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_delete_dialog_text),
                buttonTitle = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_delete_dialog_delete),
                ticket = adapter.getTicketsToDelete()
            ) {
                // Runs as the deleteTickets callback: selections are cleared and the list is
                // rebuilt from TicketManager.
                adapter.selectNone()
                prepareData()
            }
        }
        // Built from the delete label's text as it is at setup time.
        sheetBinding.root.contentDescription = "Overlay " + sheetBinding.tvDelete.text
    }

    private fun showBottomSheet() {
        // Posting waits for the sheet to be laid out, and the expansion then comes 800 ms later.
        // The guard drops it if edit mode was left or the fragment was detached in the meantime.
        bottomSheet.post {
            requireActivity().runOnUiThread {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!selectionMode || !isAdded) return@postDelayed
                    // The peek height is 80 - 16 = 64 dp, converted to pixels and rounded.
                    sheetBehavior.peekHeight = convertDpToPixel(80F - 16F, requireActivity()).roundToInt()
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }, 800)
            }
        }
    }
    private fun hideBottomSheet() {
        // Hides at once; a pending delayed expansion then returns early because selectionMode is
        // false.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }


    override fun onResume() {
        // The brightness is reset on every resume, including when returning from a ticket detail
        // view.
        super.onResume()
        // Helligkeit normalisieren
        BrightnessHelper.resetBrightness(requireActivity())
    }
}
