/*
 * Optional value as Some or None; toOption maps null to None.
 */
package de.dradatec.miasanmia.tools

sealed interface Option<out A>

fun <A> A?.toOption(): Option<A> {
  return if (this != null) {
    Some(this)
  } else {
    None
  }
}

object None : Option<Nothing>
