/*
 * Holds a parsed contact profile: an id and its contacts, whose phone, email and image may be
 * null; an image pairs its __typename with an image preset fragment.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress("unused", "EnumEntryName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "ObjectPropertyName", "UnnecessaryVariable")
data class FanappContactProfileFragment(
  val id: String,
  val contacts: List<Contact>,
) : Fragment.Data {
  data class Contact(
    val name: String,
    val phone: String?,
    val email: String?,
    val position: String,
    val image: Image?,
  )

  data class Image(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment,
  )
}
