/*
 * Exposes String.toFloatOrNull as a callable object; unparsable text yields null.
 */
package de.dradatec.miasanmia.tools

internal object FloatOrNull {
    operator fun invoke(p0: String) = p0.toFloatOrNull()
}
