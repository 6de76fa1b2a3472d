package de.dradatec.miasanmia.tools

@JvmInline
value class Parser<A : Any, B : Any, E : Any>(
  val parse: (A, Location) -> Try<B, NonEmpty<ParseError<E>>>
) {

  /**
   * Left empty so helpers can be added as extensions on Parser.Companion.
   */
  companion object
}
