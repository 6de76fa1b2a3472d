/*
 * Extension functions over a three-state Response (Loading, Failure, Success) that convert to and
 * from Try, lift values into it, chain and combine responses, and fold lists, sequences and flows
 * of them. Most chaining functions pass Loading and Failure through unchanged and run their lambda
 * only on Success. The combine overloads are built on flatMap, which is map followed by join. The
 * flow helpers emit Loading first, and the Compose helpers remember a derived value keyed on the
 * response itself.
 */
package de.dradatec.miasanmia.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import de.dradatec.miasanmia.tools.Response.Failure
import de.dradatec.miasanmia.tools.Response.Loading
import de.dradatec.miasanmia.tools.Response.Success
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@Suppress("NOTHING_TO_INLINE")
inline fun <A> Response<A, *>.toTry(): Try<A, Unit> {
    // Loading and Failure both become Err(Unit), so the Failure's error value is dropped.
    return this.unwrapOr(Err(Unit)) { Ok(it) }
}

/**
 * Loading is reported as Err(loading), letting the caller choose which error stands for a result
 * that is not ready yet.
 */
inline fun <A, E> Response<A, E>.toTry(loading: E): Try<A, E> {
    return when (this) {
        Loading -> Err(loading)
        is Failure -> Err(this.error)
        is Success -> Ok(this.value)
    }
}

/**
 * The lambda runs only for Loading, so the error for that case is built only when it is needed.
 */
inline fun <A, E> Response<A, E>.toTry(loading: () -> E): Try<A, E> {
    return when (this) {
        Loading -> Err(loading())
        is Failure -> Err(this.error)
        is Success -> Ok(this.value)
    }
}

/**
 * Loading and Failure each become a one-item flow, while Success wraps every item of the inner
 * flow in Success.
 */
fun <A, E> Response<Flow<A>, E>.sequence(): Flow<Response<A, E>> {
    return when (this) {
        Loading -> {
            flowOf(
                Loading,
            )
        }

        is Failure -> {
            flowOf(
                Failure(
                    this.error,
                ),
            )
        }

        is Success -> this.value.map {
            it.success
        }
    }
}

/**
 * onStart emits Loading before the upstream is collected, so collectors see Loading first and then
 * one response per Try.
 */
fun <A, E> Flow<Try<A, E>>.withLoading(): Flow<Response<A, E>> {
    return this.map { it.toResponse() }
        .onStart { emit(Loading) }
}

inline val <A> A.success: Response<A, Nothing>
    get() = Success(this)

/**
 * A non-null receiver becomes Success and null becomes Failure(error).
 */
fun <A, E> A?.responseOr(error: E): Response<A, E> {
    return this?.success ?: error.failure
}

inline fun <A, E> A?.responseOr(error: () -> E): Response<A, E> {
    return this?.success ?: error().failure
}

inline val <E> E.failure: Response<Nothing, E>
    get() = Failure(this)

/**
 * Gives no items for Loading or Failure and exactly one for Success, so a for loop over a response
 * runs at most once.
 */
val <A, E> Response<A, E>.iterator: Iterator<A>
    get() = when (this) {
        Loading -> emptyList<A>().iterator()
        is Failure -> {
            this.error
            emptyList<A>().iterator()
        }

        is Success -> listOf(this.value).iterator()
    }

/**
 * A null receiver becomes Failure(Unit).
 */
val <A> A?.response: Response<A, Unit>
    get() = this.responseOr(Unit)

fun <A, E> Response<A, E>.contains(value: A): Boolean {
    return when (this) {
        is Failure -> false
        Loading -> false
        is Success -> this.value == value
    }
}

/**
 * The cases are ranked Loading < Failure < Success, and payloads are compared only when both sides
 * are the same case; for example, Failure("b") compared with Success("a") gives -1 whatever the
 * payloads.
 */
operator fun <A : Comparable<A>, E : Comparable<E>> Response<A, E>.compareTo(
    rhs: Response<A, E>,
): Int {
    return when (this) {
        Loading -> when (rhs) {
            Loading -> 0
            is Failure -> -1
            is Success -> -1
        }

        is Failure -> when (rhs) {
            Loading -> 1
            is Failure -> this.error.compareTo(rhs.error)
            is Success -> -1
        }

        is Success -> when (rhs) {
            Loading -> 1
            is Failure -> 1
            is Success -> this.value.compareTo(rhs.value)
        }
    }
}

/**
 * Because A must be a subtype of B, the fallback may be of a wider type; for example,
 * unwrapOr(null) on a Response<Int, E> returns an Int?.
 */
inline fun <A : B, B, E> Response<A, E>.unwrapOr(fallback: B): B {
    return if (this is Success) this.value else fallback
}

inline fun <A, B, E> Response<A, E>.unwrapOr(fallback: B, transform: (A) -> B): B {
    return if (this is Success) transform(this.value) else fallback
}

inline fun <A, B, E> Response<A, E>.fold(
    loading: B,
    transformError: (E) -> B,
    transformSuccess: (A) -> B,
): B {
    return when (this) {
        is Failure -> transformError(this.error)
        Loading -> loading
        is Success -> transformSuccess(this.value)
    }
}

/**
 * Only Failure is replaced by rhs. Unlike or, a Loading receiver stays Loading.
 */
inline fun <A, E> Response<A, E>.orElse(rhs: () -> Response<A, E>): Response<A, E> {
    return when (this) {
        is Failure -> rhs()
        Loading -> this.apply { }
        is Success -> this.apply { }
    }
}

inline fun <A, B, C, D, F, G, E> Response<A, E>.combine(
    second: Response<B, E>,
    third: Response<C, E>,
    fourth: Response<D, E>,
    fifth: Response<F, E>,
    transform: (A, B, C, D, F) -> G,
): Response<G, E> {
    // The receiver and arguments are checked left to right, and the first one that is not Success
    // decides the result. If second is Loading and third is Failure, the result is Loading.
    // transform runs only when all five are Success.
    return this.flatMap { first ->
        second.flatMap { second ->
            third.flatMap { third ->
                fourth.flatMap { fourth ->
                    fifth.map { fifth ->
                        transform(first, second, third, fourth, fifth)
                    }
                }
            }
        }
    }
}

inline fun <A, B, C, D, F, E> Response<A, E>.combine(
    second: Response<B, E>,
    third: Response<C, E>,
    fourth: Response<D, E>,
    transform: (A, B, C, D) -> F,
): Response<F, E> {
    return this.flatMap { first ->
        second.flatMap { second ->
            third.flatMap { third ->
                fourth.map { fourth ->
                    transform(first, second, third, fourth)
                }
            }
        }
    }
}

inline fun <A, B, C, D, E> Response<A, E>.combine(
    second: Response<B, E>,
    third: Response<C, E>,
    transform: (A, B, C) -> D,
): Response<D, E> {
    return this.flatMap { first ->
        second.flatMap { second ->
            third.map { third ->
                transform(first, second, third)
            }
        }
    }
}

inline fun <A, B, C, E> Response<A, E>.combine(
    rhs: Response<B, E>,
    transform: (A, B) -> C,
): Response<C, E> {
    return this.flatMap { first ->
        rhs.map { second ->
            transform(first, second)
        }
    }
}

/**
 * map wraps the new response in Success, and join removes that outer layer.
 */
inline fun <A, B, E> Response<A, E>.flatMap(transform: (A) -> Response<B, E>): Response<B, E> {
    return this.map(transform).join()
}

fun <A, E> Response<Response<A, E>, E>.flatten(): Response<A, E> {
    return when (this) {
        is Failure -> this
        Loading -> Loading
        is Success -> this.value
    }
}

inline fun <A, B, E> Response<A, E>.map(transform: (A) -> B): Response<B, E> {
    return when (this) {
        is Failure -> this
        Loading -> Loading
        is Success -> transform(this.value).success
    }
}

/**
 * The Success value is turned into a flow and then sequenced, so Loading and Failure become
 * one-item flows.
 */
fun <A, B, E> Response<A, E>.traverse(transform: (A) -> Flow<B>): Flow<Response<B, E>> {
    return this.map(transform).sequence()
}

/**
 * Only the Failure's error is transformed; Success keeps its value, and Loading stays Loading.
 */
inline fun <A, E, F> Response<A, E>.mapErr(transform: (E) -> F): Response<A, F> {
    return when (this) {
        is Failure -> transform(this.error).failure
        Loading -> Loading
        is Success -> this
    }
}

/**
 * Runs block for its side effect and returns the receiver unchanged, so calls can be chained.
 */
fun <A, E> Response<A, E>.onFailure(block: (E) -> Unit): Response<A, E> {
    if (this is Failure) block(error)
    return this
}

fun <A, E> Response<A, E>.onSuccess(block: (A) -> Unit): Response<A, E> {
    if (this is Success) block(value)
    return this
}

fun <A, E> Response<Response<A, E>, E>.join(): Response<A, E> {
    return when (val response = this) {
        Loading -> Loading
        is Failure -> response
        is Success -> response.value
    }
}

/**
 * A Loading receiver always yields rhs, even when rhs is a Failure. A Failure receiver gives way
 * only to a Success, so Failure(e1) or Loading is Failure(e1).
 */
infix fun <A, E> Response<A, E>.or(rhs: Response<A, E>): Response<A, E> {
    return when (this) {
        Loading -> rhs
        is Failure -> if (rhs is Success) rhs else this
        is Success -> this
    }
}

/**
 * Like orElse, but rhs receives the error it replaces.
 */
infix fun <A, E> Response<A, E>.ifFailure(rhs: (E) -> Response<A, E>): Response<A, E> {
    return when (this) {
        is Success -> this
        Loading -> this
        is Failure -> rhs(this.error)
    }
}

/**
 * The receiver's Success value is discarded. rhs is built before the call, even when it is not
 * used.
 */
infix fun <A, B, E> Response<A, E>.then(rhs: Response<B, E>): Response<B, E> {
    return when (this) {
        is Failure -> this
        Loading -> Loading
        is Success -> rhs
    }
}

/**
 * rhs is evaluated only when the receiver is Success.
 */
infix fun <A, B, E> Response<A, E>.then(rhs: () -> Response<B, E>): Response<B, E> {
    return when (this) {
        is Failure -> this
        Loading -> Loading
        is Success -> rhs()
    }
}

fun <A, E> Try<A, E>.toResponse(): Response<A, E> {
    return when (this) {
        is Err -> Failure(error)
        is Ok -> Success(this.value)
    }
}

// The first failure is returned at once; otherwise any Loading makes the whole result Loading.
fun <A, E> Iterable<Response<A, E>>.sequence(): Response<List<A>, E> {
    // The loop keeps going after a Loading, so a later Failure still wins. [Success 1, Loading,
    // Failure e] gives Failure e, [Success 1, Loading] gives Loading, and an empty input gives
    // Success of an empty list.
    val list = ArrayList<A>()
    var loading = false
    for (response in this) {
        when (response) {
            Loading -> loading = true
            is Failure -> return response
            is Success -> list.add(response.value)
        }
    }
    return if (loading) Loading else Success(list)
}

fun <A, B, E> Iterable<A>.traverse(transform: (A) -> Response<B, E>): Response<List<B>, E> {
    // Iterable.map is eager, so transform runs on every element before the first Failure is found.
    return this.map(transform).sequence()
}

fun <A, B, E> Sequence<A>.traverse(transform: (A) -> Response<B, E>): Response<List<B>, E> {
    // Sequence.map is lazy, and sequence returns at the first Failure, so transform does not run
    // on any later element.
    return this.map(transform).sequence()
}

// The first failure is returned at once; otherwise any Loading makes the whole result Loading.
fun <A, E> Sequence<Response<A, E>>.sequence(): Response<List<A>, E> {
    val list = ArrayList<A>()
    var loading = false
    for (response in this) {
        when (response) {
            Loading -> loading = true
            is Failure -> return response
            is Success -> list.add(response.value)
        }
    }
    return if (loading) Loading else Success(list)
}


/**
 * The flow is cold: request runs once per collection, after Loading has already been emitted.
 */
fun <A, E> withLoading(request: suspend () -> Try<A, E>): Flow<Response<A, E>> {
    return flow {
        emit(Loading)
        emit(request().toResponse())
    }
}

@Composable
fun <A, B> Response<A, *>.rememberResponse(fallback: B, transform: (A) -> B): B {
    // Recomputes only when the response is not equal to the one from the previous composition.
    return remember(this) {
        if (this is Success) transform(this.value) else fallback
    }
}

@Composable
fun <A, K, V> Response<A, *>.rememberMapResponse(transform: (A) -> Map<K, V>): PersistentMap<K, V> {
    return this.rememberResponse(persistentMapOf()) {
        transform(it).toPersistentMap()
    }
}

@Composable
fun <A, B> Response<A, *>.rememberListResponse(transform: (A) -> List<B>): PersistentList<B> {
    return this.rememberResponse(persistentListOf()) {
        transform(it).toPersistentList()
    }
}


/**
 * Loading gives size null placeholders, Failure gives an empty list, and Success gives the
 * transformed list. For example, size 3 while Loading yields [null, null, null].
 */
@Composable
fun <A, B> Response<A, *>.rememberListResponse(size: Int, transform: (A) -> List<B>): PersistentList<B?> {
    return remember(this) {
        when (this) {
            Loading -> List(size) { null }
            is Failure -> emptyList()
            is Success -> transform(this.value)
        }.toPersistentList()
    }
}
