/*
 * Shows a settings row whose Off/On/Extra look is read from stateProvider on every bind and drawn
 * by ExtraStateSwitch. Tapping the overlay turns the arrow icon and calls toggle. A click on the
 * row itself goes through performClick, which sets the switch to plain on or off and reports it
 * through switchedCallback. Callers use update to trigger a rebind after their state changes.
 */
package com.jalnenix.fcb.screens.settings

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainFragment

/**
 * A Preference with an Off/On/Extra switch widget and custom widget layout.
 */
class ExtraStateSwitchPreference(
    context: Context,
    val stateProvider: () -> State,
    val toggle: () -> Unit
) :
    Preference(context) {

    var switchedCallback: ((on: Boolean) -> Unit)? = null

    init {
        setLayoutResource(R.layout.preference_material)
        widgetLayoutResource = R.layout.preference_widget_extra_state_switch
        setIcon(R.drawable.ic_pref_arrow)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val arrow = holder.findViewById(R.id.icon_frame)
        val overlay = holder.findViewById(R.id.clickOverlay)
        overlay?.setOnClickListener {
            // The rotation is added to, so successive taps alternate the arrow between its two
            // half-turn positions.
            arrow.rotation += 180f
            toggle()
        }
        val s: State = stateProvider()
        val preferenceSwitch = holder.itemView.findViewById<ExtraStateSwitch>(R.id.switchWidget)
        // OFF shows unchecked and ON shows checked. EXTRA shows checked, but with the thumb in the
        // normal colour.
        preferenceSwitch.isChecked = s == State.ON || s == State.EXTRA
        preferenceSwitch.extraState = s == State.EXTRA
        BaseMainFragment.setMenuAccessibility(
            holder.itemView.findViewById<View>(R.id.clickOverlay),
            holder.itemView.findViewById<TextView>(android.R.id.title).text.toString(),
            "",
            Button::class.java.name,
            false
        )
    }

    @SuppressLint("RestrictedApi")
    override fun performClick(view: View) {
        val preferenceSwitch = view.findViewById<ExtraStateSwitch>(R.id.switchWidget)
        // ON or EXTRA goes to off, and OFF goes to on. Extra or checked gives false; neither gives
        // true.
        val nextIsOn = !(preferenceSwitch.extraState || preferenceSwitch.isChecked)
        preferenceSwitch.extraState = false
        preferenceSwitch.isChecked = nextIsOn
        // Only the widget and the callback change here. stateProvider is not touched, so the next
        // bind shows whatever it then returns.
        switchedCallback?.invoke(nextIsOn)
    }

    fun update() {
        notifyChanged()
    }

    enum class State { OFF, ON, EXTRA }
}
