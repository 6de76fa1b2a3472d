/*
 * Pairs a getter and setter; get reads B through the getter.
 */
package de.dradatec.miasanmia.tools

data class Lens<A, B>(
    val getter: (a: A) -> B,
    val setter: (a: A, b: B) -> A
) {
    operator fun get(receiver: A) = getter(receiver)
}
