/*
 * Runs the wallet screen's ticket-filter UI: a bottom sheet of filter buttons, a floating filter
 * button, a "no tickets" text and a card position counter. Colors are resolved from the fragment's
 * context when the object is built, so it must be created while the fragment is attached.
 * setupBottomFilterSheet must run before expandFilterSheet or hideFilterSheet, because it
 * initializes the sheet behavior they use. Filter button clicks go unchanged to the
 * OnFilterClicked callback, which picks the filter; colorizeFilterButtons then repaints the
 * buttons and the floating button to match.
 */
package de.dradatec.miasanmia.wallet

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.BottomSheetTicketfilterBinding
import de.dradatec.miasanmia.databinding.FragmentWallet2021Binding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard

class WalletUIHelper(fragmentWallet2021: FragmentWallet2021, var binding: FragmentWallet2021Binding, filter: OnFilterClicked) : View.OnClickListener {

    private val bindingFilterSheet: BottomSheetTicketfilterBinding = binding.layoutSheetTicketfilter
    /**
     * Set only in setupBottomFilterSheet; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<*>

    /**
     * requireContext and requireActivity throw IllegalStateException if the fragment is not
     * attached when this helper is constructed.
     */
    private val ctx: Context = fragmentWallet2021.requireContext()
    private val act: FragmentActivity = fragmentWallet2021.requireActivity()
    private val mFilter: OnFilterClicked = filter
    /**
     * The resource ids tint button backgrounds through color state lists, while the resolved ints
     * below color text and icons; default and selected styles swap the two.
     */
    private val colorDarkRes = R.color.miasanmia_colorFont0
    private val colorLiteRes: Int = R.color.miasanmia_colorButtonBackgroundFilterWallet
    private val colorDark: Int = ContextCompat.getColor(ctx, colorDarkRes)
    private val colorLite: Int = ContextCompat.getColor(ctx, colorLiteRes)

    interface OnFilterClicked {
        fun onFilterClicked(view: View)
    }

    /**
     * Each specific type highlights exactly its own button and marks the floating button active.
     * ALL leaves every button in default style, the All button included, and marks the floating
     * button inactive. Any other value leaves the current styling untouched.
     */
    fun colorizeFilterButtons(type: TicketManager.FILTERTYPE) {
        when (type) {
            TicketManager.FILTERTYPE.ALL -> {
                setDefaultButtonStyle(bindingFilterSheet.btFilterAll)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobile)
                setDefaultButtonStyle(bindingFilterSheet.btFilterParking)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobileOrder)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMembercard)
                setDefaultButtonStyle(bindingFilterSheet.btFilterEmployeeCard)
                switchFilterFabSelection(false)
            }
            TicketManager.FILTERTYPE.PARKING -> {
                setDefaultButtonStyle(bindingFilterSheet.btFilterAll)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobile)
                setSelectedButtonStyle(bindingFilterSheet.btFilterParking)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobileOrder)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMembercard)
                setDefaultButtonStyle(bindingFilterSheet.btFilterEmployeeCard)
                switchFilterFabSelection(true)
            }
            TicketManager.FILTERTYPE.MOBILE -> {
                setDefaultButtonStyle(bindingFilterSheet.btFilterAll)
                setSelectedButtonStyle(bindingFilterSheet.btFilterMobile)
                setDefaultButtonStyle(bindingFilterSheet.btFilterParking)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobileOrder)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMembercard)
                setDefaultButtonStyle(bindingFilterSheet.btFilterEmployeeCard)
                switchFilterFabSelection(true)
            }
            TicketManager.FILTERTYPE.MOBILEORDER -> {
                setDefaultButtonStyle(bindingFilterSheet.btFilterAll)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobile)
                setDefaultButtonStyle(bindingFilterSheet.btFilterParking)
                setSelectedButtonStyle(bindingFilterSheet.btFilterMobileOrder)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMembercard)
                setDefaultButtonStyle(bindingFilterSheet.btFilterEmployeeCard)
                switchFilterFabSelection(true)
            }
            TicketManager.FILTERTYPE.MEMBERCARD -> {
                setDefaultButtonStyle(bindingFilterSheet.btFilterAll)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobile)
                setDefaultButtonStyle(bindingFilterSheet.btFilterParking)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobileOrder)
                setSelectedButtonStyle(bindingFilterSheet.btFilterMembercard)
                setDefaultButtonStyle(bindingFilterSheet.btFilterEmployeeCard)
                switchFilterFabSelection(true)
            }
            TicketManager.FILTERTYPE.EMPLOYEECARD -> {
                setDefaultButtonStyle(bindingFilterSheet.btFilterAll)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobile)
                setDefaultButtonStyle(bindingFilterSheet.btFilterParking)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMobileOrder)
                setDefaultButtonStyle(bindingFilterSheet.btFilterMembercard)
                setSelectedButtonStyle(bindingFilterSheet.btFilterEmployeeCard)
                switchFilterFabSelection(true)
            }
            else -> {
                //NOTHING TO DO
            }
        }
    }

    /**
     * Light background with dark text, the unselected look.
     */
    private fun setDefaultButtonStyle(btn: MaterialButton) {
        btn.backgroundTintList = AppCompatResources.getColorStateList(ctx, colorLiteRes)
        btn.setTextColor(colorDark)
    }

    /**
     * Inverse of the default style: dark background with light text.
     */
    private fun setSelectedButtonStyle(btn: MaterialButton) {
        btn.backgroundTintList = AppCompatResources.getColorStateList(ctx, colorDarkRes)
        btn.setTextColor(colorLite)
    }

    /**
     * An active filter shows the floating button dark with a light icon. The inactive state uses
     * the light background with a dark icon.
     */
    private fun switchFilterFabSelection(enabled: Boolean) {
        if (!enabled) {
            binding.fabTicketFilter.backgroundTintList = AppCompatResources.getColorStateList(ctx, colorLiteRes)
            binding.fabTicketFilter.setColorFilter(colorDark)
        } else {
            binding.fabTicketFilter.backgroundTintList = AppCompatResources.getColorStateList(ctx, colorDarkRes)
            binding.fabTicketFilter.setColorFilter(colorLite)
        }
    }

    /**
     * The text is assigned before the visibility check, so a null or empty string both clears it
     * and hides the view.
     */
    fun showNoTicketText(s: String?) {
        binding.tvNoTickets.text = s
        with(ViewVisibilityExtensions) {
            binding.tvNoTickets.visibleOrGone(s != null && s.isNotEmpty(), true)
        }
    }

    /**
     * Method to enable ( visible ) the buttons for the types.
     */
    fun setFilterButtonStates() {
        // Tickets are read from the device again on every call, and only those passing
        // isTicketActive count toward a type's button.
        val list: MutableList<WalletCard> = TicketManager.readTicketsFromDevice(act).filter { it.isTicketActive(act) }.toMutableList()
        for (type in TicketType.values()) {
            // For example, if the only active card is of type PARKING, the parking button is shown
            // and the mobile, mobile order, member card and employee card buttons are set gone.
            val isOfTypeAvailable = list.any { it.type == type }
            with(ViewVisibilityExtensions) {
                when (type) {
                    // The All button is never touched here, so its visibility stays as the layout
                    // or other code leaves it.
                    TicketType.PARKING -> bindingFilterSheet.btFilterParking.visibleOrGone(isOfTypeAvailable, false)
                    TicketType.MOBILE -> bindingFilterSheet.btFilterMobile.visibleOrGone(isOfTypeAvailable, false)
                    TicketType.MOBILEORDER -> bindingFilterSheet.btFilterMobileOrder.visibleOrGone(isOfTypeAvailable, false)
                    TicketType.MEMBERCARD -> bindingFilterSheet.btFilterMembercard.visibleOrGone(isOfTypeAvailable, false)
                    TicketType.EMPLOYEECARD -> bindingFilterSheet.btFilterEmployeeCard.visibleOrGone(isOfTypeAvailable, false)
                    else -> {
                        // Nothing to do
                    }
                }
            }
        }
    }

    /**
     * Setup 'bottom sheet behaviour' by referring to bottom sheet behaviour in bottom sheet include view.
     */
    fun setupBottomFilterSheet() {
        val filterSheet: View = binding.layoutSheetTicketfilter.bottomSheetFilter
        // BottomSheetBehavior.from throws IllegalArgumentException if the view is not a
        // CoordinatorLayout child carrying a BottomSheetBehavior.
        sheetBehavior = BottomSheetBehavior.from(filterSheet)
        // The sheet starts hidden until something calls expandFilterSheet.
        hideFilterSheet()
        // A tap on the sheet collapses it only when it is fully expanded. From any other state,
        // including collapsed or hidden, the tap expands it.
        filterSheet.setOnClickListener {
            if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                expandFilterSheet()
            }
        }
        // All six filter buttons share this helper as listener, so onClick receives them all and
        // passes the clicked view on.
        binding.layoutSheetTicketfilter.btFilterAll.setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterParking.setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterMobile.setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterMobileOrder.setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterMembercard.setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterEmployeeCard.setOnClickListener(this)
        // Labels come from the localized string lookup at runtime, overwriting whatever text the
        // layout defines.
        binding.layoutSheetTicketfilter.tvFilterSheetTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_filter)
        binding.layoutSheetTicketfilter.btFilterAll.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_filter_all)
        binding.layoutSheetTicketfilter.btFilterParking.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_filter_parking)
        binding.layoutSheetTicketfilter.btFilterMobile.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_filter_mobile)
        binding.layoutSheetTicketfilter.btFilterMobileOrder.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_filter_mobile_order)
        binding.layoutSheetTicketfilter.btFilterMembercard.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_filter_member_card)
        binding.layoutSheetTicketfilter.btFilterEmployeeCard.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_filter_employee_card)
    }

    /**
     * Gives as a count string.
     * @param item: The 0 indexed number of the card.
     * @param sum: The number of cards in the wallet. This number is one indexed.
     */
    fun count(item: Int, sum: Int) {
        // A negative item means no card is current and blanks the counter. Otherwise the
        // zero-based index is shown one-based, for example item 2 with sum 5 gives "3/5".
        if (item > -1) {
            binding.tvCount.text = "${item + 1}/$sum"
        } else {
            binding.tvCount.text = ""
        }
    }

    override fun onClick(v: View) {
        // The receiver tells the filters apart by the view passed in; this helper adds no filter
        // logic of its own.
        mFilter.onFilterClicked(v)
    }

    fun expandFilterSheet() {
        // Requires setupBottomFilterSheet to have run first.
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideFilterSheet() {
        // Also called from setupBottomFilterSheet, right after the behavior is assigned.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }


}
