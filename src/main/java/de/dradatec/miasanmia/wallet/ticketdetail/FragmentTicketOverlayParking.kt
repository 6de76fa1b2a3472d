/*
 * Shows the detail overlay of one parking ticket and lets its holder change the ticket's license
 * plate. onViewCreated finds the ticket, fills the labels in setupData and, for tickets that are
 * not historic, sets up observers, the change dialog and the change button. A tap on the button
 * checks the login and then asks ParkingDetailViewModel whether the ticket may be rebooked. The
 * rebookablePlate observer then opens a dialog built around a LicensePlateView, and the dialog's
 * positive button sends a rebook request. The rebookRequest observer writes the new plate and
 * ticket id back into the view, the wallet and currentTicketId, so later checks match the rebooked
 * ticket.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayParkingBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.parking.views.LicensePlateView
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.showAppDefaultDialog
import de.dradatec.miasanmia.tools.showDefaultSnackBar
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.matchDate
import de.dradatec.miasanmia.wallet.updateLicenseIDInWallet
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.ticketdetail.model.ParkingRebook
import de.dradatec.miasanmia.wallet.ticketdetail.viewmodel.ParkingDetailViewModel
import de.dradatec.miasanmia.wallet.viewmodel.SharedWalletViewModel
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Fragment that shows one parking card, built with the layout passed to its superclass. It needs a
 * parking ticket, either handed in through newInstance or found in the shared wallet list.
 */
@AndroidEntryPoint
@OptionalInject
@RequiresApi
class FragmentTicketOverlayParking : Hilt_FragmentTicketOverlayParking(R.layout.fragment_ticket_overlay_parking) {

    /**
     * The binding is tied to the fragment's view, so it is only used between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding(FragmentTicketOverlayParkingBinding::bind)
    /**
     * Scoped to this fragment, unlike sharedViewModel, which is shared with the activity and holds
     * the wallet card list.
     */
    private lateinit var parkDetailViewModel: ParkingDetailViewModel
    private val sharedViewModel: SharedWalletViewModel by activityViewModels()
    /**
     * Built by prepareChangeDialog and used as the change dialog's content. It stays null for
     * historic tickets, so every call on it goes through a safe call.
     */
    private var licPlateView: LicensePlateView? = null
    private var tryDownloadCounter = 0
    private lateinit var parkTicket: WalletCardParking
    /**
     * Starts as the ticket's id and is replaced by the id the server returns after a successful
     * rebook. The rebookable check filters on this value.
     */
    private var currentTicketId: Long = 0
    private var isHistoric = false
    private var isOffline = false
    /**
     * Assigned only when the ticket is not historic. Code that touches it, such as
     * licChangeDialogOkButtonEnable, must not run for historic tickets.
     */
    private lateinit var changeDialog: AlertDialog
    /**
     * Set to true when a rebook request is sent and back to false when the result dialog is
     * dismissed with OK.
     */
    private var rebookingRunning = false

    /**
     * The booking last submitted from the dialog. The response handler reads the new plate and the
     * old ticket id from it.
     */
    private var mCurrentBookingData: ParkingRebook? = null

    /**
     * Runs the delayed accessibility focus on the main thread. onDestroyView clears it so no focus
     * request reaches a destroyed view.
     */
    private val focusHandler = Handler(Looper.getMainLooper())

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment FragmentTicketOverlayParking.
         */
        @JvmStatic
        fun newInstance(
            ticket: WalletCardParking,
            count: Int,
            embedded: Boolean,
        ): FragmentTicketOverlayParking {
            // The ticket is kept in a plain property rather than in the arguments. A fragment
            // recreated by the framework has ticketItem null and takes its ticket from the
            // wallet's card list in onViewCreated.
            return FragmentTicketOverlayParking().apply {
                this.ticketItem = ticket
                arguments = Bundle().apply {
                    putInt("count", count)
                    putBoolean("embedded_fragment", embedded)
                }
            }
        }
    }

    var ticketItem: WalletCardParking? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A provider on this fragment gives it its own ParkingDetailViewModel instance, separate
        // from other fragments.
        parkDetailViewModel = ViewModelProvider(this)[ParkingDetailViewModel::class.java]

        // Recreated without newInstance (e.g. on rotation), the ticket is the one the pager holds at
        // "count". Without a ticket the method returns here, and no data, observers or listeners
        // are set up.
        parkTicket = ticketItem
            ?: sharedViewModel.sharedWalletCardList.value?.getOrNull(arguments?.getInt("count") ?: -1) as? WalletCardParking ?: return
        currentTicketId = parkTicket.id
        val anonymousAcquired = parkTicket.anonymousAcquired
        // Without a "history" argument the ticket counts as current. A historic ticket gets the
        // expired label, no observers, and a hidden change button.
        isHistoric = arguments?.getBoolean("history") ?: false
        if (isHistoric){
            binding.tvTicketHistoric.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_ticket_text)
            binding.tvTicketHistoric.visibleOrGone(true, true)
        }
        // A true value hides the navigation layout. When arguments are missing, the value is null
        // and the layout is left as it is.
        val fromMyFCB = arguments?.getBoolean("embedded_fragment")
        fromMyFCB?.let{
            binding.layoutNavigation.visibleOrGone(!it, false)
        }
        // Hosted in WalletOfflineActivity, the change button starts disabled and dimmed.
        isOffline = if (requireActivity() is WalletOfflineActivity) true else false
        if (isOffline){
            devicesGoesOffline()
        }

        setupData()

        if (!isHistoric) {
            setupObservers()
            changeDialog = prepareChangeDialog()
            binding.btnChangeLicensePlate.visibleOrGone(!anonymousAcquired, false)
            binding.btnChangeLicensePlate.setOnClickListener {
                // A logged-in user gets a loading animation and a rebookable check; its result
                // arrives in the rebookablePlate observer, which stops the animation. Anyone else
                // is sent to the login screen with the wallet-overlay login type.
                if (LoginManager.isAuthenticated2()) {
                    startLoadingAnimation(true)
                    LoginManager.readToken2()?.access?.raw?.let {
                        parkDetailViewModel.getRebookableState(it)
                    }
                } else {
                    findNavController().navigate(
                        R.id.fragmentUnifiedLogin,
                        bundleOf(
                            "HIDE_TOPSPACE" to false,
                            "HIDE_LOGO" to true,
                            "SYNC_VIEW_PROGRESS" to false,
                            "SHOW_SKIP_BUTTON" to false,
                            "BACKBUTTON_ACTIVE" to true,
                            "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETOVERLAY.typeId,
                            "SHOW_TOOLBAR" to true
                        )
                    )
                }
            }
        } else {
            binding.btnChangeLicensePlate.visibleOrGone(false, false)
            // Historic tickets make no request, so any loading animation is switched off at once.
            startLoadingAnimation(false)
        }

        binding.tvClose.setOnClickListener {
            // Passes the count this fragment was created with, or null when arguments are missing.
            closeDetailView(arguments?.getInt("count"))
        }

        // The more icon is always disabled here and dimmed to 30 % opacity.
        binding.ivMore.isEnabled = false
        binding.ivMore.alpha = 0.3f

        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnChangeLicensePlate))

        // Posting waits until the view has been laid out. onResume also requests focus, so two
        // delayed requests may both run.
        view.post {
            focusHeadeElement()
        }
    }

    override fun onResume() {
        super.onResume()
        focusHeadeElement()
    }

    override fun onDestroyView() {
        focusHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun focusHeadeElement() {
        val handler = focusHandler
        // Focus moves to the title 300 ms after the call.
        handler.postDelayed({
            AccessibilityHelper.setAccessibilityFocus(requireContext(), binding.tvTitle)
        }, 300L)
    }

    private fun prepareChangeDialog(): AlertDialog {
        licPlateView = null
        // The view is created in non-anonymous mode. Its callbacks close the dialog when loading
        // the config fails, switch the dialog's OK button, and drive the loading animation.
        licPlateView = LicensePlateView(this).apply {
            this.init(
                parentFragment = this@FragmentTicketOverlayParking,
                anonMode = false,
                lifeCycleOwner = this@FragmentTicketOverlayParking,
                object : LicensePlateView.LicenseInterface {
                    override fun errorLoadingConfig() {
                        changeDialog.dismiss()
                    }

                    override fun successLoadingConfig() {
                        //Nothing to do
                    }

                    override fun dialogEnableOKButton(enable: Boolean) {
                        licChangeDialogOkButtonEnable(enable)
                    }

                    override fun continuePaymentToSummary(parkingMatchDTO: ParkingMatchDTO) {
                        // Nothing to do
                    }

                    override fun labelChangedAndNotEmpty(labelChangedAndNotEmpty: Boolean) {
                        // Nothing to do
                    }

                    override fun enableProgress(enable: Boolean) {
                        // The callback can arrive after the fragment is detached. The isAdded
                        // check keeps startLoadingAnimation from running then.
                        if (isAdded) {
                            startLoadingAnimation(enable)
                        }
                    }
                }
            )
        }

        // Not cancelable, so only the abort and change buttons close the dialog. The change button
        // starts a rebook only when the view returns booking data and a token can be read.
        return MaterialAlertDialogBuilder(requireActivity())
            .setView(licPlateView)
            .setIcon(R.drawable.ic_logo)
            .setTitle(getString(R.string.app_name))
            .setMessage("")
            .setCancelable(false)
            .setNegativeButton(
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_change_button_abort)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_change_button_change)) { dialog, which ->
                licPlateView?.getBookingData()?.let {
                    startLoadingAnimation(true)
                    mCurrentBookingData = it
                    rebookingRunning = true
                    LoginManager.readToken2()?.access?.raw?.let { token ->
                        parkDetailViewModel.rebook(token, it)
                    }
                }
            }.create()
    }

    private fun setupData() {
        val competition = parkTicket.competition
        // For example, matchDay "#12" and teams "A:B" display as "<competition> | Spieltag 12" and
        // "A-B".
        val spieltag = parkTicket.matchDay.replace("#", "")
        val league = "$competition | Spieltag $spieltag"
        val teams = parkTicket.teams.replace(":", "-")

        binding.tvSeason.text = parkTicket.season
        binding.tvTitle.text = "Parkkarte"
        binding.tvDate.text = parkTicket.date
        binding.tvDate.contentDescription =
            AccessibilityHelper.formatDateForAccessibility(parkTicket.date)
        binding.tvPlate.text = parkTicket.licensePlate
        binding.tvLeague.text = league
        binding.tvTeams.text = teams

        val parkhausList = parkTicket.parkhausList
        // The valid-for line is hidden when the list is null or empty. Otherwise it shows the
        // localized prefix and the entries joined with ", ", and the same text is used as its
        // content description.
        binding.tvParkhausList.visibleOrGone(!parkhausList.isNullOrEmpty(), false)
        if (!parkhausList.isNullOrEmpty()) {
            val prefix = FcbLocalization.localized("park_valid_for")
            val localizedList = parkTicket.parkhausList?.joinToString(", ") ?: ""
            binding.tvParkhausList.text = "$prefix: $localizedList"
            binding.tvParkhausList.contentDescription = "$prefix: $localizedList"
        }
    }

    private fun setupObservers() {
        parkDetailViewModel.rebookablePlate.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { rebookablePlates ->
                val plates =
                    rebookablePlates.filter { it != null && it.id == currentTicketId }
                if (plates.isEmpty()) {
                    showNotAllowedMsg()
                } else {
                    val result = plates.first()

                    if (result != null && !result.rebookableMyFCB) {
                        showNotAllowedMsg()
                    } else {
                        val currentPlate = binding.tvPlate.text.toString()
                        licPlateView?.setData(
                            currentPlate,
                            currentTicketId,
                            LicensePlateView.LicensePlateViewMode.DIALOG
                        )
                        // AlertDialog buttons exist only once the dialog is shown, so the OK
                        // button can be disabled only after show(). It stays disabled until the
                        // plate view enables it.
                        changeDialog.show()
                        licChangeDialogOkButtonEnable(false)
                    }
                }

                startLoadingAnimation(false)
            }

        }

        parkDetailViewModel.rebookRequest.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { response ->
                var errorMsg: String? = null
                // Only an exact 200 with a body counts as success. Then the plate label, the
                // wallet entry (old id booking.id to the new id), parkTicket and currentTicketId
                // all take the new values, and the dialog view is reset to the new plate.
                if (response.code() == 200) {
                    mCurrentBookingData?.let { booking ->
                        response.body()?.let { rebooked ->
                            binding.tvPlate.text = booking.kfz?.kennzeichen
                            val newID = rebooked.id
                            updateLicenseIDInWallet(
                                requireActivity(),
                                booking.id,
                                newID,
                                booking.kfz?.kennzeichen
                            )
                            parkTicket.id = newID
                            currentTicketId = newID //update new ID
                            licPlateView?.setData(
                                booking.kfz?.kennzeichen ?: "",
                                currentTicketId,
                                LicensePlateView.LicensePlateViewMode.DIALOG
                            )
                            errorMsg =
                                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_change_success)
                        }
                    }
                }

                // Any other code, a missing body or missing booking data leaves the message null.
                // The plate view then returns to its original plate and the error text is shown.
                if (errorMsg == null) {
                    licPlateView?.resetToOrigLicensePlate()
                    errorMsg = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_change_error)
                }

                // Success and error texts both go through this dialog, and dismissing it with OK
                // ends the running state and the loading animation. When the call returns
                // non-null, the observer stops here.
                if (showAppDefaultDialog(
                        requireActivity(),
                        errorMsg, cancelable = true,
                        dismissOk = {
                            rebookingRunning = false
                            startLoadingAnimation(false)
                        }
                    ) {} != null
                ) return@observe
            }

            // Reached when the event had no new content or the dialog call returned null. If a
            // rebook is still marked as running, the plate is reset and the error dialog is shown.
            if (rebookingRunning) {
                licPlateView?.resetToOrigLicensePlate()
                showAppDefaultDialog(
                    requireActivity(),
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_change_error),
                    cancelable = true,
                    dismissOk = {
                        rebookingRunning = false
                        startLoadingAnimation(false)
                    }
                ) {}
            }
        }
    }

    private fun showNotAllowedMsg() {
        // Shown as a snackbar on the activity, not as a dialog.
        showDefaultSnackBar(
            requireActivity(),
            entity = "",
            message = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_change_not_allowed)
        )
    }

    private fun getRecepitID(): Long {
        var ret = currentTicketId
        if (ret <= 0) {
            ret = parkTicket.id
        }

        if (parkTicket.id == 0L) {
            ret = parkTicket.legacyReceiptNo
        }

        return ret
    }

    fun trackScreen() {
        // matchDate yields epoch milliseconds for Date. The screen name joins competition, teams
        // with ":" replaced by "-", and the date formatted with the tracking pattern.
        val date = parkTicket.matchDate(requireActivity())
        val formattedDate = SimpleDateFormat(resources.getString(R.string.timeformat_wallet_tracking))
            .format(Date(date))
        val name = "${parkTicket.competition} - ${parkTicket.teams.replace(":", "-")} - $formattedDate"
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet(
            screenName = name,
            screenHierarchy = listOf("details", "tagesparkplatz"),
            screenId = "wallet-details-tagesparkplatz"
        )
    }

    //---------------------------- Form LicenseChangeDialog OK Button enable/disable --------------------------
    private fun licChangeDialogOkButtonEnable(enable: Boolean) {
        // The enabled state and the text color change together: font color when enabled, hint
        // color when disabled. Before the dialog is shown getButton returns null, and nothing
        // changes.
        val finalButtonColor =
            if (enable) ContextCompat.getColor(requireContext(), R.color.miasanmia_colorFont1) else
                ContextCompat.getColor(requireContext(), R.color.miasanmia_colorHint)

        changeDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.let {
            it.isEnabled = enable
            it.setTextColor(finalButtonColor)
        }
    }

    fun devicesGoesOffline() {
        // Called from onViewCreated for the offline activity and callable from the host.
        // devicesGoesOnline undoes both changes.
        binding.btnChangeLicensePlate.isEnabled = false
        binding.btnChangeLicensePlate.alpha = 0.3f
    }

    fun devicesGoesOnline() {
        binding.btnChangeLicensePlate.isEnabled = true
        binding.btnChangeLicensePlate.alpha = 1.0f
    }
}
