package de.dradatec.miasanmia.wallet.overlay

import android.view.View
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMobileBinding

/**
 * Function reference used by the delegate for automatic binding of the view.
 */
internal object FragmentTicketOverlayMobileBindingFactory : (View) -> FragmentTicketOverlayMobileBinding {
  /**
   * The view must already be inflated from this layout, otherwise binding fails.
   */
  override fun invoke(view: View): FragmentTicketOverlayMobileBinding =
    FragmentTicketOverlayMobileBinding.bind(view)
}
