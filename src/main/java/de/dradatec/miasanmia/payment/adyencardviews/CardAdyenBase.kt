/*
 * Abstract ConstraintLayout base, built from an Activity, whose subclasses must implement
 * selectBlock to show selection state.
 */
package de.dradatec.miasanmia.payment.adyencardviews

import android.app.Activity
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

abstract class CardAdyenBase @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    abstract fun selectBlock(selected: Boolean)
}
