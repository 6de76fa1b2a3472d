/*
 * Holds a pair of strings, key and value, as a GraphQL fragment, with a toString that shows both.
 */
package de.dradatec.widgets.webradio.fragment

import com.apollographql.apollo3.api.Fragment

public data class KV(
  public val key: String,
  public val value: String,
) : Fragment.Data {
  override fun toString(): String = "KV(key=$key, value=$value)"
}
