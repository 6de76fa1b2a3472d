/*
 * Wraps toString as a callable object; a null input gives the string "null".
 */
package de.dradatec.miasanmia.tools

internal object AnyToString {
    operator fun invoke(o: Any?): String = o.toString()
}
