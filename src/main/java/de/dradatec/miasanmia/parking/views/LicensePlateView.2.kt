package de.dradatec.miasanmia.parking.views

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TtsSpan

// Makes screen readers spell the text character by character
private fun String.verbatim(): Spannable {
    val spannableString = SpannableString.valueOf(this)
    // Spanning 0 to length covers every character, so the whole text is read verbatim.
    spannableString.setSpan(
        TtsSpan.VerbatimBuilder()
            .setVerbatim(this)
            .build(),
        0,
        this.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
    )
    return spannableString
}
