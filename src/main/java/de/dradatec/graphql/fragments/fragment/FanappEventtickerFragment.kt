/*
 * Holds an event ticker fragment's fields; only title and introduction may be null.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappEventtickerFragment(
  val id: String,
  val title: String?,
  val introduction: String?,
  val eventtickerId: String,
) : Fragment.Data
