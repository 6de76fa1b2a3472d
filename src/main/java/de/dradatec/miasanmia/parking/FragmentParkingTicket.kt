/*
 * Loads a parking configuration, either anonymously or with the stored login token, fills a
 * match-day dropdown from it and shows a ticket card for the chosen match day. onViewCreated
 * registers the config observer and then starts a fetch. The observer checks the activation flags
 * and hands the config to initParking. initParking installs a TextWatcher that, on an exact name
 * match, calls showTicket and checkParkLimit, and checkParkLimit enables the Next button from the
 * parkLimit result. processRoles can switch the flow to anonymous payment, which refetches an
 * anonymous config that comes back through the same observer, dropdown and ticket path.
 */
package de.dradatec.miasanmia.parking

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import coil3.request.crossfade
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingTicketBinding
import de.dradatec.miasanmia.databinding.LayoutParkBlobsMiasanmiaBinding
import de.dradatec.miasanmia.databinding.LayoutParkticketBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithCoil
import de.dradatec.miasanmia.parking.model.ParkingConfiguration
import de.dradatec.miasanmia.parking.model.Spieltag
import de.dradatec.miasanmia.parking.viewmodel.ParkingConfigViewModel
import de.dradatec.miasanmia.parking.viewmodel.ParkingViewModel
import de.dradatec.miasanmia.payment.BaseFragmentBackStack
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.isDarkModeActive
import de.dradatec.miasanmia.tools.showDefaultSnackBar
import de.dradatec.miasanmia.tools.showProfileNotCompleteDialog
import java.text.DecimalFormat

/**
 *
 * Lets the user pick a match day and shows the matching parking ticket.
 *
 */

class FragmentParkingTicket : BaseFragmentBackStack(R.layout.fragment_parking_ticket) {

    /**
     * Scoped to the activity, so paymentProgress and paymentAnonymous are shared with the other
     * fragments of the payment flow.
     */
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()
    private val binding by viewBinding(FragmentParkingTicketBinding::bind)
    private lateinit var bindingHeader: LayoutParkBlobsMiasanmiaBinding
    private lateinit var bindingTicket: LayoutParkticketBinding
    /**
     * Both parking view models come from the activity's ViewModelProvider in onViewCreated, so
     * they outlive this view; using them before that call throws because they are lateinit.
     */
    private lateinit var parkingViewModel: ParkingViewModel
    private lateinit var parkingConfigViewModel: ParkingConfigViewModel
    /**
     * Read once when the view is created and set to true when the user accepts anonymous payment;
     * it picks the config fetch and suppresses the role dialog.
     */
    private var anonPay = false

    /**
     * Original drop-down height, captured before initParking may shrink it, and used as the base
     * for that scaling.
     */
    private var mDropDownHeight = 0
    /**
     * Kept so that a second config delivery can remove the previous watcher before adding a new
     * one; otherwise both would react to every text change.
     */
    private var configWatcher: TextWatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading animation stays on until the observer handles a result or an early failure
        // path below turns it off.
        startLoadingAnimation(true)

        LayoutHelper.addBlobHeaderToLayout(
            requireActivity(),
            binding.layoutBlobs.progressHeaderViewContainer,
            1,
            4,
            binding.layoutBlobs.blobHeaderTitle,
            R.string.key_park_header_title
        )

        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.TICKET)

        parkingViewModel = ViewModelProvider(requireActivity()).get(ParkingViewModel::class.java)
        parkingConfigViewModel =
            ViewModelProvider(requireActivity()).get(ParkingConfigViewModel::class.java)

        // A null value counts as non-anonymous.
        anonPay = sharedViewModel.paymentAnonymous.value ?: false

        binding.matchSpinner.setDropDownBackgroundResource(R.drawable.background_autocompletetextview_dropdown)

        bindingHeader = binding.layoutBlobs
        if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            bindingHeader.btnBack.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.miasanmia_fcb
                ),
                PorterDuff.Mode.SRC_IN
            )
        }

        bindingTicket = binding.layoutParkTicket

        bindingHeader.btnBack.setOnClickListener {
            // Handle back btn click action
            goBack()
        }

        mDropDownHeight = binding.matchSpinner.dropDownHeight

        binding.btnNext.setOnClickListener {
            findNavController().navigate(R.id.fragmentParkingVehicle)
        }

        // The observer is registered before either fetch starts, so the fetched config reaches
        // initParking through it.
        startConfigObserver()

        if (anonPay) {
            parkingConfigViewModel.fetchAnonConfig()
        } else {
            // Without a token no fetch happens; an error is shown and loading is stopped here,
            // because the observer will never fire.
            val token = LoginManager.readToken2()
            if (token != null) {
                parkingConfigViewModel.fetchConfig(token.access.raw)
            } else {
                showDefaultSnackBar(
                    requireActivity(),
                    FragmentParkingTicket::class.java.simpleName,
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_not_available)
                )
                startLoadingAnimation(false)
            }
        }

        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPayment(
            "SELECTGAMEPAGE"
        )

        bindingHeader.btnBack.setContentDescription(resources.getString(R.string.content_description_backbutton))

    }

    private fun initParking(config: ParkingConfiguration) {
        // If the fragment has no context, dropdown setup is skipped entirely, but processRoles
        // below still runs.
        context?.let { context ->
            val spieltage = ArrayList(config.spieltagList.map { it.nameFtl })

            // Show warning if there are no events
            binding.noParkEventsWarning.visibleOrGone(spieltage.isEmpty())

            val matchSpinner = binding.matchSpinner
            val adapter =
                ArrayAdapter(
                    context,
                    R.layout.item_dropdown_hack,
                    R.id.dropDownItem,
                    spieltage
                )

            matchSpinner.setAdapter(adapter)

            // Scales the stored height by a quarter per entry plus one quarter: one entry gives
            // half the height, two give three quarters, and three or more keep it unchanged.
            if (spieltage.size < 3) {
                // Set new height if values are less than 3 to retain UI size for dropdown
                matchSpinner.dropDownHeight = (mDropDownHeight * (0.25 * (spieltage.size + 1))).toInt()
            }

            configWatcher?.let { matchSpinner.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Matches on the exact display name and takes the first hit if names repeat;
                    // text that matches no match day leaves the current ticket as it is.
                    val selection = config.spieltagList.firstOrNull { it.nameFtl == s?.toString() }

                    if (selection != null) {
                        showTicket(selection)
                        checkParkLimit(selection.id)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }
            configWatcher = watcher
            matchSpinner.addTextChangedListener(watcher)

            // Selecting the first entry without filtering fires the watcher, so the first ticket
            // and its limit check run at once.
            if (spieltage.size > 0) {
                matchSpinner.setText(spieltage[0],false)

            }

        }

        // Runs after the dropdown is filled, so any role dialog appears over an already populated
        // screen.
        processRoles(config)
    }

    private fun startConfigObserver() {
        parkingConfigViewModel.configModel.observe(viewLifecycleOwner) {

            // Only the first component of the delivered pair is used here; a null config is
            // treated as an API error.
            it.contentIfNotHandled?.let { config ->

                val c = config.first

                if (c != null) {
                    // All three flags must be true; if any is false, an error is shown instead of
                    // the dropdown.
                    if (c.aktivierung.anwendung && c.aktivierung.einzelkarte && c.display.parkberechtigung) {
                        initParking(c)
                    } else {
                        showDefaultSnackBar(
                            requireActivity(),
                            FragmentParkingTicket::class.java.simpleName,
                            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_not_available)
                        )
                    }
                } else {
                    // API Fehler
                    showDefaultSnackBar(
                        requireActivity(),
                        FragmentParkingTicket::class.java.simpleName,
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_not_available)
                    )
                }

                // Loading stops on both the success and the error paths.
                startLoadingAnimation(false)
            }
        }
    }

    private fun processRoles(configuration: ParkingConfiguration) {
        // The dialog is offered only to users who are neither konsument nor firmenkunde and are
        // not already paying anonymously.
        if (!configuration.rollen.konsument && !configuration.rollen.firmenkunde && !anonPay) {

            // Guarded because requireActivity throws when the fragment is not attached.
            if (isAdded)
                showProfileNotCompleteDialog(requireActivity(), webActivityLauncher, {
                    // positiveAction
                    sharedViewModel.paymentAnonymous.postValue(true)
                    // The anonymous config arrives through the same observer, and initParking then
                    // replaces the old watcher.
                    anonPay = true
                    parkingConfigViewModel.fetchAnonConfig()

                }, {
                    // negativeAction
                    goBack()
                })


            // Loading is stopped whether or not the dialog could be shown.
            startLoadingAnimation(false)
        }
    }

    private val webActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK counts as success; any other result code is handled as failure.
                handleWebActivityResult(true, result.data)
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                handleWebActivityResult(false, result.data)
            } else {
                handleWebActivityResult(false, null)
            }
        }

    /**
     * On success the config is refetched with the current token, and nothing happens if no token
     * is stored; data is not used.
     */
    private fun handleWebActivityResult(success: Boolean, data: Intent?) {
        if (success) {
            LoginManager.readToken2()?.let {
                parkingConfigViewModel.fetchConfig(it.access.raw)
            }
        } else {
            showDefaultSnackBar(
                requireActivity(),
                FragmentParkingTicket::class.java.simpleName,
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_not_available)
            )
        }
    }

    fun checkParkLimit(spielTagId: Int) {
        // Clearing earlier observers first keeps repeated selections from stacking observers that
        // would each show snackbars.
        parkingConfigViewModel.parkLimit.removeObservers(viewLifecycleOwner)
        parkingConfigViewModel.parkLimit.observe(viewLifecycleOwner) {
            // parkLimit is treated as a nullable Boolean: true means the limit is reached, false
            // means the user may continue, and null means validation failed.
            when (it) {
                true -> {
                    // Limit erreicht hinweis anzeigen
                    showDefaultSnackBar(
                        requireActivity(),
                        FragmentParkingTicket::class.java.simpleName,
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_limit)
                    )
                }
                false -> {
                    // Alles gut, User kann weitermachen
                }
                else -> {
                    // Wenn es hier hin kommt, konnte das Limit nicht validiert werden aufgrund eines Fehlers
                    showDefaultSnackBar(
                        requireActivity(),
                        FragmentParkingTicket::class.java.simpleName,
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_park_validation_limit)
                    )
                }
            }

            // Next is enabled only for an explicit false, so both true and null disable it.
            binding.btnNext.isEnabled = it == false
        }

        // LiveData hands an already held value to the new observer at once, so the button reflects
        // the previous result until this fetch posts a new one.
        parkingConfigViewModel.fetchParkLimit(spielTagId)
    }


    override fun goBack() {
        // Progress is reset to GREETING before the screen pops back to the location choice.
        sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.GREETING)
        // With inclusive set to false, parkingFragment stays on the stack and becomes the visible
        // screen.
        findNavController().popBackStack(
            R.id.parkingFragment,
            false
        ) // Pop back stack to original fragment (parking choose location)
    }

    @SuppressLint("SetTextI18n")
    fun showTicket(spielTag: Spieltag?) {
        // A null spielTag hides the card, but the fields below are still written.
        bindingTicket.cvTicket.visibleOrGone(spielTag != null)

        // Publishes the selected match id to the shared view model, or null when none is selected.
        parkingConfigViewModel.selectedMatch.postValue(spielTag?.id)

        bindingTicket.tvTicketDate.text = spielTag?.nameDatum
        bindingTicket.tvTicketDate.contentDescription =  AccessibilityHelper.formatDateForAccessibility(spielTag?.nameDatum ?: "")
        // For example, "Bundesliga" and "5" give "Bundesliga Spieltag 5"; a null part is rendered
        // as the text "null".
        bindingTicket.tvTicketTitle.text =
            "${spielTag?.nameWettbewerb} Spieltag ${spielTag?.nameSpieltagNummer}"
        bindingTicket.tvTicketSubTitle.text = spielTag?.nameMannschaften

        // The default locale sets the separators, so 1234.5 becomes "1.234,50 €" in a German
        // locale and "1,234.50 €" in an English one.
        bindingTicket.tvTicketPrice.text =
            "${
                DecimalFormat("#,##0.00").format(spielTag?.preis?.brutto)
            } \u20ac"

        // Gradient behind the contest logo is only shown in dark mode when a logo exists
        if (isDarkModeActive()) {
            bindingTicket.vTicketLogoGradientBackground.visibleOrGone(
                !spielTag?.logoUrl.isNullOrEmpty()
            )
        } else {
            bindingTicket.vTicketLogoGradientBackground.visibleOrGone(
                false
            )
        }

        // Cleared first so that a previous match's logo does not stay visible when the new match
        // has no logo or its logo is still loading.
        bindingTicket.ivContestLogo.setImageDrawable(null)

        spielTag?.logoUrl?.let {
            // This return leaves showTicket itself, which is harmless here because nothing
            // follows.
            if (it.isEmpty()) return

            bindingTicket.ivContestLogo.loadOptimizedDelayed(
                it,
                TransformationPreset.Original,
                loadWithCoil {
                    // The logo fades in once loaded instead of appearing abruptly.
                    crossfade(true)
                }
            )
        }

    }
}
