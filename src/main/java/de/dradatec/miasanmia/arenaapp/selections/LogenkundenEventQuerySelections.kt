/*
 * Describes the field tree of a query for a lodge event, looked up by access code and channel,
 * which the Apollo runtime uses to read or normalize the result. __root selects
 * stadiumAppLodgeEvent, whose fields are listed in __stadiumAppLodgeEvent. The background image
 * and the menu entries take their fields from shared fragment selections through __backgroundImage
 * and __menuEntries. Nested lists come before the lists that use them because object properties
 * initialize in declaration order.
 */
package de.dradatec.miasanmia.arenaapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.fragment.selections.IconListEntrySelections
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.StadiumAppIconListEntry
import de.dradatec.miasanmia.type.StadiumAppLodgeEvent

public object LogenkundenEventQuerySelections {
  /**
   * The image is resolved through its __typename, so only an ImageFragment value receives the
   * preset fields from ImagePresetFragmentSelections.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(ImagePresetFragmentSelections.__root).build()
  )

  private val __menuEntries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppIconListEntry",
      possibleTypes = listOf("StadiumAppIconListEntry")
    ).selections(IconListEntrySelections.__root).build()
  )

  /**
   * Only title, menuEntries and pushRegistrationId are non-null. The other fields, including the
   * whole backgroundImage object, may be null and must be handled as such by readers.
   */
  private val __stadiumAppLodgeEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "titleNews",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "newsId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "matchId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = ImageFragment.type
    ).selections(__backgroundImage).build(),
    CompiledField.Builder(
      name = "titleMenu",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "menuEntries",
      type = StadiumAppIconListEntry.type.notNull().list().notNull()
    ).selections(__menuEntries).build(),
    CompiledField.Builder(
      name = "pushRegistrationId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The event field is nullable in the response. Its accessCode argument is fed from the variable
   * named code, and channelId from the variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppLodgeEvent",
      type = StadiumAppLodgeEvent.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accessCode",
        value = CompiledVariable("code")
      ).build(),
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build()
    ))
    .selections(__stadiumAppLodgeEvent).build()
  )
}
