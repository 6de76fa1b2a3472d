/*
 * Failure case of Try carrying any error value; parceling uses RawValue, so the error must itself
 * be writable to a Parcel at runtime.
 */
package de.dradatec.miasanmia.tools

import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.jetbrains.annotations.Contract

@Immutable
@Parcelize
data class Err<E>(val error: @RawValue E) : Try<Nothing, E>() {
    @Contract
    override fun toString(): String = "Err($error)"
}
