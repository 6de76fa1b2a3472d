/*
 * Converts a decimal string to a Long, or to a located "long" parse error.
 */
package de.dradatec.miasanmia.tools

/**
 * Parses a `Long` from a `String`.
 */
internal object LongParser {
    /**
     * Text beyond the Long range, or text that is not a number, makes toLongOrNull return null,
     * giving the "long" error.
     */
    operator fun invoke(
        input: String,
        location: Location,
    ): Try<Long, NonEmpty<ParseError<String>>> =
        input.toLongOrNull().resultOr(
            parseError(location + "long", input, "is not a valid Long")
        )
}
