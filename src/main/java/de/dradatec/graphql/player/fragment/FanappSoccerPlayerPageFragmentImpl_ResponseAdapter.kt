/*
 * Converts one soccer player page record between its Kotlin model and JSON, in both directions,
 * using the Apollo Kotlin `Adapter` interface. Each nested object in the record has its own
 * adapter object here, and the top-level adapter hands each field to the matching scalar, enum,
 * list or object adapter. `fromJson` fills nullable locals by key, then builds the immutable model
 * and uses `!!` to enforce the required fields. `toJson` writes the keys back in a fixed order.
 * Several nested objects carry their fields through another fragment's adapter: `fromJson` reads
 * `__typename`, rewinds the reader and parses the same JSON object a second time.
 */
package de.dradatec.graphql.player.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappVideoDataFragmentImpl_ResponseAdapter
import de.dradatec.graphql.type.SocialMediaPlatform
import de.dradatec.graphql.type.adapter.SocialMediaPlatform_ResponseAdapter

/**
 * Groups one adapter per model type of the player page record. None of these adapters opens or
 * closes a JSON object itself. Callers wrap them in `obj()`, which does that around `fromJson` and
 * `toJson`.
 */
object FanappSoccerPlayerPageFragmentImpl_ResponseAdapter {
  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment]
   */
  object FanappSoccerPlayerPageFragment : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment> {
    /**
     * The position of each key in this list is the number that `selectName` returns, and the
     * `when` branches in `fromJson` depend on it. For example, "shoeSize" is at index 10, so
     * branch 10 reads it as a nullable double. Inserting or reordering a key means renumbering
     * every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "author",
      "name",
      "knownName",
      "shirtNumber",
      "playerId",
      "position",
      "birthday",
      "height",
      "weight",
      "shoeSize",
      "shootFeet",
      "starSign",
      "nationality",
      "placeOfBirth",
      "contractEnds",
      "contractStarts",
      "biography",
      "successesHtml",
      "autographDownloadUrl",
      "personalInfoHtml",
      "socialSharing",
      "socialMedia",
      "signLanguageVideo",
      "headShot",
      "statisticsAvailable",
      "seasonCompetitionRelations",
      "videoContentListId",
      "newsContentListId",
      "playerShopLink"
    )

    /**
     * Expects the reader to be inside the record's object already. It reads keys until
     * `selectName` gives a value that no branch handles, then builds the model. Fields read with a
     * non-nullable adapter, and the two lists, must be present or the final `!!` checks throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment {
      // Each local stays null until its key is seen. A null here after the loop therefore means
      // the key was absent, or it held JSON null for a nullable field.
      var _id: String? = null
      var _author: String? = null
      var _name: String? = null
      var _knownName: String? = null
      var _shirtNumber: String? = null
      var _playerId: String? = null
      var _position: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Position? = null
      var _birthday: Any? = null
      var _height: Double? = null
      var _weight: Double? = null
      var _shoeSize: Double? = null
      var _shootFeet: String? = null
      var _starSign: String? = null
      var _nationality: String? = null
      var _placeOfBirth: String? = null
      var _contractEnds: Any? = null
      var _contractStarts: Any? = null
      var _biography: List<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Biography>? = null
      var _successesHtml: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SuccessesHtml? = null
      var _autographDownloadUrl: String? = null
      var _personalInfoHtml: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.PersonalInfoHtml? = null
      var _socialSharing: Boolean? = null
      var _socialMedia: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SocialMedia? = null
      var _signLanguageVideo: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SignLanguageVideo? = null
      var _headShot: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.HeadShot? = null
      var _statisticsAvailable: Boolean? = null
      var _seasonCompetitionRelations: List<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SeasonCompetitionRelation>? = null
      var _videoContentListId: String? = null
      var _newsContentListId: String? = null
      var _playerShopLink: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.PlayerShopLink? = null
      // Keys may arrive in any order, because each branch is chosen by index rather than by
      // position in the stream. If a key repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _knownName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // `nullable()` accepts a JSON null and yields null. `obj()` opens and closes the nested
          // object around `Position.fromJson`.
          6 -> _position = Position.obj().nullable().fromJson(reader, customScalarAdapters)
          // The date-like fields use the any-value adapter, so whatever JSON value arrives
          // (string, number, map or list) is stored unconverted as `Any?`.
          7 -> _birthday = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> _height = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _weight = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _shoeSize = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> _shootFeet = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _starSign = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _nationality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _placeOfBirth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _contractEnds = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          16 -> _contractStarts = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // There is no `nullable()` wrapper here. The list adapter expects a JSON array, and each
          // element is read through `Biography` wrapped in `obj()`. An empty array gives an empty
          // list.
          17 -> _biography = Biography.obj().list().fromJson(reader, customScalarAdapters)
          18 -> _successesHtml = SuccessesHtml.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> _autographDownloadUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> _personalInfoHtml = PersonalInfoHtml.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> _socialSharing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> _socialMedia = SocialMedia.obj().nullable().fromJson(reader, customScalarAdapters)
          // `obj(true)` buffers the nested object, because `SignLanguageVideo.fromJson` rewinds
          // and reads that same object a second time. The plain `obj()` form is not used here for
          // that reason. `headShot` below follows the same rule.
          23 -> _signLanguageVideo = SignLanguageVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          24 -> _headShot = HeadShot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // `BooleanAdapter` is non-nullable, so a JSON null for `statisticsAvailable` or
          // `socialSharing` fails while reading instead of producing false.
          25 -> _statisticsAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          26 -> _seasonCompetitionRelations = SeasonCompetitionRelation.obj().list().fromJson(reader, customScalarAdapters)
          27 -> _videoContentListId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> _newsContentListId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> _playerShopLink = PlayerShopLink.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The `!!` calls turn a missing required key into a `NullPointerException` at this point.
      // Examples are `id`, `name`, `playerId`, `biography`, the two booleans and
      // `seasonCompetitionRelations`. Nullable fields simply pass through as null.
      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment(
        id = _id!!,
        author = _author,
        name = _name!!,
        knownName = _knownName,
        shirtNumber = _shirtNumber,
        playerId = _playerId!!,
        position = _position,
        birthday = _birthday,
        height = _height,
        weight = _weight,
        shoeSize = _shoeSize,
        shootFeet = _shootFeet,
        starSign = _starSign,
        nationality = _nationality,
        placeOfBirth = _placeOfBirth,
        contractEnds = _contractEnds,
        contractStarts = _contractStarts,
        biography = _biography!!,
        successesHtml = _successesHtml,
        autographDownloadUrl = _autographDownloadUrl,
        personalInfoHtml = _personalInfoHtml,
        socialSharing = _socialSharing!!,
        socialMedia = _socialMedia,
        signLanguageVideo = _signLanguageVideo,
        headShot = _headShot,
        statisticsAvailable = _statisticsAvailable!!,
        seasonCompetitionRelations = _seasonCompetitionRelations!!,
        videoContentListId = _videoContentListId,
        newsContentListId = _newsContentListId,
        playerShopLink = _playerShopLink
      )
    }

    /**
     * Writes the fields in the same order as `RESPONSE_NAMES`, but the object braces come from the
     * caller's `obj()` wrapper. Each nested value must use the same adapter form as in `fromJson`
     * (`nullable`, `list`, `obj(true)`), so that a written record can be read back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment
    ) {
      // Each field is written as a key, then its value. The key strings here must match
      // `RESPONSE_NAMES` exactly for `fromJson` to find them again.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("knownName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knownName)
      writer.name("shirtNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("position")
      Position.obj().nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("birthday")
      // A null in the nullable fields is written as JSON null. The key is still emitted, so the
      // output always contains all thirty keys.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.birthday)
      writer.name("height")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("weight")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weight)
      writer.name("shoeSize")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.shoeSize)
      writer.name("shootFeet")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shootFeet)
      writer.name("starSign")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.starSign)
      writer.name("nationality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nationality)
      writer.name("placeOfBirth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeOfBirth)
      writer.name("contractEnds")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.contractEnds)
      writer.name("contractStarts")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.contractStarts)
      writer.name("biography")
      // Writes a JSON array with one object per biography entry, in list order. An empty list
      // becomes an empty array.
      Biography.obj().list().toJson(writer, customScalarAdapters, value.biography)
      writer.name("successesHtml")
      SuccessesHtml.obj().nullable().toJson(writer, customScalarAdapters, value.successesHtml)
      writer.name("autographDownloadUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.autographDownloadUrl)
      writer.name("personalInfoHtml")
      PersonalInfoHtml.obj().nullable().toJson(writer, customScalarAdapters, value.personalInfoHtml)
      writer.name("socialSharing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.socialSharing)
      writer.name("socialMedia")
      SocialMedia.obj().nullable().toJson(writer, customScalarAdapters, value.socialMedia)
      writer.name("signLanguageVideo")
      // This uses the same buffered `obj(true)` form as when reading, so both directions treat the
      // sign-language video object alike.
      SignLanguageVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.signLanguageVideo)
      writer.name("headShot")
      HeadShot.obj(true).nullable().toJson(writer, customScalarAdapters, value.headShot)
      writer.name("statisticsAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.statisticsAvailable)
      writer.name("seasonCompetitionRelations")
      // Each season-competition relation is written through `obj()`. Inside it, `Season` and
      // `Competition` are written with their own buffered wrappers.
      SeasonCompetitionRelation.obj().list().toJson(writer, customScalarAdapters, value.seasonCompetitionRelations)
      writer.name("videoContentListId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoContentListId)
      writer.name("newsContentListId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.newsContentListId)
      writer.name("playerShopLink")
      PlayerShopLink.obj().nullable().toJson(writer, customScalarAdapters, value.playerShopLink)
    }
  }

  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Position]
   */
  object Position : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Position> {
    /**
     * The index mapping is 0 for "positionKey" and 1 for "positionName". Both are required
     * strings.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "positionKey",
      "positionName"
    )

    /**
     * Reads the two keys in any order. If either is absent, the `!!` checks in the return
     * statement throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Position {
      var _positionKey: String? = null
      var _positionName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _positionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _positionName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Position(
        positionKey = _positionKey!!,
        positionName = _positionName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Position
    ) {
      writer.name("positionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionKey)
      writer.name("positionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
    }
  }

  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Biography]
   */
  object Biography : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Biography> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "content",
      "title"
    )

    /**
     * Reads `content` and `title` as non-null strings. A JSON null for either fails in
     * `StringAdapter`, and an absent key fails at the `!!` check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Biography {
      var _content: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Biography(
        content = _content!!,
        title = _title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Biography
    ) {
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SuccessesHtml]
   */
  object SuccessesHtml : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SuccessesHtml> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "html"
    )

    /**
     * Holds a single required `html` string. The labelled `break@loop` leaves the `while` loop in
     * the same way the plain `break` does in the other adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SuccessesHtml {
      var _html: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If the object has no "html" key, this throws, even though the surrounding `successesHtml`
      // field itself may be null.
      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SuccessesHtml(
        html = _html!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SuccessesHtml
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.PersonalInfoHtml]
   */
  object PersonalInfoHtml : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.PersonalInfoHtml> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "html"
    )

    /**
     * Has the same shape as `SuccessesHtml`: one required `html` string, read and written under
     * the same key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.PersonalInfoHtml {
      var _html: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.PersonalInfoHtml(
        html = _html!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.PersonalInfoHtml
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SocialMedia]
   */
  object SocialMedia : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SocialMedia> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "platforms"
    )

    /**
     * Wraps a required list of platforms. The object may be null at the record level, but once
     * present it must contain "platforms".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SocialMedia {
      var _platforms: List<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Platform>? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read as an object through `Platform`. The resulting list keeps
          // the JSON array order.
          0 -> _platforms = Platform.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SocialMedia(
        platforms = _platforms!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SocialMedia
    ) {
      writer.name("platforms")
      Platform.obj().list().toJson(writer, customScalarAdapters, value.platforms)
    }
  }

  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Platform]
   */
  object Platform : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Platform> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "platformType",
      "title",
      "url"
    )

    /**
     * Reads three required fields. `platformType` goes through the `SocialMediaPlatform` enum
     * adapter, `title` is a string, and `url` is a raw value of any JSON kind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Platform {
      var _platformType: SocialMediaPlatform? = null
      var _title: String? = null
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum's own response adapter maps the JSON value to a `SocialMediaPlatform`
          // constant.
          0 -> _platformType = SocialMediaPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The non-null any-value adapter keeps the `url` value as read, without converting it to
          // a string.
          2 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three `!!` checks apply, so a platform entry without `platformType`, `title` or `url`
      // throws.
      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Platform(
        platformType = _platformType!!,
        title = _title!!,
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Platform
    ) {
      writer.name("platformType")
      SocialMediaPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platformType)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SignLanguageVideo]
   */
  object SignLanguageVideo : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SignLanguageVideo> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the same JSON object twice. The first pass only picks out `__typename`. After
     * `rewind()`, the video fragment adapter parses the whole object again for its own fields.
     * This only works with the buffered `obj(true)` wrapper used by the callers.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SignLanguageVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the current object, so the fragment adapter sees
      // every key, including the ones the first pass skipped.
      reader.rewind()
      // The result is not null-checked here, because it comes straight from the fragment adapter's
      // `fromJson`.
      val _fanappVideoDataFragment = FanappVideoDataFragmentImpl_ResponseAdapter.FanappVideoDataFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SignLanguageVideo(
        __typename = __typename!!,
        fanappVideoDataFragment = _fanappVideoDataFragment
      )
    }

    /**
     * Writes `__typename` first, then lets the fragment adapter add its own keys into the same
     * open object. The two writes together make up one JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SignLanguageVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappVideoDataFragmentImpl_ResponseAdapter.FanappVideoDataFragment.toJson(writer, customScalarAdapters, value.fanappVideoDataFragment)
    }
  }

  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.HeadShot]
   */
  object HeadShot : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.HeadShot> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Uses the same two-pass read as `SignLanguageVideo`, with the image preset fragment filling
     * the second pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.HeadShot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the image preset adapter would start at the end of the object and
      // find no keys.
      reader.rewind()
      val _fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.HeadShot(
        __typename = __typename!!,
        fanappImagePresetFragment = _fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.HeadShot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The image preset fields are appended to the same object after `__typename`. No separate
      // nested key is written for them.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer, customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SeasonCompetitionRelation]
   */
  object SeasonCompetitionRelation : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SeasonCompetitionRelation> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "season",
      "competitions"
    )

    /**
     * Both fields are required. The season object and the competition list must be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SeasonCompetitionRelation {
      var _season: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Season? = null
      var _competitions: List<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Competition>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The season is read through buffered `obj(true)` without `nullable()`, because
          // `Season.fromJson` rewinds. A JSON null here is not accepted.
          0 -> _season = Season.obj(true).fromJson(reader, customScalarAdapters)
          // Each competition element is buffered on its own, because `Competition.fromJson`
          // rewinds within every element of the array.
          1 -> _competitions = Competition.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SeasonCompetitionRelation(
        season = _season!!,
        competitions = _competitions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.SeasonCompetitionRelation
    ) {
      writer.name("season")
      // The writes mirror the read side, using `obj(true)` for the single season and
      // `obj(true).list()` for the competitions.
      Season.obj(true).toJson(writer, customScalarAdapters, value.season)
      writer.name("competitions")
      Competition.obj(true).list().toJson(writer, customScalarAdapters, value.competitions)
    }
  }

  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.PlayerShopLink]
   */
  object PlayerShopLink : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.PlayerShopLink> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "target"
    )

    /**
     * `title` may be null, but `target` is required. The target is read buffered because
     * `Target.fromJson` may rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.PlayerShopLink {
      var _title: String? = null
      var _target: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Target? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _target = Target.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A shop link without a "target" key throws here. A missing or null title simply stays null.
      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.PlayerShopLink(
        title = _title,
        target = _target!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.PlayerShopLink
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("target")
      Target.obj(true).toJson(writer, customScalarAdapters, value.target)
    }
  }

  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Season]
   */
  object Season : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Season> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Uses the two-pass read: the first pass gets `__typename`, then the season fragment adapter
     * parses the whole object after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Season {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind depends on the `obj(true)` buffering set up by `SeasonCompetitionRelation`.
      reader.rewind()
      val _fanappSeasonFragment = FanappSeasonFragmentImpl_ResponseAdapter.FanappSeasonFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Season(
        __typename = __typename!!,
        fanappSeasonFragment = _fanappSeasonFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Season
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappSeasonFragmentImpl_ResponseAdapter.FanappSeasonFragment.toJson(writer, customScalarAdapters, value.fanappSeasonFragment)
    }
  }

  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Competition]
   */
  object Competition : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Competition> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Follows the same pattern as `Season`, with the competition fragment adapter parsing the
     * rewound object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Competition {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // This runs once per array element, since the list adapter calls `fromJson` for each
      // competition.
      val _fanappCompetitionFragment = FanappCompetitionFragmentImpl_ResponseAdapter.FanappCompetitionFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Competition(
        __typename = __typename!!,
        fanappCompetitionFragment = _fanappCompetitionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Competition
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappCompetitionFragmentImpl_ResponseAdapter.FanappCompetitionFragment.toJson(writer, customScalarAdapters, value.fanappCompetitionFragment)
    }
  }

  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Target]
   */
  object Target : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Target> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads `__typename` first, then fills `onExternalLink` only when that type matches
     * "ExternalLink". For any other type, the result carries just `__typename` and a null
     * `onExternalLink`.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Target {
      var __typename: String? = null
      var onExternalLink: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.OnExternalLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other adapters, a missing `__typename` raises `IllegalStateException` with a
      // message. It also has to be checked before the type test below can use it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // `possibleTypes("ExternalLink")` evaluates to true only when `__typename` is in that set.
      // For example, "ExternalLink" parses the url fields, while any other type name skips them.
      if (possibleTypes("ExternalLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // The object is rewound and read again from the start, so `OnExternalLink` can find "url"
        // wherever it appeared relative to `__typename`.
        onExternalLink = OnExternalLink.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Target(
        __typename = __typename,
        onExternalLink = onExternalLink
      )
    }

    /**
     * Always writes `__typename`, and adds the external link fields only when they exist.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.Target
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When `onExternalLink` is null, the elvis operator returns from `toJson`, and the object
      // ends with only `__typename`. Otherwise, "url" is written into the same object.
      OnExternalLink.toJson(writer, customScalarAdapters, value.onExternalLink ?: return)
    }
  }

  /**
   * @see [de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.OnExternalLink]
   */
  object OnExternalLink : Adapter<de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.OnExternalLink> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    /**
     * Reads one required "url" string from the already-open target object that `Target` rewound.
     * It does not open an object of its own.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.OnExternalLink {
      var _url: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A target with type "ExternalLink" but no "url" key throws here.
      return de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.OnExternalLink(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment.OnExternalLink
    ) {
      // The url is written into the target's object, right after the `__typename` that
      // `Target.toJson` wrote.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
