/*
 * Declares the selection tree for a video fragment: scalar identity and display fields plus three
 * nested objects, namely the link, an optional poster image and a list of tags. The nested lists
 * are built first in init and then plugged into __root, which is the only public member. The link
 * and poster selections delegate to ArenaLinkSelections.__root and
 * ImagePresetFragmentSelections.__root, so their shapes follow those objects. The notNull markings
 * decide which parts of a response may be missing.
 */
package de.dradatec.miasanmia.arenaapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.Tag
import de.dradatec.miasanmia.type.VideoType
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaLinkSelections

@StabilityInferred(parameters = 0)
object VideoSelections {
  private val __link: List<CompiledSelection>

  private val __posterImage: List<CompiledSelection>

  private val __tags: List<CompiledSelection>

  val __root: List<CompiledSelection>

  init {
    // Link data is read only through a fragment on type Link, so __typename is selected alongside
    // it to let the response be matched to that fragment.
    val __link = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Link",
        possibleTypes = listOf("Link")
      )
      .selections(
        selections = ArenaLinkSelections.__root
      ).build())
    this.__link = __link

    val __posterImage = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageFragment",
        possibleTypes = listOf("ImageFragment")
      )
      .selections(
        selections = ImagePresetFragmentSelections.__root
      ).build())
    this.__posterImage = __posterImage

    // Tags contain no nested objects, so no __typename is requested for them; key, name and
    // channelId are all non-null.
    val __tags = listOf(
      CompiledField.Builder(
        name = "key",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "channelId",
        type = GraphQLString.type.notNull()
      ).build())
    this.__tags = __tags

    // The local lists __link, __posterImage and __tags must already be declared above this point,
    // because Kotlin does not allow a local val to be used before its declaration. posterImage is
    // nullable, so a video without a poster still matches, whereas link, tags and videoType are
    // required. subtitle, caption and publicationDate are the other optional fields.
    val __root = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "kalturaId",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "duration",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "link",
        type = Link.type.notNull()
      )
      .selections(
        selections = __link
      ).build(),
      CompiledField.Builder(
        name = "posterImage",
        type = ImageFragment.type
      )
      .selections(
        selections = __posterImage
      ).build(),
      CompiledField.Builder(
        name = "tags",
        type = Tag.type.notNull().list().notNull()
      )
      .selections(
        selections = __tags
      ).build(),
      CompiledField.Builder(
        name = "videoType",
        type = VideoType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "subtitle",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "caption",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "publicationDate",
        type = DateTime.type
      ).build())
    this.__root = __root
  }
}
