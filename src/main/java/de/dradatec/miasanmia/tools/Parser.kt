/*
 * Builds validating parsers that turn an input plus a Location into either a result or a non-empty
 * list of ParseErrors. A Parser is only a wrapped function, so everything else is extension code.
 * There are primitive checks for strings, chars, numbers, collections, enums, casts and maps,
 * adapters that lift nullable functions and reflected properties, and combinators that chain,
 * branch, transform or zip parsers. Control goes from the outer combinator inward, and most steps
 * append a named segment to the location before reporting, so an error's path records the checks
 * that led to it. Parsers hold no state and can be reused.
 */
package de.dradatec.miasanmia.tools

import de.dradatec.miasanmia.localization.Language
import org.jetbrains.annotations.Contract
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.reflect.KFunction1
import kotlin.reflect.KProperty1

/**
 * The single function is the whole behaviour; every combinator below wraps it in a new Parser
 * instead of changing this one.
 */
class Parser<A, B, E>(
  val parse: (A, Location) -> Try<B, NonEmpty<ParseError<E>>>
) {

  operator fun invoke(value: A, location: Location): Try<B, NonEmpty<ParseError<E>>> = parse(value, location)

  /**
   * The empty companion only serves as a receiver, so factories such as Parser.between or
   * Parser.choice can be declared as extensions.
   */
  companion object
}

/**
 * Type-checks sample compositions of the extensions below; every result is discarded.
 */
private fun test() {
    Parser.enumFrom { team: Team -> team.name }
    "de".parseWith(Parser.enumFrom { language: Language -> language.languageCode })
    "fcb".parseWith("fcb".into("FCB"))
    Team::name.required
    Language::languageCode.required pipe String::length.required
    "123".parseWith(String.int pipe Int.positive)
    null.parseWith(genericCast<Any?, Int?>())
    12.parseWith(Int.positive pipe genericCast<Long, Number>())
    Ok(1).parseWith(cast<Ok<*>>())
    null.parseWith(Any?::toString.optional)
}

/**
 * Wraps one error in a one-element NonEmpty, the error shape that every parser here returns.
 */
@Contract
fun <E> parseError(
    path: Location,
    value: E,
    explanation: String,
): NonEmpty<ParseError<E>> =
    nonEmptyOf(ParseError(path, value, explanation))

/**
 * Starts from a location with an empty segment list, so error paths begin with the parsers' own
 * segments.
 */
@Contract
fun <A, B, E> A.parseWith(parser: Parser<A, B, E>): Try<B, NonEmpty<ParseError<E>>> = parser(this, Location(emptyList()))

/**
 * For nested parsing the caller passes the location that the errors should extend.
 */
@Contract
fun <A, B, E> A.parseWith(location: Location, parser: Parser<A, B, E>): Try<B, NonEmpty<ParseError<E>>> = parser(this, location)

/**
 * A null result fails with the segment parser and the input rendered as text, which is why the
 * error type is String; the Unit placeholder error from resultOr is discarded.
 */
val <A, B : Any> ((A) -> B?).parser: Parser<A, B, String>
    get() = Parser { value, location ->
        this(value).resultOr(Unit).mapErr {
            parseError(location + "parser", "$value", "is null")
        }
    }

/**
 * The function's own error becomes ParseError.value, and explanation is only evaluated when the
 * function fails.
 */
@Contract
fun <A, B, E> ((A) -> Try<B, E>).parser(explanation: () -> String): Parser<A, B, E> = Parser { value, location ->
    this(value).mapErr {
        parseError(
            location + "parser",
            it,
            explanation = explanation(),
        )
    }
}

/**
 * Same as the plain function form, but the location segment is the reflected function name.
 */
@Contract
fun <A, B, E> KFunction1<A, Try<B, E>>.parser(explanation: () -> String): Parser<A, B, E> = Parser { value, location ->
    invoke(value).mapErr {
        parseError(
            location + name,
            it,
            explanation = explanation(),
        )
    }
}

/**
 * As above for a reflected property; the segment is the property name.
 */
@Contract
fun <A, B, E> KProperty1<A, Try<B, E>>.parser(explanation: () -> String): Parser<A, B, E> = Parser { value, location ->
    invoke(value).mapErr {
        parseError(
            location + name,
            it,
            explanation = explanation(),
        )
    }
}

/**
 * The roles are the reverse of parser(explanation): the function's String error becomes the
 * explanation and the input's text becomes the value.
 */
@Contract
fun <A : Any, B> KFunction1<A, Try<B, String>>.fromExplanation() = Parser<A, B, String> { value, location ->
    invoke(value).mapErr { explanation ->
        parseError(
            location + name,
            "$value",
            explanation = explanation,
        )
    }
}

/**
 * A null result fails with is null under the function's name; String::toFloatOrNull, for example,
 * reports under toFloatOrNull.
 */
val <A, B : Any> KFunction1<A, B?>.required: Parser<A, B, String>
    get() = Parser { value, location ->
        invoke(value).resultOr(Unit).mapErr {
            parseError(
                location + name,
                "$value",
                explanation = "is null",
            )
        }
    }

/**
 * Property version of required; the segment is the property name.
 */
val <A, B : Any> KProperty1<A, B?>.required: Parser<A, B, String>
    get() = Parser { value, location ->
        invoke(value).resultOr(Unit).mapErr {
            parseError(
                location + name,
                "$value",
                explanation = "is null",
            )
        }
    }

/**
 * Never fails and ignores the location: null passes through as Ok(null), so the Any? error type
 * only satisfies the signature.
 */
val <A, B> (A.() -> B?).optional: Parser<A, B?, Any?>
    get() = Parser { value, _ ->
        Ok(invoke(value))
    }

val <A, B> KProperty1<A, B?>.optional: Parser<A, B?, Any?>
    get() = Parser { value, _ ->
        Ok(invoke(value))
    }

/**
 * Never fails; a null result becomes the empty string.
 */
val <A> (A.() -> String?).orEmpty: Parser<A, String, String>
    get() = Parser { value, _ ->
        Ok(invoke(value) ?: "")
    }

val <A> KProperty1<A, String?>.orEmpty: Parser<A, String, String>
    get() = Parser { value, _ ->
        Ok(invoke(value) ?: "")
    }

/**
 * The inner parser runs first and its failures pass through unchanged; only a successful null
 * result turns into an error under require.
 */
@Contract
fun <A, B : Any> Parser<A, B?, String>.notNull(): Parser<A, B, String> = Parser { value, location ->
    invoke(value, location).flatMap {
        it.resultOr(parseError(location + "require", "value", "is null"))
    }
}

/**
 * ClosedRange includes both ends: with 0..10 the values 0 and 10 pass, and 11 fails with is not in
 * 0..10.
 */
@Contract
fun <A : Comparable<A>> Parser.Companion.between(range: ClosedRange<A>) = Parser<A, A, String> { value, location ->
    if (value !in range) {
        Err(
            parseError(
                location + "between",
                "$value",
                explanation = "is not in $range",
            ),
        )
    } else {
        Ok(value)
    }
}

/**
 * Passes only blank input (empty or whitespace only) and is the inverse of nonBlank.
 */
@Contract
fun String.Companion.blank() = Parser<String, String, String> { value, location ->
    if (!value.isBlank()) {
        Err(
            parseError(
                location + "blank",
                value,
                explanation = "is not blank",
            ),
        )
    } else {
        Ok(value)
    }
}

@Contract
fun String.Companion.capitalized() = Parser<String, String, String> { value, location ->
    if (!((value.firstOrNull()?.isUpperCase() ?: true) && value.drop(1).all { it.isLowerCase() })) {
        Err(
            parseError(
                location + "capitalized",
                value,
                explanation = "is not capitalized",
            ),
        )
    } else {
        Ok(value)
    }
}

/**
 * Case-sensitive substring test; on success the input comes back unchanged.
 */
@Contract
fun String.Companion.contains(value: CharSequence) = Parser<String, String, String> { string, location ->
    if (!string.contains(value)) {
        Err(
            parseError(
                location + "contains",
                string,
                explanation = "does not contain $value",
            ),
        )
    } else {
        Ok(string)
    }
}

/**
 * Checks the ASCII range 0 to 9 only and then maps through digitToInt, so the result is an Int:
 * '7' yields 7.
 */
val Char.Companion.digit
    get() = Parser<Char, Char, String> { char, location ->
        if (char !in '0'..'9') {
            Err(
                parseError(
                    location + "digit",
                    "$char",
                    explanation = "is not a digit",
                ),
            )
        } else {
            Ok(char)
        }
    }.map(Char::digitToInt)

/**
 * Uses Char.isLetter, so letters outside ASCII also pass.
 */
val Char.Companion.letter
    get() = Parser<Char, Char, String> { value, location ->
        if (!value.isLetter()) {
            Err(
                parseError(
                    location + "letter",
                    "$value",
                    explanation = "is not a letter",
                ),
            )
        } else {
            Ok(value)
        }
    }

val Char.Companion.letterOrDigit
    get() = Parser<Char, Char, String> { value, location ->
        if (!value.isLetterOrDigit()) {
            Err(
                parseError(
                    location + "letterOrDigit",
                    "$value",
                    explanation = "is not a letter or digit",
                ),
            )
        } else {
            Ok(value)
        }
    }

/**
 * A single-char check; digits and punctuation fail because they are not lowercase.
 */
val Char.Companion.lowercase
    get() = Parser<Char, Char, String> { value, location ->
        if (!value.isLowerCase()) {
            Err(
                parseError(
                    location + "lowercase",
                    "$value",
                    explanation = "is not lowercase",
                ),
            )
        } else {
            Ok(value)
        }
    }

/**
 * Zero fails because only values below zero pass.
 */
val Int.Companion.negative
    get() = Parser<Int, Int, String> { value, location ->
        if (value >= 0) {
            Err(
                parseError(
                    location + "negative",
                    "$value",
                    explanation = "is not negative",
                ),
            )
        } else {
            Ok(value)
        }
    }

/**
 * Only values below zero fail, so zero passes, and a success is widened to Long: 5 yields 5L and
 * -1 fails.
 */
val Int.Companion.positive
    get() = Parser<Int, Int, String> { value, location ->
        if (value < 0) {
            Err(
                parseError(
                    location + "positive",
                    "$value",
                    explanation = "is not positive",
                ),
            )
        } else {
            Ok(value)
        }
    }.map(Int::toLong)

val Char.Companion.uppercase
    get() = Parser<Char, Char, String> { value, location ->
        if (!value.isUpperCase()) {
            Err(
                parseError(
                    location + "uppercase",
                    "$value",
                    explanation = "is not uppercase",
                ),
            )
        } else {
            Ok(value)
        }
    }

/**
 * The input must equal value ignoring case; the input's own casing is what comes back.
 */
@Contract
fun String.Companion.ignoreCase(value: String) = Parser<String, String, String> { string, location ->
    if (!string.equals(value, ignoreCase = true)) {
        Err(
            parseError(
                location + "ignoreCase",
                string,
                explanation = "is not equal to $value",
            ),
        )
    } else {
        Ok(string)
    }
}

/**
 * Requires an exact size; the error shows the whole collection as text.
 */
@Contract
fun Parser.Companion.length(value: Int) = Parser<Collection<*>, Collection<*>, String> { collection, location ->
    if (collection.size != value) {
        Err(
            parseError(
                location + "length",
                "$collection",
                explanation = "has not size $value",
            ),
        )
    } else {
        Ok(collection)
    }
}

@Contract
fun String.Companion.lowercase() = Parser<String, String, String> { string, location ->
    if (string.any { !it.isLowerCase() }) {
        Err(
            parseError(
                location + "lowercase",
                string,
                explanation = "is not lowercase",
            ),
        )
    } else {
        Ok(string)
    }
}

/**
 * Regex.matches needs the whole input to match: pattern a rejects ab.
 */
@Contract
fun String.Companion.matches(regex: Regex) = Parser<String, String, String> { string, location ->
    if (!regex.matches(string)) {
        Err(
            parseError(
                location + "matches",
                string,
                explanation = "does not match $regex",
            ),
        )
    } else {
        Ok(string)
    }
}

/**
 * Fails on empty or whitespace-only input.
 */
@Contract
fun String.Companion.nonBlank() = Parser<String, String, String> { value, location ->
    if (value.isBlank()) {
        Err(
            parseError(
                location + "nonBlank",
                value,
                explanation = "is blank",
            ),
        )
    } else {
        Ok(value)
    }
}

/**
 * A given explanation replaces the default is empty text; whitespace-only input passes, unlike
 * nonBlank.
 */
@Contract
fun String.Companion.nonEmpty(explanation: String? = null) = Parser<String, String, String> { string, location ->
    if (string.isEmpty()) {
        Err(
            parseError(
                location + "nonEmpty",
                string,
                explanation = explanation ?: "is empty",
            ),
        )
    } else {
        Ok(string)
    }
}

/**
 * Fails only on a collection with no elements.
 */
@Contract
fun Parser.Companion.nonEmptyCollection() = Parser<Collection<*>, Collection<*>, String> { value, location ->
    if (value.isEmpty()) {
        Err(
            parseError(
                location + "nonEmptyCollection",
                "$value",
                explanation = "is empty",
            ),
        )
    } else {
        Ok(value)
    }
}

/**
 * Membership uses the collection's contains, so it depends on element equality; null is an allowed
 * input.
 */
@Contract
fun Parser.Companion.noneOf(elements: Collection<*>) = Parser<Any?, Any?, String> { element, location ->
    if (elements.contains(element)) {
        Err(
            parseError(
                location + "noneOf",
                "$element",
                explanation = "is in $elements",
            ),
        )
    } else {
        Ok(element)
    }
}

/**
 * The inverse of noneOf: the element must be in the collection.
 */
@Contract
fun Parser.Companion.oneOf(elements: Collection<*>) = Parser<Any?, Any?, String> { element, location ->
    if (!elements.contains(element)) {
        Err(parseError(location + "oneOf", "$element", explanation = "is not in $elements"))
    } else {
        Ok(element)
    }
}

/**
 * Case-sensitive prefix test; the whole input comes back on success.
 */
@Contract
fun String.Companion.prefix(prefix: CharSequence) = Parser<String, String, String> { value, location ->
    if (!value.startsWith(prefix)) {
        Err(
            parseError(
                location + "prefix",
                value,
                explanation = "des not have prefix $prefix",
            ),
        )
    } else {
        Ok(value)
    }
}

/**
 * General check under a caller-chosen segment name; the failing value is rendered as text.
 */
@Contract
fun <E> satisfy(
    name: String,
    predicate: (E) -> Boolean,
    explanation: () -> String,
): Parser<E, E, String> = Parser { value, location ->
    if (!predicate(value)) {
        Err(
            parseError(
                location + name,
                "$value",
                explanation = explanation(),
            ),
        )
    } else {
        Ok(value)
    }
}

/**
 * Like satisfy, but error builds a typed error value from the input, and it runs only on failure.
 */
@Contract
fun <E, F> satisfy(
    name: String,
    predicate: (E) -> Boolean,
    explanation: () -> String,
    error: (E) -> F,
): Parser<E, E, F> = Parser { value, location ->
    if (!predicate(value)) {
        Err(
            parseError(
                location + name,
                error(value),
                explanation = explanation(),
            ),
        )
    } else {
        Ok(value)
    }
}

/**
 * Passes when the input equals value by ==.
 */
@Contract
fun <E> token(value: E) = Parser<E, E, String> { element, location ->
    if (element != value) {
        Err(
            parseError(
                location + "token",
                "$element",
                explanation = "is not equal to $value",
            ),
        )
    } else {
        Ok(element)
    }
}

@Contract
fun String.Companion.uppercase() = Parser<String, String, String> { value, location ->
    if (value.any { !it.isUpperCase() }) {
        Err(
            parseError(
                location + "uppercase",
                value,
                explanation = "is not uppercase",
            ),
        )
    } else {
        Ok(value)
    }
}

/**
 * Checks and converts in one step; transform only runs after predicate accepts, and error only
 * runs after it rejects.
 */
@Contract
fun <A, B, E> satisfyThen(
    name: String,
    explanation: () -> String,
    predicate: (A) -> Boolean,
    transform: (A) -> B,
    error: (A) -> E,
) = Parser<A, B, E> { value, location ->
    if (!predicate(value)) {
        Err(
            parseError(
                location + name,
                error(value),
                explanation = explanation(),
            ),
        )
    } else {
        Ok(transform(value))
    }
}

/**
 * Shorthand: 'a'.token is the same as token('a').
 */
val <A> A.token get() = token(this)

/**
 * Reduces left to right with or, so p1, p2, p3 become (p1 or p2) or p3; later parsers run only
 * after earlier ones fail, and when all fail the errors of every parser are kept.
 */
@Contract
fun <A, B, E> Parser.Companion.choice(
    parser: Parser<A, B, E>,
    vararg parsers: Parser<A, B, E>,
) = listOf(parser).plus(parsers.map { it }).reduce(Parser<A, B, E>::or)

// Tries the parsers in order and returns the first success, otherwise the last failure.
@Contract
fun Parser.Companion.choice(
    parsers: Iterable<Parser<Any?, Any?, String>>,
): Parser<Any?, Any?, String> = Parser { value, location ->
    parsers.fold(
        Err(parseError(location + "choice", "parsers", explanation = "are empty")),
    ) { result: Try<Any?, NonEmpty<ParseError<String>>>, parser ->
        if (result is Ok) {
            // Once a result is Ok, the remaining parsers are passed over without being invoked.
            result
        } else {
            // Each failure replaces the previous one, so only the last parser's errors survive;
            // with no parsers the seed error saying are empty is returned.
            parser(value, location)
        }
    }
}

/**
 * Same first-success rule as the untyped version; error builds the value of the empty-case error
 * from the input.
 */
@Contract
fun <A, B, E> Parser.Companion.choice(
    parsers: Iterable<Parser<A, B, E>>,
    error: A.() -> E,
): Parser<A, B, E> = Parser { value, location ->
    parsers.fold(
        Err(parseError(location + "choice", error(value), explanation = "are empty")),
    ) { result: Try<B, NonEmpty<ParseError<E>>>, parser ->
        if (result is Ok) {
            result
        } else {
            parser(value, location)
        }
    }
}

/**
 * Sequence version of the typed choice; the sequence is traversed again on every invocation.
 */
@Contract
fun <A, B, E> Parser.Companion.choice(
    parsers: Sequence<Parser<A, B, E>>,
    error: A.() -> E,
): Parser<A, B, E> = Parser { value, location ->
    parsers.fold(
        Err(parseError(location + "choice", error(value), explanation = "are empty")),
    ) { result: Try<B, NonEmpty<ParseError<E>>>, parser ->
        if (result is Ok) {
            result
        } else {
            parser(value, location)
        }
    }
}

/**
 * Maps one exact input to a constant: 'fcb'.into('FCB') turns fcb into FCB, and any other input
 * fails.
 */
@Contract
fun <A, B> A.into(value: B) = Parser<A, B, String> { element, location ->
    if (element == this) {
        Ok(value)
    } else {
        Err(
            parseError(
                location + "into",
                "$element",
                explanation = "is not equal to $this",
            ),
        )
    }
}

// Falls back to rhs; if both fail, the errors of both are kept.
@Contract
infix fun <A, B, E> Parser<A, B, E>.or(rhs: Parser<A, B, E>): Parser<A, B, E> =
    Parser { value, location ->
        when (val result = invoke(value, location)) {
            is Err -> rhs(value, location).mapErr { result.error + it }
            is Ok -> result
        }
    }

/**
 * Hands the result to Try.orNull, which decides how a failure becomes null.
 */
@Contract
fun <A, B, E> Parser<A, B, E>.orNull(): Parser<A, B?, E> = Parser { value, location ->
    invoke(value, location).orNull()
}

/**
 * Replaces any success with the constant and passes failures through; the input is named value2
 * because value is the constant.
 */
@Contract
fun <A, B, C, E> Parser<A, B, E>.then(value: C): Parser<A, C, E> = Parser { value2, location ->
    invoke(value2, location).map { value }
}

/**
 * rhs always runs, even when this parser fails, because its result is computed as an argument
 * before thenAcc sees either one; both see the same input and location.
 */
@Contract
infix fun <A, B, C, E> Parser<A, B, E>.then(rhs: Parser<A, C, E>): Parser<A, C, E> = Parser { value, location ->
    invoke(value, location).thenAcc(
        rhs(value, location),
    )
}

/**
 * Transforms only the success value; errors and locations are unchanged.
 */
@Contract
infix fun <A, B, C, E> Parser<A, B, E>.map(transform: (B) -> C): Parser<A, C, E> = Parser { value, location ->
    invoke(value, location).map(transform)
}

/**
 * Converts the value of every ParseError and keeps each location and explanation; head and tail
 * are rebuilt apart so the result stays non-empty.
 */
@Contract
infix fun <A, B, E, F> Parser<A, B, E>.mapErr(transform: (E) -> F): Parser<A, B, F> = Parser { value, location ->
    invoke(value, location).mapErr { neErrors ->
        NonEmpty(
            ParseError(neErrors.head.location, transform(neErrors.head.value), neErrors.head.explanation),
            neErrors.tail.map { parseE ->
                ParseError(parseE.location, transform(parseE.value), parseE.explanation)
            },
        )
    }
}

/**
 * Rewrites every error's explanation and leaves its location and value alone.
 */
@Contract
infix fun <A, B, E> Parser<A, B, E>.mapExplanation(transform: (String) -> String): Parser<A, B, E> = Parser { value, location ->
    invoke(value, location).mapErr { neErrors ->
        NonEmpty(
            neErrors.head.copy(explanation = transform(neErrors.head.explanation)),
            neErrors.tail.map { parseE -> parseE.copy(explanation = transform(parseE.explanation)) },
        )
    }
}

/**
 * Adapts the input before parsing, so a parser for A can check a C, such as one field taken from
 * an object.
 */
@Contract
infix fun <A, B, C, E> Parser<A, B, E>.contraMap(transform: (C) -> A): Parser<C, B, E> = Parser { value, location ->
    invoke(transform(value), location)
}

/**
 * Shorthand for transform.from(this, c): the receiver's result becomes transform's first argument.
 */
@Contract
fun <A, B, C, D, E> Parser<A, B, E>.and(
    c: Parser<A, C, E>,
    transform: (B, C) -> D,
) = transform.from(this, c)

@Contract
fun <A, B, C, D, F, E> Parser<A, B, E>.and(
    c: Parser<A, C, E>,
    d: Parser<A, D, E>,
    transform: (B, C, D) -> F,
) = transform.from(this, c, d)

@Contract
fun <A, B, C, D, F, G, E> Parser<A, B, E>.and(
    c: Parser<A, C, E>,
    d: Parser<A, D, E>,
    f: Parser<A, F, E>,
    transform: (B, C, D, F) -> G,
) = transform.from(this, c, d, f)

/**
 * The and forms stop at five parsers; larger groups call from directly, which goes up to eleven.
 */
@Contract
fun <A, B, C, D, F, G, H, E> Parser<A, B, E>.and(
    c: Parser<A, C, E>,
    d: Parser<A, D, E>,
    f: Parser<A, F, E>,
    g: Parser<A, G, E>,
    transform: (B, C, D, F, G) -> H,
) = transform.from(this, c, d, f, g)

// Runs every parser under a location named after the combining function and combines their results.
@Contract
fun <A, B, C, D, E> ((B, C) -> D).from(
    b: Parser<A, B, E>,
    c: Parser<A, C, E>,
) = Parser<A, D, E> { value, location ->
    val l = location + this::class.simpleName.toString()
    // Every parser runs in argument order before the Try-level from combines the results, so each
    // runs even when an earlier one failed; a missing simple name becomes the segment null.
    from(
        b(value, l),
        c(value, l),
    )
}

/**
 * The from overloads up to eleven parsers repeat this pattern: one shared location, every parser
 * invoked in order, and the results passed to the matching Try-level from.
 */
@Contract
fun <A, B, C, D, F, E> ((B, C, D) -> F).from(
    first: Parser<A, B, E>,
    second: Parser<A, C, E>,
    third: Parser<A, D, E>,
) = Parser<A, F, E> { value, location ->
    val l = location + this::class.simpleName.toString()
    from(
        first(value, l),
        second(value, l),
        third(value, l),
    )
}

@Contract
fun <A, B, C, D, F, G, E> ((B, C, D, F) -> G).from(
    first: Parser<A, B, E>,
    second: Parser<A, C, E>,
    third: Parser<A, D, E>,
    fourth: Parser<A, F, E>,
) = Parser<A, G, E> { value, location ->
    val l = location + this::class.simpleName.toString()
    from(
        first(value, l),
        second(value, l),
        third(value, l),
        fourth(value, l),
    )
}

@Contract
fun <A, B, C, D, F, G, H, E> ((B, C, D, F, G) -> H).from(
    first: Parser<A, B, E>,
    second: Parser<A, C, E>,
    third: Parser<A, D, E>,
    fourth: Parser<A, F, E>,
    fifth: Parser<A, G, E>,
) = Parser<A, H, E> { value, location ->
    val l = location + this::class.simpleName.toString()
    from(
        first(value, l),
        second(value, l),
        third(value, l),
        fourth(value, l),
        fifth(value, l),
    )
}

@Contract
fun <A, B, C, D, F, G, H, I, E> ((B, C, D, F, G, H) -> I).from(
    first: Parser<A, B, E>,
    second: Parser<A, C, E>,
    third: Parser<A, D, E>,
    fourth: Parser<A, F, E>,
    fifth: Parser<A, G, E>,
    sixth: Parser<A, H, E>,
) = Parser<A, I, E> { value, location ->
    val l = location + this::class.simpleName.toString()
    from(
        first(value, l),
        second(value, l),
        third(value, l),
        fourth(value, l),
        fifth(value, l),
        sixth(value, l),
    )
}

@Contract
fun <A, B, C, D, F, G, H, I, J, E> ((B, C, D, F, G, H, I) -> J).from(
    first: Parser<A, B, E>,
    second: Parser<A, C, E>,
    third: Parser<A, D, E>,
    fourth: Parser<A, F, E>,
    fifth: Parser<A, G, E>,
    sixth: Parser<A, H, E>,
    seventh: Parser<A, I, E>,
) = Parser<A, J, E> { value, location ->
    val l = location + this::class.simpleName.toString()
    from(
        first(value, l),
        second(value, l),
        third(value, l),
        fourth(value, l),
        fifth(value, l),
        sixth(value, l),
        seventh(value, l),
    )
}

@Contract
fun <A, B, C, D, F, G, H, I, J, K, E> ((B, C, D, F, G, H, I, J) -> K).from(
    first: Parser<A, B, E>,
    second: Parser<A, C, E>,
    third: Parser<A, D, E>,
    fourth: Parser<A, F, E>,
    fifth: Parser<A, G, E>,
    sixth: Parser<A, H, E>,
    seventh: Parser<A, I, E>,
    eighth: Parser<A, J, E>,
) = Parser<A, K, E> { value, location ->
    val l = location + this::class.simpleName.toString()
    from(
        first(value, l),
        second(value, l),
        third(value, l),
        fourth(value, l),
        fifth(value, l),
        sixth(value, l),
        seventh(value, l),
        eighth(value, l),
    )
}

@Contract
fun <A, B, C, D, F, G, H, I, J, K, L, E> ((B, C, D, F, G, H, I, J, K) -> L).from(
    first: Parser<A, B, E>,
    second: Parser<A, C, E>,
    third: Parser<A, D, E>,
    fourth: Parser<A, F, E>,
    fifth: Parser<A, G, E>,
    sixth: Parser<A, H, E>,
    seventh: Parser<A, I, E>,
    eighth: Parser<A, J, E>,
    ninth: Parser<A, K, E>,
) = Parser<A, L, E> { value, location ->
    val l = location + this::class.simpleName.toString()
    from(
        first(value, l),
        second(value, l),
        third(value, l),
        fourth(value, l),
        fifth(value, l),
        sixth(value, l),
        seventh(value, l),
        eighth(value, l),
        ninth(value, l),
    )
}

@Contract
fun <A, B, C, D, F, G, H, I, J, K, L, M, E> ((B, C, D, F, G, H, I, J, K, L) -> M).from(
    first: Parser<A, B, E>,
    second: Parser<A, C, E>,
    third: Parser<A, D, E>,
    fourth: Parser<A, F, E>,
    fifth: Parser<A, G, E>,
    sixth: Parser<A, H, E>,
    seventh: Parser<A, I, E>,
    eighth: Parser<A, J, E>,
    ninth: Parser<A, K, E>,
    tenth: Parser<A, L, E>,
) = Parser<A, M, E> { value, location ->
    val l = location + this::class.simpleName.toString()
    from(
        first(value, l),
        second(value, l),
        third(value, l),
        fourth(value, l),
        fifth(value, l),
        sixth(value, l),
        seventh(value, l),
        eighth(value, l),
        ninth(value, l),
        tenth(value, l),
    )
}

/**
 * The largest arity here; more fields need nesting, such as one from result used as a single
 * argument of another.
 */
@Contract
fun <A, B, C, D, F, G, H, I, J, K, L, M, N, E> ((B, C, D, F, G, H, I, J, K, L, M) -> N).from(
    first: Parser<A, B, E>,
    second: Parser<A, C, E>,
    third: Parser<A, D, E>,
    fourth: Parser<A, F, E>,
    fifth: Parser<A, G, E>,
    sixth: Parser<A, H, E>,
    seventh: Parser<A, I, E>,
    eighth: Parser<A, J, E>,
    ninth: Parser<A, K, E>,
    tenth: Parser<A, L, E>,
    eleventh: Parser<A, M, E>,
) = Parser<A, N, E> { value, location ->
    val l = location + this::class.simpleName.toString()
    from(
        first(value, l),
        second(value, l),
        third(value, l),
        fourth(value, l),
        fifth(value, l),
        sixth(value, l),
        seventh(value, l),
        eighth(value, l),
        ninth(value, l),
        tenth(value, l),
        eleventh(value, l),
    )
}

/**
 * The produced parser runs on the same original input, under flatMap's location segment.
 */
@Contract
fun <A, B, E> Parser<A, Parser<A, B, E>, E>.flatten(): Parser<A, B, E> =
    this flatMap { parser -> parser }

/**
 * The next parser is chosen from the first result but parses the original input again; a first
 * failure stops the chain.
 */
@Contract
infix fun <A, B, C, E> Parser<A, B, E>.flatMap(transform: (B) -> Parser<A, C, E>) = Parser<A, C, E> { value, location ->
    invoke(value, location)
        .flatMap {
            transform(it)(value, location + "flatMap")
        }
}

/**
 * The output of this parser becomes the input of rhs. String.int pipe Int.positive turns 123 into
 * 123L. The input x fails inside int and rhs never runs, while -1 fails inside positive under the
 * pipe segment.
 */
@Contract
infix fun <A, B, C, E> Parser<A, B, E>.pipe(rhs: Parser<B, C, E>) = Parser<A, C, E> { value, location ->
    invoke(value, location)
        .flatMap {
            rhs(it, location + "pipe")
        }
}

/**
 * Every parser runs on the same input and location, and sequenceAcc gathers the results into one
 * list in order.
 */
@Contract
fun <A, B, E> Iterable<Parser<A, B, E>>.sequence(): Parser<A, List<B>, E> = Parser { value, location ->
    map { parser -> parser(value, location) }.sequenceAcc()
}

@Contract
fun <A, B, E> Sequence<Parser<A, B, E>>.sequence(): Parser<A, List<B>, E> = Parser { value, location ->
    map { parser -> parser(value, location) }.sequenceAcc()
}

/**
 * Builds one parser per element and then sequences them, so all of them parse the same later
 * input.
 */
@Contract
fun <A, B, C, E> Iterable<A>.traverse(transform: (A) -> Parser<B, C, E>): Parser<B, List<C>, E> =
    map { transform(it) }.sequence()

@Contract
fun <A, B, C, E> Sequence<A>.traverse(transform: (A) -> Parser<B, C, E>): Parser<B, List<C>, E> =
    map(transform).sequence()

// Parses every element; any failing element fails the whole result.
@Contract
infix fun <A, B, C, E> Parser<A, Iterable<B>, E>.filter(parser: Parser<B, C, E>): Parser<A, List<C>, E> = Parser { value, location ->
    invoke(value, location).map { items ->
        items.map { parser(it, location) }.sequenceAcc()
    }.flatten()
}

// Parses every element and keeps only the successful ones.
@Contract
infix fun <A, B, C, E> Parser<A, Iterable<B>, E>.filter2(parser: Parser<B, C, E>): Parser<A, List<C>, E> = Parser { value, location ->
    invoke(value, location).map { items ->
        items.map { parser(it, location) }.filterOk()
    }
}

/**
 * Applies this parser to each element with the same location, so an error's path does not show
 * which element failed.
 */
@Contract
fun <A, B, E> Parser<A, B, E>.liftList(): Parser<Iterable<A>, List<B>, E> = Parser { input, location ->
    input.map { invoke(it, location) }.sequenceAcc()
}

/**
 * Always succeeds with the input itself.
 */
@Contract
fun <A, E> Parser.Companion.identity() = Parser<A, A, E> { value, _ ->
    Ok(value)
}

/**
 * Always succeeds with the constant and ignores both input and location.
 */
@Contract
fun <A, B, E> Parser.Companion.pure(value: B): Parser<A, B, E> = Parser { _, _ -> Ok(value) }

/**
 * Always fails at the location as given, without an added segment, and the explanation is the
 * fixed word failed.
 */
@Contract
fun <A, B, E> Parser.Companion.fail(error: E): Parser<A, B, E> = Parser { _, location ->
    Err(parseError(location, error, explanation = "failed"))
}

/**
 * toBooleanStrictOrNull accepts only exactly true or false, so True and 1 fail.
 */
val String.Companion.boolean
    get() = Parser<String, Boolean, String> { string, location ->
        string.toBooleanStrictOrNull().resultOr(Unit).mapErr {
            parseError(
                location + "boolean",
                string,
                explanation = "is not a boolean",
            )
        }
    }

/**
 * Narrows a nullable input; null fails under nonNull.
 */
@Contract
fun <A : Any> Parser.Companion.nonNull() = Parser<A?, A, String> { value, location ->
    value.resultOr(Unit).mapErr {
        parseError(
            location + "nonNull",
            "$value",
            explanation = "is null",
        )
    }
}

/**
 * Succeeds only on null, and the result is typed Nothing? to record that fact.
 */
@Contract
fun <A> Parser.Companion.isNull() = Parser<A?, Nothing?, String> { value, location ->
    if (value != null) {
        Err(
            parseError(
                location + "isNull",
                "$value",
                explanation = "is not null",
            ),
        )
    } else {
        Ok(null)
    }
}

/**
 * Returns the MatchResult so callers can read groups; a partial match fails because matchEntire
 * needs the whole input to match.
 */
@Contract
fun String.Companion.matchEntire(regex: Regex) =
    Parser<String, MatchResult, String> { input, location ->
        regex.matchEntire(input).resultOr(
            parseError(location + "matchEntire", input.toString(), explanation = "does not match $regex"),
        )
    }

/**
 * Out-of-range text fails like non-numeric text: 128 is not a byte.
 */
val String.Companion.byte
    get() = Parser<String, Byte, String> { string, location ->
        string.toByteOrNull().resultOr(Unit).mapErr {
            parseError(
                location + "byte",
                string,
                explanation = "is not a byte",
            )
        }
    }

/**
 * Short range applies, so 40000 fails.
 */
val String.Companion.short
    get() = Parser<String, Short, String> { string, location ->
        string.toShortOrNull().resultOr(Unit).mapErr {
            parseError(
                location + "short",
                string,
                explanation = "is not a short",
            )
        }
    }

/**
 * Overflow fails as well: 2147483648 is not an int.
 */
val String.Companion.int
    get() = Parser<String, Int, String> { string, location ->
        string.toIntOrNull().resultOr(Unit).mapErr {
            parseError(
                location + "int",
                string,
                explanation = "is not an int",
            )
        }
    }

/**
 * Text outside the Long range or not numeric fails.
 */
val String.Companion.long
    get() = Parser<String, Long, String> { string, location ->
        string.toLongOrNull().resultOr(Unit).mapErr {
            parseError(
                location + "long",
                string,
                explanation = "is not a long",
            )
        }
    }

/**
 * Built through required, so the segment is toFloatOrNull and the explanation is is null, unlike
 * the hand-written number parsers above.
 */
val String.Companion.float get() = String::toFloatOrNull.required

val String.Companion.double get() = String::toDoubleOrNull.required

/**
 * Any failure of LocalDateTime.parse becomes one parse error under toLocalDateTime whose
 * explanation names the formatter.
 */
@Contract
fun String.Companion.localDateTime(formatter: DateTimeFormatter) = Parser<String, LocalDateTime, String> { input, location ->
    Try {
        LocalDateTime.parse(input, formatter)
    }.mapErr {
        parseError(
            location + "toLocalDateTime",
            input,
            explanation = "does not match $formatter",
        )
    }
}

@Contract
inline fun <A, reified B : Enum<B>> Parser.Companion.enumFrom(
    crossinline transform: (B) -> A,
) = Parser<A, B, String> { value, location ->
    val values = enumValues<B>()
    // find returns the first constant in declaration order whose key equals the input by ==, so a
    // duplicate key resolves to the earlier constant; the error lists each constant paired with
    // its key.
    values.find { value == transform(it) }
        .resultOr(Unit)
        .mapErr {
            parseError(
                location + "enumFrom",
                "$value",
                explanation = "is not in ${values.zip(values.map { transform(it) })}",
            )
        }
}

@Contract
inline fun <reified B : Enum<B>> Parser.Companion.enumFrom(
    ignoreCase: Boolean = false,
    crossinline transform: (B) -> String,
) = Parser<String, B, String> { value, location ->
    val values = enumValues<B>()
    // Keys are compared with equals using ignoreCase, which is false unless the caller asks for
    // it.
    values.find { transform(it).equals(value, ignoreCase) }
        .resultOr(Unit)
        .mapErr {
            parseError(
                location + "enumFrom",
                value,
                explanation = "is not in ${values.zip(values.map { transform(it) })}",
            )
        }
}

@Contract
inline fun <reified A : Any> cast() = Parser<Any?, A, String> { value, location ->
    if (value is A) {
        Ok(value)
    } else {
        Err(
            parseError(
                location + "cast",
                "$value",
                explanation = "is not an instance of ${A::class}",
            ),
        )
    }
}

/**
 * Same as cast; the name only states intent at call sites.
 */
@Contract
inline fun <reified A : Any> castToSubtype() = cast<A>()

/**
 * Never fails here: the type check is erased, so a value of the wrong type only fails later with a
 * ClassCastException where B is used.
 */
@Contract
@Suppress("UNCHECKED_CAST")
fun <A, B> genericCast() = Parser<A, B, String> { value, _ ->
    Ok(value as B)
}

/**
 * Same as genericCast, but the signature limits B to a subtype of A.
 */
@Contract
fun <A, B : A> genericCastToSubtype(): Parser<A, B, String> = genericCast()

/**
 * Values cannot be null, so only a missing key fails, and the error prints the whole map.
 */
@Contract
fun <A, B : Any> Parser.Companion.fromMap(map: Map<A, B>) = Parser<A, B, String> { value, location ->
    map[value].resultOr(Unit).mapErr {
        parseError(
            location + "fromMap",
            "$value",
            explanation = "is not a key in $map",
        )
    }
}
