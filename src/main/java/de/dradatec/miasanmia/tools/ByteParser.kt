/*
 * Converts a decimal string to a Byte, or to a located "byte" parse error.
 */
package de.dradatec.miasanmia.tools

/**
 * Parses a `Byte` from String.
 */
internal object ByteParser {
    /**
     * toByteOrNull gives null for text outside -128..127, such as "200", and resultOr then carries
     * the prepared error.
     */
    operator fun invoke(
        input: String,
        location: Location,
    ): Try<Byte, NonEmpty<ParseError<String>>> =
        input.toByteOrNull().resultOr(
            parseError(location + "byte", input, "is not a valid Byte")
        )
}
