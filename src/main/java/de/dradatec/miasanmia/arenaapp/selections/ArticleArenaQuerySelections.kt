/*
 * Describes, as a tree of immutable CompiledSelection lists, which fields the article query asks
 * for at each level of its response, so the Apollo runtime can walk that shape when reading or
 * normalizing data. The tree is built bottom-up: each private list is a child selection set that a
 * later list attaches with selections(...), and only __root is public. Nullability is set per
 * field: a type wrapped in CompiledNotNullType is required, and a bare type may be null. Each
 * polymorphic position pairs a __typename field with fragments keyed by type condition, so the
 * concrete type named in the response decides which branch applies.
 */
package de.dradatec.miasanmia.arenaapp.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.arenaapp.fragment.selections.VideoSelections
import de.dradatec.miasanmia.article.fragment.selections.ArenaFactBoxTableRowSelections
import de.dradatec.miasanmia.article.fragment.selections.ContentAccordionSelections
import de.dradatec.miasanmia.article.fragment.selections.ContentImageSelections
import de.dradatec.miasanmia.article.fragment.selections.ContentTextSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.type.Article
import de.dradatec.miasanmia.type.ArticleContentBlocks
import de.dradatec.miasanmia.type.ContactProfileEntry
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.FactBoxTableRow
import de.dradatec.miasanmia.type.GalleryImage
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Hero
import de.dradatec.miasanmia.type.HeroFragment
import de.dradatec.miasanmia.type.HeroType
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.Locale
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.type.VideoFragment
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaLinkSelections
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaTeaserSelections

/**
 * The object holds only vals, so the whole selection tree is created once, when the object is
 * first accessed, and every reader shares it after that.
 */
@StabilityInferred(parameters = 0)
public object ArticleArenaQuerySelections {
  /**
   * This is the child set for hero.fragment. Each list must be declared above the list that
   * references it, because object properties initialize top to bottom, so moving this below __hero
   * would break that reference. Identical copies exist as __image and __image1, one for each
   * parent field that uses this shape.
   */
  private val __fragment: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageFragment",
          possibleTypes = listOf("ImageFragment")
      ).selections(ImagePresetFragmentSelections.__root).build()
  )

  /**
   * These are the selections under article.hero. The hero itself may be null, because the article
   * field uses a bare Hero.type, but when a hero is present both its fragment and heroType are
   * required.
   */
  private val __hero: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "fragment",
          type = CompiledNotNullType(HeroFragment.type)
      ).selections(__fragment).build(),
      CompiledField.Builder(
          name = "heroType",
          type = CompiledNotNullType(HeroType.type)
      ).build()
  )

  /**
   * These fields are selected when a content block's __typename is Facebook. All three are
   * non-null, so a Facebook block without an embedUrl does not fit this shape.
   */
  private val __onFacebook: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "contentBlockType",
          type = CompiledNotNullType(ContentBlockType.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "embedUrl",
          type = CompiledNotNullType(GraphQLString.type)
      ).build()
  )

  /**
   * This is the child set for FactBoxTable.titleRow. It matches __entryRows exactly, and both take
   * their row fields from ArenaFactBoxTableRowSelections.__root under the FactBoxTableRow
   * condition.
   */
  private val __titleRow: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "FactBoxTableRow",
          possibleTypes = listOf("FactBoxTableRow")
      ).selections(ArenaFactBoxTableRowSelections.__root).build()
  )

  /**
   * These selections apply to each element of entryRows, not to the list itself. The list's shape
   * comes from the type of the parent field.
   */
  private val __entryRows: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "FactBoxTableRow",
          possibleTypes = listOf("FactBoxTableRow")
      ).selections(ArenaFactBoxTableRowSelections.__root).build()
  )

  /**
   * In the FactBoxTable branch, title may be null while titleRow is required. entryRows is a
   * non-null list of non-null rows, so an empty list fits but a null entry inside it does not.
   */
  private val __onFactBoxTable: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "contentBlockType",
          type = CompiledNotNullType(ContentBlockType.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "titleRow",
          type = CompiledNotNullType(FactBoxTableRow.type)
      ).selections(__titleRow).build(),
      CompiledField.Builder(
          name = "entryRows",
          type = CompiledNotNullType(CompiledListType(CompiledNotNullType(FactBoxTableRow.type)))
      ).selections(__entryRows).build()
  )

  /**
   * These are the selections under Gallery.gallery, whose type is Link. Its fields come from
   * ArenaLinkSelections.__root, guarded by __typename.
   */
  private val __gallery: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Link",
          possibleTypes = listOf("Link")
      ).selections(ArenaLinkSelections.__root).build()
  )

  /**
   * This is the child set for the image of each gallery entry. It reuses the image-preset fragment
   * selections, as the hero does.
   */
  private val __image: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageFragment",
          possibleTypes = listOf("ImageFragment")
      ).selections(ImagePresetFragmentSelections.__root).build()
  )

  /**
   * These selections apply to each GalleryImage: description may be null, while id and image are
   * required.
   */
  private val __images: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "image",
          type = CompiledNotNullType(ImageFragment.type)
      ).selections(__image).build()
  )

  /**
   * The Gallery branch selects images as a required list and total as a required integer, as two
   * separate fields. Nothing in this selection ties total to the number of images returned.
   */
  private val __onGallery: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "contentBlockType",
          type = CompiledNotNullType(ContentBlockType.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "gallery",
          type = CompiledNotNullType(Link.type)
      ).selections(__gallery).build(),
      CompiledField.Builder(
          name = "images",
          type = CompiledNotNullType(CompiledListType(CompiledNotNullType(GalleryImage.type)))
      ).selections(__images).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "total",
          type = CompiledNotNullType(GraphQLInt.type)
      ).build()
  )

  /**
   * This is the child set for SingleTeaser.teaser, which takes its teaser fields from
   * ArenaTeaserSelections.__root.
   */
  private val __teaser: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Teaser",
          possibleTypes = listOf("Teaser")
      ).selections(ArenaTeaserSelections.__root).build()
  )

  /**
   * In the SingleTeaser branch, title is optional and teaser is required.
   */
  private val __onSingleTeaser: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "contentBlockType",
          type = CompiledNotNullType(ContentBlockType.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "teaser",
          type = CompiledNotNullType(Teaser.type)
      ).selections(__teaser).build()
  )

  /**
   * The Twitter branch selects the same three required fields as the Facebook and YouTube
   * branches, listed in a different order.
   */
  private val __onTwitter: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "contentBlockType",
          type = CompiledNotNullType(ContentBlockType.type)
      ).build(),
      CompiledField.Builder(
          name = "embedUrl",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build()
  )

  /**
   * This is the child set for a contact's image. Unlike the hero and gallery images, the image
   * field that uses it is nullable, so a contact without an image still fits.
   */
  private val __image1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageFragment",
          possibleTypes = listOf("ImageFragment")
      ).selections(ImagePresetFragmentSelections.__root).build()
  )

  /**
   * These selections apply to each ContactProfileEntry: name and position are required, while
   * phone, email and image may be null.
   */
  private val __contacts: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = CompiledNotNullType(GraphQLString.type)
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
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "image",
          type = ImageFragment.type
      ).selections(__image1).build()
  )

  /**
   * In the ContactProfile branch, contacts is a non-null list of non-null entries, each shaped by
   * __contacts.
   */
  private val __onContactProfile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "contentBlockType",
          type = CompiledNotNullType(ContentBlockType.type)
      ).build(),
      CompiledField.Builder(
          name = "contacts",
          type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ContactProfileEntry.type)))
      ).selections(__contacts).build()
  )

  /**
   * This is the child set for Video.video, with the video fields taken from
   * VideoSelections.__root.
   */
  private val __video: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "VideoFragment",
          possibleTypes = listOf("VideoFragment")
      ).selections(VideoSelections.__root).build()
  )

  /**
   * In the Video branch, all three fields are required, including the nested video object.
   */
  private val __onVideo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "contentBlockType",
          type = CompiledNotNullType(ContentBlockType.type)
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "video",
          type = CompiledNotNullType(VideoFragment.type)
      ).selections(__video).build()
  )

  /**
   * The YouTube branch selects id, contentBlockType and embedUrl, all required, like the Facebook
   * and Twitter branches.
   */
  private val __onYouTube: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "contentBlockType",
          type = CompiledNotNullType(ContentBlockType.type)
      ).build(),
      CompiledField.Builder(
          name = "embedUrl",
          type = CompiledNotNullType(GraphQLString.type)
      ).build()
  )

  /**
   * These selections apply to each element of contentBlocks. __typename is selected first so that
   * each block's concrete type is known. Each of the eleven inline fragments lists only its own
   * type as possible, so at most one matches a given block, and a block whose type matches none of
   * them yields just __typename. Accordion, Image and MarkdownText reuse shared content
   * selections, and the other branches use the lists above.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Accordion",
          possibleTypes = listOf("Accordion")
      ).selections(ContentAccordionSelections.__root).build(),
      CompiledFragment.Builder(
          typeCondition = "Facebook",
          possibleTypes = listOf("Facebook")
      ).selections(__onFacebook).build(),
      CompiledFragment.Builder(
          typeCondition = "FactBoxTable",
          possibleTypes = listOf("FactBoxTable")
      ).selections(__onFactBoxTable).build(),
      CompiledFragment.Builder(
          typeCondition = "Gallery",
          possibleTypes = listOf("Gallery")
      ).selections(__onGallery).build(),
      CompiledFragment.Builder(
          typeCondition = "Image",
          possibleTypes = listOf("Image")
      ).selections(ContentImageSelections.__root).build(),
      CompiledFragment.Builder(
          typeCondition = "MarkdownText",
          possibleTypes = listOf("MarkdownText")
      ).selections(ContentTextSelections.__root).build(),
      CompiledFragment.Builder(
          typeCondition = "SingleTeaser",
          possibleTypes = listOf("SingleTeaser")
      ).selections(__onSingleTeaser).build(),
      CompiledFragment.Builder(
          typeCondition = "Twitter",
          possibleTypes = listOf("Twitter")
      ).selections(__onTwitter).build(),
      CompiledFragment.Builder(
          typeCondition = "ContactProfile",
          possibleTypes = listOf("ContactProfile")
      ).selections(__onContactProfile).build(),
      CompiledFragment.Builder(
          typeCondition = "Video",
          possibleTypes = listOf("Video")
      ).selections(__onVideo).build(),
      CompiledFragment.Builder(
          typeCondition = "YouTube",
          possibleTypes = listOf("YouTube")
      ).selections(__onYouTube).build()
  )

  /**
   * These are the fields of the article itself. publicationDate, subtitle and hero may be null,
   * and every other field is required. For example, an article with no hero fits this shape, but
   * one without a path does not.
   */
  private val __article: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = CompiledNotNullType(GraphQLID.type)
      ).build(),
      CompiledField.Builder(
          name = "channelId",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "locale",
          type = CompiledNotNullType(Locale.type)
      ).build(),
      CompiledField.Builder(
          name = "pageType",
          type = CompiledNotNullType(PageType.type)
      ).build(),
      CompiledField.Builder(
          name = "pageTitle",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "publicationDate",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "lastModificationDate",
          type = CompiledNotNullType(DateTime.type)
      ).build(),
      CompiledField.Builder(
          name = "subtitle",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "path",
          type = CompiledNotNullType(GraphQLString.type)
      ).build(),
      CompiledField.Builder(
          name = "hero",
          type = Hero.type
      ).selections(__hero).build(),
      CompiledField.Builder(
          name = "contentBlocks",
          type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ArticleContentBlocks.type)))
      ).selections(__contentBlocks).build()
  )

  /**
   * This is the entry point of the tree: a nullable article field whose channelId and id arguments
   * are bound to the operation variables of the same names. Their values therefore come from each
   * execution of the query rather than being fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "article",
          type = Article.type
      ).arguments(listOf(
        CompiledArgument.Builder(
            name = "channelId",
            value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
        ).build()
      )).selections(__article).build()
  )
}
