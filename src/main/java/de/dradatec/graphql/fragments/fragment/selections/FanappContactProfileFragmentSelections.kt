/*
 * Describes what a contact profile fragment selects: a required id and a required list of
 * contacts. Each contact has a required name and position, an optional phone and email, and an
 * optional image read through FanappImagePresetFragmentSelections.__root. image nests in contacts
 * and contacts in __root, which fixes the declaration order, since object properties initialize
 * top to bottom.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.ContactProfileEntry
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment

public object FanappContactProfileFragmentSelections {
  /**
   * Applies only when a contact's image is present, since image is nullable in contacts.
   */
  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(FanappImagePresetFragmentSelections.__root).build()
  )

  /**
   * Applied to every element of the contacts list; null phone, email or image are allowed, but a
   * missing name or position breaks the declared type.
   */
  private val contacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ImageFragment.type
    ).selections(image).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contacts",
      type = ContactProfileEntry.type.notNull().list().notNull()
    ).selections(contacts).build()
  )
}
