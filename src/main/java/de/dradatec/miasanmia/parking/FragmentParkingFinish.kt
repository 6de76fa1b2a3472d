/*
 * Shows the closing screen of the parking payment flow and turns the completed booking into a
 * stored wallet ticket. On view creation it reads the state earlier steps left in the
 * activity-scoped SharedPaymentViewModel. If the payment produced no ticket, it hides the ticket
 * and shows a confirmation dialog. Otherwise it fills the ticket layout from the parking payload,
 * builds a WalletCardParking, stores it with addWalletParking, then clears the shared booking
 * state and stops the progress indicator. In both cases it then wires the bottom buttons for the
 * host app type and tracks a success-page event.
 */
package de.dradatec.miasanmia.parking

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.ResourceMapper
import de.dradatec.miasanmia.databinding.FragmentParkingFinishBinding
import de.dradatec.miasanmia.databinding.LayoutTicketBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.PaymentMainActivity
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.tools.getCalendarNow
import de.dradatec.miasanmia.wallet.addWalletParking
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class FragmentParkingFinish : Fragment(R.layout.fragment_parking_finish) {

    private var currentBookingID: Long = 0
    private val binding by viewBinding(FragmentParkingFinishBinding::bind)
    private lateinit var bindingTicket: LayoutTicketBinding
    /**
     * Stays null if the payload is missing or the card constructor throws. In that case nothing is
     * stored, and in the arena app a tap on the ticket opens the wallet with id 0.
     */
    private var walletCardParking: WalletCardParking? = null
    /**
     * Scoped to the activity, so values set by earlier payment fragments are read here. The resets
     * in eraseBookingData are also seen by those fragments.
     */
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Layout ticket
        bindingTicket = binding.layoutTicket

        // postValue delivers on the main thread later, so observers see GREETING after this call
        // returns, not immediately.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)


        //NO PAYMENT NECCESSARY
        if (sharedViewModel.paymentPaidNoTicket.value ?: false) {
            binding.layoutTicket.root.visibility = View.GONE
            binding.tvParkFinish.visibility = View.GONE

            val stringMessage =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_transaction_success)

            // Because cancelable is false, the dialog closes only through the OK button.
            val dialog = MaterialDialog(requireActivity()).show {
                title(text = MiasanmiaPaymentSingleton.appName)
                message(text = stringMessage)
                cancelable(false)
                positiveButton(android.R.string.ok) {
                    it.dismiss()
                }
            }
        } else {
            //Creating a wallet card object
            val walletCardParkingDTO = sharedViewModel.paymentParkingPayload.value
            // When the payload is null, the ticket stays unfilled and walletCardParking stays
            // null.
            walletCardParkingDTO?.let {
                // Colons in the team names become dashes. For example, competition "X" with teams
                // "A:B" gives "X", the separator resource, then "A-B".
                val competitionString =
                    "${it.spieltag.nameWettbewerb}${getString(R.string.default_separator)}${
                        it.spieltag.nameMannschaften.replace(
                            ":",
                            "-"
                        )
                    }"
                // The "0.00" pattern always prints two decimals in the default locale's number
                // format. For example, a gross price of 5.5 becomes "5.50", followed by " €" after
                // the date and separator.
                val date =
                    "${it.spieltag.nameDatum}${getString(R.string.default_separator)}${
                        DecimalFormat(
                            "0.00"
                        ).format(it.spieltag.preis.brutto)
                    } \u20ac"

                bindingTicket.ivCardBackgroud.load(
                    ResourceMapper().getCardBackgroundForCompetition(it.spieltag.nameWettbewerb),
                    false
                )
                bindingTicket.competition.text = competitionString
                bindingTicket.date.text = date
                bindingTicket.licensePlate.text = it.kfz.kennzeichen
                // Uppercased with the device locale, so it shows as "TAGESTICKET".
                bindingTicket.ticketType.text = "Tagesticket".uppercase(Locale.getDefault())

                val parkhaus = sharedViewModel.parkingParkhausList
                // The garage line is hidden when the list is null or empty; the text is filled
                // only when entries exist.
                bindingTicket.tvParkhausList.visibleOrGone(!parkhaus.isNullOrEmpty(), false)

                if (!parkhaus.isNullOrEmpty()) {
                    val strHeading = FcbLocalization.localized("park_valid_for")
                    val joinedList = parkhaus.joinToString(", ")
                    // For the list ["P1", "P2"] this shows the localized heading, a space, then
                    // "P1, P2". The content description repeats the same string for accessibility.
                    bindingTicket.tvParkhausList.text = strHeading + " " + joinedList
                    bindingTicket.tvParkhausList.contentDescription =
                        strHeading + " " + joinedList
                }

                bindingTicket.ivLogo.load(
                    ResourceMapper().getCompetitionParkLogo(it.spieltag.nameWettbewerb),
                    false
                )
                // Only light competition backgrounds switch these five text views to the dark
                // accent colour. Dark backgrounds keep the layout's own colours.
                if (!ResourceMapper().getCompetitionBackgroundIsDark(it.spieltag.nameWettbewerb)) {
                    bindingTicket.competition.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.miasanmia_colorAccentDark
                        )
                    )
                    bindingTicket.date.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.miasanmia_colorAccentDark
                        )
                    )
                    bindingTicket.ticketType.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.miasanmia_colorAccentDark
                        )
                    )
                    bindingTicket.licensePlate.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.miasanmia_colorAccentDark
                        )
                    )
                    bindingTicket.tvParkhausList.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.miasanmia_colorAccentDark
                        )
                    )
                }


                // The purchase date is the current calendar time, formatted with the resource
                // pattern and the default locale.
                val timestamp = getCalendarNow()
                val pattern = getString(R.string.timeformat_display1)
                val simpleDateFormat = SimpleDateFormat(pattern)
                val timeInFormattedString = simpleDateFormat.format(timestamp.time)

                try {
                    // The casts of paymentBookingID and paymentAnonymous throw if either value is
                    // null or of another type. The catch below reports that to the tracking
                    // interface, which leaves walletCardParking null.
                    walletCardParking = WalletCardParking(
                        id = sharedViewModel.paymentBookingID.value as Long,
                        type = TicketType.PARKING,
                        amount = it.spieltag.preis.brutto,
                        competitionString,
                        date = it.spieltag.nameDatum,
                        teams = it.spieltag.nameMannschaften,
                        season = it.spieltag.nameSaison,
                        matchDay = "",
                        competition = it.spieltag.nameWettbewerb,
                        licensePlate = it.kfz.kennzeichen,
                        currency = "\u20ac",
                        purchaseDate = timeInFormattedString,
                        parkhausList = sharedViewModel.parkingParkhausList ?: emptyList(),
                        anonymousAcquired = sharedViewModel.paymentAnonymous.value as Boolean
                    )
                } catch (e: Exception) {
                    // The safe call means nothing is reported when no tracking interface is set.
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.handleError(e)
                }
            }

            //Adding the card to the wallet
            walletCardParking?.let {
                // Runs only if the card was built in this call.
                addWalletParking(requireActivity(), it)
            }

            // Must come after the card is built, because it erases the shared values the card was
            // read from. Only this branch clears the shared booking state.
            finishPayProcess()
        }

        // Runs in both branches, so the buttons are set up even when no ticket is shown.
        setupBottomLinks()
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPayment("SUCCESSPAGE")
    }

    /**
     * Hides the PDF logo and PDF progress view on the ticket, erases the booking data, then
     * switches the loading indicator off.
     */
    private fun finishPayProcess() {
        bindingTicket.ivPDFLogo.visibleOrGone(false, true)
        bindingTicket.progressPDF.visibleOrGone(false, true)

        eraseBookingData()
        startLoadingAnimation(false)
    }

    /**
     * Resets every booking field so the next purchase starts empty. The LiveData resets are posted
     * and arrive later, while parkingParkhausList is cleared at once.
     */
    private fun eraseBookingData() {
        //Erase booking data
        sharedViewModel.paymentBookingID.postValue(0L)
        sharedViewModel.paymentToken.postValue("")
        sharedViewModel.paymentParkingPayload.postValue(null)
        sharedViewModel.paypalClientToken.postValue("")
        sharedViewModel.paymentPaidNoTicket.postValue(false)
        sharedViewModel.newCreditCard.postValue(null)
        sharedViewModel.parkingParkhausList = null
    }

    private fun setupBottomLinks() {
        val appType = MiasanmiaPaymentSingleton.parentApp
        when (appType) {
            // In the fan app the wallet button is hidden and given an empty listener. Only "new
            // ticket" navigates, back to the parking screen.
            MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> {
                binding.layoutButton.visibility = View.VISIBLE

                binding.btnWallet.visibility = View.GONE
                binding.btnWallet.setOnClickListener { }
                binding.btnNewTicket.setOnClickListener {
                    findNavController().navigate(R.id.parkingFragment)
                }
            }
            // In the arena app both the ticket itself and the wallet button open the wallet screen
            // with its toolbar hidden.
            MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> {
                binding.layoutButton.visibility = View.VISIBLE

                //View
                binding.layoutTicket.root.setOnClickListener {
                    val bundle = bundleOf()
                    bundle.putBoolean("showtoolbar", false)
                    // The ticket tap also passes the stored card's id so the wallet can open that
                    // ticket. It falls back to 0 when no card was built.
                    bundle.putLong("openticketdetail", walletCardParking?.id ?: 0)
                    findNavController().navigate(R.id.walletFragment24, bundle)
                }

                binding.btnWallet.setOnClickListener {
                    val bundle = bundleOf()
                    bundle.putBoolean("showtoolbar", false)
                    findNavController().navigate(R.id.walletFragment24, bundle)
                }
                binding.btnNewTicket.setOnClickListener {
                    findNavController().navigate(R.id.parkingFragment)
                }
            }
            else -> {}
        }
    }

    //region --- Animation ---

    private fun startLoadingAnimation(play: Boolean) {
        // Switches to the UI thread before touching the progress indicator. If the host is
        // PaymentMainActivity, that activity's progress bar is used; otherwise the call goes to
        // the generic app interface, and nothing happens if that interface is null.
        requireActivity().runOnUiThread {
            when (requireActivity()) {
                is PaymentMainActivity -> {
                    (requireActivity() as PaymentMainActivity).enableProgressbar(play)
                }
                else -> {
                    MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.showprogress(play)
                }
            }
        }
    }

    //endregion
}
