/*
 * Describes, as a tree of compiled selections, the fields the webradio query reads, starting from
 * a root webradio field that takes a channelId argument. The private lists are nested selections
 * for the configuration, its background image, link and optional match, and the match's kickoff,
 * data and teams. Each list is declared before any list that refers to it, which matches the order
 * in which the object's initializers run. Wherever a list selects __typename together with a
 * type-conditioned fragment, the fragment's fields come from another selections object such as
 * ImgSelections. Only __root is public; it is the entry point for parsing the response.
 */
package de.dradatec.widgets.webradio.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import de.dradatec.widgets.webradio.fragment.selections.ArenaLinkSelections
import de.dradatec.widgets.webradio.fragment.selections.ArenaTeamSelections
import de.dradatec.widgets.webradio.fragment.selections.ImgSelections
import de.dradatec.widgets.webradio.fragment.selections.SelectedDataMatchSelections
import de.dradatec.widgets.webradio.type.DateTime
import de.dradatec.widgets.webradio.type.GraphQLBoolean
import de.dradatec.widgets.webradio.type.GraphQLID
import de.dradatec.widgets.webradio.type.GraphQLString
import de.dradatec.widgets.webradio.type.ImageFragment
import de.dradatec.widgets.webradio.type.Link
import de.dradatec.widgets.webradio.type.Match
import de.dradatec.widgets.webradio.type.ScheduleTime
import de.dradatec.widgets.webradio.type.SelectedData
import de.dradatec.widgets.webradio.type.SoccerTeam
import de.dradatec.widgets.webradio.type.WebradioConfiguration

@Suppress(
  "KDocUnresolvedReference",
)
public object WebradioQuerySelections {
  /**
   * Selects __typename as non-null alongside the ImageFragment fragment, so the response names its
   * concrete type before that fragment's fields in ImgSelections.__root are applied.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment"),
    )
      .selections(ImgSelections.__root)
      .build()
  )

  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link"),
    )
      .selections(ArenaLinkSelections.__root)
      .build()
  )

  /**
   * Kickoff times as DateTime custom scalars: startDate is wrapped by notNull(), while endDate
   * stays nullable and may come back null.
   */
  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build()
  )

  /**
   * Same __typename-plus-fragment pattern, here with the SelectedData fields from
   * SelectedDataMatchSelections.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SelectedData",
      possibleTypes = listOf("SelectedData"),
    )
      .selections(SelectedDataMatchSelections.__root)
      .build()
  )

  /**
   * __home and __away are identical selections; both read ArenaTeamSelections through a SoccerTeam
   * fragment, so changing one without the other makes the two teams parse differently.
   */
  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam"),
    )
      .selections(ArenaTeamSelections.__root)
      .build()
  )

  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam"),
    )
      .selections(ArenaTeamSelections.__root)
      .build()
  )

  /**
   * The match's non-null id, kickoff and selectedData are always expected in the response, while
   * stadium, home and away may each be null.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
    )
      .selections(__kickoff)
      .build(),
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    )
      .selections(__selectedData)
      .build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    )
      .selections(__home)
      .build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    )
      .selections(__away)
      .build()
  )

  /**
   * Five scalar fields plus backgroundImage and link are non-null; match is the only nullable
   * field here, so a webradio entry without a match still parses.
   */
  private val __webradio: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "online",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "streamId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "trackingId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = ImageFragment.type.notNull()
    )
      .selections(__backgroundImage)
      .build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type.notNull()
    )
      .selections(__link)
      .build(),
    CompiledField.Builder(
      name = "match",
      type = Match.type
    )
      .selections(__match)
      .build()
  )

  /**
   * The channelId argument is bound to a query variable of the same name rather than a literal,
   * and the webradio field itself is nullable, so an unknown channel can yield null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "webradio",
      type = WebradioConfiguration.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build()
      ))
      .selections(__webradio)
      .build()
  )
}
