package de.dradatec.miasanmia.payment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes

/**
 * Base for the first screen of a module: a back press leaves the module for the host app's home.
 */
abstract class BaseFragmentBackToHome : BaseFragmentMiasanmia {
    constructor() : super()
    constructor(@LayoutRes res: Int) : super(res)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goHome()
            }
        })
    }

    /**
     * The host app decides where home is; without a host interface the module's activity ends.
     */
    open fun goHome() {
        MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.navigateToHome()
            ?: activity?.finish()
    }
}
