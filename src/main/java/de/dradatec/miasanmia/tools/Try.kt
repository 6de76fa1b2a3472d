package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Simple class that is intended to store information if a service, data holder or similar
 * succeeded or failed and the result data.
 */
@Immutable
@Parcelize
sealed class Try<out A, out E> : Parcelable
