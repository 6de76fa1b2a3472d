/*
 * A fragment holding one key and one value, both required strings.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment

public data class KV(
  public val key: String,
  public val value: String
) : Fragment.Data
