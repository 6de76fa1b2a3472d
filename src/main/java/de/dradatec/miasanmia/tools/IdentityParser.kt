/*
 * Always succeeds, returning the input unchanged as Ok, null included.
 */
package de.dradatec.miasanmia.tools

internal object IdentityParser {
    operator fun invoke(
        o: Any?,
        location: Location
    ): Try<Any?, NonEmpty<ParseError<String>>> = Ok(o)
}
