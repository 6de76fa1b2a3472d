/*
 * Hosts the license-plate entry step of the parking payment and moves the user on to the summary
 * or back to the ticket screen. It reads the anonymous-payment flag from the activity-scoped
 * shared view model and builds a LicensePlateView whose callback object enables the next button,
 * toggles the loading animation, and, on continuation, posts the match payload and navigates to
 * the summary. The next button only proceeds when the plate is valid and the user is authenticated
 * or paying anonymously. goBack resets the shared progress to TICKET and returns to the ticket
 * screen.
 */
package de.dradatec.miasanmia.parking

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.FragmentParkingVehicleBinding
import de.dradatec.miasanmia.databinding.LayoutParkBlobsMiasanmiaBinding
import de.dradatec.miasanmia.extensions.isOnBackStack
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.parking.viewmodel.ParkingConfigViewModel
import de.dradatec.miasanmia.parking.views.LicensePlateView
import de.dradatec.miasanmia.payment.BaseFragmentBackStack
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.PAYMENTPROGRESS
import de.dradatec.miasanmia.payment.SharedPaymentViewModel
import de.dradatec.miasanmia.payment.helper.LayoutHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.showDefaultSnackBar

class FragmentParkingVehicle : BaseFragmentBackStack(R.layout.fragment_parking_vehicle) {

	// VIEW BINDING
	private val binding: FragmentParkingVehicleBinding by viewBinding(FragmentParkingVehicleBinding::bind)
	/**
	 * Assigned from the included blob layout in onViewCreated, so it must not be read before the
	 * view exists.
	 */
	private lateinit var bindingHeader: LayoutParkBlobsMiasanmiaBinding
	/**
	 * Scoped to the activity so the payload and progress written here outlive this fragment and
	 * reach the next payment screens.
	 */
	private val sharedViewModel: SharedPaymentViewModel by activityViewModels()
	private lateinit var parkingConfigViewModel: ParkingConfigViewModel


	// LICENCES PLATE VIEW
	private lateinit var licPlateView: LicensePlateView

	private var fragmentDestroyed = false

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Activity-scoped as well, so selectedMatch set on an earlier screen is visible here.
		parkingConfigViewModel = ViewModelProvider(requireActivity()).get(ParkingConfigViewModel::class.java)

		// License Plate view
		licPlateView = LicensePlateView(this)
		var isAnialPayment = false
		val viewLifecycleOwner = this.viewLifecycleOwner

		// The type check turns a null or unset LiveData value into false, e.g. value null leaves
		// isAnialPayment false.
		if (sharedViewModel.paymentAnonymous.value is Boolean) {
			isAnialPayment = (sharedViewModel.paymentAnonymous.value as Boolean)
		}
		licPlateView.init(this, isAnialPayment, viewLifecycleOwner, object : LicensePlateView.LicenseInterface {
			override fun labelChangedAndNotEmpty(enable: Boolean) {
				binding.btnNext.setEnabled(enable)
			}

			// postValue hands the value to the main thread asynchronously, so it may land after
			// navigate has already started.
			override fun continuePaymentToSummary(data: ParkingMatchDTO) {
				sharedViewModel.paymentParkingPayload.postValue(data)
				findNavController().navigate(R.id.fragmentParkingSummary)
			}

			override fun enableProgress(enable: Boolean) {
				startLoadingAnimation(enable)
			}

			override fun errorLoadingConfig() {

			}

			override fun successLoadingConfig() {

			}

			override fun dialogEnableOKButton(enable: Boolean) {
			}

		})
		// Starts the view with an empty plate string and the FULL mode.
		licPlateView.setData("", 0L, LicensePlateView.LicensePlateViewMode.FULL)
		binding.layoutLicensePlate.addView(licPlateView)


		// HEADER
		bindingHeader = binding.layoutBlobs
		if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
			bindingHeader.btnBack.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.miasanmia_fcb), PorterDuff.Mode.SRC_IN)
		}
		LayoutHelper.addBlobHeaderToLayout(requireActivity(), bindingHeader.progressHeaderViewContainer, 2, 4, bindingHeader.blobHeaderTitle, R.string.key_park_header_title)
		// Marks this step in the shared progress; goBack sets it back to TICKET.
		sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.KFZ)
		bindingHeader.btnBack.setOnClickListener {
			goBack()
		}

		// WEITER BUTTON
		binding.btnNext.setOnClickListener {

			// Re-read on every click because the anonymous flag may change after the view was
			// created.
			var isAnnialPayment = false

			if (sharedViewModel.paymentAnonymous.value is Boolean) {
				isAnnialPayment = (sharedViewModel.paymentAnonymous.value as Boolean)
			}

			if (licPlateView.licenseIsValid()) {
				// Neither logged in nor anonymous: the user is sent back to the ticket screen
				// instead of running the pre-check.
				if (LoginManager.isAuthenticatedDirect() || isAnnialPayment) {
					// The selected match may be null if no match was chosen on an earlier screen.
					licPlateView.doPreCheck(parkingConfigViewModel.selectedMatch.value)
				} else {
					goBack()
				}
			} else {
				showLicenseWarning()
			}
		}

		// TRACKING
		MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackParkingPayment("ENTERLICENSEPLATEPAGE")

		// ACCESSIBILITY
		bindingHeader.btnBack.contentDescription = resources.getString(R.string.content_description_backbutton)
		// Posted so focus and the accessibility event are applied after the view is attached and
		// laid out.
		bindingHeader.btnBack.post {
			bindingHeader.btnBack.requestFocus()
			bindingHeader.btnBack.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
		}
	}

	private fun showLicenseWarning() {
		showDefaultSnackBar(requireActivity(), FragmentParkingVehicle::class.java.simpleName, MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_park_license_wrong_format))
	}

	override fun onDestroyView() {
		super.onDestroyView()
		fragmentDestroyed = true
	}

	@SuppressLint("RestrictedApi")
	override fun goBack() {
		sharedViewModel.paymentProgress.postValue(PAYMENTPROGRESS.TICKET)
		// Pops to an existing ticket entry without removing it, which avoids stacking a second
		// ticket screen; navigates fresh only when none is on the back stack.
		if (findNavController().isOnBackStack(R.id.fragmentParkingTicket)) {
			findNavController().popBackStack(R.id.fragmentParkingTicket, false)
		} else {
			findNavController().navigate(R.id.fragmentParkingTicket)
		}
	}
}
