package de.dradatec.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragments.fragment.selections.FanappTeaserFragmentSelections
import de.dradatec.graphql.type.GraphQLInt
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Teaser
import de.dradatec.graphql.type.TeaserResultList

// @generated
public object FanappContentListQuerySelections {
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    )
    .selections(FanappTeaserFragmentSelections.__root)
    .build()
  )

  private val __contentlist: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "results",
      type = Teaser.type.notNull().list().notNull()
    )
    .selections(__results)
    .build()
  )

  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "contentlist",
      type = TeaserResultList.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "count",
        value = CompiledVariable("count")
      )
      .build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("contentListId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "offset",
        value = CompiledVariable("offset")
      )
      .build()))
    .selections(__contentlist)
    .build()
  )
}
