/*
 * Succeeds only when the input is null, returning Ok(null); any other value becomes an "isNull"
 * error showing that value's string form.
 */
package de.dradatec.miasanmia.tools

internal object IsNullParser {
    operator fun invoke(
        o: Any?,
        location: Location,
    ): Try<Any?, NonEmpty<ParseError<String>>> =
        if (o != null) {
            Err(
                parseError(
                    location + "isNull",
                    o.toString(),
                    "is not null",
                )
            )
        } else {
            Ok(null)
        }
}
