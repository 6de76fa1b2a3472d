package com.torsano.ui.common

import android.content.res.Resources

/** A missing flag counts as false. */
fun Boolean?.orDefault(): Boolean = this ?: false

fun Boolean?.orFalse(): Boolean = this ?: false

/** A missing number counts as 0. */
fun Int?.orDefault(): Int = this ?: 0

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
