/*
 * Drives the wallet screen's ticket filter UI: a bottom sheet of six filter buttons, a floating
 * filter button, a no-tickets text and a position counter. Construction captures the fragment's
 * context and activity and resolves two colors. The colorize methods swap those two colors between
 * plain and highlighted controls. setupBottomFilterSheet must run before expandFilterSheet or
 * hideFilterSheet, because only it assigns the sheet behavior. It also sends every filter button
 * click through onClick to the OnFilterClicked callback. setFilterButtonStates reads the stored
 * tickets and hides the buttons of types that have no active ticket.
 */
package de.dradatec.miasanmia.wallet.wallet_depr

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
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.isTicketActive
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.wallet24.FragmentWallet2024

/**
 * bindingFilterSheet is copied from binding once, in init. If binding is reassigned later, methods
 * that use bindingFilterSheet still reach the old sheet, while methods that read binding directly
 * reach the new one.
 */
class WalletUIHelper(fragmentWallet2024: FragmentWallet2024, var binding: FragmentWallet2021Binding, filter: OnFilterClicked) : View.OnClickListener {

    private lateinit var bindingFilterSheet: BottomSheetTicketfilterBinding
    private lateinit var ctx: Context
    private lateinit var act: FragmentActivity
    /**
     * Assigned only in setupBottomFilterSheet. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<*>
    private lateinit var mFilter: OnFilterClicked

    // ctx must be set before the colors below are resolved
    init {
        bindingFilterSheet = binding.layoutSheetTicketfilter
        ctx = fragmentWallet2024.requireContext()
        act = fragmentWallet2024.requireActivity()
        mFilter = filter
    }

    /**
     * The two resource ids feed the background tint lists, and the two resolved color ints feed
     * text and icon colors. A plain control gets the lite background with dark text, and a
     * highlighted one gets the inverse.
     */
    private var colorDarkRes: Int = R.color.miasanmia_default_text
    private var colorLiteRes: Int = R.color.miasanmia_colorButtonBackgroundFilterWallet
    private var colorDark: Int = ContextCompat.getColor(ctx, colorDarkRes)
    private var colorLite: Int = ContextCompat.getColor(ctx, colorLiteRes)

    /**
     * Every branch restyles all six buttons, so styling left over from an earlier filter is always
     * overwritten. Exactly one button is highlighted, except for ALL, where none is and the FAB
     * stays plain. For example, PARKING gives btFilterParking a dark background with lite text,
     * leaves the other five lite, and turns the FAB dark.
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
        }
    }

    /**
     * Builds the tint list from the resource id instead of the resolved int, so the button's
     * background tint comes from a ColorStateList.
     */
    private fun setDefaultButtonStyle(btn: MaterialButton) {
        btn.backgroundTintList = AppCompatResources.getColorStateList(ctx, colorLiteRes)
        btn.setTextColor(colorDark)
    }

    private fun setSelectedButtonStyle(btn: MaterialButton) {
        btn.backgroundTintList = AppCompatResources.getColorStateList(ctx, colorDarkRes)
        btn.setTextColor(colorLite)
    }

    /**
     * setColorFilter tints the FAB's icon drawable, so the icon always takes the color opposite to
     * the FAB's background.
     */
    private fun switchFilterFabSelection(on: Boolean) {
        if (on) {
            binding.fabTicketFilter.backgroundTintList = AppCompatResources.getColorStateList(ctx, colorDarkRes)
            binding.fabTicketFilter.setColorFilter(colorLite)
        } else {
            binding.fabTicketFilter.backgroundTintList = AppCompatResources.getColorStateList(ctx, colorLiteRes)
            binding.fabTicketFilter.setColorFilter(colorDark)
        }
    }

    /**
     * Null or empty text hides the view. The text is still assigned first, so an empty string
     * clears any older message before the view is hidden.
     */
    fun showNoTicketText(cardcount: String?) {
        binding.tvNoTickets.text = cardcount
        ViewVisibilityExtensions.visibleOrGone(binding.tvNoTickets, !(cardcount.isNullOrEmpty()), true)
    }

    fun setFilterButtonStates(){
        // Tickets are read from the device on every call, so the buttons reflect storage at call
        // time rather than any list cached elsewhere.
        val tickets = TicketManager.readTicketsFromDevice(act)
        val activeTickets: List<WalletCard> = tickets.filter { it.isTicketActive(act) }.toList()
        
        TicketType.entries.forEach {
            // A button stays visible only if at least one active ticket has its type. For example,
            // active tickets of types MOBILE and PARKING leave those two buttons shown and hide
            // the member card, employee card and mobile order buttons.
            val visible = activeTickets.isNotEmpty() && activeTickets.any{ ticket -> ticket.type == it }
            when(it) {
                TicketType.PARKING -> ViewVisibilityExtensions.visibleOrGone(bindingFilterSheet.btFilterParking, visible, false)
                TicketType.MOBILE -> ViewVisibilityExtensions.visibleOrGone(bindingFilterSheet.btFilterMobile, visible, false)
                TicketType.MOBILEORDER -> ViewVisibilityExtensions.visibleOrGone(bindingFilterSheet.btFilterMobileOrder, visible, false)
                TicketType.MEMBERCARD -> ViewVisibilityExtensions.visibleOrGone(bindingFilterSheet.btFilterMembercard, visible, false)
                TicketType.EMPLOYEECARD -> ViewVisibilityExtensions.visibleOrGone(bindingFilterSheet.btFilterEmployeeCard, visible, false)
                else -> {}
            }
        }
    }

    fun setupBottomFilterSheet() {
        val bottomSheetFilter: View = binding.layoutSheetTicketfilter.bottomSheetFilter
        // The behavior is attached to the sheet's root view and hidden immediately, so the sheet
        // stays off screen until expandFilterSheet is called.
        sheetBehavior = BottomSheetBehavior.from(bottomSheetFilter)
        hideFilterSheet()

        // Tapping the sheet itself switches between expanded and collapsed. It moves to collapsed
        // rather than hidden, so the sheet stays reachable after the first toggle.
        bottomSheetFilter.setOnClickListener {
            if(sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                expandFilterSheet()
            }
        }

        // All six buttons share this helper as their listener. The callback receives the clicked
        // view and must tell the buttons apart by that view.
        binding.layoutSheetTicketfilter.btFilterAll.setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterParking.setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterMobile.setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterMobileOrder.setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterMembercard.setOnClickListener(this)
        binding.layoutSheetTicketfilter.btFilterEmployeeCard.setOnClickListener(this)

        // Labels come from MiasanmiaPaymentSingleton.getLocalizedString at setup time. They are
        // not refreshed later, so a language change needs another call to this method.
        binding.layoutSheetTicketfilter.tvFilterSheetTitle.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_filter)
        binding.layoutSheetTicketfilter.btFilterAll.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_filter_all)
        binding.layoutSheetTicketfilter.btFilterParking.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_filter_parking)
        binding.layoutSheetTicketfilter.btFilterMobile.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_filter_mobile)
        binding.layoutSheetTicketfilter.btFilterMobileOrder.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_filter_mobile_order)
        binding.layoutSheetTicketfilter.btFilterMembercard.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_filter_member_card)
        binding.layoutSheetTicketfilter.btFilterEmployeeCard.text = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_filter_employee_card)
    }

    /**
     * item is a zero-based position shown one-based against the total. For example, item 2 with
     * sum 5 shows "3/5". Any negative item clears the counter.
     */
    fun count(item: Int, sum: Int) {
        if (item > -1) {
            binding.tvCount.text = "${item + 1}/${sum}"
        } else binding.tvCount.text = ""
    }

    /**
     * Implemented by the caller passed in at construction. It receives each filter button click.
     */
    interface OnFilterClicked {
        fun onFilterClicked(view: View?)
    }

    /**
     * The view is forwarded as received, so an implementation must accept null.
     */
    override fun onClick(v: View?) {
        mFilter.onFilterClicked(v)
    }

    /**
     * Both sheet state methods throw if they are called before setupBottomFilterSheet.
     */
    fun expandFilterSheet(){
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideFilterSheet(){
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
