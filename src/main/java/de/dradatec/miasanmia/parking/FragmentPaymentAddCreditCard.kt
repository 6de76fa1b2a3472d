/*
 * A form screen where a user enters a credit card: owner name, number, provider, expiry month and
 * year, and an optional CVC. Each input listener calls enableAddButton, so validateForm runs again
 * on every change and decides whether the add button is enabled. The number watcher groups digits
 * in blocks of four and uses findProviderByNumber to pick the provider spinner entry. The fields
 * can be prefilled from a stored card, from a camera scan result, or from sample data in debug
 * builds. Pressing add posts the card to the activity-scoped view model, optionally persists a
 * copy without CVC, and pops back.
 */
package de.dradatec.miasanmia.parking

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentPayCreditcardAddBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.payment.cardscanner.CameraActivity
import de.dradatec.miasanmia.payment.cardscanner.CardScanData
import de.dradatec.miasanmia.payment.helper.getSpinnerIndexByValue
import de.dradatec.miasanmia.payment.helper.readCreditCard
import de.dradatec.miasanmia.payment.helper.saveCreditCard
import de.dradatec.miasanmia.payment.modelpayment.CreditCard
import de.dradatec.miasanmia.tools.getCalendarNow
import java.util.Calendar
import java.util.Locale

class FragmentPaymentAddCreditCard : Fragment(R.layout.fragment_pay_creditcard_add) {
    /**
     * The binding is resolved from the fragment's view by the delegate, so it can only be read
     * while that view exists.
     */
    private val binding by viewBinding(FragmentPayCreditcardAddBinding::bind)

    /**
     * The view model is scoped to the activity, so the card posted here stays available to other
     * fragments of the same activity after this screen is popped.
     */
    private val sharedViewModel: SharedPaymentViewModel by activityViewModels()

    /**
     * The declaration order AMEX, MASTERCARD, VISA matches the pattern order in
     * findProviderByNumber and the spinner positions. The constructor value is not stored as a
     * property, so the spinner shows the constant names.
     */
    enum class CREDITCARDTYPES(value: String) {
        AMEX("Amex"),
        MASTERCARD("Mastercard"),
        VISA("Visa");

        /**
         * Auto-discover credit card number to match against
         * list of card numbers in order to guess
         * the credit card provider. Number might be grouped in blocks
         * of 4 digits.
         *
         * Checks also for valid length.
         *
         * @param number Credit card candidate
         * @return Position index of credit card provider
         */
        fun findProviderByNumber(number: String): Int {
            // The receiver constant is never used, so any constant gives the same result; each
            // index here equals the matching enum ordinal.
            val creditCardPatterns: ArrayList<String> = arrayListOf(
                "^3[47][0-9]{5,}\$", // Amex start with 3 and have the 2nd digit of 4 or 7 and are at least 7 digits
                "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}\$", // Mastercard has more specific prefix rules and have 16 digits
                "^4[0-9]{6,}\$" // Visa start with 4
            )
            // Allowed total digit counts per pattern, at the same index. A number must pass both
            // its regex and its length, for example a 7-digit number starting with 37 matches the
            // Amex regex but fails the 15-digit length.
            val patternLength: ArrayList<Array<Int>> = arrayListOf(
                arrayOf(15),
                arrayOf(16),
                arrayOf(16,18,19)
            )

            // Only spaces are removed, so a number containing dashes or other characters matches
            // nothing and yields -1.
            val simplifiedNumber = number.replace(" ", "")
            // Patterns are tried in order and the first one that passes both checks wins. Example:
            // "4000 0200 0000 0000" becomes 16 digits starting with 4, fails Amex and Mastercard,
            // and returns 2 (VISA).
            creditCardPatterns.forEachIndexed { index, creditCardPattern ->
                if (simplifiedNumber.matches(creditCardPattern.toRegex())) {
                    if (patternLength[index].contains(simplifiedNumber.length))
                        return index
                }
            }
            // -1 means no provider; callers treat it as an invalid number.
            return -1
        }
    }

    /**
     * Block separator shared by formatCard and the number watcher.
     */
    private val space = ' '
    private val REQUESTSCAN: Int = 10001;
    /**
     * Defaults to true until onResume reads the argument, so validation during view setup and
     * prefill still requires a CVC.
     */
    private var cvcMandatory = true

    /**
     * The launcher is created as a property initializer because result callbacks must be
     * registered before the fragment is created.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val returnedValue = intent?.extras?.get("result") as CardScanData
                returnedValue.let {
                    if (!it.name.isNullOrEmpty())
                        // Adds a space after each dot in the scanned name, e.g. "J.DOE" becomes
                        // "J. DOE".
                        binding.tiOwnerName.setText(it.name?.replace(".", ". "))

                    if (!it.cardno.isNullOrEmpty())
                        // Scanned digits are regrouped so the number field shows the same layout
                        // as typed input.
                        binding.tiCCNo.setText(formatCard(it.cardno))

                    if (!it.date.isNullOrEmpty()) {
                        // Expects the date as MM?YY with the month in characters 0-1 and the year
                        // in 3-4. Example: "08/27" gives month "08" and year 2000+27 = "2027".
                        val month = it.date?.substring(0, 2) ?: "01"
                        val year = "${2000 + (it.date?.substring(3, 5) ?: "01").toInt()}"
                        // Both indexes are found by text value in the spinners that
                        // setupValiditySpinners has filled.
                        val spinnerValMonthPos = getSpinnerIndexByValue(binding.spinnerValMonth, month)
                        val spinnerValYearPos = getSpinnerIndexByValue(binding.spinnerValYear, year)
                        binding.spinnerValMonth.setSelection(spinnerValMonthPos, true)
                        binding.spinnerValYear.setSelection(spinnerValYearPos, true)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutBlobs.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.switchSaveCC.apply {
            // The switch starts from the stored "savecc" flag, and each toggle writes it back with
            // a synchronous commit.
            isChecked = MiasanmiaPaymentSingleton.getPreferences(requireActivity())
                .getBoolean("savecc", false)

            setOnCheckedChangeListener { _, isChecked ->
                val editor = MiasanmiaPaymentSingleton.getPreferences(requireActivity()).edit()
                editor.putBoolean("savecc", isChecked)
                editor.commit()
            }
        }
        // The save option is only offered for anonymous payments. The !! requires paymentAnonymous
        // to be set before this view is created.
        ViewVisibilityExtensions.visibleOrGone(binding.layoutSwitchCCSave, sharedViewModel.paymentAnonymous.value!!, false)

        // Setup buttons
        binding.btnAdd.setOnClickListener {
            // Remove format -
            val number = binding.tiCCNo.text.toString().replace("-", "").replace(" ", "")

            // The name is taken as typed; only the number is normalised.
            val name = binding.tiOwnerName.text.toString()

            // Lowercased card provider name
            val provider = binding.spinnerCardProvider.selectedItem.toString().lowercase(Locale.ROOT)
            // The CVC may be empty when it is not mandatory; validateForm lets that through.
            val cvc = binding.tiCVC.text.toString()
            // An unset payment token is passed as an empty string rather than null.
            val device = sharedViewModel.paymentToken.value ?: ""

            val validityMonth = binding.spinnerValMonth.selectedItem.toString()
            val validityYear = binding.spinnerValYear.selectedItem.toString()

            // postValue delivers the card to observers on the main thread afterwards, not
            // synchronously.
            val creditCard = CreditCard(number, name, provider, cvc, device,validityMonth,validityYear, null)
            sharedViewModel.newCreditCard.postValue(creditCard)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (binding.switchSaveCC.isChecked)
                    // The persisted copy always has an empty CVC, so only the posted card carries
                    // it. With the switch off, null is passed instead of a card. Both happen only
                    // on API 26 and above.
                    saveCreditCard(requireActivity(), CreditCard(number, name, provider, "", device,validityMonth,validityYear, null))
                else
                    saveCreditCard(requireActivity(), null)
            }


            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPayment(
                    "CREDITCARDSAVECLICK"
                )

            // Leaving the screen right after posting; observers of newCreditCard receive it in the
            // view model.
            findNavController().popBackStack()
        }

        // The spinners and watchers must exist before the prefill below, because setSelection
        // looks up spinner entries and setText fires the watchers that format and validate.
        setupCCSpinner()
        setupValiditySpinners()
        setupCCNumberInput()
        setupCVCInput()
        setupNameInput()

        binding.tlOwnerName.hint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_cc_name)
        binding.tlCCNo.hint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_cc_ccno)
        binding.tlCVC.hint = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_cc_cvc)

        // Prefill a stored credit card for anonymous payments
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val creditcard: CreditCard? = readCreditCard(requireActivity())
            // The stored card is applied only for anonymous payments, even if one exists
            // otherwise.
            if (sharedViewModel.paymentAnonymous.value!! && creditcard != null) {
                binding.tiOwnerName.setText(creditcard.cardOwnerName)
                binding.tiCCNo.setText(formatCard(creditcard.cardNumber))
                // Restores whatever CVC was stored; this fragment itself stores an empty one.
                binding.tiCVC.setText(creditcard.cvc)
                val spinnerValMonthPos = getSpinnerIndexByValue(binding.spinnerValMonth, creditcard.validityMonth)
                binding.spinnerValMonth.setSelection(spinnerValMonthPos, true)
                val spinnerValYearPos = getSpinnerIndexByValue(binding.spinnerValYear, creditcard.validityYear)
                binding.spinnerValYear.setSelection(spinnerValYearPos, true)
                // Called explicitly so the button reflects the prefilled state once all fields are
                // set.
                enableAddButton()
            }
        }

        // let runs even when the chain is null, hence the null check inside. The scan icon's
        // visibility is only changed when the config exists and is active; otherwise it keeps its
        // layout default.
        MiasanmiaPaymentSingleton.appConfigArenaApp?.servicesExtern?.cardScanConfig?.android.let {
            if (it != null) {
                if (it.active) {
                    binding.ivScanCC.visibility = View.VISIBLE

                    binding.ivScanCC.setOnClickListener {
                        val intent: Intent = Intent(
                            requireActivity(),
                            CameraActivity::class.java
                        )
                        // The result comes back through startForResult above.
                        startForResult.launch(intent)
                    }
                }
            }

        }

        // Sample-data buttons exist only in debug builds and are shown only when the flavor is
        // neither release nor Huawei.
        if (MiasanmiaPaymentSingleton.isDebugBuild) {
            ViewVisibilityExtensions.visibleOrGone(
                binding.btnDummyDataAmex,
                !MiasanmiaPaymentSingleton.isReleaseFlavor && !MiasanmiaPaymentSingleton.isHuaweiFlavor,
                true
            )
            binding.btnDummyDataAmex.setOnClickListener {
                binding.tiOwnerName.setText("Max Mustermann")
                binding.tiCCNo.setText(formatCard("378282246310005"))
                binding.tiCVC.setText("123")

                // The month and year are chosen by value; getSpinnerIndexByValue decides what
                // happens when the year is no longer in the spinner's range.
                val spinnerValMonthPos = getSpinnerIndexByValue(binding.spinnerValMonth, "12")
                binding.spinnerValMonth.setSelection(spinnerValMonthPos, true)

                val spinnerValYearPos = getSpinnerIndexByValue(binding.spinnerValYear, "2021")
                binding.spinnerValYear.setSelection(spinnerValYearPos, true)
            }

            ViewVisibilityExtensions.visibleOrGone(
                binding.btnDummyDataVisa,
                !MiasanmiaPaymentSingleton.isReleaseFlavor && !MiasanmiaPaymentSingleton.isHuaweiFlavor,
                true
            )
            binding.btnDummyDataVisa.setOnClickListener {
                binding.tiOwnerName.setText("Max Mustermann2")
                binding.tiCCNo.setText(formatCard("4000020000000000"))
                binding.tiCVC.setText("123")

                val spinnerValMonthPos = getSpinnerIndexByValue(binding.spinnerValMonth, "12")
                binding.spinnerValMonth.setSelection(spinnerValMonthPos, true)

                val spinnerValYearPos = getSpinnerIndexByValue(binding.spinnerValYear, "2021")
                binding.spinnerValYear.setSelection(spinnerValYearPos, true)
            }

            ViewVisibilityExtensions.visibleOrGone(
                binding.btnDummyDataConcardis,
                !MiasanmiaPaymentSingleton.isReleaseFlavor && !MiasanmiaPaymentSingleton.isHuaweiFlavor,
                true
            )
            binding.btnDummyDataConcardis.setOnClickListener {
                binding.tiOwnerName.setText("Max MustermannConcardis")
                binding.tiCCNo.setText(formatCard("378734493671000"))
                binding.tiCVC.setText("123")

                val spinnerValMonthPos = getSpinnerIndexByValue(binding.spinnerValMonth, "12")
                binding.spinnerValMonth.setSelection(spinnerValMonthPos, true)

                val spinnerValYearPos = getSpinnerIndexByValue(binding.spinnerValYear, "2023")
                binding.spinnerValYear.setSelection(spinnerValYearPos, true)
            }
        }
        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPayment(
            "CREDITCARDPAGE"
        )
    }


    private fun manageCVC() {
        // Read on every resume from the navigation arguments; when false, the CVC layout is hidden
        // and validateForm skips the CVC check.
        cvcMandatory = arguments?.getBoolean("cvcActive") as Boolean
        ViewVisibilityExtensions.visibleOrGone(binding.tlCVC, cvcMandatory, false)
    }

    override fun onResume() {
        super.onResume()
        manageCVC()
    }

    /**
     * Lists every provider constant; position 0 (AMEX) is preselected until the number watcher
     * detects another one.
     */
    private fun setupCCSpinner() {
        val creditcardproviders = CREDITCARDTYPES.entries

        // Skipped when the fragment has no context. The selection listener is empty, so a manual
        // provider choice does not trigger validation.
        context?. also {
            binding.spinnerCardProvider.setAdapter(ArrayAdapter(it, R.layout.item_dropdown, creditcardproviders))
            binding.spinnerCardProvider.setSelection(0)
            binding.spinnerCardProvider.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })
        }
    }

    private fun setupCCNumberInput() {
        binding.tiCCNo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // With blocks of four plus a space, the separator sits where the length is a
                // multiple of 5. A space at that spot is deleted, e.g. backspacing "1234 5" to
                // "1234 " leaves "1234", and a typed space is dropped.
                if (s.isNotEmpty() && s.length % 5 == 0) {
                    val c = s[s.length - 1]
                    // Remove a space typed where a block separator would go
                    if (space == c) {
                        s.delete(s.length - 1, s.length)
                    }
                }
                // Only if its a digit where there should be a space we insert a space
                if (s.isNotEmpty() && s.length % 5 == 0) {
                    // Example: typing a fifth digit into "1234" gives "12345", one group, so a
                    // space goes before the last digit and it becomes "1234 5". Once four groups
                    // exist, no more spaces are added, so longer numbers append to the last block.
                    // Editing the text here calls the watcher again; the new length is no longer a
                    // multiple of 5, so that nested call changes nothing.
                    if (Character.isDigit(s[s.length - 1])) {
                        if (TextUtils.split(
                                s.toString(),
                                space.toString()
                            ).size <= 3
                        ) {
                            s.insert(s.length - 1, space.toString())
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Detection runs on every keystroke, so the error stays visible until the number
                // is complete and valid, and the provider spinner only moves on a full match.
                val detectedProviderIndex = CREDITCARDTYPES.VISA.findProviderByNumber(s.toString())

                if (detectedProviderIndex > -1)
                    binding.spinnerCardProvider.setSelection(detectedProviderIndex)

                displayCreditCardError(detectedProviderIndex == -1)

                enableAddButton()
            }
        })
    }

    private fun setupValiditySpinners() {
        val cal = getCalendarNow()

        val monthArray = listOf("01","02","03","04","05","06","07","08","09","10","11","12")
        val yearArray: ArrayList<String> = arrayListOf()
        // Nine years are offered, from the current year up to eight years ahead; index 0 is the
        // current year.
        for (i in cal[Calendar.YEAR]..(cal[Calendar.YEAR] + 8)) {
            yearArray.add("$i")
        }

        context?. also { ctx ->
            binding.spinnerValMonth.setAdapter(ArrayAdapter(ctx, R.layout.item_dropdown, monthArray))
            // Calendar.MONTH is zero-based, so it is the index of the current month, e.g. March is
            // 2, which selects "03".
            binding.spinnerValMonth.setSelection(cal[Calendar.MONTH])
            binding.spinnerValMonth.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    enableAddButton()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            })

            binding.spinnerValYear.setAdapter(ArrayAdapter(ctx, R.layout.item_dropdown, yearArray))
            binding.spinnerValYear.setSelection(0)
            binding.spinnerValYear.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    enableAddButton()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            })
        }


    }

    private fun setupCVCInput() {
        binding.tiCVC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                enableAddButton()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }


    private fun setupNameInput() {
        binding.tiOwnerName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                enableAddButton()
            }

            override fun afterTextChanged(s: Editable) {
                // An empty name shows no error here, but validateForm still rejects it. The error
                // is shown for one- or two-character names and for any disallowed character.
                if (s.toString().length in 1..2 || hasForbiddenCharacters(s.toString())) {
                    binding.tlOwnerName.error =
                        MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_pay_creditcard_name)
                    binding.tlOwnerName.isErrorEnabled = true
                } else {
                    binding.tlOwnerName.error = ""
                    binding.tlOwnerName.isErrorEnabled = false
                }
            }
        })
    }

    private fun enableAddButton() {
        binding.btnAdd.isEnabled = validateForm()
    }

    private fun validateForm(): Boolean {
        // The number check comes first and also shows or hides the invalid-number error as a side
        // effect; the other fields are only checked once it passes.
        if (CREDITCARDTYPES.VISA.findProviderByNumber(binding.tiCCNo.text!!.toString()) == -1) {
            displayCreditCardError(true)
            return false
        } else
            displayCreditCardError(false)


        // The checks are the same except that the CVC must be non-empty only when it is mandatory.
        if (cvcMandatory) {
            return binding.tiOwnerName.text!!.isNotEmpty() && !hasForbiddenCharacters(binding.tiOwnerName.text.toString())
                    && binding.tiCCNo.text!!.isNotEmpty() && binding.tiCVC.text!!.isNotEmpty()
        } else {
            return binding.tiOwnerName.text!!.isNotEmpty() && !hasForbiddenCharacters(binding.tiOwnerName.text.toString())
                    && binding.tiCCNo.text!!.isNotEmpty()
        }
    }

    private fun formatCard(cardNumber: String?): String? {
        // Inserts a space after every four characters unless they end the string, e.g.
        // "1234567890123456" becomes "1234 5678 9012 3456" with no trailing space. Null input
        // gives null.
        return cardNumber?.replace(".{4}(?!$)".toRegex(), "$0$space")
    }

    private fun hasForbiddenCharacters(toCheck: String): Boolean {
        // Allows ASCII letters, digits, dot, space, apostrophe and hyphen only; an empty string
        // counts as allowed, while a letter such as "ü" is rejected.
        return !toCheck.matches("^[a-zA-Z0-9. '-]*\$".toRegex())
    }

    private fun displayCreditCardError(visible: Boolean) {
        ViewVisibilityExtensions.visibleOrGone(binding.layoutCCInvalidError, visible, true)
    }
}
