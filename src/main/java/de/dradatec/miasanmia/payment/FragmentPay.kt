package de.dradatec.miasanmia.payment

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.card.card
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.CardPaymentMethod
import com.adyen.checkout.core.Environment
import com.afollestad.materialdialogs.MaterialDialog
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingPayBinding
import de.dradatec.miasanmia.databinding.LayoutParkBlobsMiasanmiaBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.extensions.extractMarkdownLinkTexts
import de.dradatec.miasanmia.extensions.isEmailValid
import de.dradatec.miasanmia.extensions.isOnBackStack
import de.dradatec.miasanmia.extensions.setSafeOnClickListener
import de.dradatec.miasanmia.parking.helper.PaymentHelper.PAYMENTTYPETYPE
import de.dradatec.miasanmia.parking.helper.PaymentSepa
import de.dradatec.miasanmia.payment.adyencardviews.CardAdyen
import de.dradatec.miasanmia.payment.adyencardviews.CardAdyenAnon
import de.dradatec.miasanmia.payment.adyencardviews.CardAdyenPaypal
import de.dradatec.miasanmia.payment.adyencardviews.CardDefault
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.payment.helper.persistDataOnPaymentRedirect
import de.dradatec.miasanmia.payment.helper.readCreditCard
import de.dradatec.miasanmia.payment.helper.readEmail
import de.dradatec.miasanmia.payment.helper.restoreDataOnPaymentRedirect
import de.dradatec.miasanmia.payment.helper.saveCreditCard
import de.dradatec.miasanmia.payment.helper.saveEmail
import de.dradatec.miasanmia.payment.modeladyen.PMethod
import de.dradatec.miasanmia.payment.modeladyen.PMethodNewCard
import de.dradatec.miasanmia.payment.modeladyen.PMethodPayPal
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyen
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenNewCard
import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenPaypal
import de.dradatec.miasanmia.payment.modeladyen.PaymentMethodAdyen
import de.dradatec.miasanmia.payment.modeladyen.PaymentMethodAdyenPaypal
import de.dradatec.miasanmia.payment.modeladyen.PaymentMethodConfigurationPaypal
import de.dradatec.miasanmia.payment.modelpayment.BrowserInfo
import de.dradatec.miasanmia.payment.modelpayment.CreditCard
import de.dradatec.miasanmia.payment.modelpayment.PaymentAnonymousCreditCard
import de.dradatec.miasanmia.payment.modelpayment.PaymentCheck
import de.dradatec.miasanmia.payment.modelpayment.PaymentUser
import de.dradatec.miasanmia.payment.modelpayment.PersistentRedirectData
import de.dradatec.miasanmia.payment.modelpayment.ResponsePayment
import de.dradatec.miasanmia.payment.modelpayment.TransactionDetails
import de.dradatec.miasanmia.payment.viewmodel.PaymentViewModel
import de.dradatec.miasanmia.tools.buildMarkwon
import de.dradatec.miasanmia.tools.linkOut
import de.dradatec.miasanmia.tools.showDefaultSnackBar
import de.dradatec.miasanmia.wallet.toJson
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import java.net.URLEncoder
import java.util.Currency
import java.util.Locale
import kotlin.properties.Delegates

/**
 * Screen built on BaseFragmentBackStack with the parking pay layout. goBack overrides the base
 * back handling, so back presses are routed through the goingBackIsAllowed gate.
 */
class FragmentPay : BaseFragmentBackStack(R.layout.fragment_parking_pay) {

    /**
     * Constants and routing values shared with the intents, the deep-link check and the navigation
     * arguments used below.
     */
    companion object {
        const val REQUESTCODEPAYMENT = 6060
        /**
         * When the activity result carries this result code, the launcher callback reads
         * "errorcode" and "errorcoderedirect" from the extras instead of a PaymentCheck result.
         */
        const val REQUESTCODECREDITCARDERROR = 6070

        /**
         * The getter is evaluated on every read, so the deep link follows the current parentApp:
         * FANAPP gets the first scheme, any other app the second.
         */
        val paypalRedirectUrl: String
            get() = if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP)
                "dradatec://adyen-redirect"
            else
                "arenaapp://arenaapp/adyen-redirect"

        /**
         * Matched with contains() against the path of the activity intent's data URI in
         * redirectAdyenPaypalActive. Changing it changes which deep links count as a PayPal
         * return.
         */
        var ADYENREDIRECTPATH: String = "/adyen-redirect"

        /**
         * Type string that selects card entries from the Adyen payment-methods response, for both
         * stored and standard methods.
         */
        var TYPESCHEME: String = "scheme"

        /**
         * Navigation argument key. Only the value LANE_ID_MOBILEORDER switches the screen to the
         * mobile-order lane; any other value or a missing argument selects parking.
         */
        const val KEY_PARAM_LANE = "lane"
        const val LANE_ID_MOBILEORDER = "mobileorder"
    }

    /**
     * The view binding is only usable between onViewCreated and onDestroyView. Callbacks that may
     * fire later, such as startLocalLoadingAnimation, check view before touching it.
     */
    val binding by viewBinding(FragmentParkingPayBinding::bind)
    /**
     * Activity-scoped, so the lane, token, selected payment and newly entered card survive a trip
     * to the add-card screen and back.
     */
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()
    /**
     * Stored-card request body, built in the stored component's onSubmit only when the state is
     * fully valid. It stays null until then and is cleared by resetAdyenPMethods whenever an Adyen
     * card is selected.
     */
    private var pMethodAdyen: PMethod? = null
    /**
     * New-card request body, built from the component's encrypted fields on submit. Its
     * storePaymentMethod is re-applied from mSaveAdyenNewCard at pay time, because the toggle can
     * change after the submit.
     */
    private var pMethodNewCard: PMethodNewCard? = null
    /**
     * One card component shared by the card views. Each initAdyenNewCard or initAdyenStoredCard
     * call replaces it, and checkCCDataAndPay and checkAnonCCDataAndPay submit whichever instance
     * was assigned last.
     */
    private var adyenCardComponent: CardComponent? = null
    /**
     * Set by initAdyenStoredCard. A non-null value makes the stored-card branch of onSubmit win
     * over the new-card branch, and its id becomes storedPaymentMethodId.
     */
    private var mStoredPaymentMethodAdyen: StoredPaymentMethod? = null
    /**
     * Null until the Adyen config arrives, then true if any stored method has type TYPESCHEME. A
     * true value suppresses the new-card form, and shouldShowStoreToggle treats null like true.
     */
    private var mStoredAdyenCardExists: Boolean? = null
    private var mNewPaymentMethodAdyen: PaymentMethod? = null
    private var pMethodPayPal: PMethodPayPal? = null
    /**
     * Mirrors the store toggle of the new-card view through its callback. It is read when building
     * or copying PMethodNewCard.
     */
    private var mSaveAdyenNewCard: Boolean = false
    /**
     * Assigned in setupBindings. onViewCreated reads btnBack afterwards, so setupBindings must run
     * first.
     */
    private lateinit var bindingHeader: LayoutParkBlobsMiasanmiaBinding
    /**
     * Card used by the anonymous legacy flow. It is loaded from local storage or from
     * sharedViewModel.newCreditCard, and its cvc is filled from givenCVC right before paying.
     */
    private var anonymousCreditCard: CreditCard? = null
    /**
     * Last PaymentUser built for a logged-in payment. The create and update observers replay it
     * with initPayUser once the card was stored.
     */
    private var payload: PaymentUser? = null
    /**
     * Transaction from the most recent fetch. Its paymentTypes decide whether startPaymentProcess
     * updates or creates a card.
     */
    private var currentTransactionDetails: TransactionDetails? = null
    /**
     * True while the Adyen action resolver runs. onResume uses it to show the loader again for the
     * stored-card flow, and both resolver callbacks reset it.
     */
    private var actionResolverRunning = false

    //Payment Provider Activity Launcher (starts URL Loading)
    private var startForResultPaymentProvider: ActivityResultLauncher<Intent>

    /**
     * The observer callback is empty, so this behaves like a plain var. NOTSELECTED keeps both pay
     * buttons disabled through paymentIsReady.
     */
    private var selectedPaymentType by Delegates.observable(
        PAYMENTTYPETYPE.NOTSELECTED
    ) { _, _, _ -> }
    /**
     * Starts true, is recomputed per lane in onViewCreated, and is overwritten again from the
     * transaction's anonymous flag when the transaction arrives.
     */
    var anonymousPayment = true
    /**
     * Token identifying the transaction. It is taken from the shared view model, or from the
     * "pptoken" argument in the mobile-order lane, and is replaced by the confirm result after a
     * PayPal redirect.
     */
    private var paymentToken: String = ""
    /**
     * CVC typed into a legacy card view. The legacy types need it non-empty to enable paying, and
     * it is cleared on every reselection and before opening the add-card screen.
     */
    private var givenCVC: String? = null
    /**
     * Card entered by a logged-in user on the add-card screen. While it is set,
     * startPaymentProcess first creates or updates the card on the server, and the pay request
     * follows from the card observers.
     */
    private var newCreditCardToAdd: CreditCard? = null
    /**
     * True when a pickup-service anonymous session exists. It forces anonymousPayment on, both at
     * start and when the transaction arrives.
     */
    var mAnonPickupActive = false
    /**
     * True when a mobile-order anonymous session exists. The code shown only assigns this flag.
     */
    var mAnonMobileOrderActive = false
    /**
     * Cleared by a pay click so back presses do nothing during a payment. It is set again in
     * onResume, in the activity-result callback and before the goBack on the status "400.007"
     * path.
     */
    private var goingBackIsAllowed: Boolean = true
    /**
     * Fragment-scoped view model created in onViewCreated. Fetched transactions and payment
     * responses do not outlive this screen.
     */
    lateinit var paymentViewModel: PaymentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs only while the fragment is attached and not being removed or detached;
        // otherwise the view stays unconfigured.
        if (isAdded && !isRemoving && !isDetached) {
            // The direct value assignment makes the lane readable synchronously by the when blocks
            // below. The posted copy sets the same value again on a later main-loop pass.
            if (arguments?.getString(KEY_PARAM_LANE) == LANE_ID_MOBILEORDER) {
                sharedViewModel.paymentLane.postValue(PAYMENTLANE.MOBILEORDER)
                sharedViewModel.paymentLane.value = PAYMENTLANE.MOBILEORDER
                // Tracks the start of payment only for known pickup lanes. UNKNOWN or null tracks
                // nothing.
                when (sharedViewModel.mMOPickupLane.value) {
                    MOPickupLane.MOBILEORDER -> {
                        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOMobileOrderPaymentStart()
                    }
                    MOPickupLane.PICKUP -> {
                        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackMOPickUpPaymentStart()
                    }
                    else -> {}
                }
            } else {
                sharedViewModel.paymentLane.postValue(PAYMENTLANE.PARKING)
                sharedViewModel.paymentLane.value = PAYMENTLANE.PARKING
            }
            // Unknown again until the Adyen config response is handled in setupVM.
            mStoredAdyenCardExists = null
            //PayPal Redirect ??
            if (redirectAdyenPaypalActive(requireActivity().intent)) {
                startLocalLoadingAnimation(true)
            } else {
                startLoadingAnimation(true)
            }

            // Called with false here; the redirect handler and a failed PayPal confirm call it
            // with true.
            PaymentHelper.hideView(binding, false)

            paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]

            // Header title and agreement text depend on the lane. Mobile order splits further by
            // pickup lane, and an UNKNOWN pickup lane gets neither header nor agreement text.
            when (sharedViewModel.paymentLane.value) {
                PAYMENTLANE.ARENATICKET, PAYMENTLANE.PARKING -> {
                    LayoutHelper.addBlobHeaderToLayout(
                        requireActivity(),
                        binding.layoutBlobs.progressHeaderViewContainer,
                        4,
                        4,
                        binding.layoutBlobs.blobHeaderTitle,
                        R.string.key_park_header_title
                    )
                    // Marks the progress as PAYMENT; goBack sets it back to SUMMARY.
                    sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.PAYMENT)
                    manageAGBText(
                        MiasanmiaPaymentSingleton.getLocalizedString(
                            R.string.key_pay_accept_park
                        )
                    )
                }
                PAYMENTLANE.MOBILEORDER -> {
                    if (sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER) {
                        LayoutHelper.addBlobHeaderToLayout(
                            requireActivity(),
                            binding.layoutBlobs.progressHeaderViewContainer,
                            0,
                            0,
                            binding.layoutBlobs.blobHeaderTitle,
                            R.string.key_mobile_order_header_title
                        )
                        manageAGBText(
                            MiasanmiaPaymentSingleton.getLocalizedString(
                                R.string.key_pay_accept_mobile_order
                            )
                        )
                    } else  if (sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                        LayoutHelper.addBlobHeaderToLayout(
                            requireActivity(),
                            binding.layoutBlobs.progressHeaderViewContainer,
                            0,
                            0,
                            binding.layoutBlobs.blobHeaderTitle,
                            R.string.key_pick_up_header_title
                        )
                        manageAGBText(
                            MiasanmiaPaymentSingleton.getLocalizedString(
                                R.string.key_pay_accept_pick_up
                            )
                        )
                    }
                }
                else -> {}
            }

            // The mobile-order privacy section is set up only when the lane is MOBILEORDER.
            PaymentHelper.setupMOPrivacy(
                requireActivity(),
                binding,
                sharedViewModel.paymentLane.value == PAYMENTLANE.MOBILEORDER
            )


            // Listeners and observers are registered before initPayment starts the transaction
            // fetch, so the observers are in place when the response is published.
            setupBindings()
            observeCreditCard()
            setupVM()

            // An empty token makes initPayment skip the fetch and treat the screen as having
            // nothing to pay.
            this.paymentToken = sharedViewModel.paymentToken.value ?: ""

            // Anonymous pickup is considered active if either anonymous session exists.
            if (sharedViewModel.pickupServiceAnonymousSession.value != null || sharedViewModel.mobileOrderAnonymousSession.value != null) {
                sharedViewModel.pickupAnonymousActivated.value = true
            } else {
                sharedViewModel.pickupAnonymousActivated.value = false
            }

            mAnonPickupActive = (sharedViewModel.pickupServiceAnonymousSession.value != null)
            mAnonMobileOrderActive = (sharedViewModel.mobileOrderAnonymousSession.value != null)

            // In the mobile-order lane the token comes from the "pptoken" navigation argument,
            // which must be present because of the non-null assertion. paymentAnonymous is posted
            // from the pickup-session flag only.
            if (sharedViewModel.paymentLane.value == PAYMENTLANE.MOBILEORDER) {
                sharedViewModel.paymentAnonymous.postValue(mAnonPickupActive)
                this.paymentToken = arguments?.getString("pptoken")!!
            }

            // ARENATICKET casts paymentAnonymous directly and therefore needs a non-null value.
            // Parking falls back to false, and mobile order uses only the pickup-session flag.
            this.anonymousPayment = when (sharedViewModel.paymentLane.value) {
                PAYMENTLANE.PARKING -> sharedViewModel.paymentAnonymous.value ?: false
                PAYMENTLANE.ARENATICKET -> sharedViewModel.paymentAnonymous.value as Boolean
                PAYMENTLANE.MOBILEORDER -> mAnonPickupActive
                else -> false
            }

            // Runs after anonymousPayment is known, because initPayment preloads the saved card
            // and e-mail only for anonymous payments.
            initPayment()

            //PayPal Redirect ??
            if (redirectAdyenPaypalActive(requireActivity().intent)) {
                // Handles a PayPal return after the observers and payment state are set up.
                // redirectAdyenPaypalActive has already unchecked the agreement switch if the
                // result was cancelled, error or refused.
                handlePaypalRedirect(requireActivity().intent)
            }

            //ContentDescription Button Back Pay
            bindingHeader.btnBack.contentDescription =
                resources.getString(R.string.content_description_backbutton)

            //ContentDescription Text Agree
            val acceptPark = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_pay_accept_park)
            // The content description is the first markdown link text of the parking acceptance
            // string, in every lane. It is empty when that string contains no link.
            val text = acceptPark.extractMarkdownLinkTexts().firstOrNull() ?: ""
            binding.switchLegal1.contentDescription = text
        }
    }

    private fun initPayment() {
        // The e-mail hint is set in every case, although the field is only made visible for
        // anonymous payments.
        binding.tlEmailAddress.hint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_pay_email)


        // With no token: a free ticket leads straight to finish with paidButNoTicket false.
        // Otherwise only the arena lane navigates to parkingFragment, and other lanes stay on this
        // screen with the loader stopped.
        if(paymentToken.isEmpty()) {
            startLoadingAnimation(false)
            if (sharedViewModel.paymentFreeTicketAvailable.value ?: false)
                navigateToFinish(false)
            else {
                if (sharedViewModel.paymentLane.value == PAYMENTLANE.ARENATICKET) {
                    findNavController().navigate(R.id.parkingFragment)
                }
            }
        } else {
            // The result arrives through the transactionNew observer, which builds the payment
            // cards.
            paymentViewModel.fetchTransaction(paymentToken)
            Timber.d("------ fetch transaction | transactiondetails/")


            // For anonymous payments the locally saved card is loaded and bound to the current
            // token, and the saved e-mail prefills the field.
            if (this.anonymousPayment) {
                this.anonymousCreditCard = readCreditCard(requireActivity())
                this.anonymousCreditCard?.ppToken = this.paymentToken
                val email = readEmail(requireActivity())
                binding.apply {
                    tlEmailAddress.visibility = View.VISIBLE

                    tiEmailAddress.setText(email)
                    // The error text is set now but shown only while isErrorEnabled is true, which
                    // holds here when no e-mail was saved.
                    tlEmailAddress.error =
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_pay_email_needed)
                    tlEmailAddress.isErrorEnabled = readEmail(requireActivity()).isEmpty()

                    tiEmailAddress.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                        }

                        override fun afterTextChanged(s: Editable) {
                            // Shows the error while the text is not a valid e-mail and recomputes
                            // the buttons on every edit, since paymentIsReady also checks the
                            // e-mail for anonymous payments.
                            binding.tlEmailAddress.isErrorEnabled = !s.toString().isEmailValid()
                            checkPaymentStatusAndEnablePayButtons()
                        }
                    })
                }
            }
        }

        // The name fields are hidden for anonymous payments. The transaction observer updates them
        // again once the real flag is known.
        binding.apply {
            tvNameHint.visibleOrGone(!anonymousPayment, false)
            tvName.visibleOrGone(!anonymousPayment, false)
        }


    }

    private fun setupBindings() {


        //Amount
        PaymentHelper.setAmount(binding, null, Currency.getInstance(Locale.getDefault()).currencyCode)

        bindingHeader = binding.layoutBlobs

        // Only FANAPP tints the back arrow with its brand color.
        if(MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
            bindingHeader.btnBack.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.miasanmia_fcb), PorterDuff.Mode.SRC_IN)
        }
        // The header back button exists for the arena and parking lanes. Mobile order offers the
        // cancel button instead.
        bindingHeader.btnBack.visibleOrGone(sharedViewModel.paymentLane.value == PAYMENTLANE.ARENATICKET || sharedViewModel.paymentLane.value == PAYMENTLANE.PARKING, false)

        binding.btnCancelPayment.visibleOrGone(sharedViewModel.paymentLane.value == PAYMENTLANE.MOBILEORDER)

        binding.btnCancelPayment.setOnClickListener {
            // The callback is empty; the outcome is handled by the mobileOrderCancelResponse
            // observer in setupVM.
            paymentViewModel.cancelMobileOrderPayment(paymentToken){}
        }

        //back button clicked
        bindingHeader.btnBack.setOnClickListener {
            goBack()
        }

        //Click: Pay Button
        binding.btnPay.setSafeOnClickListener {
            handlePayClick()
        }

        //Click: Paypal Button
        binding.btnPaypal.setSafeOnClickListener {
            handlePaypalClick()
        }

        //check payment agreement
        binding.switchLegal1.setOnCheckedChangeListener { _, _ ->
            checkPaymentStatusAndEnablePayButtons()
        }
    }

    private fun handlePayClick() {
        Timber.d("payment default started")

        // The e-mail is checked only for anonymous payments, and a type must be selected. The
        // agreement switch is not checked again here; it is covered by the button's enabled state.
        val email = binding.tiEmailAddress.text.toString()
        val emailOK = email.isEmailValid() || !anonymousPayment
        val typeOK = selectedPaymentType != PAYMENTTYPETYPE.NOTSELECTED
        if(emailOK && typeOK) {
            // Buttons are disabled and back is blocked until the flow ends. They are released in
            // startPayment, in the result callback, in onResume or on error.
            PaymentHelper.disablePayButtons(binding, true)
            goingBackIsAllowed = false

            startLoadingAnimation(true)

            //special handling SEPA
            if (selectedPaymentType == PAYMENTTYPETYPE.NACHNAHME || selectedPaymentType == PAYMENTTYPETYPE.RECHNUNG || selectedPaymentType == PAYMENTTYPETYPE.SEPA) {
                saveEmail(requireActivity(), email)
                PaymentSepa().initWithContext(this, paymentToken, email, anonymousPayment, selectedPaymentType) {
                    PaymentHelper.disablePayButtons(binding, false)
                    navigateToFinish(false)
                }
            } else {
                this.view?.let { view ->
                    when (selectedPaymentType) {
                        // If a previous submit already built the stored-card body, it is sent
                        // directly. Otherwise checkCCDataAndPay submits the component and tries
                        // again.
                        PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED -> {

                            pMethodAdyen?.let { payload ->
                                val payment3Ds = PaymentAdyen(
                                    this@FragmentPay.paymentToken,
                                    PAYMENTTYPETYPE.KREDITKARTE_ADYEN.key,
                                    payload
                                )
                                paymentViewModel.initPayUserAdyen(payment3Ds)
                            } ?: checkCCDataAndPay()
                        }
                        // The copy applies the current store toggle to the new-card body.
                        // Anonymous and logged-in users use different view model calls, and a
                        // missing body falls back to checkAnonCCDataAndPay, which submits first.
                        PAYMENTTYPETYPE.KREDITKARTE_ADYEN -> {
                            pMethodNewCard?.let { pm ->

                                val pmToStore = pm.copy(
                                    storePaymentMethod = this@FragmentPay.mSaveAdyenNewCard
                                )

                                val payment3DsNewCard = PaymentAdyenNewCard(
                                    this@FragmentPay.paymentToken,
                                    PAYMENTTYPETYPE.KREDITKARTE_ADYEN.key,
                                    pmToStore,
                                    email = email
                                )


                                if (this@FragmentPay.pMethodNewCard !== null) {
                                    if (anonymousPayment) {
                                        paymentViewModel.initPayUserAdyenNewCardAnonymous( payment3DsNewCard )
                                    } else {
                                        paymentViewModel.initPayUserAdyenNewCard( payment3DsNewCard )
                                    }

                                } else {
                                    Timber.e("Adyen new card payload is empty")
                                }

                            } ?: checkAnonCCDataAndPay(email)
                        }
                        else -> {
                            // Legacy card types need device browser info first. Only a non-null
                            // BrowserInfo continues into startPaymentProcess.
                            de.dradatec.miasanmia.parking.helper.PaymentHelper.getBrowserInfoForDevice(
                                view,
                                binding.root
                            ) { browserInfoForDevice ->
                                browserInfoForDevice?.let {
                                    startPaymentProcess(it)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    private fun handlePaypalClick() {
        Timber.d("payment paypal started")
        // Buttons are disabled and the loader started before the type check. The request is sent
        // only when PAYPAL_ADYEN is selected.
        PaymentHelper.disablePayButtons(binding, true)
        startLoadingAnimation(true)
        if (selectedPaymentType == PAYMENTTYPETYPE.PAYPAL_ADYEN) {
            val email = binding.tiEmailAddress.text.toString()
            saveEmail(requireActivity(), email)
            val payloadPaypal = PaymentAdyenPaypal(
                this@FragmentPay.paymentToken,
                PAYMENTTYPETYPE.PAYPAL_ADYEN.key,
                pMethodPayPal,
                email = email
            )

            // Logs the request body as JSON indented by four spaces.
            Timber.d("Paypal Init Body: ${JSONObject(payloadPaypal.toJson()).toString(4)}")

            // The lane state is persisted before leaving for PayPal, because the return arrives as
            // a deep link that handlePaypalRedirect restores from. Missing values are stored as
            // "", PARKING, UNKNOWN or 0, and the pickup-service session takes precedence over the
            // mobile-order session.
            persistDataOnPaymentRedirect(
                requireActivity(),
                PersistentRedirectData(
                    sharedViewModel.mobileOrderId.value ?: "",
                    sharedViewModel.paymentLane.value ?: PAYMENTLANE.PARKING,
                    sharedViewModel.mMOPickupLane.value ?: MOPickupLane.UNKNOWN,
                    this@FragmentPay.paymentToken,
                    sharedViewModel.paymentBookingID.value?.toLong() ?: 0,
                    sharedViewModel.paymentParkingPayload.value,
                    this.anonymousPayment,
                    sharedViewModel.pickupServiceAnonymousSession.value ?: sharedViewModel.mobileOrderAnonymousSession.value
                    )
            )

            // The anonymous and user PayPal requests differ only in the view model call; both
            // responses are handled outside this method.
            if (this@FragmentPay.anonymousPayment) {
                paymentViewModel.initPayAnonymousAdyenPaypal(payloadPaypal)
            } else {
                paymentViewModel.initPayUserAdyenPaypal(payloadPaypal)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Returning from the web activity or the add-card screen releases the back block.
        goingBackIsAllowed = true
        // If the Adyen action resolver is still running for a stored card, the loader is shown
        // again, because the getPaymentUser observer stopped it after starting the resolver.
        if (selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED) {
            if(actionResolverRunning) {
                startLoadingAnimation(true)
            }
        }

        //PayPal Redirect ??
        if (redirectAdyenPaypalActive(requireActivity().intent)) {
            // Handles a PayPal deep link delivered while resumed. handlePaypalRedirect clears the
            // activity intent's data, so the same redirect is processed only once.
            handlePaypalRedirect(requireActivity().intent)
        }

        // For anonymous payments a selection stored in the shared view model replaces the local
        // one, and the CVC is cleared so it has to be entered again.
        if (anonymousPayment) {
            sharedViewModel.selectedPayment.value?.let {
                selectedPaymentType = it
                givenCVC = null
                checkPaymentStatusAndEnablePayButtons()
            }
        }
    }

    private fun showLegacyPayments(transactiondetails: TransactionDetails?) {
        // A missing transaction or missing activatePayment2 counts as Adyen active. The posted
        // value is read later by the Adyen config observer and by startPayment.
        val isAdyen = transactiondetails?.activatePayment2 ?: true
        sharedViewModel.adyenProviderActive.postValue(isAdyen)

        // Unknown keys map through safeValueOf to a type that falls into the else branch and adds
        // no card. Each branch assigns selectedPaymentType, so the last matching entry decides the
        // preselection.
        transactiondetails?.paymentTypes?.forEach { pm ->
            val pmII = PAYMENTTYPETYPE.safeValueOf(pm.key)
            when(pmII){
                // The legacy card is built only when the Adyen provider is off. A server preset
                // preselects LEGACY_STORED, a saved anonymous card preselects LEGACY, and
                // otherwise the pending new card is shown and preselected only if one exists.
                PAYMENTTYPETYPE.KREDITKARTE_ADYEN -> {
                    if(!isAdyen){
                        val paymentCard = CardDefault(requireActivity())
                        if(pm.preset != null){
                            // setData gets a CVC callback, a hidden flag, an add-card action and a
                            // selection action. For a preset card the add-card action is empty.
                            paymentCard.setData(pm, null, { newCVC: String ->
                                givenCVC = newCVC
                                checkPaymentStatusAndEnablePayButtons()
                            }, false ,
                                {
                                    //not used
                                }, {
                                    selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY_STORED
                                    PaymentHelper.selectPaymentUI(binding, paymentCard)
                                    checkPaymentStatusAndEnablePayButtons()
                                })
                            selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY_STORED
                            PaymentHelper.selectPaymentUI(binding, paymentCard)
                            // A preset card starts without a CVC, so paymentIsReady stays false
                            // until one is typed.
                            givenCVC = null
                        } else {
                            if (this.anonymousCreditCard != null) {
                                paymentCard.setData(pm, anonymousCreditCard, newCVC = { newCVC: String ->
                                    givenCVC = newCVC
                                    checkPaymentStatusAndEnablePayButtons()
                                }, true, {
                                        startAddCCView(false)
                                    },
                                    {
                                        selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY
                                        PaymentHelper.selectPaymentUI(binding, paymentCard)
                                        givenCVC = null
                                        checkPaymentStatusAndEnablePayButtons()
                                    })
                                selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY
                                PaymentHelper.selectPaymentUI(binding, paymentCard)
                            }  else {
                                // The hidden flag is true when a pending card exists. Selecting
                                // this card while none exists opens the add-card screen without
                                // the CVC field.
                                paymentCard.setData(pm, newCreditCardToAdd, { newCVC: String ->
                                    givenCVC = newCVC
                                    checkPaymentStatusAndEnablePayButtons()
                                }, newCreditCardToAdd != null,
                                    {
                                        startAddCCView(false)
                                    }, {
                                        selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY
                                        PaymentHelper.selectPaymentUI(binding, paymentCard)
                                        if (newCreditCardToAdd == null) {
                                            startAddCCView(false)
                                        }
                                        givenCVC = null
                                        checkPaymentStatusAndEnablePayButtons()
                                    })
                                if(newCreditCardToAdd != null) {
                                    selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY
                                    PaymentHelper.selectPaymentUI(binding, paymentCard)
                                } else {
                                    selectedPaymentType = PAYMENTTYPETYPE.NOTSELECTED
                                }
                            }
                        }

                        binding.paymentContainer.addView(paymentCard)
                    }

                }
                // SEPA is offered only when the server returns a preset. Its CVC and add-card
                // callbacks do nothing.
                PAYMENTTYPETYPE.SEPA -> {
                    if(pm.preset != null) {
                        val cardSEPA = CardDefault(requireActivity())
                        cardSEPA.setData(pm, null, { newCVC: String ->

                        }, false,
                            {

                            }, {
                                selectedPaymentType = PAYMENTTYPETYPE.SEPA
                                PaymentHelper.selectPaymentUI(binding, cardSEPA)
                                givenCVC = null
                                checkPaymentStatusAndEnablePayButtons()
                            })
                        binding.paymentContainer.addView(cardSEPA)
                    }
                }
                // The KREDITKARTE card is preselected when a pending card exists, and a server
                // preset preselects it regardless. Selection with status NOCARD opens the add-card
                // screen with the CVC field active.
                PAYMENTTYPETYPE.KREDITKARTE -> {
                    val isNewCardHidden = newCreditCardToAdd != null
                    val cardDefault = CardDefault(requireActivity())
                    cardDefault.setData(pm, newCreditCardToAdd, { newCVC: String ->
                        givenCVC = newCVC
                        checkPaymentStatusAndEnablePayButtons()
                    }, isNewCardHidden,
                        {
                            startAddCCView(true)

                        }, {noCard ->
                            selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE
                            PaymentHelper.selectPaymentUI(binding, cardDefault)
                            if (noCard == CardDefault.LEGACYCARDSTATUS.NOCARD) {
                                startAddCCView(true)
                            }
                            givenCVC = null
                            checkPaymentStatusAndEnablePayButtons()
                        })
                    if(newCreditCardToAdd != null) {
                        selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE
                        PaymentHelper.selectPaymentUI(binding, cardDefault)
                    } else {
                        selectedPaymentType = PAYMENTTYPETYPE.NOTSELECTED
                    }

                    if(pm.preset != null) {
                        selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE
                        PaymentHelper.selectPaymentUI(binding, cardDefault)
                    }
                    binding.paymentContainer.addView(cardDefault)
                }
                else -> {}
            }
        }
        // Re-evaluates the buttons once all preselections are made, then shows the container and
        // stops the loader.
        checkPaymentStatusAndEnablePayButtons()

        binding.paymentContainer.visibility = View.VISIBLE
        startLoadingAnimation(false)
    }

    private fun setupVM() {

        // Each transaction event is taken through contentIfNotHandled; nothing runs when that
        // yields null.
        paymentViewModel.transactionNew.observe(
            viewLifecycleOwner
        ) {
            it.contentIfNotHandled?.let {
                PaymentHelper.hideView(binding, false)

                // Existing card views are cleared first, so a refetch after a failed payment or a
                // new card rebuilds the list without duplicates.
                PaymentHelper.clearPaymentBlocks(binding)

                currentTransactionDetails = it.first

                // A token of 8 or fewer characters is handled like a missing one: no cards are
                // built and no Adyen config is fetched.
                if (!currentTransactionDetails?.ppToken.isNullOrEmpty() && currentTransactionDetails?.ppToken!!.length > 8) {

                    showLegacyPayments(currentTransactionDetails)
                    PaymentHelper.showUserData(binding, currentTransactionDetails)

                    // The token is captured in a local val before the UI-thread lambda, since
                    // currentTransactionDetails may be replaced by a later fetch.
                    val local_ppToken = currentTransactionDetails?.ppToken!!
                    requireActivity().runOnUiThread {
                        startLoadingAnimation(true)
                        // The config itself is delivered to the adyenConfig observer. This
                        // callback only logs failures and stops the local loader.
                        paymentViewModel.fetchAdyenConfig(local_ppToken) {
                            if (!it) {
                                MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics(
                                    "error loading adyen config"
                                )
                                Timber.e("error loading adyen config")
                            }
                            startLocalLoadingAnimation(false)
                        }
                    }
                } else if(sharedViewModel.paymentLane.value == PAYMENTLANE.MOBILEORDER) {
                    MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics(
                        "error mo: token fetch failed"
                    )
                    handleMOError()
                }
                // The transaction's anonymous flag wins, except that an anonymous pickup session
                // forces anonymous mode. The result is shared and the name fields are updated to
                // match.
                anonymousPayment = currentTransactionDetails?.anonymous == true
                if(mAnonPickupActive) {
                    anonymousPayment = mAnonPickupActive
                }
                sharedViewModel.paymentAnonymous.postValue(anonymousPayment)
                binding.tvName.visibleOrGone(!anonymousPayment, false)
                binding.tvNameHint.visibleOrGone(!anonymousPayment, false)

                // Status "400.001" without a token, outside mobile order, goes straight to finish
                // with paidButNoTicket false.
                if(currentTransactionDetails?.status == "400.001" && (currentTransactionDetails?.ppToken.isNullOrEmpty() && sharedViewModel.paymentLane.value != PAYMENTLANE.MOBILEORDER)) {
                    navigateToFinish(paidButNoTicket = false)
                }

                // Status "400.007" without a token releases the back block and leaves through
                // goBack.
                if(currentTransactionDetails?.status == "400.007" && currentTransactionDetails?.ppToken.isNullOrEmpty()) {
                    startLoadingAnimation(false)
                    goingBackIsAllowed = true
                    goBack()
                }
            }
        }

        // Values flagged idle are skipped. Any other value is followed by resetPayUser before it
        // is handled.
        paymentViewModel.getPaymentUser().observe(viewLifecycleOwner) { payRespIdle ->

            if (payRespIdle != null && payRespIdle.idle) {
                return@observe
            }
            paymentViewModel.resetPayUser()

            val paymentResponse = payRespIdle?.data

            if (payRespIdle !== null && paymentResponse !== null) {
                // A response with an Adyen action goes to the action resolver. A confirmed result
                // is passed to confirmResultAdyen, and an error unchecks the agreement so the user
                // must accept again before retrying.
                if (paymentResponse.action != null) { //ADYEN Paymentfinish
                    startLoadingAnimation(true)
                    actionResolverRunning = true
                    PaymentHelperAdyen.startActionResolverAdyen(
                        paymentResponse.action,
                        requireActivity(),
                        this@FragmentPay,
                        this@FragmentPay.paymentToken,
                        getAdyenKey(),
                        confirmResult = {
                            actionResolverRunning = false
                            startLoadingAnimation(true)
                            paymentViewModel.confirmResultAdyen(it) { _ ->
                                startLoadingAnimation(false)
                            }
                        },
                        errorResult = {
                            actionResolverRunning = false
                            binding.switchLegal1.isChecked = false
                        }
                    )
                } else { //START NORMAL PAYMENT PROCESS  / 3d PAYMENT PROCESS
                    // Builds a form body of PaReq, TermUrl and MD, each URL-encoded as UTF-8, with
                    // null fields sent empty; for example an MD of "a b&c" is sent as "a+b%26c".
                    val paymentPayload = StringBuilder()
                    paymentPayload.append(
                        "PaReq=" + URLEncoder.encode(paymentResponse.paReq ?: "", "UTF-8")
                    )
                    paymentPayload.append(
                        "&TermUrl=" + URLEncoder.encode(paymentResponse.termUrl ?: "", "UTF-8")
                    )
                    paymentPayload.append("&MD=" + URLEncoder.encode(paymentResponse.md ?: "", "UTF-8"))
                    val paymentUrl = paymentResponse.url ?: ""

                    // acs true posts that body to the URL. Otherwise: an empty URL shows an error
                    // and unchecks the agreement; success true opens the URL without a body;
                    // success false with transactionSuccess true opens it with paidButNoTicket;
                    // and a null success does nothing.
                    when (paymentResponse.acs) {
                            true -> {
                            val postPayload = paymentPayload.toString()
                            startPayment(
                                paymentUrl,
                                postPayload,
                                this.paymentToken,
                                selectedPaymentType.key
                            )
                        }
                        else -> {
                            if(paymentUrl.isNotEmpty()) {
                            when (paymentResponse.success) {
                                true -> {
                                    startPayment(
                                        paymentUrl,
                                        null,
                                        this.paymentToken,
                                        selectedPaymentType.key
                                    )
                                }
                                false -> {
                                    if (paymentResponse.success == false && paymentResponse.transactionSuccess == true) {
                                        startPayment(
                                            paymentUrl,
                                            null,
                                            this.paymentToken,
                                            selectedPaymentType.key,
                                            true
                                        )
                                    } else {
                                        // A failed payment drops the pending card on both sides
                                        // and refetches the transaction, which rebuilds the card
                                        // list before the error is shown.
                                        startLoadingAnimation(true)
                                        this.newCreditCardToAdd = null
                                        sharedViewModel.newCreditCard.postValue(null)
                                        paymentViewModel.fetchTransaction(this.paymentToken)
                                        PaymentHelper.showPaymentFeedback(
                                            requireActivity(),
                                            R.string.key_error_pay_no_success
                                        )
                                    }
                                }
                            }
                            } else {
                            binding.switchLegal1.isChecked = false
                            PaymentHelper.showPaymentFeedback(
                                requireActivity(),
                                R.string.key_error_pay_url_empty
                            )
                        }
                        }
                    }
                }
            } else {
                // No response at all shows the service-unavailable message. In mobile order the
                // cancel button is re-enabled and the agreement unchecked.
                PaymentHelper.showPaymentFeedback(
                    requireActivity(),
                    R.string.key_error_pay_service_unavailable
                )
                if(sharedViewModel.paymentLane.value == PAYMENTLANE.MOBILEORDER) {
                    binding.btnCancelPayment.isEnabled = true
                    binding.switchLegal1.isChecked = false
                }
            }

            // Runs after every branch, including the action path, so the resolver's confirm
            // callback and onResume start the loader again when needed.
            startLoadingAnimation(false)
        }

        // Same idle-skip-then-reset pattern for anonymous card payments. A response that carries
        // an action only stops the loader here.
        paymentViewModel.paymentAnonCreditcard.observe(viewLifecycleOwner) { payRespIdle ->
            if (payRespIdle != null && payRespIdle.idle) {
                return@observe
            }
            paymentViewModel.resetPayAnonCC()
            val paymentResponse = payRespIdle?.data

            if (payRespIdle !== null && paymentResponse !== null) {
                if (paymentResponse.action == null) { //START NORMAL PAYMENT PROCESS  / 3d PAYMENT PROCESS
                    val paymentUrl: String = paymentResponse.url ?: ""
                    var postPayload: String? = null
                    // The form body is built only for acs true. Without acs, the URL is opened
                    // with postPayload still null.
                    if(paymentResponse.acs == true) {
                        val pa = paymentResponse.paReq ?: ""
                        val tu = paymentResponse.termUrl ?: ""
                        val md = paymentResponse.md ?: ""

                        val paymentPayload = StringBuilder()
                        paymentPayload.append("PaReq=" + URLEncoder.encode(pa, "UTF-8"))
                        paymentPayload.append("&TermUrl=" + URLEncoder.encode(tu, "UTF-8"))
                        paymentPayload.append("&MD=" + URLEncoder.encode(md, "UTF-8"))

                        postPayload = paymentPayload.toString()
                    }
                    if(paymentResponse.success == true) {
                        startPayment(paymentUrl, postPayload, this.paymentToken, selectedPaymentType.key)
                    } else {
                        // On failure the pending card is dropped, the transaction refetched and
                        // the agreement unchecked, so the user reselects and re-accepts before
                        // retrying.
                        startLoadingAnimation(true)
                        this.newCreditCardToAdd = null
                        sharedViewModel.newCreditCard.postValue(null)
                        paymentViewModel.fetchTransaction(this.paymentToken)
                        binding.switchLegal1.isChecked = false
                        PaymentHelper.showPaymentFeedback(
                            requireActivity(),
                            R.string.key_error_pay_no_success
                        )
                    }

                }
            } else {
                // A null response shows the generic failure instead of the service-unavailable
                // text used for the user flow.
                PaymentHelper.showPaymentFeedback(
                    requireActivity(),
                    R.string.key_error_pay_no_success
                )
            }
            startLoadingAnimation(false)
        }

        // After the server created the card, the local copy is cleared and the PaymentUser kept in
        // payload is sent. That is how a logged-in payment with a new card continues.
        paymentViewModel.creditCardCreate.observe(viewLifecycleOwner) { itccCreate ->
            itccCreate.contentIfNotHandled?.let { pccCreate ->
                if (pccCreate.first != null && pccCreate.first!!.success) {
                    saveCreditCard(requireActivity(), null)
                    payload?.let { paymentViewModel.initPayUser(it) }
                } else {
                    // The create error is shown only while a new card is pending.
                    if(newCreditCardToAdd != null){
                        showDefaultSnackBar(
                            requireActivity(),
                            FragmentPay::class.java.simpleName,
                            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_create_cc)
                        )
                    }
                }
                startLoadingAnimation(false)
            }

        }

        // Same continuation for an updated card, but the update error is always shown.
        paymentViewModel.creditCardUpdate.observe(viewLifecycleOwner) { itccUpdate ->
            itccUpdate.contentIfNotHandled?.let { pccUpdate ->
                if (pccUpdate.first != null && pccUpdate.first!!.success) {
                    saveCreditCard(requireActivity(), null)
                    payload?.let { paymentViewModel.initPayUser(it) }
                } else {
                    showDefaultSnackBar(
                        requireActivity(),
                        FragmentPay::class.java.simpleName,
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_update_cc)
                    )
                }
                startLoadingAnimation(false)
            }

        }

        // A true first value returns to the mobile ordering start; anything else shows the cancel
        // error and stays here.
        paymentViewModel.mobileOrderCancelResponse.observe(viewLifecycleOwner) {itOrder ->
            itOrder.contentIfNotHandled?.let { pccUpdate ->
                if(pccUpdate.first == true) {
                    cancelFinishMobileOrder()
                } else {
                    PaymentHelper.showPaymentFeedback(
                        requireActivity(),
                        R.string.key_mobile_order_payment_cancel_error
                    )
                }
            }
        }

        paymentViewModel.adyenConfig.observe(viewLifecycleOwner) { itAdyenConfigResponse ->
            itAdyenConfigResponse.contentIfNotHandled?.let { adyenConfigResponse ->
                if (adyenConfigResponse.first !== null) {
                    // The config is serialized to JSON and parsed with the SDK's own serializer,
                    // so field names must follow the Adyen payment-methods format.
                    val paymentMethodsReponse = JSONObject(adyenConfigResponse.first?.toJson())
                    val response =
                        PaymentMethodsApiResponse.SERIALIZER.deserialize(paymentMethodsReponse)

                    // Any standard method counts as a standard card here, and only stored entries
                    // of type TYPESCHEME count as stored cards.
                    val isStandardCardAvailable = (response?.paymentMethods?.size ?: 0) > 0
                    val isStoredCardAvailable: Boolean = response?.storedPaymentMethods?.find { it -> it.type == TYPESCHEME } != null

                    mStoredAdyenCardExists = isStoredCardAvailable

                    // Every stored scheme method gets its own view and is preselected only when no
                    // standard methods exist. Each call replaces the shared component and
                    // mStoredPaymentMethodAdyen, so the last processed stored method is the one
                    // submitted.
                    if (isStoredCardAvailable) {
                        response?.storedPaymentMethods?.map {
                            if (it.type == TYPESCHEME) {
                                initAdyenStoredCard(it, !isStandardCardAvailable)
                            }
                        }
                    }

                    // PayPal is always offered. The new-card form appears only when the provider
                    // is active and no stored card exists, so a user with a stored card does not
                    // get the new-card form here.
                    response?.paymentMethods?.let { pmList ->
                        for (pm in pmList) {
                            if (pm.type == "paypal") {
                                initAdyenPaypalCard(pm)
                            } else if (pm.type == TYPESCHEME && sharedViewModel.adyenProviderActive.value==true) {
                                if(!mStoredAdyenCardExists!!) initAdyenNewCard(pm)
                            }
                        }

                    } ?: showDefaultSnackBar(
                        requireActivity(),
                        FragmentPay::class.java.simpleName,
                        "Failed loading adyen card configuration"
                    )
                } else {
                    showDefaultSnackBar(
                        requireActivity(),
                        FragmentPay::class.java.simpleName,
                        "Failed loading adyen card configuration"
                    )
                }
                // Stops the loader whether or not the config could be used.
                startLoadingAnimation(false)
            }
        }

        // collectAdyenConfirm runs while the view is at least STARTED; it is cancelled on stop and
        // started again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectAdyenConfirm()
            }
        }

    }

    /**
     * The first element must be non-null. Both card types open the returned URL. PayPal opens it
     * only when success and transactionSuccess are both true, goes to finish with paidButNoTicket
     * when only transactionSuccess holds, and otherwise hides the view and refetches. Other types
     * are ignored.
     */
    internal fun handleAdyenConfirmResult(paymentResponsePair: Pair<ResponsePayment?, Error?>) {
        val paymentResponse = paymentResponsePair.first!!
        when(selectedPaymentType) {
            PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED -> {
                startPayment(paymentResponse.url, null, this.paymentToken, selectedPaymentType.key)
            }
            PAYMENTTYPETYPE.KREDITKARTE_ADYEN -> {
                startPayment(paymentResponse.url, null, this.paymentToken, selectedPaymentType.key)
            }
            PAYMENTTYPETYPE.PAYPAL_ADYEN -> {
                if(paymentResponse.success && paymentResponse.transactionSuccess) {
                    startPayment(paymentResponse.url, null, this.paymentToken, selectedPaymentType.key)
                } else if (paymentResponse.transactionSuccess) {
                    navigateToFinish(paidButNoTicket = true)
                } else {
                    PaymentHelper.hideView(binding, hide = true)
                    paymentViewModel.fetchTransaction(this.paymentToken)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The three non-web types go straight to finish and are the only ones that use
     * paidButNoTicket. All others open PaymentProviderWebActivity with the URL, the adyenActive
     * flag (default true), an optional form body, the token, and nologo for FANAPP.
     */
    private fun startPayment(url: String?, postdata: String?, pptoken: String?, paymenttype: String?, paidButNoTicket: Boolean = false) {
        when(paymenttype) {
            PAYMENTTYPETYPE.SEPA.key, PAYMENTTYPETYPE.NACHNAHME.key, PAYMENTTYPETYPE.RECHNUNG.key -> {
                navigateToFinish(paidButNoTicket)
            }
            else -> {
                val intent = Intent(requireActivity(), PaymentProviderWebActivity::class.java)
                intent.putExtra("url", url ?: "")
                intent.putExtra("adyenActive", sharedViewModel.adyenProviderActive.value ?: true)
                if(MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
                    intent.putExtra("nologo", true)
                }
                if(postdata != null) {
                    intent.putExtra("postdata", postdata)
                }
                if(pptoken != null) {
                    intent.putExtra("pptoken", pptoken)
                }
                // For a new Adyen card whose URL contains "status=400", the web activity is not
                // opened; the failure message is shown after 300 ms on the main looper. In both
                // cases the pay buttons are re-enabled.
                if(paymenttype == PAYMENTTYPETYPE.KREDITKARTE_ADYEN.key && url != null && url.contains("status=400")) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        PaymentHelper.showPaymentFeedback(
                            requireActivity(),
                            R.string.key_error_pay_no_success
                        )
                    }, 300)
                } else {
                    startForResultPaymentProvider.launch(intent)
                }
                PaymentHelper.disablePayButtons(binding, false)
            }
        }
    }

    private fun startPaymentProcess(browserInfoRes: BrowserInfo) {
        // The processing URL is the payment base URL, the configured path resource and the token
        // appended in that order.
        val processingUrl =
            MiasanmiaPaymentSingleton.baseUrlPayment + resources.getString(R.string.payment_processing_url_path) + this.paymentToken
        var outPayload: PaymentUser?

        if (anonymousPayment) {
            val email = binding.tiEmailAddress.text.toString()
            saveEmail(requireActivity(), email)
            val selPay = selectedPaymentType
            // Anonymous payments continue only for the three Adyen credit-card types. Any other
            // selection returns without a request and without stopping the loader.
            if (!(selPay == PAYMENTTYPETYPE.KREDITKARTE_ADYEN || selPay == PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED || selPay == PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY)) {
                return
            } else {
                this.anonymousCreditCard?.cvc = givenCVC ?: ""
            }
            // Sends the saved anonymous card with the e-mail, type, token, browser info and
            // processing URL. Without a saved card, the loader stops and the failure message is
            // shown.
            this.anonymousCreditCard?.let {

                val payload = PaymentAnonymousCreditCard(
                    it,
                    email,
                    this.selectedPaymentType.key,
                    this@FragmentPay.paymentToken,
                    browserInfoRes,
                    processingUrl,
                    true,
                    givenCVC
                )

                paymentViewModel.initPayAnonCreditcard(payload)
            } ?: run {
                startLoadingAnimation(false)
                PaymentHelper.showPaymentFeedback(
                    requireActivity(),
                    R.string.key_error_pay_no_success
                )
            }

            return
        } else {

            // For logged-in users the request is built first and kept in payload, so a card create
            // or update can replay it.
            outPayload = PaymentUser(
                this@FragmentPay.selectedPaymentType.key,
                this@FragmentPay.paymentToken,
                browserInfoRes,
                processingUrl,
                true,
                givenCVC
            )
            payload = outPayload

            // A pending new card is updated when the first offered payment type has a preset, and
            // created otherwise. The pay request is sent later by the card observer on success.
            if(newCreditCardToAdd != null) {
                val hasExistingCC = currentTransactionDetails?.paymentTypes?.getOrNull(0)?.preset != null

                newCreditCardToAdd?.browserInfo = browserInfoRes

                newCreditCardToAdd?.let {
                    if(hasExistingCC) {
                        paymentViewModel.updateCreditCard(it)
                    } else {
                        paymentViewModel.createCreditCard(it)
                    }
                }
                return
            } else {
                // With an anonymousCreditCard present, it is updated instead and the pay request
                // again waits for the update observer.
                if (anonymousCreditCard != null) {
                    anonymousCreditCard?.let {
                        paymentViewModel.updateCreditCard(it)
                    }
                    return
                }
            }
        }

        paymentViewModel.initPayUser(outPayload)
    }

    private fun observeCreditCard() {
        // The anonymous flag is read when each value arrives. Anonymous users fall back to the
        // locally saved card on null; logged-in users get newCreditCardToAdd set or cleared.
        sharedViewModel.newCreditCard.observe(viewLifecycleOwner) {
            if(anonymousPayment) {
                if(it != null) {
                    anonymousCreditCard = it
                } else {
                    anonymousCreditCard = readCreditCard(requireActivity())
                }
            } else {
                newCreditCardToAdd = it
            }
        }
    }

    /**
     * navigate to the finished view
     */
    private fun navigateToFinish(paidButNoTicket: Boolean) {
        // An anonymous user without a locally saved card has the shared new card cleared, so it is
        // not offered again on the next visit.
        if(anonymousPayment && readCreditCard(requireActivity()) == null) {
            sharedViewModel.newCreditCard.postValue(null)
        }
        // Set directly rather than posted, so the finish screen reads the flag right away.
        sharedViewModel.paymentPaidNoTicket.value = paidButNoTicket
        //Navigate to payment finished view
        when (sharedViewModel.paymentLane.value) {
            // Each lane pops back to its start destination and keeps it, then opens its finish
            // screen on top. Lanes other than these do not navigate.
            PAYMENTLANE.ARENATICKET, PAYMENTLANE.PARKING -> {
                findNavController().popBackStack(R.id.parkingFragment, false)
                findNavController().navigate(R.id.fragmentParkingFinish)
            }
            PAYMENTLANE.MOBILEORDER -> {
                findNavController().popBackStack(R.id.fragmentMobileOrderingStart, false)
                findNavController().navigate(R.id.fragmentMobileOrderingFinish, bundleOf("paidButNoTicket" to paidButNoTicket))
            }
            else -> {}
        }
    }

    /**
     * Returns to the mobile ordering start, keeping that destination on the stack.
     */
    private fun cancelFinishMobileOrder() {
        findNavController().popBackStack(R.id.fragmentMobileOrderingStart, false)
    }

    override fun goBack() {
        // Does nothing while a payment is in progress. Otherwise the pending card is dropped.
        if(goingBackIsAllowed) {
            this.newCreditCardToAdd = null
            sharedViewModel.newCreditCard.postValue(null)
            when (sharedViewModel.paymentLane.value) {
                PAYMENTLANE.ARENATICKET, PAYMENTLANE.PARKING -> {
                    sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.SUMMARY)
                    val backTarget = R.id.fragmentParkingSummary
                    // Pops back to the summary when it is on the back stack, so a second copy is
                    // not pushed; otherwise it navigates there. The mobile-order lane does not
                    // move here.
                    if( findNavController().isOnBackStack(backTarget)) {
                        findNavController().popBackStack(backTarget, false)
                    } else {
                        findNavController().navigate(backTarget)
                    }
                }
                else -> {}
            }
        }
    }

    private fun startLocalLoadingAnimation(visibility: Boolean) {
        // Runs on the UI thread. PaymentMainActivity shows its own progress bar; any other host
        // animates the Lottie view, and only while this fragment's view exists.
        activity?.let {
            it.runOnUiThread {
                if (it is PaymentMainActivity) {
                    it.enableProgressbar(visibility)
                } else
                    if (view != null) {
                        if (visibility) {
                            binding.vLottieWaitParkingPay.playAnimation()
                        } else {
                            binding.vLottieWaitParkingPay.pauseAnimation()
                        }
                        binding.vLottieWaitParkingPay.visibleOrGone(visibility, false)
                    }
            }
        }
    }

    private fun handleMOError() {
        // Posts the token for cancelling the order, then shows the token-expired dialog.
        // Confirming it returns to the mobile ordering start.
        sharedViewModel.shouldCancelMO.postValue(paymentToken)
        val strMsg = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_token_expired)
        val act = this.getActivity()
        act?.runOnUiThread {
            val dialog = MaterialDialog(this@FragmentPay.requireActivity())
            dialog.title(R.string.app_name)
            dialog.icon(R.mipmap.ic_launcher)
            dialog.message(text = strMsg)
            dialog.positiveButton(android.R.string.ok) {
                cancelFinishMobileOrder()
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    private fun initNewAdyenCardPaymentMethod(state: CardComponentState) {
        // Acts only for a new-card method and valid input. Encrypted fields missing from the card
        // data are sent as empty strings, and storedPaymentMethodId stays null.
        if(mNewPaymentMethodAdyen != null && state.isInputValid) {

            pMethodNewCard = PMethodNewCard(
                storePaymentMethod = mSaveAdyenNewCard,
                paymentMethod = PaymentMethodAdyen(
                    encryptedSecurityCode = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedSecurityCode ?: "",
                    encryptedCardNumber = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedCardNumber ?: "",
                    encryptedExpiryMonth = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedExpiryMonth ?: "",
                    encryptedExpiryYear = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedExpiryYear ?: "",
                    type = (state.data.paymentMethod as CardPaymentMethod?)?.type ?: "",
                    threeDS2SdkVersion = (state.data.paymentMethod as CardPaymentMethod?)?.threeDS2SdkVersion,
                    storedPaymentMethodId = null
                )
            )

            // The buttons react only while an Adyen card type is selected. A fully valid state
            // re-evaluates them, and anything else disables them.
            if (selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN || selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED) {
                if (state.isValid) {
                    checkPaymentStatusAndEnablePayButtons()
                } else {
                    PaymentHelper.disablePayButtons(binding)
                }
            }
        }
    }

    private fun shouldShowStoreToggle(): Boolean {
        // The store toggle is shown only to logged-in parking users with no stored card. An
        // unknown stored-card state counts as existing and hides it; for example, an anonymous
        // mobile-order user gets false.
        return !anonymousPayment &&
               (sharedViewModel.paymentLane.value == PAYMENTLANE.PARKING) &&
               !(mStoredAdyenCardExists ?: true)
    }

    private fun getAdyenKey():String {
        // Passed as the client key to the checkout configuration. Mobile order uses its own key,
        // and a missing key becomes "".
        return if (sharedViewModel.paymentLane.value == PAYMENTLANE.MOBILEORDER)
            MiasanmiaPaymentSingleton.adyenMO ?: ""
        else
            MiasanmiaPaymentSingleton.adyen ?: ""
    }

    private fun prepareAdyenConfig2(): CheckoutConfiguration {
        // A German device language gives de-DE, and any other language falls back to en-US; a
        // French device therefore gets en-US.
        val locale = Locale.getDefault().language.lowercase(Locale.ROOT).let { lang ->
            if (lang == "de")
                Locale.Builder().setLanguage("de").setRegion("DE").build()
            else
                Locale.Builder().setLanguage("en").setRegion("US").build()
        }

        // Staging flavors use the TEST environment, all others EUROPE.
        return CheckoutConfiguration(
            if(MiasanmiaPaymentSingleton.isStagingFlavor) Environment.TEST else Environment.EUROPE,
            getAdyenKey(),
            locale
        ) {
            // The holder name is optional and the SDK submit button hidden, because the screen's
            // pay button triggers submit(). The store field follows shouldShowStoreToggle.
            card {
                // Card configuration
                setHolderNameRequired(false)
                setSubmitButtonVisible(false)
                setShowStorePaymentField(shouldShowStoreToggle())
                setShopperLocale(locale)
            }
        }
    }

    private fun initAdyenNewCard(pMethod: PaymentMethod) {

        try {
            // Recorded before the component is built, so onSubmit treats the result as a new card.
            mNewPaymentMethodAdyen = pMethod

            // Both branches build the same component and route onSubmit to
            // initNewAdyenCardPaymentMethod. Only the first also overrides onStateChanged, calling
            // super and logging.
            adyenCardComponent = if (adyenCardComponent == null) {
                CardComponent.PROVIDER.get(
                    this@FragmentPay,
                    pMethod,
                    prepareAdyenConfig2(),
                    object : ComponentCallback<CardComponentState> {
                        override fun onSubmit(state: CardComponentState) {
                            Timber.d("Adyen CardComponent onSubmit: ${state.toJson()}")
                            initNewAdyenCardPaymentMethod(state)
                        }

                        override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                            Timber.d("Adyen CardComponent onAddDet")
                        }

                        override fun onError(componentError: ComponentError) {
                            Timber.d("Adyen CardComponent error")
                        }

                        override fun onStateChanged(state: CardComponentState) {
                            super.onStateChanged(state)
                            Timber.d("--")
                        }
                    },
                    null,
                    null
                )
            } else {
                CardComponent.PROVIDER.get(
                    this@FragmentPay,
                    pMethod,
                    prepareAdyenConfig2(),
                    object : ComponentCallback<CardComponentState> {
                        override fun onSubmit(state: CardComponentState) {
                            Timber.d("Adyen CardComponent onSubmit: ${state.toJson()}")
                            initNewAdyenCardPaymentMethod(state)
                        }

                        override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                            Timber.d("Adyen CardComponent onAddDet")
                        }

                        override fun onError(componentError: ComponentError) {
                            Timber.d("Adyen CardComponent error")
                        }
                    },
                    null,
                    null
                )
            }

            val ppAdyen = CardAdyenAnon(requireActivity())
            // Selecting this view marks KREDITKARTE_ADYEN and clears both built bodies, so a fresh
            // submit is needed. The second callback keeps mSaveAdyenNewCard in sync with the store
            // toggle.
            ppAdyen.setData(pMethod,
                    adyenCardComponent!!,
                    true,
                    shouldShowStoreToggle(),
                    lifecycleOwner = requireParentFragment(), {
                        selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN
                        PaymentHelper.selectPaymentUI(binding, ppAdyen)
                        checkPaymentStatusAndEnablePayButtons()
                        resetAdyenPMethods()
                    }, {
                        this.mSaveAdyenNewCard = it
                    })
            // Inserted at index 0 so the new-card form comes first, and only when the provider is
            // active.
            if(sharedViewModel.adyenProviderActive.value == true) {
                binding.paymentContainer.addView(ppAdyen, 0)
            }

        } catch (ex: java.lang.IllegalArgumentException) {
            // An IllegalArgumentException from building the component or view is logged, and no
            // new-card view is added.
            Timber.e(ex.localizedMessage)
        }
    }

    private fun initAdyenStoredCard(spMethod: StoredPaymentMethod, selectMe:Boolean = false) {
        // Recorded before the component is built, so its onSubmit takes the stored-card branch and
        // sends this id.
        mStoredPaymentMethodAdyen = spMethod

        adyenCardComponent = if (adyenCardComponent == null) {
            CardComponent.PROVIDER.get(
                this@FragmentPay,
                spMethod,
                prepareAdyenConfig2(),
                object : ComponentCallback<CardComponentState> {
                    override fun onSubmit(state: CardComponentState) {
                        Timber.d("Adyen CardComponent onSubmit: ${state.toJson()}")
                        // isInputValid decides whether the stored branch runs, and isValid decides
                        // between a body and null. Valid input that is not yet fully valid leaves
                        // pMethodAdyen null, and checkCCDataAndPay then reports failure.
                        if(mStoredPaymentMethodAdyen != null && state.isInputValid) {
                            pMethodAdyen = if(state.isValid)
                                PMethod(
                                    paymentMethod = PaymentMethodAdyen(
                                        encryptedSecurityCode = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedSecurityCode ?: "",
                                        encryptedCardNumber = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedCardNumber ?: "",
                                        encryptedExpiryMonth = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedExpiryMonth ?: "",
                                        encryptedExpiryYear = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedExpiryYear ?: "",
                                        type = (state.data.paymentMethod as CardPaymentMethod?)?.type ?: "",
                                        threeDS2SdkVersion = (state.data.paymentMethod as CardPaymentMethod?)?.threeDS2SdkVersion,
                                        storedPaymentMethodId = mStoredPaymentMethodAdyen?.id ?: ""
                                    )
                                )
                            else {
                                null
                            }
                            checkPaymentStatusAndEnablePayButtons()
                        } else if (mNewPaymentMethodAdyen != null && state.isInputValid) {

                            pMethodNewCard = PMethodNewCard(
                                storePaymentMethod = mSaveAdyenNewCard,
                                paymentMethod = PaymentMethodAdyen(
                                    encryptedSecurityCode = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedSecurityCode ?: "",
                                    encryptedCardNumber = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedCardNumber ?: "",
                                    encryptedExpiryMonth = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedExpiryMonth ?: "",
                                    encryptedExpiryYear = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedExpiryYear ?: "",
                                    type = (state.data.paymentMethod as CardPaymentMethod?)?.type ?: "",
                                    threeDS2SdkVersion = (state.data.paymentMethod as CardPaymentMethod?)?.threeDS2SdkVersion,
                                    storedPaymentMethodId = null
                                )
                            )

                            if (selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN || selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED) {
                                if(state.isValid) {
                                        checkPaymentStatusAndEnablePayButtons()
                                } else {
                                    PaymentHelper.disablePayButtons(binding)
                                }
                            }
                        }
                    }

                    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                        Timber.d("Adyen CardComponent onAddDet")
                    }

                    override fun onError(componentError: ComponentError) {
                        Timber.d("Adyen CardComponent error")

                    }
                },
                null,
                null
            )
        } else {
            // Same component and callbacks as the first branch. The only difference is the
            // condition under which this branch is taken.
            CardComponent.PROVIDER.get(
                this@FragmentPay,
                spMethod,
                prepareAdyenConfig2(),
                object : ComponentCallback<CardComponentState> {
                    override fun onSubmit(state: CardComponentState) {
                        Timber.d("Adyen CardComponent onSubmit: ${state.toJson()}")
                        if(mStoredPaymentMethodAdyen != null && state.isInputValid) {
                            pMethodAdyen = if(state.isValid)
                                PMethod(
                                    paymentMethod = PaymentMethodAdyen(
                                        encryptedSecurityCode = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedSecurityCode ?: "",
                                        encryptedCardNumber = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedCardNumber ?: "",
                                        encryptedExpiryMonth = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedExpiryMonth ?: "",
                                        encryptedExpiryYear = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedExpiryYear ?: "",
                                        type = (state.data.paymentMethod as CardPaymentMethod?)?.type ?: "",
                                        threeDS2SdkVersion = (state.data.paymentMethod as CardPaymentMethod?)?.threeDS2SdkVersion,
                                        storedPaymentMethodId = mStoredPaymentMethodAdyen?.id ?: ""
                                    )
                                )
                            else {
                                null
                            }
                            checkPaymentStatusAndEnablePayButtons()
                        } else if (mNewPaymentMethodAdyen != null && state.isInputValid) {

                            pMethodNewCard = PMethodNewCard(
                                storePaymentMethod = mSaveAdyenNewCard,
                                paymentMethod = PaymentMethodAdyen(
                                    encryptedSecurityCode = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedSecurityCode ?: "",
                                    encryptedCardNumber = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedCardNumber ?: "",
                                    encryptedExpiryMonth = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedExpiryMonth ?: "",
                                    encryptedExpiryYear = (state.data.paymentMethod as CardPaymentMethod?)?.encryptedExpiryYear ?: "",
                                    type = (state.data.paymentMethod as CardPaymentMethod?)?.type ?: "",
                                    threeDS2SdkVersion = (state.data.paymentMethod as CardPaymentMethod?)?.threeDS2SdkVersion,
                                    storedPaymentMethodId = null
                                )
                            )

                            if (selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN || selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED) {
                                if(state.isValid) {
                                    checkPaymentStatusAndEnablePayButtons()
                                } else {
                                    PaymentHelper.disablePayButtons(binding)
                                }
                            }
                        }
                    }

                    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
                        Timber.d("Adyen CardComponent onAddDet")
                    }

                    override fun onError(componentError: ComponentError) {
                        Timber.d("Adyen CardComponent error")

                    }
                },
                null,
                null
            )
        }
        val ppAdyen = CardAdyen(requireActivity())
        // Selecting this view marks KREDITKARTE_ADYEN_STORED and clears both built bodies.
        // selectMe decides preselection.
        ppAdyen.setData(adyenCardComponent!!, spMethod, selectMe, lifecycleOwner = requireParentFragment(), onSelected = {
            selectedPaymentType = PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED
            PaymentHelper.selectPaymentUI(binding, ppAdyen)
            checkPaymentStatusAndEnablePayButtons()
            resetAdyenPMethods()
        })
        // Added at the end of the container, and only when the provider is active.
        if(sharedViewModel.adyenProviderActive.value == true) {
            binding.paymentContainer.addView(ppAdyen)
        }

    }

    private fun initAdyenPaypalCard(paymentMethod: PaymentMethod, selectMe: Boolean = false) {

        val cc = CardAdyenPaypal(requireActivity())
        // On selection the PayPal body is built from the method's type, merchantId and intent,
        // using "" for missing values. This card is added even when the provider flag is off.
        cc.setData(paymentMethod, selectMe, onSelected = {
            selectedPaymentType = PAYMENTTYPETYPE.PAYPAL_ADYEN
            PaymentHelper.selectPaymentUI(binding, cc)

            val paymentMethodPaypal = PaymentMethodAdyenPaypal(
                type = paymentMethod.type ?: "",
                configuration = PaymentMethodConfigurationPaypal(
                    paymentMethod.configuration?.merchantId ?: "",
                    paymentMethod.configuration?.intent ?: "",
                )
            )
            pMethodPayPal = PMethodPayPal(
                paymentMethod = paymentMethodPaypal
            )
            checkPaymentStatusAndEnablePayButtons()
        })

        binding.paymentContainer.addView(cc)

    }

    private fun resetAdyenPMethods() {
        // Both built bodies are cleared, so a pay click must submit the component again and cannot
        // reuse data from another card.
        pMethodAdyen = null
        pMethodNewCard = null
    }

    private fun redirectAdyenPaypalActive(redirectIntent: Intent): Boolean {
        val receivedUri = redirectIntent.data
        // The URI must have a path containing ADYENREDIRECTPATH, and the result must not be
        // refused.
        val isAdyenRedirect =
            receivedUri != null && receivedUri.path != null && receivedUri.path!!.contains(
                ADYENREDIRECTPATH
            )
        // evaluated in any case: a refused result also resets the agreement switch
        val isRefused = isPaypalPaymentRefused(receivedUri ?: Uri.EMPTY)
        return isAdyenRedirect && !isRefused
    }

    private fun isPaypalPaymentRefused(uri: Uri): Boolean {
        val resultCodes = listOf(
            "cancelled",
            "error",
            "refused"
        )
        // Lowercased so "Refused" and "refused" both match. A missing resultCode is null and never
        // matches.
        val resultCode = uri.getQueryParameter("resultCode")?.lowercase()
        val res = resultCodes.contains(resultCode)
        if(res) {
            print("debug stop")
            // A refused, cancelled or error result unchecks the agreement, so the user must accept
            // again before retrying.
            binding.switchLegal1.isChecked = false
        }
        return res
    }

    private fun handlePaypalRedirect(redirectIntent: Intent) {
        PaymentHelper.hideView(binding, true)
        startLoadingAnimation(true)

        // Reads the state saved by handlePaypalClick before the redirect.
        val data = restoreDataOnPaymentRedirect(requireActivity())

        if (data != null) {
            Timber.d("Persistent redirect data found: $data")
            // Restores the lane state into the shared view model with postValue, so readers see it
            // only on a later main-loop pass. The single saved session fills both session fields.
            sharedViewModel.mobileOrderId.postValue(data.orderId)
            sharedViewModel.paymentLane.postValue(data.lane)
            sharedViewModel.mMOPickupLane.postValue(data.pickupLane)
            sharedViewModel.paymentBookingID.postValue(data.bookingId)
            sharedViewModel.paymentParkingPayload.postValue(data.parkingPayload)
            sharedViewModel.paymentAnonymous.postValue(data.anonymous)
            sharedViewModel.pickupServiceAnonymousSession.postValue(data.anonymousSession)
            sharedViewModel.mobileOrderAnonymousSession.postValue(data.anonymousSession)

            selectedPaymentType = PAYMENTTYPETYPE.PAYPAL_ADYEN

            val redirectResultIntent = Intent()
            redirectResultIntent.data = redirectIntent.data

            // The activity intent's data is cleared after copying, so onResume and onViewCreated
            // do not process the same redirect again.
            requireActivity().intent.data = null

            PaymentHelperAdyen.processAdyenRedirectAction(redirectResultIntent) { confirmResult ->
                if (confirmResult != null) {
                    Timber.d("PayPal redirect successful: $confirmResult")
                    // The token from the confirm result replaces the local one, and that result is
                    // sent on through confirmResultAdyen. A false callback only logs the failure.
                    this.paymentToken = confirmResult.ppToken
                    paymentViewModel.confirmResultAdyen(confirmResult) {
                        if(!it)
                            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics(
                                "Paypal redirect was successful, but the subsequent request to the payment proxy failed"
                            )
                        startLoadingAnimation(false)
                    }
                } else {
                    Timber.e("PayPal redirect failed: no confirm result")
                    startLoadingAnimation(false)
                    PaymentHelper.showPaymentFeedback(requireActivity(), R.string.key_error_pay_no_success)
                }
            }
        } else {
            Timber.e("PayPal redirect failed: persisted redirectdata not found")
            // Without persisted data the redirect is dropped: the intent data is cleared, the
            // error is logged and the failure message is shown.
            requireActivity().intent.data = null
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics(
                "error on paypal redirect: persisted redirectdata not found"
            )
            startLoadingAnimation(false)
            PaymentHelper.showPaymentFeedback(requireActivity(), R.string.key_error_pay_no_success)
        }

    }

    private fun startAddCCView(cvcActive: Boolean) {
        // The CVC is cleared because the card will change. cvcActive controls whether the add-card
        // screen asks for it.
        givenCVC = null
        val fragmentArgs = bundleOf("cvcActive" to cvcActive)
        findNavController().navigate(R.id.fragmentPaymentAddCreditcard, fragmentArgs)
    }

    private fun checkPaymentStatusAndEnablePayButtons() {

        // Both buttons share the same readiness, so PayPal and card payments are gated by
        // identical rules.
        binding.btnPay.isEnabled = paymentIsReady()
        binding.btnPaypal.isEnabled = paymentIsReady()
    }

    private fun paymentIsReady():Boolean {
        // Nothing is ready without a selection and a checked agreement. Anonymous payments also
        // need a valid e-mail, and both legacy types need a non-empty CVC; for example, an
        // anonymous LEGACY payment with a valid e-mail and CVC "" gives false, and "123" gives
        // true.
        if(selectedPaymentType == PAYMENTTYPETYPE.NOTSELECTED || !binding.switchLegal1.isChecked) {
            return false
        }
        if(anonymousPayment) {
            return when (selectedPaymentType) {
                PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY -> PaymentHelper.emailIsValid(binding) && (givenCVC?.isNotEmpty() == true)
                PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY_STORED -> PaymentHelper.emailIsValid(binding) && (givenCVC?.isNotEmpty() == true)
                else -> PaymentHelper.emailIsValid(binding)
            }
        }
        return when (selectedPaymentType) {
            PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY -> givenCVC?.isNotEmpty() == true
            PAYMENTTYPETYPE.KREDITKARTE_ADYEN_LEGACY_STORED -> givenCVC?.isNotEmpty() == true
            else -> true
        }
    }

    private fun manageAGBText(_msg: String) {
        // Links in the agreement markdown open through linkOut instead of inside the text view.
        val mMarkwon = buildMarkwon(requireActivity()) { link ->
            linkOut(requireActivity(), link)
        }

        val msg = _msg
        mMarkwon.setMarkdown(binding.tvAGBAccept, msg)

    }

    private fun checkCCDataAndPay() {
        // pMethodAdyen is read right after submit(). If the component's onSubmit has not set it by
        // then, the failure path runs and the buttons are re-evaluated.
        adyenCardComponent?.submit()
        if(pMethodAdyen === null) {
            PaymentHelper.showPaymentFeedback(
                requireActivity(),
                R.string.key_error_pay_no_success
            )
            startLoadingAnimation(false)
            checkPaymentStatusAndEnablePayButtons()
        } else {

            val paymentToken = this@FragmentPay.paymentToken
            pMethodAdyen?.let { payload ->

                val payment3Ds = PaymentAdyen(
                    paymentToken,
                    PAYMENTTYPETYPE.KREDITKARTE_ADYEN.key,
                    payload
                )
                paymentViewModel.initPayUserAdyen(payment3Ds)
            }
        }
    }

    private fun checkAnonCCDataAndPay(emailAddress: String) {
        // Same submit-then-check pattern for a new card. Logged-in users also use this path and
        // are sent through the user call rather than the anonymous one.
        adyenCardComponent?.submit()

        // The copy is null when no body exists; that case takes the error branch below.
        val pmToStore = pMethodNewCard?.copy(
            storePaymentMethod = this.mSaveAdyenNewCard
        )

        val payment3DsNewCard = PaymentAdyenNewCard(
            this@FragmentPay.paymentToken,
            PAYMENTTYPETYPE.KREDITKARTE_ADYEN.key,
            pmToStore,
            email = emailAddress
        )

        if (this@FragmentPay.pMethodNewCard !== null) {
            if (anonymousPayment) {
                paymentViewModel.initPayUserAdyenNewCardAnonymous( payment3DsNewCard )
            } else {
                paymentViewModel.initPayUserAdyenNewCard( payment3DsNewCard )
            }

        } else {
            PaymentHelper.showPaymentFeedback(
                requireActivity(),
                R.string.key_error_pay_no_success
            )
            startLoadingAnimation(false)
            checkPaymentStatusAndEnablePayButtons()
        }
    }

    override fun onDestroyView() {
        try {
            // Card views are removed and component references dropped before the base teardown.
            // The built request bodies and the selection are kept, and any exception is logged.
            binding.paymentContainer.removeAllViews()
            adyenCardComponent = null
            mStoredPaymentMethodAdyen = null
            mNewPaymentMethodAdyen = null
        } catch (e: Exception) {
            Timber.e(e, "Error cleaning up CardComponent")
        }
        super.onDestroyView()
    }

    init {
        // The callback first releases the back block, then sorts the result into one of three
        // cases: a card-error result code, extras with a PaymentCheck, or no extras.
        startForResultPaymentProvider = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val payload = result.data
            val responsePayload = payload?.extras
            goingBackIsAllowed = true
            if (result.resultCode == REQUESTCODECREDITCARDERROR) {
                // A missing errorcode becomes 0 and a missing redirect code "".
                // Paid-but-no-ticket, or a redirect that PaymentHelper recognizes as an error URL,
                // goes to finish with paidButNoTicket true.
                val errorCode: Int = (responsePayload?.getInt("errorcode") ?: 0)
                val errorCodeRedirect: String = (responsePayload?.getString("errorcoderedirect") ?: "")

                if(errorCode == PaymentProviderWebActivity.ERRORCODE_PAID_NO_TICKET) {
                    navigateToFinish(true)
                } else if(with(PaymentHelper) { errorCodeRedirect.isPaymentRedirectErrorUrl() }) {
                    navigateToFinish(true)
                } else {
                    // Any other error appends the code to the message; for example, errorcode 12
                    // gives the failure text followed by " (12)".
                    val errCodeAddOn = " ($errorCode)"

                    val msg =
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_no_success) + errCodeAddOn
                    showDefaultSnackBar(
                        requireActivity(),
                        FragmentPay::class.java.simpleName,
                        msg
                    )
                }
            } else if (responsePayload != null) {
                // read the mobile wallet response
                val resultPayment =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) responsePayload.getSerializable(
                        "result",
                        PaymentCheck::class.java
                    )
                else responsePayload.getSerializable("result") as? PaymentCheck

                if (resultPayment !== null) {
                    when (resultPayment.success) {
                        true -> {
                            navigateToFinish(false)
                            return@registerForActivityResult
                        }
                        else -> {
                            PaymentHelper.showPaymentFeedback(
                                requireActivity(),
                                R.string.key_error_pay_no_success
                            )
                        }
                    }
                } else {
                    PaymentHelper.showPaymentFeedback(
                        requireActivity(),
                        R.string.key_error_pay_no_success
                    )
                }
            } else {
                // No extras stops the loader and shows a card-validation message for Adyen card
                // types, or the generic failure otherwise. Mobile order and pickup lanes then go
                // to their finish screen.
                startLoadingAnimation(false)

                var msg = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_no_success)
                if(this@FragmentPay.selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN || this@FragmentPay.selectedPaymentType == PAYMENTTYPETYPE.KREDITKARTE_ADYEN_STORED) {
                    msg = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_validation_cc)
                }
                showDefaultSnackBar(
                    requireActivity(),
                    FragmentPay::class.java.simpleName,
                    msg
                )
                if(sharedViewModel.mMOPickupLane.value == MOPickupLane.MOBILEORDER || sharedViewModel.mMOPickupLane.value == MOPickupLane.PICKUP) {
                    findNavController().popBackStack(R.id.fragmentMobileOrderingStart, false)
                    findNavController().navigate(R.id.fragmentMobileOrderingFinish)
                }
            }

            // A pending logged-in card is dropped and the transaction refetched, so the card list
            // is rebuilt from the server's state.
            if(newCreditCardToAdd != null) {
                paymentViewModel.fetchTransaction(this.paymentToken)
                newCreditCardToAdd = null
                sharedViewModel.newCreditCard.postValue(null)
            }

        }
    }
}
