/*
 * Holds one present value as an Option, with data-class equality and copy.
 */
package de.dradatec.miasanmia.tools

data class Some<out A>(val value: A) : Option<A>
