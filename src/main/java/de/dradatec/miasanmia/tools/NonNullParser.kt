/*
 * Narrows a nullable value to Any; when resultOr yields Err, it reports a "nonNull" error.
 */
package de.dradatec.miasanmia.tools

internal object NonNullParser {
    /**
     * The error shows the fixed text "value" instead of the input's toString().
     */
    operator fun invoke(
        o: Any?,
        location: Location,
    ): Try<Any, NonEmpty<ParseError<String>>> =
        when (val result = o.resultOr(Unit)) {
            is Err -> Err(
                parseError(
                    location + "nonNull",
                    "value",
                    "is null",
                )
            )
            is Ok -> result
        }
}
