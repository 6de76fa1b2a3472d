/*
 * Wraps any value in a Try typed to the caller's P, without checking the value's runtime type.
 */
package de.dradatec.miasanmia.tools

internal object GenericCastParser {
    /**
     * Generic types are erased, so the final cast checks nothing about P; the Ok branch holds the
     * value as given.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <P : Any?> invoke(
        o: Any?,
        location: Location,
    ): Try<P, NonEmpty<ParseError<String>>> =
        when (val result = o.resultOr(Unit)) {
            is Err -> Err(
                parseError(
                    location + "cast",
                    o.toString(),
                    "can not be cast to given type",
                )
            )
            is Ok -> result
        } as Try<P, NonEmpty<ParseError<String>>>

}
