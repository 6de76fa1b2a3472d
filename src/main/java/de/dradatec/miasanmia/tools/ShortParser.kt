/*
 * Converts a decimal string to a Short, or to a located "short" parse error.
 */
package de.dradatec.miasanmia.tools

/**
 * Parses a `Short` from `String`.
 */
internal object ShortParser {
    /**
     * Text outside -32768..32767 makes toShortOrNull return null, giving the "short" error.
     */
    operator fun invoke(
        input: String,
        location: Location,
    ): Try<Short, NonEmpty<ParseError<String>>> =
        input.toShortOrNull().resultOr(
            parseError(location + "short", input, "is not a valid Short")
        )
}
