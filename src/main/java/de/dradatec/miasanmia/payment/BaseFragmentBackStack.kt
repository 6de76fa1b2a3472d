package de.dradatec.miasanmia.payment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes

/**
 * Base for the payment steps that have a step before them: a back press runs [goBack], which each
 * step points at its previous step.
 */
abstract class BaseFragmentBackStack : BaseFragmentMiasanmia {
    constructor() : super()
    constructor(@LayoutRes res: Int) : super(res)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added after the base class's callback, so it is the one the dispatcher calls.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })
    }

    abstract fun goBack()
}
