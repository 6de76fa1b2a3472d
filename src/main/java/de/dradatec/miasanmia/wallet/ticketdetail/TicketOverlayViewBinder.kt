package de.dradatec.miasanmia.wallet.ticketdetail

import android.view.View
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayMobileBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to FragmentTicketOverlayMobileBinding.bind, used to create
 * the fragment's view binding from its root view.
 */
internal object TicketOverlayViewBinder :
    FunctionReferenceImpl(
        1,
        FragmentTicketOverlayMobileBinding::class.java,
        "bind",
        "bind(Landroid/view/View;)Lde/dradatec/miasanmia/databinding/FragmentTicketOverlayMobileBinding;",
        0,
    ),
    (View) -> FragmentTicketOverlayMobileBinding {
    /**
     * Arity 1 and the JVM signature string above describe this one-View call, so they must change
     * together with it.
     */
    override fun invoke(view: View): FragmentTicketOverlayMobileBinding = FragmentTicketOverlayMobileBinding.bind(view)
}
