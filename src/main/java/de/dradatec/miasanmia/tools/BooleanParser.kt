/*
 * Turns the exact strings "true" and "false" into a Boolean, reporting any other input as a
 * located parse error.
 */
package de.dradatec.miasanmia.tools

internal object BooleanParser {
    /**
     * Matching is case-sensitive, so "True" or " true" fails under location + "boolean".
     */
    operator fun invoke(
        input: String,
        location: Location,
    ): Try<Boolean, NonEmpty<ParseError<String>>> =
        when (input) {
            "false" -> Ok(false)
            "true" -> Ok(true)
            else -> Err(
                parseError(
                    location + "boolean",
                    input,
                    "must be { \"false\", \"true\" }",
                )
            )
        }
}
