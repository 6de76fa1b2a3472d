/*
 * Shows the parking booking summary step and starts the booking. onViewCreated takes the parking
 * payload from the activity-scoped SharedPaymentViewModel and sets progress to SUMMARY and lane to
 * PARKING. It then fills the ticket card, subscribes to ParkingViewModel booking results and
 * prepares the collapsible consent text. The next button sends the payload to
 * ParkingViewModel.bookTicket. The observer copies the booking's token, id and parking-house list
 * back into the shared view model and opens the pay screen, or shows a snackbar if the booking
 * failed. Going back always returns to the vehicle step and resets progress to KFZ.
 */
package de.dradatec.miasanmia.parking

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingSummaryBinding
import de.dradatec.miasanmia.databinding.LayoutParkBlobsMiasanmiaBinding
import de.dradatec.miasanmia.databinding.LayoutParkticketBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.extensions.isOnBackStack
import de.dradatec.miasanmia.parking.model.BookingResponse
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.parking.model.Spieltag
import de.dradatec.miasanmia.parking.viewmodel.ParkingViewModel
import de.dradatec.miasanmia.payment.BaseFragmentBackStack
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTLANE
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.showDefaultSnackBar
import java.text.DecimalFormat

class FragmentParkingSummary : BaseFragmentBackStack(R.layout.fragment_parking_summary) {

    /**
     * Activity-scoped and assigned in onViewCreated before setupObserver and the click handler use
     * it.
     */
    private lateinit var parkingViewModel: ParkingViewModel
    private val binding by viewBinding(FragmentParkingSummaryBinding::bind)
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()
    /**
     * Copied once in onViewCreated, so later updates to paymentParkingPayload are not seen here.
     */
    private var payload: ParkingMatchDTO? = null
    private lateinit var bindingHeader: LayoutParkBlobsMiasanmiaBinding
    private lateinit var bindingTicket: LayoutParkticketBinding
    /**
     * Starts collapsed, matching the four-line limit that setupConsent applies.
     */
    private var consentTextExpanded: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LayoutHelper.addBlobHeaderToLayout(
            requireActivity(),
            binding.layoutBlobs.progressHeaderViewContainer,
            3,
            4,
            binding.layoutBlobs.blobHeaderTitle,
            R.string.key_park_summary_title
        )
        bindingHeader = binding.layoutBlobs
        // The back button is tinted with the club colour only when the parent app is FANAPP.
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            bindingHeader.btnBack.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.miasanmia_fcb),
                PorterDuff.Mode.SRC_IN
            )
        }
        bindingTicket = binding.layoutParkTicket

        // Must be read before showTicket, which builds the card from this payload.
        payload = sharedViewModel.paymentParkingPayload.value
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.SUMMARY)
        sharedViewModel.paymentLane.postValue(PAYMENTLANE.PARKING)
        activity?.let {
            parkingViewModel = ViewModelProvider(requireActivity()).get(ParkingViewModel::class.java)
        }
        // Order matters: showTicket needs payload and bindingTicket, and setupObserver needs
        // parkingViewModel to be assigned.
        showTicket()
        setupObserver()
        setupConsent()

        binding.btnNext.setOnClickListener {
            // The animation is stopped by the booking-response observer once a result arrives.
            startLoadingAnimation(true)

            val sharedViewModel: SharedPaymentViewModel by activityViewModels()
            var isAnonymous = sharedViewModel.paymentAnonymous.value ?: false
            // Copies the consent switch into the payload so the booking request carries the user's
            // choice.
            payload?.kiTrainingAllowed = binding.switchConsent1.isChecked
            payload?.let {
                // Anonymous bookings send an empty token. Logged-in bookings send the raw access
                // token, or an empty string if none can be read. An unauthenticated non-anonymous
                // user is sent back to the vehicle step.
                if (isAnonymous) {
                    parkingViewModel.bookTicket(it, "")
                } else {
                    if (LoginManager.isAuthenticatedDirect()) {
                        val at = LoginManager.readToken2()?.access?.raw ?: ""
                        parkingViewModel.bookTicket(it, at)
                    } else {
                        goBack()

                    }
                }
            }

        }
        bindingHeader.btnBack.setOnClickListener {
            goBack()
        }
        // Only logged-in users get the user-specific hint; anonymous users keep the layout's
        // default text.
        val isAnonymous = sharedViewModel.paymentAnonymous.value ?: false
        if (!isAnonymous) {
            binding.tvHint.text =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_summary_hint_user)
        }
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPayment("SUMMARYPAGE")

        // Accessibility
        bindingHeader.btnBack.contentDescription= resources.getString(R.string.content_description_backbutton)

        binding?.switchConsent1?.contentDescription =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_data_processing_checkbox)
        // Set focus
        binding?.let {
            // Posting defers focus until the view is laid out, so the back button can take focus
            // and screen readers announce it first.
            bindingHeader.btnBack.post {
                bindingHeader.btnBack.requestFocus()
                bindingHeader.btnBack.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    private fun setupObserver() {
        // getContentIfNotHandled lets each booking result be handled once, so re-observing after
        // recreation does not navigate again.
        parkingViewModel.bookTicketResponse.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                val bookingResponse = it.first as BookingResponse?
                if (bookingResponse != null) {
                    // order succeded
                    sharedViewModel.paymentToken.postValue(bookingResponse.transaktion.ppToken)
                    sharedViewModel.paymentBookingID.postValue(bookingResponse.id)
                    // A null ppToken marks the booking as a free ticket.
                    sharedViewModel.paymentFreeTicketAvailable.postValue(bookingResponse.transaktion.ppToken == null)
                    sharedViewModel.paymentLane.postValue(PAYMENTLANE.ARENATICKET)
                    sharedViewModel.parkingParkhausList = bookingResponse.parkhausList
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPayment("PAYMENTPAGE")
                    findNavController().navigate(R.id.fragmentParkingPay)

                } else {
                    // order failed
                    val payService = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_service_unavailable)
                    showDefaultSnackBar(activity = requireActivity(), entity = FragmentParkingVehicle::class.java.simpleName, message = payService)
                }
                // Runs after both success and failure, ending the loading state that the next
                // button started.
                startLoadingAnimation(false)
            }

        }
    }

    private fun setupConsent() {
        // Setup markdown
        val parkingConsentText = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_summary_consent_text)
        buildMarkwon(requireActivity()) { url ->
            linkOut(requireActivity(), url)
        }.setMarkdown(binding.tvConsent, parkingConsentText)

        // Expand consent text
        binding.tvConsent.maxLines = 4
        // Each tap flips the state and switches between the full text and the four-line preview.
        binding.ivExpand.setOnClickListener {
            consentTextExpanded = !consentTextExpanded
            if (consentTextExpanded) {
                // Integer.MAX_VALUE removes the line limit, and the fade shadow is hidden because
                // no text is cut off.
                binding.tvConsent.maxLines = Integer.MAX_VALUE
                binding.ivExpand.animate().rotation(180f)
                binding.ivConsentShadow.visibility = View.GONE
            } else {
                binding.tvConsent.maxLines = 4
                binding.ivExpand.animate().rotation(0f)
                binding.ivConsentShadow.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showTicket() {

        val partie: Spieltag? = payload?.spieltag
        var nameMatch: String? = null

        // If partie is null this gives "null Spieltag null", but the card is hidden in that case.
        nameMatch = "${partie?.nameWettbewerb} Spieltag ${partie?.nameSpieltagNummer}"
        var priceValue: Double = 0.0
        try {
            priceValue = payload?.spieltag?.preis?.brutto.toString().toDouble()
        } catch (t: NumberFormatException) {
            priceValue = 0.0
        }
        // The output depends on the default locale's separators, for example 1234.5 becomes
        // "1.234,50 €" in a German locale or "1,234.50 €" in a US one.
        val price = DecimalFormat("#,##0.00").format(priceValue).toString() + " €"



        bindingTicket.let { binding ->
            with(ViewVisibilityExtensions) {
                // The whole card is hidden when the payload has no spieltag.
                bindingTicket.cvTicket.visibleOrGone(partie != null)
            }
            binding.tvTicketDate.text = partie?.nameDatum
            // An empty string is passed when there is no date, so the helper never receives null.
            val accessibleDate = AccessibilityHelper.formatDateForAccessibility(partie?.nameDatum ?: "")
            binding.tvTicketDate.contentDescription = accessibleDate
            binding.tvTicketTitle.text = nameMatch
            binding.tvTicketSubTitle.text = partie?.nameMannschaften
            binding.tvTicketPrice.text = price
            binding.tvLice.visibility = View.VISIBLE
            binding.tvLice.text = payload?.kfz?.kennzeichen

        }
    }

    @SuppressLint("RestrictedApi")
    override fun goBack() {
        // Progress is set back to KFZ before navigating so the shared header matches the vehicle
        // step.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.KFZ)
        // If the vehicle fragment is already on the back stack, popping back to it (keeping it)
        // avoids a duplicate entry. Otherwise a fresh instance is opened.
        if (findNavController().isOnBackStack(R.id.fragmentParkingVehicle)) {
            findNavController().popBackStack(R.id.fragmentParkingVehicle, false)
        } else {
            findNavController().navigate(R.id.fragmentParkingVehicle)
        }

    }
}
