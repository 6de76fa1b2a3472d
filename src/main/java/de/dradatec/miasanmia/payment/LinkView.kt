/*
 * A ConstraintLayout that inflates its link layout into itself when constructed and declares a
 * callback for link clicks.
 */
package de.dradatec.miasanmia.payment

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.miasanmia.databinding.LayoutViewLinkBinding

@StabilityInferred(parameters = 0)
class LinkView @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Passing true attaches the inflated views to this layout at once.
     */
    private val binding: LayoutViewLinkBinding =
        LayoutViewLinkBinding.inflate(LayoutInflater.from(context), this, true)

    interface LinkInterface {
        // The target may be null.
        fun onLinkClicked(linkTarget: String?)
    }
}
