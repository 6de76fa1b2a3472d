/*
 * Wraps an arbitrary value as Try<Any>, turning the Err branch of resultOr into a located parse
 * error.
 */
package de.dradatec.miasanmia.tools

object CastToSubtypeParser {

    /**
     * Its body and the label "castToStatic" are the same as in CastParser, so failures from both
     * read alike.
     */
    operator fun invoke(
        o: Any?,
        location: Location
    ): Try<Any, NonEmpty<ParseError<String>>> =
        when (val result = o.resultOr(Unit)) {
            is Err -> Err(
                parseError(
                    location + "castToStatic",
                    o.toString(),
                    "can not be cast to ${Any::class.simpleName}",
                )
            )
            is Ok -> result
        }
}
