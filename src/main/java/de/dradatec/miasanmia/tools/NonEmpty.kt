/*
 * Keeps a list that always has at least one element by storing a required head apart from a
 * possibly empty tail, and answers every read-only List method from those two parts. Some methods
 * work on head and tail directly. Others first build a temporary list of head followed by tail and
 * ask that list. Serialization goes through NonEmptySerializer and Android parceling through
 * Parcelize. nonEmptyOf and toNonEmptyOrNull build instances from arguments or from ordinary
 * iterables.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Serializable

@Serializable(NonEmptySerializer::class)
@Parcelize
class NonEmpty<A>(val head: @RawValue A, val tail: @RawValue List<A>) : List<A>, Parcelable {

  /**
   * Each call builds a new combined list, so every iteration copies the tail once.
   */
  override fun iterator(): Iterator<A> = (listOf(head) + tail).iterator()

  override val size: Int
    get() = 1 + tail.size

  fun <B> map(transform: (A) -> B): NonEmpty<B> = NonEmpty(transform(head), tail.map(transform))

  /**
   * Appends all elements of [rhs]
   */
  operator fun plus(rhs: NonEmpty<A>): NonEmpty<A> =
    NonEmpty(
      this.head,
      buildList(this.size + rhs.size) { this.addAll(this@NonEmpty.tail); this.add(rhs.head); this.addAll(rhs.tail) })

  operator fun plus(rhs: Iterable<A>): NonEmpty<A> = NonEmpty(this.head, this.tail + rhs)

  override fun contains(element: A): Boolean = head == element || tail.contains(element)

  override fun containsAll(elements: Collection<A>): Boolean =
    elements.all { this.contains(it) }

  /**
   * Concatenates into a string, the toString method will be called on every element of the list.
   */
  override fun toString(): String =
    if (tail.isEmpty()) "[$head]" else "[$head, ${tail.joinToString(", ")}]"

  override fun isEmpty(): Boolean = false

  /**
   * Index 0 is head. Any other index shifts down by one into tail, so an out-of-range index throws
   * from the tail list.
   */
  override operator fun get(index: Int): A = if (index == 0) head else tail.get(index - 1)

  override fun indexOf(element: A): Int =
    if (head == element) 0 else tail.indexOf(element).let { if (it == -1) -1 else it + 1 }

  override fun lastIndexOf(element: A): Int {
    val lastIndex = tail.lastIndexOf(element)
    // A match in tail wins because it lies later; head counts only when tail has none. Example:
    // for [a, b, a] the tail [b, a] gives 1, so the result is 2.
    return if (lastIndex == -1) if (head == element) 0 else -1 else lastIndex + 1
  }

  override fun listIterator(): ListIterator<A> =
    (listOf(head) + tail).listIterator()

  override fun listIterator(index: Int): ListIterator<A> {
    require(index >= 0) { "negative index: $index" }
    // A negative index fails require with IllegalArgumentException before any list is built; index
    // 0 reuses the plain listIterator.
    return if (index == 0) listIterator() else (listOf(head) + tail).listIterator(index)
  }

  override fun subList(fromIndex: Int, toIndex: Int): List<A> =
    (listOf(head) + tail).subList(fromIndex, toIndex)
}

fun <A> nonEmptyOf(head: A, vararg tail: A): NonEmpty<A> = NonEmpty(head, tail.toList())

/**
 * Null for an empty collection, so callers can bail out with ?:.
 */
fun <A> Iterable<A>.toNonEmptyOrNull(): NonEmpty<A>? =
  (this as? NonEmpty<A>) ?: toList().let { if (it.isEmpty()) null else NonEmpty(it.first(), it.drop(1)) }
