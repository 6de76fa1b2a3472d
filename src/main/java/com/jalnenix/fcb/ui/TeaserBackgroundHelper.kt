/*
 * Tints view backgrounds from color resources and picks a team's teaser color resource.
 */
package com.jalnenix.fcb.ui

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.tools.Team

fun View.colorBackground(@ColorRes color: Int) {
    backgroundTintList = ColorStateList.valueOf(getResolveColor()(color))
}

/**
 * Returns a lambda bound to this view's context that resolves a color resource id to a color int.
 */
fun View.getResolveColor(): (res: Int) -> Int = { res: Int -> ContextCompat.getColor(context, res) }

fun Team.toTeaserBackground(): Int {
    return when (this) {
        Team.FCB -> R.color.global_red
        Team.OPPONENT -> R.color.white
    }
}
