/*
 * Builds the GraphQL query that fetches a match page for one channel and match, and defines the
 * immutable classes that hold its response. The Apollo runtime takes the text from document(),
 * writes channelId and matchId through serializeVariables, and parses the reply into the Data tree
 * with the adapter from adapter(). That tree runs from Data to MatchPage, then to a list of
 * SubPage, each with optional MatchSubPageData. Its onArticle, onTeaserResultList and
 * onGalleryPage fields match the three inline fragments in OPERATION_DOCUMENT. Every class
 * compares and hashes field by field, so two separately parsed responses with the same content are
 * equal.
 */
package de.dradatec.widgets.news

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.news.adapter.MatchPageNewsQuery_ResponseAdapter
import de.dradatec.widgets.news.adapter.MatchPageNewsQuery_VariablesAdapter
import de.dradatec.widgets.news.fragment.Img
import de.dradatec.widgets.news.fragment.Results
import de.dradatec.widgets.news.selections.MatchPageNewsQuerySelections
import de.dradatec.widgets.news.type.AdMarker
import de.dradatec.widgets.news.type.MatchSubPageType

/**
 * Both constructor values become the $channelId and $matchId variables of the operation; no other
 * state is held, so an instance can be reused for repeated executions.
 */
class MatchPageNewsQuery(
  val channelId: String,
  val matchId: String,
) : com.apollographql.apollo3.api.Query<MatchPageNewsQuery.Data> {
  /**
   * Returns the whole operation text, including the fragment definitions the query spreads,
   * because the server needs every spread fragment defined in the same request.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Writing is handed to the variables adapter, which reads the values from this instance;
   * renaming a property here means that adapter must change too.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit =
      MatchPageNewsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object, producing the Data instance
   * returned to callers.
   */
  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
      MatchPageNewsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under a root field named "data" of the schema's Query type, using
   * the selections object compiled from the same document.
   */
  override fun rootField(): CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data", de.dradatec.widgets.news.type.Query.type)
          .selections(MatchPageNewsQuerySelections.__root).build()

  /**
   * Equality depends only on the two variables, so queries for the same channel and match are
   * interchangeable.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MatchPageNewsQuery) return false

    if (channelId != other.channelId) return false
    if (matchId != other.matchId) return false

    return true
  }

  /**
   * Combines the two hashes as 31 * h(channelId) + h(matchId), with Int overflow wrapping. If the
   * hashes were 2 and 5, the result would be 67.
   */
  override fun hashCode(): Int {
    var result = channelId.hashCode()
    result = 31 * result + matchId.hashCode()
    return result
  }

  /**
   * Constant identifier for the operation; it does not vary with channelId or matchId.
   */
  override fun id(): String = "05b0ddf6d9be57f225e561a1eba2ea082ced0940004ffeb984418857849b5fa7"

  /**
   * Matches the operation name declared in OPERATION_DOCUMENT.
   */
  override fun name(): String = "MatchPageNews"

  override fun toString(): String = "MatchPageNewsQuery(channelId=$channelId, matchId=$matchId)"

  /**
   * matchPage is nullable because the matchPage field is not marked non-null here; callers must
   * handle a response with no page.
   */
  class Data(
    val matchPage: MatchPage?,
  ) : com.apollographql.apollo3.api.Query.Data {
    override fun toString(): String = "Data(matchPage=$matchPage)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (matchPage != other.matchPage) return false

      return true
    }

    /**
     * On a null matchPage, Kotlin's nullable hashCode() yields 0, so an empty Data always hashes
     * to 0.
     */
    override fun hashCode(): Int = matchPage.hashCode()
  }

  /**
   * Both fields are non-null, so parsing fails rather than yielding a MatchPage without subPages
   * or heroImage.
   */
  class MatchPage(
    val subPages: List<SubPage>,
    val heroImage: HeroImage,
  ) {
    override fun toString(): String = "MatchPage(subPages=$subPages, heroImage=$heroImage)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MatchPage) return false

      if (subPages != other.subPages) return false
      if (heroImage != other.heroImage) return false

      return true
    }

    override fun hashCode(): Int {
      var result = subPages.hashCode()
      result = 31 * result + heroImage.hashCode()
      return result
    }
  }

  /**
   * One entry of subPages. matchSubPageType is a schema enum, and matchSubPageData carries the
   * type-specific content, or null when the server sends none.
   */
  class SubPage(
    val id: String,
    val path: String,
    val pageTitle: String,
    val matchSubPageType: MatchSubPageType,
    val matchSubPageData: MatchSubPageData?,
  ) {
    override fun toString(): String = "SubPage(id=$id, path=$path, pageTitle=$pageTitle, matchSubPageType=$matchSubPageType, matchSubPageData=$matchSubPageData)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubPage) return false

      if (id != other.id) return false
      if (path != other.path) return false
      if (pageTitle != other.pageTitle) return false
      if (matchSubPageType != other.matchSubPageType) return false
      if (matchSubPageData != other.matchSubPageData) return false

      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + path.hashCode()
      result = 31 * result + pageTitle.hashCode()
      result = 31 * result + matchSubPageType.hashCode()
      // A null matchSubPageData contributes 0 to the hash.
      result = 31 * result + matchSubPageData.hashCode()
      return result
    }
  }

  /**
   * __typename is always requested, so it names the concrete type even when none of the three
   * fragment fields applies. For a type other than Article, TeaserResultList or GalleryPage, all
   * three fields may be null.
   */
  class MatchSubPageData(
    val __typename: String,
    val onArticle: OnArticle?,
    val onTeaserResultList: OnTeaserResultList?,
    val onGalleryPage: OnGalleryPage?,
  ) {
    override fun toString(): String = "MatchSubPageData(__typename=$__typename, onArticle=$onArticle, onTeaserResultList=$onTeaserResultList, onGalleryPage=$onGalleryPage)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MatchSubPageData) return false

      if (__typename != other.__typename) return false
      if (onArticle != other.onArticle) return false
      if (onTeaserResultList != other.onTeaserResultList) return false
      if (onGalleryPage != other.onGalleryPage) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + onArticle.hashCode()
      result = 31 * result + onTeaserResultList.hashCode()
      result = 31 * result + onGalleryPage.hashCode()
      return result
    }
  }

  /**
   * Holds the Article inline-fragment fields. publicationDate is typed Any? because its scalar has
   * no Kotlin mapping here, so equality and hashing rely on whatever value the parser produced.
   */
  class OnArticle(
    val id: String,
    val path: String,
    val channelPath: String,
    val pageTitle: String,
    val adMarker: AdMarker?,
    val publicationDate: Any?,
  ) {
    override fun toString(): String = "OnArticle(id=$id, path=$path, channelPath=$channelPath, pageTitle=$pageTitle, adMarker=$adMarker, publicationDate=$publicationDate)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnArticle) return false

      if (id != other.id) return false
      if (path != other.path) return false
      if (channelPath != other.channelPath) return false
      if (pageTitle != other.pageTitle) return false
      if (adMarker != other.adMarker) return false
      if (publicationDate != other.publicationDate) return false

      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + path.hashCode()
      result = 31 * result + channelPath.hashCode()
      result = 31 * result + pageTitle.hashCode()
      result = 31 * result + adMarker.hashCode()
      result = 31 * result + publicationDate.hashCode()
      return result
    }
  }

  /**
   * total is stored as sent by the server and is not computed from results, so it can differ from
   * results.size.
   */
  class OnTeaserResultList(
    val total: Int,
    val results: List<Result>,
  ) {
    override fun toString(): String = "OnTeaserResultList(total=$total, results=$results)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnTeaserResultList) return false

      if (total != other.total) return false
      if (results != other.results) return false

      return true
    }

    override fun hashCode(): Int {
      // total is already an Int, so it seeds the hash directly instead of calling hashCode().
      var result = total
      result = 31 * result + results.hashCode()
      return result
    }
  }

  /**
   * Wraps the Results fragment, which holds the teaser fields. __typename is requested alongside
   * the spread, so it is available for each list element.
   */
  class Result(
    val __typename: String,
    val results: Results,
  ) {
    override fun toString(): String = "Result(__typename=$__typename, results=$results)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Result) return false

      if (__typename != other.__typename) return false
      if (results != other.results) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + results.hashCode()
      return result
    }
  }

  /**
   * Holds the GalleryPage inline-fragment fields. subtitle and adMarker may be null, while images
   * is a non-null list that can still be empty.
   */
  class OnGalleryPage(
    val id: String,
    val pageTitle: String,
    val subtitle: String?,
    val images: List<Image>,
    val adMarker: AdMarker?,
    val publicationDate: Any?,
  ) {
    override fun toString(): String = "OnGalleryPage(id=$id, pageTitle=$pageTitle, subtitle=$subtitle, images=$images, adMarker=$adMarker, publicationDate=$publicationDate)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnGalleryPage) return false

      if (id != other.id) return false
      if (pageTitle != other.pageTitle) return false
      if (subtitle != other.subtitle) return false
      if (images != other.images) return false
      if (adMarker != other.adMarker) return false
      if (publicationDate != other.publicationDate) return false

      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + pageTitle.hashCode()
      result = 31 * result + subtitle.hashCode()
      result = 31 * result + images.hashCode()
      result = 31 * result + adMarker.hashCode()
      result = 31 * result + publicationDate.hashCode()
      return result
    }
  }

  /**
   * One gallery entry. Its description is optional, and its picture data sits in the nested image
   * object.
   */
  class Image(
    val description: String?,
    val id: String,
    val image: Image1,
  ) {
    override fun toString(): String = "Image(description=$description, id=$id, image=$image)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image) return false

      if (description != other.description) return false
      if (id != other.id) return false
      if (image != other.image) return false

      return true
    }

    override fun hashCode(): Int {
      var result = description.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + image.hashCode()
      return result
    }
  }

  /**
   * Carries the Img fragment for a gallery image, with the __typename requested beside it.
   */
  class Image1(
    val __typename: String,
    val img: Img,
  ) {
    override fun toString(): String = "Image1(__typename=$__typename, img=$img)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Image1) return false

      if (__typename != other.__typename) return false
      if (img != other.img) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + img.hashCode()
      return result
    }
  }

  /**
   * Has the same shape as Image1, but equals checks the exact class, so a HeroImage never equals
   * an Image1 even when both fields match.
   */
  class HeroImage(
    val __typename: String,
    val img: Img,
  ) {
    override fun toString(): String = "HeroImage(__typename=$__typename, img=$img)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HeroImage) return false

      if (__typename != other.__typename) return false
      if (img != other.img) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + img.hashCode()
      return result
    }
  }

  /**
   * The document is a single string constant, so every instance shares it.
   */
  companion object {
    /**
     * The text declares $channelId as String! and $matchId as ID!, then the query, then the
     * fragments TFPreset, Img, ArenaLink and Results. Img spreads TFPreset, and Results spreads
     * Img and ArenaLink, so removing any of these definitions would leave a spread undefined.
     */
    val OPERATION_DOCUMENT: String =
        "query MatchPageNews(\$channelId: String!, \$matchId: ID!) { matchPage(channelId: \$channelId, matchId: \$matchId) { subPages { id path pageTitle matchSubPageType matchSubPageData { __typename ... on Article { id path channelPath pageTitle adMarker publicationDate } ... on TeaserResultList { total results { __typename ...Results } } ... on GalleryPage { id pageTitle subtitle images { description id image { __typename ...Img } } adMarker publicationDate } } } heroImage { __typename ...Img } } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment Results on Teaser { id teaserTitle teaserText teaserSubtitle teaserShortTitle teaserImage { __typename ...Img } teaserLink { __typename ...ArenaLink } tag channelId markers adMarker publicationDate }"
  }
}
