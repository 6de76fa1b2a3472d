/*
 * Holds the opt-out introduction under key optOut and picks the onboarding or regular layout.
 * Binding wires the link button to the onClick lambda.
 */
package com.jalnenix.fcb.screens.settings

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.jalnenix.fcb.R

/**
 * Preference showing the opt out introduction text with a link button.
 */
class OptOutPreference(
    context: Context,
    isOnboarding: Boolean,
    private val onClick: () -> Unit
) :
    Preference(context) {
    init {
        key = "optOut"
        layoutResource =
            if (isOnboarding) R.layout.preference_optedout_onboarding else R.layout.preference_optedout
        // Starts hidden, so it appears only once code holding it sets isVisible to true.
        isVisible = false
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The lookup is nullable, so a layout without btnUcLink just gets no listener.
        val view: View? = holder.findViewById(R.id.btnUcLink)
        view?.setOnClickListener {
            onClick()
        }
        val tv: TextView? = holder.findViewById(R.id.ucText) as? TextView
        tv?.let {
            val s = it.text.indexOf("Batch", 0, true)
        }
    }
}
