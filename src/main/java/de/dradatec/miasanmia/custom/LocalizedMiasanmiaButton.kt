/*
 * A Material button that treats every text it receives as a key, including text set by the
 * TextView constructor from layout attributes. It shows the string from
 * MiasanmiaPaymentSingleton.getLocalizedString, and null clears the text.
 */
package de.dradatec.miasanmia.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

class LocalizedMiasanmiaButton @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null
) : MaterialButton(ctx, attrs) {

    override fun setText(key: CharSequence?, type: TextView.BufferType?) {
        if (key != null) super.setText(MiasanmiaPaymentSingleton.getLocalizedString(key.toString()), type)
        else super.setText(null, type)
    }
}
