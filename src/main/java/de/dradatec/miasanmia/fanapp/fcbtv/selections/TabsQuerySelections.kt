/*
 * Describes the path the tabs query follows from a channel down to navigation links: the channel,
 * its configurations, the header, the main navigation menu entries, each entry's sub entries, and
 * each sub entry's link, whose fields come from the link fragment. Only channel is nullable, and
 * every field, list and list entry below it is marked non-null. Each level selects just the single
 * field that leads to the next. The lists are declared leaf first, as the top-down initialization
 * of object vals needs.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.fanapp.fragment.selections.LinkFragmentSelections
import de.dradatec.miasanmia.type.Channel
import de.dradatec.miasanmia.type.ChannelConfiguration
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.HeaderConfiguration
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.MenuEntry
import de.dradatec.miasanmia.type.SubMenuEntry

@StabilityInferred(parameters = 0)
object TabsQuerySelections {
  /**
   * The link fragment's selections apply when the link's __typename is "Link".
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    )
      .selections(LinkFragmentSelections.__root)
      .build()
  )

  private val __sub: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "link",
      type = CompiledNotNullType(Link.type)
    )
      .selections(__link)
      .build()
  )

  /**
   * Both the sub list and its entries are non-null, so each menu entry carries a list, possibly
   * empty, whose entries each hold one link.
   */
  private val __mainNavigation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sub",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(SubMenuEntry.type)))
    )
      .selections(__sub)
      .build()
  )

  /**
   * Each MenuEntry contributes only its sub list, since no other MenuEntry field is selected.
   */
  private val __header: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mainNavigation",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(MenuEntry.type)))
    )
      .selections(__mainNavigation)
      .build()
  )

  private val __configurations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = CompiledNotNullType(HeaderConfiguration.type)
    )
      .selections(__header)
      .build()
  )

  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "configurations",
      type = CompiledNotNullType(ChannelConfiguration.type)
    )
      .selections(__configurations)
      .build()
  )

  /**
   * channel is the only nullable field on the path, and when it is null the response holds no
   * configuration at all.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        )
          .build()
      ))
      .selections(__channel)
      .build()
  )
}
