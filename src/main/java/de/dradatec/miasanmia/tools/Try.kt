/*
 * Represents a result as either Ok(value) or Err(error) and provides extension functions that
 * build, combine, convert and unwrap it. Combinators such as map, flatMap, and, then, traverse and
 * sequence pass an Err through unchanged, so the first failure ends a chain. The functions over
 * NonEmpty errors (sequenceAcc, thenAcc, orElseAcc and the from overloads) instead gather the
 * errors of every failing input. attempt and the functions built on it turn thrown exceptions into
 * Err but let CancellationException and Error propagate, so coroutine cancellation is not
 * swallowed.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.jetbrains.annotations.Contract

/**
 * Simple class that is intended to store information if a service, data holder or similar
 * succeeded or failed and the result data.
 */
@Immutable
@Parcelize
sealed class Try<out A, out E> : Parcelable {
	companion object {
		/**
		 * Runs the block as [attempt] does: its value as Ok, a thrown exception as Err.
		 */
		inline operator fun <A> invoke(block: () -> A): Try<A, Throwable> = attempt(block)
	}
}

/**
 * Wraps any value as a success, null included. Because the error type is Nothing, the result fits
 * any Try<A, E> through covariance.
 */
public inline val <A> A.ok:
	Try<A, Nothing>
	get() = Ok(this)

/**
 * Stops at the first Err and returns it as is, so later elements are never inspected. An empty
 * input gives Ok of an empty list. Example: [Ok(1), Err(x), Ok(3)] gives Err(x), and [Ok(1),
 * Ok(2)] gives Ok([1, 2]).
 */
@Contract
public fun <A, E> Iterable<Try<A, E>>.sequence():
	Try<List<A>, E>
{
	val result = ArrayList<A>()

	for (it in this) {
		when (it) {
			is Err -> return it
			is Ok -> {
				result.add(it.value)
			}
		}
	}

	return Ok(result)
}

/**
 * Follows the same rule as the Iterable version. Because a Sequence is pulled one element at a
 * time, elements after the first Err are never produced.
 */
@Contract
public fun <A, E> Sequence<Try<A, E>>.sequence():
	Try<List<A>, E>
{
	val result = ArrayList<A>()

	for (it in this) {
		when (it) {
			is Err -> return it
			is Ok -> {
				result.add(it.value)
			}
		}
	}

	return Ok(result)
}

/**
 * Unlike sequence, this reads every element. All values go to oks and all error lists go to errs.
 * Any Err makes the result an Err holding the error lists joined with + in input order. Example:
 * [Ok(1), Err(e1), Err(e2)] gives Err(e1 + e2).
 */
@Contract
public fun <A, E> Iterable<Try<A, NonEmpty<E>>>.sequenceAcc():
	Try<List<A>, NonEmpty<E>>
{
	val (oks, errs) = this
		.unzip()

	return if (errs.isEmpty()) {
		Ok(oks)
	} else {
		// The else branch runs only when errs has at least one element, so reduce never sees an
		// empty list.
		Err(errs.reduce(NonEmpty<E>::plus))
	}
}

/**
 * Same as the Iterable version. unzip consumes the whole sequence before errs is checked.
 */
@Contract
public fun <A, E> Sequence<Try<A, NonEmpty<E>>>.sequenceAcc():
	Try<List<A>, NonEmpty<E>>
{
	val (oks, errs) = this
		.unzip()

	return if (errs.isEmpty()) {
		Ok(oks)
	} else {
		Err(errs.reduce(NonEmpty<E>::plus))
	}
}

/**
 * Calls operation on each item in order and stops at the first Ok. If no item succeeds, the result
 * is the last item's Err, not Err(initial); initial is returned only for an empty input. Example:
 * if items a and b give Err(x) and Err(y), the result is Err(y).
 */
@Contract
public fun <A, B, E> Iterable<A>.findOk(initial: E, operation: (A) -> Try<B, E>):
	Try<B, E>
{
	var result: Try<B, E> = Err(initial)

	for (item in this) {
		result = operation(item)

		if (result is Ok) {
			break
		}
	}

	return result
}

/**
 * Same search over a Sequence. Items after the first Ok are never produced, so operation does not
 * run on them.
 */
@Contract
public fun <A, B, E> Sequence<A>.findOk(initial: E, operation: (A) -> Try<B, E>):
	Try<B, E>
{
	var result: Try<B, E> = Err(initial)

	for (item in this) {
		result = operation(item)

		if (result is Ok) {
			break
		}
	}

	return result
}

/**
 * Wraps any value as a failure. Because the value type is Nothing, the result fits any Try<A, E>.
 */
public inline val <E> E.err:
	Try<Nothing, E>
	get() = Err(this)

/**
 * Turns one Try around a collection into a list of Trys. An Ok gives one Ok per element, and an
 * empty collection gives an empty list. An Err gives a one-element list holding that error.
 */
@Contract
public fun <A, E> Try<Iterable<A>, E>.sequence():
	List<Try<A, E>>
{
	return when (this) {
		is Ok -> value.map { Ok(it) }
		is Err -> listOf(Err(error))
	}
}

/**
 * Sequence counterpart of sequence. The mapping is lazy, so elements are wrapped only as the
 * result is iterated.
 */
@Contract
public fun <A, E> Try<Sequence<A>, E>.sequenceAsSequence():
	Sequence<Try<A, E>>
{
	return when (this) {
		is Ok -> value.map { Ok(it) }
		is Err -> sequenceOf(Err(error))
	}
}

/**
 * Flow counterpart of sequence. An Ok wraps each item as it is emitted. An Err becomes a flow that
 * emits that Err once and then completes.
 */
@Contract
public fun <A, E> Try<Flow<A>, E>.sequenceAsFlow():
	Flow<Try<A, E>>
{
	return when (this) {
		is Ok -> value.map { Ok(it) }
		is Err -> flowOf(Err(error))
	}
}

/**
 * When both sides fail, the result holds both error lists joined with +, this side first.
 * Otherwise a failed receiver wins, and a successful receiver yields rhs. Example: Err(e1) thenAcc
 * Err(e2) gives Err(e1 + e2); Err(e1) thenAcc Ok(2) gives Err(e1); Ok(1) thenAcc r gives r.
 */
@Contract
public fun <A, B, E> Try<A, NonEmpty<E>>.thenAcc(rhs: Try<B, NonEmpty<E>>):
	Try<B, NonEmpty<E>>
{
	return when {
		this is Err && rhs is Err -> Err(error + rhs.error)
		this is Err -> this
		else -> rhs
	}
}

public inline val <A, E> Try<A, E>.isErr: Boolean
	get() = this is Err

public val <A, E> Try<A, E>.isOk: Boolean
	get() = this is Ok

/**
 * Gives an iterator over zero or one element: the Ok's value, or nothing for an Err.
 */
public inline val <A, E> Try<A, E>.iterator: Iterator<A>
	get() = (if (this is Ok) {
		listOf(this.value)
	} else {
		emptyList()
	}).iterator()

/**
 * Turns null into Err(Unit) and any other value into Ok. Passing Unit as a plain value selects the
 * non-lambda resultOr overload.
 */
public inline val <A> A?.result:
	Try<A, Unit>
	get() = resultOr(Unit)

/**
 * Performs the null check through result and then replaces the Unit error, so error() runs only
 * when the receiver is null.
 */
@Contract
public fun <A, E> A?.resultOr(error: () -> E):
	Try<A, E>
{
	return result.mapErr { error() }
}

@Contract
public fun <A, E> A?.resultOr(error: E):
	Try<A, E>
{
	return when (this) {
		null -> Err(error)
		else -> Ok(this)
	}
}

/**
 * Orders every Err before every Ok. Two Errs compare by error, and two Oks compare by value. The
 * casts in the last branch hold because both Err cases are handled above. Example: Err(x) compared
 * with Ok(0) gives -1 whatever x is.
 */
@Contract
public operator fun <A : Comparable<A>, E : Comparable<E>> Try<A, E>.compareTo(rhs: Try<A, E>):
	Int
{
	return when {
		this is Err && rhs is Err -> this.error.compareTo(rhs.error)
		this is Err -> -1
		rhs is Err -> 1
		else -> (this as Ok).value.compareTo((rhs as Ok).value)
	}
}

/**
 * Treats failure as absence. An Err becomes Ok(null) and its error is dropped, so the result is
 * always an Ok.
 */
@Contract
public fun <A, E> Try<A, E>.orNull():
	Try<A?, E>
{
	return when (this) {
		is Ok -> this
		is Err -> Ok(null)
	}
}

/**
 * Compares with ==. An Err contains nothing, not even null.
 */
@Contract
public fun <A, E> Try<A, E>.contains(value: A):
	Boolean
{
	return when (this) {
		is Ok -> this.value == value
		is Err -> false
	}
}

/**
 * Calls transform only when all five results are Ok. Otherwise it returns the first Err in
 * argument order, starting with the receiver. All arguments are evaluated before the call, and
 * only one error is kept, unlike the accumulating from overloads.
 */
@Contract
public fun <A, B, C, D, F, G, E> Try<A, E>.and(
	second: Try<B, E>,
	third: Try<C, E>,
	fourth: Try<D, E>,
	fifth: Try<F, E>,
	transform: (A, B, C, D, F) -> G,
):
	Try<G, E>
{
	return flatMap { a ->
		second.flatMap { b ->
			third.flatMap { c ->
				fourth.flatMap { d ->
					fifth.map { f ->
						transform(a, b, c, d, f)
					}
				}
			}
		}
	}
}

/**
 * Applies the same first-Err rule to four inputs.
 */
@Contract
public fun <A, B, C, D, F, E> Try<A, E>.and(
	second: Try<B, E>,
	third: Try<C, E>,
	fourth: Try<D, E>,
	transform: (A, B, C, D) -> F,
):
	Try<F, E>
{
	return flatMap { a ->
		second.flatMap { b ->
			third.flatMap { c ->
				fourth.map { d ->
					transform(a, b, c, d)
				}
			}
		}
	}
}

/**
 * Applies the same first-Err rule to three inputs.
 */
@Contract
public fun <A, B, C, D, E> Try<A, E>.and(
	second: Try<B, E>,
	third: Try<C, E>,
	transform: (A, B, C) -> D,
):
	Try<D, E>
{
	return flatMap { a ->
		second.flatMap { b ->
			third.map { c ->
				transform(a, b, c)
			}
		}
	}
}

/**
 * Two-input form. rhs is built before the call, so a failed receiver skips only transform.
 */
@Contract
public inline fun <A, B, C, E> Try<A, E>.and(rhs: Try<B, E>, transform: (A, B) -> C):
	Try<C, E>
{
	return flatMap { a ->
		rhs.map { b ->
			transform(a, b)
		}
	}
}

/**
 * Built on flatMap, so an Err passes through and transform is never called for it.
 */
@Contract
public inline fun <A, B, E> Try<A, E>.map(transform: (A) -> B):
	Try<B, E>
{
	return flatMap { Ok(transform(it)) }
}

/**
 * Maps the Ok value to a list and spreads it with sequence. An Ok gives one Ok per list element;
 * an Err gives a one-element list holding it.
 */
@Contract
public fun <A, B, E> Try<A, E>.traverse(transform: (A) -> List<B>):
	List<Try<B, E>>
{
	return map(transform).sequence()
}

/**
 * Lazy Sequence form of traverse. An Err gives a one-element sequence.
 */
@Contract
public fun <A, B, E> Try<A, E>.traverseSequence(transform: (A) -> Sequence<B>):
	Sequence<Try<B, E>>
{
	return map(transform).sequenceAsSequence()
}

/**
 * Flow form of traverse. An Err gives a flow that emits it once.
 */
@Contract
public fun <A, B, E> Try<A, E>.traverseFlow(transform: (A) -> Flow<B>):
	Flow<Try<B, E>>
{
	return map(transform).sequenceAsFlow()
}

/**
 * Replaces any error with the fixed value and keeps an Ok unchanged.
 */
@Contract
public inline fun <A, E, F> Try<A, E>.withErr(error: F):
	Try<A, F>
{
	return mapErr { _ -> error }
}

/**
 * Runs block on the receiver and turns any caught exception into Err(o), dropping the exception
 * itself. CancellationException and Error still propagate through attempt.
 */
@Contract
public inline fun <A, E, R> R.attemptOr(o: E, block: R.() -> A):
	Try<A, E>
{
	return when (val x = attempt(block)) {
		is Ok -> x
		is Err -> Err(o)
	}
}

/**
 * Built on orElse, so transform runs only for an Err and an Ok passes through.
 */
@Contract
public inline fun <A, E, F> Try<A, E>.mapErr(transform: (E) -> F):
	Try<A, F>
{
	return orElse { e -> Err(transform(e)) }
}

/**
 * Calls rhs only when this is an Err. If rhs also fails, the result holds both error lists, this
 * one first. If rhs succeeds, its Ok is returned and this side's errors are dropped.
 */
@Contract
public inline infix fun <A, E> Try<A, NonEmpty<E>>.orElseAcc(rhs: () -> Try<A, NonEmpty<E>>):
	Try<A, NonEmpty<E>>
{
	return when (this) {
		is Err -> when (val t = rhs()) {
			is Err -> Err(error + t.error)
			else -> t
		}
		else -> this
	}
}

/**
 * This is the core chaining step. transform runs only for an Ok, and an Err is returned as is;
 * map, and and traverse short-circuit through this.
 */
@Contract
public inline infix fun <A, B, E> Try<A, E>.flatMap(transform: (A) -> Try<B, E>):
	Try<B, E>
{
	return when (this) {
		is Ok -> transform(value)
		is Err -> this
	}
}

/**
 * Removes one level of nesting. Ok(Ok(x)) gives Ok(x), Ok(Err(e)) gives Err(e), and an outer Err
 * stays as it is.
 */
@Contract
public fun <A, E> Try<Try<A, E>, E>.flatten():
	Try<A, E>
{
	return flatMap { x -> x }
}

/**
 * When both sides share one type, returns whichever side is present.
 */
@Contract
public inline fun <A> Try<A, A>.collapse():
	A
{
	return fold({ it }, { it })
}

/**
 * The error handler comes first and the value handler second; exactly one of them runs.
 */
@Contract
public inline fun <A, B, E> Try<A, E>.fold(
	transformError: (E) -> B,
	transform: (A) -> B,
):
	B
{
	return when (this) {
		is Ok -> transform(value)
		is Err -> transformError(error)
	}
}

/**
 * Returns the value, or throws UnwrapException whose message is message(), a colon and the error's
 * string form. message is evaluated only on failure.
 */
public fun <A, E> Try<A, E>.unsafeUnwrap(message: () -> Any):
	A
{
	return when (this) {
		is Ok -> value
		is Err -> throw UnwrapException("${message()}: $error")
	}
}

/**
 * On failure, throws the stored Throwable itself.
 */
@Contract
public inline fun <A, E: Throwable> Try<A, E>.unsafeUnwrapOrThrow():
	A
{
	return unsafeUnwrapOrThrow { x -> x }
}

/**
 * transform builds the exception to throw from the error and runs only for an Err.
 */
@Contract
public inline fun <A, E> Try<A, E>.unsafeUnwrapOrThrow(transform: (E) -> Throwable):
	A
{
	return when (this) {
		is Ok -> value
		is Err -> throw transform(error)
	}
}

/**
 * Maps an Ok with transform, but on failure returns o without running transform.
 */
@Contract
public inline fun <A, B, E> Try<A, E>.unwrapOr(o: B, transform: (A) -> B):
	B
{
	return when (this) {
		is Ok -> transform(value)
		is Err -> o
	}
}

/**
 * Recovers from failure by computing a replacement value from the error.
 */
@Contract
public inline fun <A, E> Try<A, E>.unwrapOr(transform: (E) -> A):
	A
{
	return when (this) {
		is Ok -> value
		is Err -> transform(error)
	}
}

/**
 * The bound A : B lets the fallback have a wider type than the value, so the result is typed as B.
 */
@Contract
public inline fun <A : B, B, E> Try<A, E>.unwrapOr(o: B):
	B
{
	return unwrapOr { o }
}

/**
 * rhs is evaluated before the call even when this is an Ok. orElse builds the fallback only on
 * failure.
 */
@Contract
public inline fun <A, E> Try<A, E>.or(rhs: Try<A, E>):
	Try<A, E>
{
	return orElse { rhs }
}

/**
 * rhs receives the old error and may return a result with a different error type.
 */
@Contract
public inline fun <A, E, F> Try<A, E>.orElse(rhs: (E) -> Try<A, F>):
	Try<A, F>
{
	return when (this) {
		is Ok -> this
		is Err -> rhs(error)
	}
}

/**
 * rhs is already built, even when this is an Err, which is then returned instead.
 */
@Contract
public inline infix fun <A, B, E> Try<A, E>.then(rhs: Try<B, E>):
	Try<B, E>
{
	return then { rhs }
}

/**
 * Discards this side's value and continues with rhs only when this is an Ok. An Err is returned
 * with its error unchanged.
 */
@Contract
public inline infix fun <A, B, E> Try<A, E>.then(rhs: () -> Try<B, E>):
	Try<B, E>
{
	return when (this) {
		is Ok -> rhs()
		is Err -> this
	}
}

/**
 * Calls the receiver function with all ten values only when every argument is Ok. Otherwise every
 * argument is still checked, and the error lists of all failing arguments are joined into one
 * NonEmpty in argument order. Example: if b fails with x and h fails with y and z, the result is
 * Err of x, y, z.
 */
@Contract
public fun <A, B, C, D, F, G, H, I, J, K, L, E> ((A, B, C, D, F, G, H, I, J, K) -> L).from(
	a: Try<A, NonEmpty<E>>,
	b: Try<B, NonEmpty<E>>,
	c: Try<C, NonEmpty<E>>,
	d: Try<D, NonEmpty<E>>,
	f: Try<F, NonEmpty<E>>,
	g: Try<G, NonEmpty<E>>,
	h: Try<H, NonEmpty<E>>,
	i: Try<I, NonEmpty<E>>,
	j: Try<J, NonEmpty<E>>,
	k: Try<K, NonEmpty<E>>,
):
	Try<L, NonEmpty<E>>
{
	if (a.isOk && b.isOk && c.isOk && d.isOk && f.isOk && g.isOk && h.isOk && i.isOk && j.isOk && k.isOk) {
		return Ok(
			this(
				(a as Ok).value,
				(b as Ok).value,
				(c as Ok).value,
				(d as Ok).value,
				(f as Ok).value,
				(g as Ok).value,
				(h as Ok).value,
				(i as Ok).value,
				(j as Ok).value,
				(k as Ok).value,
			)
		)
	}

	// Collect the errors of all failed arguments, in argument order
	val errors = buildList<E> {
		if (a is Err) addAll(a.error)
		if (b is Err) addAll(b.error)
		if (c is Err) addAll(c.error)
		if (d is Err) addAll(d.error)
		if (f is Err) addAll(f.error)
		if (g is Err) addAll(g.error)
		if (h is Err) addAll(h.error)
		if (i is Err) addAll(i.error)
		if (j is Err) addAll(j.error)
		if (k is Err) addAll(k.error)
	}

	// At least one argument was an Err and its errors were added above. The first collected error
	// becomes the head, and the rest become the tail.
	return Err(NonEmpty(errors[0], errors.subList(1, errors.size)))
}

/**
 * Eleven-argument form of the same collect-every-error rule.
 */
@Contract
public fun <A, B, C, D, F, G, H, I, J, K, L, M, E> ((A, B, C, D, F, G, H, I, J, K, L) -> M).from(
	a: Try<A, NonEmpty<E>>,
	b: Try<B, NonEmpty<E>>,
	c: Try<C, NonEmpty<E>>,
	d: Try<D, NonEmpty<E>>,
	f: Try<F, NonEmpty<E>>,
	g: Try<G, NonEmpty<E>>,
	h: Try<H, NonEmpty<E>>,
	i: Try<I, NonEmpty<E>>,
	j: Try<J, NonEmpty<E>>,
	k: Try<K, NonEmpty<E>>,
	l: Try<L, NonEmpty<E>>,
):
	Try<M, NonEmpty<E>>
{
	if (a.isOk && b.isOk && c.isOk && d.isOk && f.isOk && g.isOk && h.isOk && i.isOk && j.isOk && k.isOk
		&& l.isOk) {
		return Ok(
			this(
				(a as Ok).value,
				(b as Ok).value,
				(c as Ok).value,
				(d as Ok).value,
				(f as Ok).value,
				(g as Ok).value,
				(h as Ok).value,
				(i as Ok).value,
				(j as Ok).value,
				(k as Ok).value,
				(l as Ok).value,
			)
		)
	}

	// Collect the errors of all failed arguments, in argument order
	val errors = buildList<E> {
		if (a is Err) addAll(a.error)
		if (b is Err) addAll(b.error)
		if (c is Err) addAll(c.error)
		if (d is Err) addAll(d.error)
		if (f is Err) addAll(f.error)
		if (g is Err) addAll(g.error)
		if (h is Err) addAll(h.error)
		if (i is Err) addAll(i.error)
		if (j is Err) addAll(j.error)
		if (k is Err) addAll(k.error)
		if (l is Err) addAll(l.error)
	}

	return Err(NonEmpty(errors[0], errors.subList(1, errors.size)))
}

/**
 * Two-argument form. If both fail, a's errors come before b's.
 */
@Contract
public fun <A, B, C, E> ((A, B) -> C).from(a: Try<A, NonEmpty<E>>, b: Try<B, NonEmpty<E>>):
	Try<C, NonEmpty<E>>
{
	if (a.isOk && b.isOk) {
		return Ok(
			this(
				(a as Ok).value,
				(b as Ok).value,
			)
		)
	}

	// Collect the errors of all failed arguments, in argument order
	val errors = buildList<E> {
		if (a is Err) addAll(a.error)
		if (b is Err) addAll(b.error)
	}

	return Err(NonEmpty(errors[0], errors.subList(1, errors.size)))
}

@Contract
public fun <A, B, C, D, E> ((A, B, C) -> D).from(
	a: Try<A, NonEmpty<E>>,
	b: Try<B, NonEmpty<E>>,
	c: Try<C, NonEmpty<E>>,
):
	Try<D, NonEmpty<E>>
{
	if (a.isOk && b.isOk && c.isOk) {
		return Ok(
			this(
				(a as Ok).value,
				(b as Ok).value,
				(c as Ok).value,
			)
		)
	}

	// Collect the errors of all failed arguments, in argument order
	val errors = buildList<E> {
		if (a is Err) addAll(a.error)
		if (b is Err) addAll(b.error)
		if (c is Err) addAll(c.error)
	}

	return Err(NonEmpty(errors[0], errors.subList(1, errors.size)))
}

@Contract
public fun <A, B, C, D, F, E> ((A, B, C, D) -> F).from(
	a: Try<A, NonEmpty<E>>,
	b: Try<B, NonEmpty<E>>,
	c: Try<C, NonEmpty<E>>,
	d: Try<D, NonEmpty<E>>,
):
	Try<F, NonEmpty<E>>
{
	if (a.isOk && b.isOk && c.isOk && d.isOk) {
		return Ok(
			this(
				(a as Ok).value,
				(b as Ok).value,
				(c as Ok).value,
				(d as Ok).value,
			)
		)
	}

	// Collect the errors of all failed arguments, in argument order
	val errors = buildList<E> {
		if (a is Err) addAll(a.error)
		if (b is Err) addAll(b.error)
		if (c is Err) addAll(c.error)
		if (d is Err) addAll(d.error)
	}

	return Err(NonEmpty(errors[0], errors.subList(1, errors.size)))
}

@Contract
public fun <A, B, C, D, F, G, E> ((A, B, C, D, F) -> G).from(
	a: Try<A, NonEmpty<E>>,
	b: Try<B, NonEmpty<E>>,
	c: Try<C, NonEmpty<E>>,
	d: Try<D, NonEmpty<E>>,
	f: Try<F, NonEmpty<E>>,
):
	Try<G, NonEmpty<E>>
{
	if (a.isOk && b.isOk && c.isOk && d.isOk && f.isOk) {
		return Ok(
			this(
				(a as Ok).value,
				(b as Ok).value,
				(c as Ok).value,
				(d as Ok).value,
				(f as Ok).value,
			)
		)
	}

	// Collect the errors of all failed arguments, in argument order
	val errors = buildList<E> {
		if (a is Err) addAll(a.error)
		if (b is Err) addAll(b.error)
		if (c is Err) addAll(c.error)
		if (d is Err) addAll(d.error)
		if (f is Err) addAll(f.error)
	}

	return Err(NonEmpty(errors[0], errors.subList(1, errors.size)))
}

@Contract
public fun <A, B, C, D, F, G, H, E> ((A, B, C, D, F, G) -> H).from(
	a: Try<A, NonEmpty<E>>,
	b: Try<B, NonEmpty<E>>,
	c: Try<C, NonEmpty<E>>,
	d: Try<D, NonEmpty<E>>,
	f: Try<F, NonEmpty<E>>,
	g: Try<G, NonEmpty<E>>,
):
	Try<H, NonEmpty<E>>
{
	if (a.isOk && b.isOk && c.isOk && d.isOk && f.isOk && g.isOk) {
		return Ok(
			this(
				(a as Ok).value,
				(b as Ok).value,
				(c as Ok).value,
				(d as Ok).value,
				(f as Ok).value,
				(g as Ok).value,
			)
		)
	}

	// Collect the errors of all failed arguments, in argument order
	val errors = buildList<E> {
		if (a is Err) addAll(a.error)
		if (b is Err) addAll(b.error)
		if (c is Err) addAll(c.error)
		if (d is Err) addAll(d.error)
		if (f is Err) addAll(f.error)
		if (g is Err) addAll(g.error)
	}

	return Err(NonEmpty(errors[0], errors.subList(1, errors.size)))
}

@Contract
public fun <A, B, C, D, F, G, H, I, E> ((A, B, C, D, F, G, H) -> I).from(
	a: Try<A, NonEmpty<E>>,
	b: Try<B, NonEmpty<E>>,
	c: Try<C, NonEmpty<E>>,
	d: Try<D, NonEmpty<E>>,
	f: Try<F, NonEmpty<E>>,
	g: Try<G, NonEmpty<E>>,
	h: Try<H, NonEmpty<E>>,
):
	Try<I, NonEmpty<E>>
{
	if (a.isOk && b.isOk && c.isOk && d.isOk && f.isOk && g.isOk && h.isOk) {
		return Ok(
			this(
				(a as Ok).value,
				(b as Ok).value,
				(c as Ok).value,
				(d as Ok).value,
				(f as Ok).value,
				(g as Ok).value,
				(h as Ok).value,
			)
		)
	}

	// Collect the errors of all failed arguments, in argument order
	val errors = buildList<E> {
		if (a is Err) addAll(a.error)
		if (b is Err) addAll(b.error)
		if (c is Err) addAll(c.error)
		if (d is Err) addAll(d.error)
		if (f is Err) addAll(f.error)
		if (g is Err) addAll(g.error)
		if (h is Err) addAll(h.error)
	}

	return Err(NonEmpty(errors[0], errors.subList(1, errors.size)))
}

@Contract
public fun <A, B, C, D, F, G, H, I, J, E> ((A, B, C, D, F, G, H, I) -> J).from(
	a: Try<A, NonEmpty<E>>,
	b: Try<B, NonEmpty<E>>,
	c: Try<C, NonEmpty<E>>,
	d: Try<D, NonEmpty<E>>,
	f: Try<F, NonEmpty<E>>,
	g: Try<G, NonEmpty<E>>,
	h: Try<H, NonEmpty<E>>,
	i: Try<I, NonEmpty<E>>,
):
	Try<J, NonEmpty<E>>
{
	if (a.isOk && b.isOk && c.isOk && d.isOk && f.isOk && g.isOk && h.isOk && i.isOk) {
		return Ok(
			this(
				(a as Ok).value,
				(b as Ok).value,
				(c as Ok).value,
				(d as Ok).value,
				(f as Ok).value,
				(g as Ok).value,
				(h as Ok).value,
				(i as Ok).value,
			)
		)
	}

	// Collect the errors of all failed arguments, in argument order
	val errors = buildList<E> {
		if (a is Err) addAll(a.error)
		if (b is Err) addAll(b.error)
		if (c is Err) addAll(c.error)
		if (d is Err) addAll(d.error)
		if (f is Err) addAll(f.error)
		if (g is Err) addAll(g.error)
		if (h is Err) addAll(h.error)
		if (i is Err) addAll(i.error)
	}

	return Err(NonEmpty(errors[0], errors.subList(1, errors.size)))
}

@Contract
public fun <A, B, C, D, F, G, H, I, J, K, E> ((A, B, C, D, F, G, H, I, J) -> K).from(
	a: Try<A, NonEmpty<E>>,
	b: Try<B, NonEmpty<E>>,
	c: Try<C, NonEmpty<E>>,
	d: Try<D, NonEmpty<E>>,
	f: Try<F, NonEmpty<E>>,
	g: Try<G, NonEmpty<E>>,
	h: Try<H, NonEmpty<E>>,
	i: Try<I, NonEmpty<E>>,
	j: Try<J, NonEmpty<E>>,
):
	Try<K, NonEmpty<E>>
{
	if (a.isOk && b.isOk && c.isOk && d.isOk && f.isOk && g.isOk && h.isOk && i.isOk && j.isOk) {
		return Ok(
			this(
				(a as Ok).value,
				(b as Ok).value,
				(c as Ok).value,
				(d as Ok).value,
				(f as Ok).value,
				(g as Ok).value,
				(h as Ok).value,
				(i as Ok).value,
				(j as Ok).value,
			)
		)
	}

	// Collect the errors of all failed arguments, in argument order
	val errors = buildList<E> {
		if (a is Err) addAll(a.error)
		if (b is Err) addAll(b.error)
		if (c is Err) addAll(c.error)
		if (d is Err) addAll(d.error)
		if (f is Err) addAll(f.error)
		if (g is Err) addAll(g.error)
		if (h is Err) addAll(h.error)
		if (i is Err) addAll(i.error)
		if (j is Err) addAll(j.error)
	}

	return Err(NonEmpty(errors[0], errors.subList(1, errors.size)))
}

/**
 * Catches ordinary exceptions as Err. CancellationException is rethrown before the general catch,
 * so coroutine cancellation is not turned into a value. Error is rethrown so that conditions such
 * as OutOfMemoryError are not caught. Both are Throwables, so these catches must stay ahead of the
 * last one.
 */
@Contract
public inline fun <A> attempt(block: () -> A): Try<A, Throwable> {
	return try {
		Ok(block())
	} catch (e: CancellationException) {
		throw e
	} catch (e: Error) {
		throw e
	} catch (e: Throwable) {
		Err(e)
	}
}

/**
 * Receiver form: block runs with this as its receiver, under the same catch rules.
 */
@Contract
public inline infix fun <A, R> R.attempt(block: R.() -> A):
	Try<A, Throwable>
{
	return try {
		Ok(block())
	} catch (e: CancellationException) {
		throw e
	} catch (e: Error) {
		throw e
	} catch (e: Throwable) {
		Err(e)
	}
}

/**
 * Keeps Ok values in order and drops every Err. Because mapNotNull discards nulls, an Ok holding
 * null is dropped too.
 */
@Contract
public fun <A, E> Iterable<Try<A, E>>.filterOk():
	List<A> =
	this
		.mapNotNull { (it as? Ok?)?.value }

@Contract
public fun <A, E> Array<Try<A, E>>.filterOk():
	List<A> =
	this
		.mapNotNull { (it as? Ok?)?.value }

/**
 * Keeps errors in order and drops every Ok. An Err holding null is also dropped by mapNotNull.
 */
@Contract
public fun <A, E> Iterable<Try<A, E>>.filterErr():
	List<E> =
	this
		.mapNotNull { (it as? Err?)?.error }

/**
 * Splits the input in one pass into values and errors, each kept in input order. An empty input
 * gives two empty lists.
 */
@Contract
public fun <A, E> Iterable<Try<A, E>>.unzip():
	Pair<List<A>, List<E>>
{
	val oks = ArrayList<A>()
	val errs = ArrayList<E>()

	for (item in this) {
		when (item) {
			is Err -> errs.add(item.error)
			is Ok -> oks.add(item.value)
		}
	}

	return oks to errs
}

@Contract
public fun <A, E> Sequence<Try<A, E>>.unzip():
	Pair<List<A>, List<E>>
{
	val oks = ArrayList<A>()
	val errs = ArrayList<E>()

	for (item in this) {
		when (item) {
			is Err -> errs.add(item.error)
			is Ok -> oks.add(item.value)
		}
	}

	return oks to errs
}

/**
 * Vararg form of unzip for a fixed set of results.
 */
@Contract
public fun <A, E> unzip(vararg tries: Try<A, E>):
	Pair<List<A>, List<E>>
{
	val oks = ArrayList<A>()
	val errs = ArrayList<E>()

	for (it in tries) {
		when (it) {
			is Err -> errs.add(it.error)
			is Ok -> oks.add(it.value)
		}
	}

	return oks to errs
}

/**
 * Iterable map is eager, so transform runs on every element before sequence stops at the first
 * Err.
 */
@Contract
public inline fun <A, B, E> Iterable<A>.traverse(transform: (A) -> Try<B, E>):
	Try<List<B>, E>
{
	return map(transform).sequence()
}

/**
 * Sequence map is lazy, so transform stops running after the first element that gives an Err.
 */
@Contract
public fun <A, B, E> Sequence<A>.traverse(transform: (A) -> Try<B, E>):
	Try<List<B>, E>
{
	return map(transform).sequence()
}

/**
 * Runs block only on an Err and returns the same instance, so it can sit in the middle of a chain.
 */
@Contract
public inline fun <A, E> Try<A, E>.onErr(block: (E) -> Unit):
	Try<A, E>
{
	if (this is Err) {
		block(this.error)
	}

	return this
}

/**
 * Runs block only on an Ok and returns the same instance unchanged.
 */
@Contract
public inline fun <A, E> Try<A, E>.onOk(block: (A) -> Unit):
	Try<A, E>
{
	if (this is Ok) {
		block(this.value)
	}

	return this
}
