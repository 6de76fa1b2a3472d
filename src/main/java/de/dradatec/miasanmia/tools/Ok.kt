/*
 * Success case of Try that carries one value, is parceled as a raw value and prints as Ok(value).
 */
package de.dradatec.miasanmia.tools

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import org.jetbrains.annotations.Contract

@Immutable
@Parcelize
data class Ok<A>(val value: @RawValue A) : Try<A, Nothing>() {

  /**
   * Returns a string representation of the object.
   */
  @Contract(value = " -> new", pure = true)
  override fun toString(): String {
    return "Ok($value)"
  }
}
