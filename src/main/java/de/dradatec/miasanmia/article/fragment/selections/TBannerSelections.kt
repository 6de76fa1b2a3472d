package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString

/**
 * Selections of the TBanner fragment on LivetickerBanner, as its operation documents spell it. The documents
 * give no field types: leaves are typed String, objects by their field name.
 */
object TBannerSelections {
  private val __banner = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Banner",
      possibleTypes = listOf("Banner")
    ).selections(
      selections = ArenaBannerSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banner",
      type = ObjectType.Builder(name = "Banner").build()
    ).selections(
      selections = __banner
    ).build()
  )
}
