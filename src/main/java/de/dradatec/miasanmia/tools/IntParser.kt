/*
 * Converts a decimal string to an Int, or to a located "int" parse error.
 */
package de.dradatec.miasanmia.tools

/**
 * Parses an `Int` from a `String`.
 */
internal object IntParser {
    /**
     * Overflowing text such as "2147483648" makes toIntOrNull return null, which leads to the
     * "int" error.
     */
    operator fun invoke(
        input: String,
        location: Location,
    ): Try<Int, NonEmpty<ParseError<String>>> =
        input.toIntOrNull().resultOr(
            parseError(location + "int", input, "is not a valid Int")
        )
}
