/*
 * A custom layout for entering a vehicle licence plate and its country for a parking booking, with
 * screen-reader support that spells plate text letter by letter. After construction, init must run
 * before any other method: it sets the lateinit fields, gets view models scoped to the parent
 * fragment, registers observers and requests the parking configuration. When the configuration
 * arrives, setupLicenseUI fills the country spinner, wires the input listeners and schedules
 * setPreset. Text and country changes are checked against the selected country's regex, and the
 * results go to the host through LicenseInterface. doPreCheck builds a ParkingMatchDTO and sends
 * it to ParkingViewModel; its observer then either stores the plate as the preset and hands the
 * DTO on, or shows an error.
 */
package de.dradatec.miasanmia.parking.views

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.TtsSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutLicenseplateBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.extensions.withNoNulls
import de.dradatec.miasanmia.parking.FragmentParkingVehicle
import de.dradatec.miasanmia.parking.model.Herkunft
import de.dradatec.miasanmia.parking.model.Kfz
import de.dradatec.miasanmia.parking.model.KfzLand
import de.dradatec.miasanmia.parking.model.ParkingConfiguration
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.parking.viewmodel.ParkingConfigViewModel
import de.dradatec.miasanmia.parking.viewmodel.ParkingViewModel
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.helper.getSpinnerIndexByValue
import de.dradatec.miasanmia.payment.helper.readKFZPreset
import de.dradatec.miasanmia.payment.helper.saveKFZPreset
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.tools.showDefaultSnackBar
import de.dradatec.miasanmia.wallet.ticketdetail.model.ParkingRebook
import java.util.Locale
import java.util.Random
import kotlin.streams.asSequence
import android.text.Spannable

class LicensePlateView : ConstraintLayout {


    private val binding: LayoutLicenseplateBinding

    /**
     * Set together with mParkConfig when a configuration arrives; licenseIsValid and prepareDTO
     * read it and treat null as no country patterns and no match days.
     */
    private var config: ParkingConfiguration? = null
    /**
     * Copy of the configuration's country list in spinner order, so a spinner index also indexes
     * this list.
     */
    private val countryList = ArrayList<KfzLand>()
    private var mLicInterface: LicenseInterface? = null
    private var currentSelected: KfzLand? = null
    private var mIsAnon: Boolean = false
    /**
     * Incremented by every onItemSelected callback and decremented after each selection setPreset
     * makes in code, so it stays above zero only when the user has picked a country.
     */
    private var countryChangedByUserCounter: Int = 0
    private lateinit var parkingConfigViewModel: ParkingConfigViewModel
    private lateinit var parkingViewModel: ParkingViewModel
    private var mParkConfig: ParkingConfiguration? = null
    /**
     * Ticket id from setData, copied into the ParkingRebook built by refreshBookingData.
     */
    private var mSelectedMatchID: Long = 0

    /**
     * Plate given to setData; afterTextChanged enables the OK button only when the text differs
     * from this, and resetToOrigLicensePlate restores it.
     */
    private var mOrigLicense: String = ""

    private lateinit var mParentFragment: Fragment
    private var mPayload: ParkingMatchDTO? = null
    /**
     * Country of the stored preset; onItemSelected enables the OK button only when the selection
     * differs from it.
     */
    private var mOrigCountry: KfzLand? = null
    private lateinit var currenLifecycleOwner: LifecycleOwner
    private var mPlateViewMode: LicensePlateViewMode? = null
    /**
     * Last rebook data, refreshed only as a side effect of a successful licenseIsValid call.
     */
    private var mBookingData: ParkingRebook? = null

    private var shortHint = ""
    private var longHint = ""

    enum class LicensePlateViewMode {
        FULL,
        DIALOG
    }

    @JvmOverloads
    constructor(
        fragment: Fragment,
        attrs: AttributeSet? = null,
    ) : super(fragment.requireActivity(), attrs) {
        // Inflated with this view as parent and attached at once, so the binding's views exist
        // before init is called.
        binding = LayoutLicenseplateBinding.inflate(LayoutInflater.from(context), this, true)

    }


    /**
     * Must be called once before setData, doPreCheck or any input, because setupObservers and the
     * listeners use the lateinit fields set here. If the user is not anonymous and has no token,
     * no configuration is requested, so the spinner stays empty and progress is switched off.
     */
    fun init(parentFragment: Fragment, anonMode: Boolean, lifeCycleOwner: LifecycleOwner, licInterface: LicenseInterface) {
        mLicInterface = licInterface
        mParentFragment = parentFragment
        mIsAnon = anonMode
        currenLifecycleOwner = lifeCycleOwner


        // Scoped to the parent fragment, so this view shares these view model instances with that
        // fragment.
        parkingConfigViewModel = ViewModelProvider(mParentFragment).get(ParkingConfigViewModel::class.java)
        parkingViewModel = ViewModelProvider(mParentFragment).get(ParkingViewModel::class.java)

        ViewVisibilityExtensions.visibleOrGone(binding.btnRnd, false, false)
        binding.btnRnd.setOnClickListener {
            binding.etLicensePlateLabel.setText(
                randomKFZ().verbatim()
            )
        }

        // Observers are registered before the fetch starts, so the result of fetchConfig or
        // fetchAnonConfig reaches the observer below.
        setupObservers()

        if (anonMode) {
            mLicInterface?.enableProgress(true)
            parkingConfigViewModel.fetchAnonConfig()
        } else {
            val token = LoginManager.readToken2()
            if (token != null) {
                mLicInterface?.enableProgress(true)
                parkingConfigViewModel.fetchConfig(token.access.raw)
            } else {
                mLicInterface?.enableProgress(false)
            }
        }
    }

    /**
     * Passing no mode keeps the layout's text size; FULL and DIALOG set 54 and 42 sp.
     */
    fun setData(license: String, ticketID: Long, plateMode: LicensePlateViewMode? = null) {
        mSelectedMatchID = ticketID
        mOrigLicense = license

        mPlateViewMode = plateMode

        binding.etLicensePlateLabel.setText(license.verbatim())
        if (mPlateViewMode != null) {
            when (mPlateViewMode!!) {
                LicensePlateViewMode.FULL -> {
                    binding.etLicensePlateLabel.setTextSize(54f)

                }
                LicensePlateViewMode.DIALOG -> {
                    binding.etLicensePlateLabel.setTextSize(42f)

                }
            }
        }
    }

    fun resetToOrigLicensePlate() {
        binding.etLicensePlateLabel.setText(mOrigLicense.verbatim())
    }


    /**
     * contentIfNotHandled hands each event out at most once, so results that are delivered again,
     * for example after a configuration change, are ignored by both observers.
     */
    private fun setupObservers() {

        parkingConfigViewModel.configModel.observe(
            currenLifecycleOwner,
            androidx.lifecycle.Observer {
                val newData = it.contentIfNotHandled
                if (newData == null) return@Observer

                when {
                    // A non-null first element is the loaded configuration; anything else counts
                    // as a load failure.
                    newData.first != null -> {
                        mParkConfig = newData.first!!
                        setupLicenseUI(newData.first!!)
                        mLicInterface?.enableProgress(false)
                        mLicInterface?.successLoadingConfig()
                    }
                    else -> {
                        mLicInterface?.enableProgress(false)
                        mLicInterface?.errorLoadingConfig()

                    }
                }

            })

        parkingViewModel.preCheckModelNew.observe(
            currenLifecycleOwner,
            androidx.lifecycle.Observer {

                val newData = it.contentIfNotHandled
                if (newData == null) return@Observer

                // A nullable Boolean result: true passes the pre-check, false means booking is not
                // possible, and null is treated as a validation error.
                when (newData.first) {
                    true -> {
                        // mPayload is set by doPreCheck; only then is the plate stored as the next
                        // preset and the DTO passed on to the summary.
                        if (mPayload != null) {
                            saveKFZPreset(mParentFragment.requireActivity(), mPayload!!.kfz)
                            mLicInterface?.continuePaymentToSummary(mPayload!!)
                        }
                    }
                    false -> {
                        showDefaultSnackBar(mParentFragment.requireActivity(), FragmentParkingVehicle::class.java.simpleName,
                            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_park_no_book))
                    }
                    else -> {
                        showDefaultSnackBar(mParentFragment.requireActivity(), FragmentParkingVehicle::class.java.simpleName,
                            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_park_validation))
                    }
                }

                // Progress is switched off after every pre-check result, whatever its outcome.
                mLicInterface?.enableProgress(false)
            }
        )
    }

    private fun setupLicenseUI(cfg: ParkingConfiguration) {

        countryList.clear()
        countryList.addAll(cfg.kfzLandList)

        // Labels follow the app language and fall back to the German name, and setPreset must pick
        // the same language to find a preset country by label.
        val arrSpinner = cfg.kfzLandList.map {
            when (LanguageHelper.appLanguage) {
                "de" -> it.name
                "es" -> it.nameES
                "en" -> it.nameEN
                else -> it.name
            }
        }

        config = cfg
        // Starts at the first country, which the spinner also shows at first, so validation has a
        // pattern before any callback fires.
        currentSelected = cfg.kfzLandList.firstOrNull()

        val adapter = ArrayAdapter(context, R.layout.item_dropdown, arrSpinner)
        binding.countrySpinner.setAdapter(adapter)

        val license = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_license_hint)
        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                index: Int,
                id: Long,
            ) {


                // Works because countryList and the adapter labels share the order of
                // cfg.kfzLandList.
                currentSelected = cfg.kfzLandList[index]

                //Setup KFZ Config internal model
                val example = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_license_example)
                val beispiel = "${currentSelected?.beispiel}"

                longHint = "$license $example $beispiel"
                shortHint = "$license $beispiel"

                binding.tvLicenseHint.text = shortHint

                //Content Descr
                val tempHint = "${MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_accessibility_park_license_example)} $shortHint"

                // Start of the example plate inside tempHint, which is prefix + space + hint label
                // + space + example. For a 7-character prefix and a 5-character label, the example
                // starts at 7+1+5+1 = 14, and the span runs to the end of the string.
                val indexOfSpokenHint = (MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_accessibility_park_license_example).count() + 1 + license.count() + 1)

                val spannable = SpannableString.valueOf(tempHint)
                spannable.setSpan(
                    TtsSpan.VerbatimBuilder().setVerbatim(beispiel).build(),
                    indexOfSpokenHint,
                    tempHint.count(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.tvLicenseHint.contentDescription = spannable

                binding.countryInitial.text = currentSelected?.kuerzel

                //Wird triggered bei jeder Auswahl auch bei jeder Initialauswahl bei der
                //Einstellung wird der Wert -- angewandt. Wenn es wirklich eine Änderung gegenüber dem
                //Quell Element ist, kommt ein handler zurück
                countryChangedByUserCounter++
                if (countryChangedByUserCounter > 0 && licenseIsValid() && mOrigCountry != currentSelected) {
                    mLicInterface?.dialogEnableOKButton(true)
                }
            }
        }

        // Bindings auf Eingaben
        binding.etLicensePlateLabel.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()

                // The old TtsSpans are removed and one new verbatim span covers the full text, so
                // screen readers spell the edited plate rather than reading it as a word.
                val span = binding.etLicensePlateLabel.text as Editable
                val spansToRemove = span.getSpans(0, text.count(), TtsSpan::class.java)
                spansToRemove.forEach { span.removeSpan(it) }
                val ttsSpan =
                    TtsSpan.VerbatimBuilder().setVerbatim(text).build()
                span.setSpan(ttsSpan, 0, text.count(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


                mLicInterface?.labelChangedAndNotEmpty(text.count() > 0)

                val areTextsTheSame = mOrigLicense == text
                // The OK button needs a plate that matches the pattern and differs from the plate
                // given to setData, so confirming an unchanged plate is not offered.
                val licenseValid = licenseIsValid() && (!areTextsTheSame)

                mLicInterface?.dialogEnableOKButton(licenseValid)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })

        // Returning false lets the editor action go on to its default handling, such as closing
        // the keyboard, even after the error snackbar is shown.
        binding.etLicensePlateLabel.setOnEditorActionListener { _, _, _ ->

            if (!licenseIsValid()) {
                showDefaultSnackBar(mParentFragment.requireActivity(), FragmentParkingVehicle::class.java.simpleName,
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_error_park_validation))
            }
            return@setOnEditorActionListener false
        }
        binding.etLicensePlateLabel.setOnFocusChangeListener { _, hasFocus ->
            run {
                val verbatim = "${currentSelected?.beispiel}"

                // Rebuilds the hint with a verbatim span from just after the label and its space
                // to the end, so only the example plate is spelled out.
                binding.tvLicenseHint.text = SpannableString.valueOf(shortHint).apply {
                    setSpan(
                        TtsSpan.VerbatimBuilder().setVerbatim(verbatim).build(),
                        license.count() + 1,
                        shortHint.count(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                // Puts the cursor after the last character on each focus change.
                binding.etLicensePlateLabel.setSelection(binding.etLicensePlateLabel.text.count())
            }


        }
        // Posted so the preset is applied after the adapter has been set and the pending layout
        // work runs.
        binding.countrySpinner.post {
            setPreset()
        }
    }

    /**
     * Maps the device region to part of a German country name and returns the index of the first
     * list entry whose name contains it. Returns -1 for an unlisted region or when no entry
     * matches, so "gb" picks the first name containing "großbritannien".
     */
    private val countrySelection: Int
        get() {
            val country = LanguageHelper.deviceRegion.lowercase(Locale.ROOT)

            val strKeyToCompare = when (country) {
                "de" -> "deutschland"
                "at" -> "österreich"
                "es" -> "spanien"
                "fr" -> "frankreich"
                "it" -> "italien"
                "pl" -> "polen"
                "en", "gb" -> "großbritannien"
                else -> return -1
            }

            return countryList.indexOfFirst {
                it.name.lowercase(Locale.ROOT).contains(strKeyToCompare)
            }
        }

    /**
     * Regex.matches needs the whole text to fit the selected country's pattern. Without a
     * configuration or a matching country the pattern is ".*", so any text, even empty, is valid.
     * A valid result also rebuilds mBookingData as a side effect.
     */
    fun licenseIsValid(): Boolean {
        val pattern = config?.kfzLandList?.find { it == currentSelected }?.pattern ?: ".*"

        val currentLicense = binding.etLicensePlateLabel.text.toString()
        val regex = Regex(pattern)

        val valid = regex.matches(currentLicense)
        if (valid){
            refreshBookingData(currentLicense)
        }

        return valid
    }

    private fun refreshBookingData(licenseID: String){
        // With no country selected, the booking data is cleared, so getBookingData returns null.
        if (currentSelected != null){
            mBookingData = ParkingRebook(id = mSelectedMatchID, kfz = Kfz(kennzeichen = licenseID, land = currentSelected!!))
        }else{
            mBookingData = null
        }



    }

    fun getBookingData() : ParkingRebook?{
        return mBookingData
    }

    /**
     * selectedMatch is the id of a match day in the configuration. Without a token the empty
     * string is sent as the access value, and when no DTO can be built, progress is switched off
     * at once.
     */
    fun doPreCheck(selectedMatch: Int?) {
        mLicInterface?.enableProgress(true)
        mPayload = prepareDTO(selectedMatch)


        if (mPayload != null) {
            val token = LoginManager.readToken2()
            parkingViewModel.doPreCheck(mPayload!!, token?.access?.raw ?: "")

        } else {
            mLicInterface?.enableProgress(false)
        }
    }

    private fun prepareDTO(selectedMatch: Int?): ParkingMatchDTO? {
        var dto: ParkingMatchDTO? = null

        // The block receives the three values as non-null. dto stays null unless a match day with
        // the given id exists.
        withNoNulls(
            config,
            currentSelected,
            selectedMatch
        ) { cfg, selectedCountry, selectedDate ->

            val spieltag = cfg.spieltagList.find { it.id == selectedDate }

            //nothing to check at this point
            if (spieltag == null) return@withNoNulls

            dto = ParkingMatchDTO(
                spieltag = spieltag,
                kfz = Kfz(binding.etLicensePlateLabel.text.toString(), selectedCountry),
                herkunft = Herkunft(MiasanmiaPaymentSingleton.herkunft_app),
                kiTrainingAllowed = false
            )
        }

        return dto

    }

    private fun randomKFZ(): String {
        // Two letters, each drawn uniformly from the 26 capitals.
        val zwei = Random().ints(2L, 0, 26)
            .asSequence()
            .map("ABCDEFGHIJKLMNOPQRSTUVWXYZ"::get)
            .joinToString("")

        // The number is not zero-padded, so results range from "M-AB0" to "M-AB9999", for example
        // "M-QX4711".
        return "M-" + zwei + (0..9999).random()
    }

    private fun setPreset() {
        // With a stored preset, its country and plate are restored; otherwise the device region
        // chooses the country and the plate field is left as it is.
        val preSet = readKFZPreset(context)


        if (preSet != null) {
            val nameCountry =
                when {
                    // Uses the same languages as the spinner labels in setupLicenseUI, so the
                    // lookup finds the label shown in the spinner.
                    LanguageHelper.appLanguage.lowercase(Locale.getDefault()) == "en" ->{
                            preSet.land.nameEN
                    }
                    LanguageHelper.appLanguage.lowercase(Locale.getDefault()) == "es" ->{
                        preSet.land.nameES
                    }
                    else -> {
                        preSet.land.name
                    }
                }

            val index = getSpinnerIndexByValue(binding.countrySpinner, nameCountry)
            binding.countrySpinner.setSelection(index, true)
            // Offsets the onItemSelected call this selection triggers, so it is not treated as a
            // user change.
            countryChangedByUserCounter--

            if (mPlateViewMode != null) {
                // In DIALOG mode the plate from setData is kept and only the preset country is
                // applied.
                if (mPlateViewMode!! != LicensePlateViewMode.DIALOG) {
                    binding.etLicensePlateLabel.setText(
                        preSet.kennzeichen.verbatim()
                    )
                }
            } else {
                binding.etLicensePlateLabel.setText(
                    preSet.kennzeichen.verbatim()
                )
            }



            // Recorded so that picking this country again in the spinner does not enable the OK
            // button.
            mOrigCountry = countryList[index]
        } else {
            val i = countrySelection
            if (i > -1) {
                binding.countrySpinner.setSelection(i, true)
                countryChangedByUserCounter--
            }
        }
    }

    /**
     * Callbacks to the host: progress state, configuration load result, pre-check success,
     * OK-button state and whether the plate field has text.
     */
    interface LicenseInterface {
        fun enableProgress(enable: Boolean)
        fun continuePaymentToSummary(dto: ParkingMatchDTO)
        fun successLoadingConfig()
        fun errorLoadingConfig()
        fun dialogEnableOKButton(enable: Boolean)
        fun labelChangedAndNotEmpty(notEmpty: Boolean)
    }

}

// Makes screen readers spell the text character by character
private fun String.verbatim(): Spannable {
    val spannableString = SpannableString.valueOf(this)
    // INCLUSIVE_EXCLUSIVE lets the span grow over text inserted at its start but not at its end;
    // afterTextChanged replaces it on every edit in any case.
    spannableString.setSpan(
        TtsSpan.VerbatimBuilder()
            .setVerbatim(this)
            .build(),
        0,
        this.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
    )
    return spannableString
}
