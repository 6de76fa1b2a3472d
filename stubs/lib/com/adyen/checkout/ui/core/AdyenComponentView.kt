// Stand-in for Adyen Checkout v5 (com.adyen.checkout.*), which no registry reachable here serves.
// A plain stand-in that lets the code run: no card is ever encrypted and no payment ever completes
// (submit and every action end in onError: the payment answers unpaid).
package com.adyen.checkout.ui.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.adyen.checkout.card.CardComponent

/** Where the card form is shown; this stand-in shows a line saying card entry is not available. */
class AdyenComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var component: CardComponent? = null
        private set

    fun attach(component: CardComponent, lifecycleOwner: LifecycleOwner) {
        this.component = component
        removeAllViews()
        addView(TextView(context).apply { text = CardComponent.UNAVAILABLE })
    }
}
