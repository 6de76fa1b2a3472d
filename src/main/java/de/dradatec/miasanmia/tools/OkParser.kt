/*
 * Accepts only values that are an Ok, returning them typed as Ok<Int>; anything else becomes a
 * "castToStatic" parse error.
 */
package de.dradatec.miasanmia.tools

public object OkParser {
    /**
     * as? checks only the Ok class because Int is erased, so an Ok with any payload passes, while
     * a String, for example, gives null.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(
        o: Any?,
        location: Location
    ): Try<Ok<Int>, NonEmpty<ParseError<String>>> =
        when (val result = (o as? Ok<Int>).resultOr(Unit)) {
            is Err -> Err(
                parseError(
                    location + "castToStatic",
                    o.toString(),
                    "can not be cast to ${Ok::class.simpleName}",
                )
            )
            is Ok -> result
        }

}
