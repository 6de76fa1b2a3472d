package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Both key and value are non-null, so a response lacking either cannot build this.
 */
data class ArenaKeyValue(
  val key: String,
  val `value`: String,
) : Fragment.Data
