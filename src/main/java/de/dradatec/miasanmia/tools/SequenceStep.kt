/*
 * Holds one input and location and runs any given parser on them, after casting its input type to
 * Any?.
 */
package de.dradatec.miasanmia.tools

internal class SequenceStep(
    private val input: Any?,
    private val location: Location,
) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(it: Parser<*, *, *>): Try<*, *> = (it as Parser<Any?, *, *>).invoke(input, location)
}
