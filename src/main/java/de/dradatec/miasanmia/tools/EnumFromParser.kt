/*
 * Maps a string back to an enum constant by comparing it with each constant's transformed name,
 * optionally ignoring case.
 */
package de.dradatec.miasanmia.tools

public class EnumFromParser<T : Enum<T>>(
    enumValues: Array<T>,
    private val transform: (T) -> String,
    private val ignoreCase: Boolean = false,
) {
    /**
     * Built once at construction by pairing each constant with transform's output; if two names
     * are equal, firstOrNull picks the earlier constant.
     */
    private val mapping: List<Pair<T, String>> = enumValues.zip(enumValues.map(transform))
    /**
     * On failure the message lists every pair; for constants A and B with names "a" and "b" it
     * reads "is not in [(A, a), (B, b)]".
     */
    operator fun invoke(
        input: String,
        location: Location
    ): Try<T, NonEmpty<ParseError<String>>> =
        // Looks up the entry whose transformed name matches the input
        when (val result = mapping.firstOrNull { it.second.equals(input, ignoreCase) }?.first.resultOr(Unit)) {
            is Err -> Err(
                parseError(
                    location + "enumFrom",
                    input,
                    "is not in ${mapping.toString()}",
                )
            )
            is Ok -> result
        }
}
