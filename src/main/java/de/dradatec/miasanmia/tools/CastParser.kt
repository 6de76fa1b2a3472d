/*
 * Wraps an arbitrary value as Try<Any>, rebuilding the Err branch from resultOr into a parse error
 * located at "castToStatic".
 */
package de.dradatec.miasanmia.tools

object CastParser {
    /**
     * The Err from resultOr carries only Unit, so the message is made from the input's toString().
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
