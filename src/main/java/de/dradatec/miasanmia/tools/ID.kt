/*
 * Wraps a token; the private constructor forces creation through from or create.
 */
package de.dradatec.miasanmia.tools

@JvmInline
value class ID private constructor(val token: String) {
  companion object {
    /**
     * An empty token yields Err with a message instead of an ID.
     */
    fun from(token: String): Try<ID, String> =
      if (token.isNotEmpty()) Ok(ID(token)) else Err("ID cannot be empty")
    fun create() = String.nonEmpty("ID cannot be empty").map(::ID)
  }
}
