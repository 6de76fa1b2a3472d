/*
 * Reinterprets an Int's bits as a UInt, so -1 becomes 4294967295.
 */
package de.dradatec.miasanmia.tools

internal object ToUInt {
    operator fun invoke(i: Int): UInt = i.toUInt()
}
