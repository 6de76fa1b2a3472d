/*
 * Converts between JSON and the SoccerPlayerPageFragment model tree using Apollo Kotlin response
 * adapters, with one nested adapter object per model type. SoccerPlayerPageFragment.fromJson
 * drives reading: it walks the top-level object by field name and hands each nested object to a
 * matching adapter here through obj(), nullable() and list() wrappers, while each toJson writes
 * every field back in a fixed order. The adapters for fragment-carrying types (SignLanguageVideo,
 * HeadShot, Season, Competition, Target) read __typename, rewind the reader and read the same
 * object again, which works because their callers wrap them with obj(true) to buffer the object
 * first. Required fields are only checked, through !!, once an object has been fully consumed.
 */
package de.dradatec.miasanmia.fanapp.fragment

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

import de.dradatec.miasanmia.type.SocialMediaPlatform
import de.dradatec.miasanmia.type.adapter.SocialMediaPlatform_ResponseAdapter

/**
 * Holds no mutable state: each nested adapter keeps only a read-only list of names, so one
 * instance serves every parse and write.
 */
object SoccerPlayerPageFragmentImpl_ResponseAdapter {
  /**
   * Entry point for the top-level player object; it delegates every nested object to the adapters
   * declared below.
   */
  object SoccerPlayerPageFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment> {
    /**
     * The position of a name in this list is the index selectName returns, so the when branches in
     * fromJson depend on it: "name" is 0 and "playerShopLink" is 27. Inserting or reordering a
     * name without renumbering the branches would store values in the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "knownName", "shirtNumber", "playerId", "position", "birthday", "height", "weight", "shoeSize", "shootFeet", "starSign", "nationality", "placeOfBirth", "contractEnds", "contractStarts", "biography", "successesHtml", "autographDownloadUrl", "personalInfoHtml", "socialSharing", "socialMedia", "signLanguageVideo", "headShot", "statisticsAvailable", "seasonCompetitionRelations", "videoContentListId", "newsContentListId", "playerShopLink")

    /**
     * Fields may arrive in any order because each one is matched by name, not by position; a key
     * that appears twice simply overwrites the earlier value. No beginObject or endObject is
     * called here, so the reader must already be inside the object when this runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment {
      // Every local starts as null, so the final construction can tell an absent field apart: a
      // required one fails its !! check and an optional one is passed on as null.
      var _name: String? = null
      var knownName: String? = null
      var shirtNumber: String? = null
      var playerId: String? = null
      var position: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Position? = null
      // Read with NullableAnyAdapter, so this holds whatever untyped JSON value arrived, with no
      // conversion to a typed value; contractEnds and contractStarts are read the same way.
      var birthday: Any? = null
      var height: Double? = null
      var weight: Double? = null
      var shoeSize: Double? = null
      var shootFeet: String? = null
      var starSign: String? = null
      var nationality: String? = null
      var placeOfBirth: String? = null
      var contractEnds: Any? = null
      var contractStarts: Any? = null
      var biography: List<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Biography>? = null
      var successesHtml: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SuccessesHtml? = null
      var autographDownloadUrl: String? = null
      var personalInfoHtml: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.PersonalInfoHtml? = null
      var socialSharing: Boolean? = null
      var socialMedia: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SocialMedia? = null
      var signLanguageVideo: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SignLanguageVideo? = null
      var headShot: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.HeadShot? = null
      var statisticsAvailable: Boolean? = null
      var seasonCompetitionRelations: List<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SeasonCompetitionRelation>? = null
      var videoContentListId: String? = null
      var newsContentListId: String? = null
      var playerShopLink: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.PlayerShopLink? = null
      // Loops until selectName reports that the object has no further matching field; names not in
      // RESPONSE_NAMES are passed over and never reach a branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used only for the two required strings, name and playerId; the other
          // string fields use NullableStringAdapter, so a JSON null becomes a Kotlin null.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> knownName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null before Position is reached; otherwise obj()
          // enters the nested object and runs Position's own field loop inside it.
          4 -> position = Position.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> birthday = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Numbers such as height, weight and shoeSize are read as nullable Doubles, so an
          // integer in the JSON also ends up as a Double here.
          6 -> height = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> weight = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> shoeSize = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> shootFeet = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> starSign = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> nationality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> placeOfBirth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> contractEnds = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          14 -> contractStarts = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // biography is a non-null list of non-null objects: there is no nullable() at either
          // level, and the !! below also requires the key to be present. An empty array is
          // accepted and gives an empty list.
          15 -> biography = Biography.obj().list().fromJson(reader, customScalarAdapters)
          16 -> successesHtml = SuccessesHtml.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> autographDownloadUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> personalInfoHtml = PersonalInfoHtml.obj().nullable().fromJson(reader, customScalarAdapters)
          // BooleanAdapter without nullable(): socialSharing and statisticsAvailable must be real
          // booleans, and both are required by the !! checks below.
          19 -> socialSharing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> socialMedia = SocialMedia.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole object so that SignLanguageVideo.fromJson can call
          // rewind() and read it a second time; headShot on the next line relies on the same
          // buffering.
          21 -> signLanguageVideo = SignLanguageVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          22 -> headShot = HeadShot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          23 -> statisticsAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each list element goes through SeasonCompetitionRelation, which in turn buffers its
          // season and its competitions for their fragment adapters.
          24 -> seasonCompetitionRelations = SeasonCompetitionRelation.obj().list().fromJson(reader, customScalarAdapters)
          25 -> videoContentListId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> newsContentListId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // playerShopLink itself may be null, but when it is present its target is required and
          // is read through the buffered Target adapter.
          27 -> playerShopLink = PlayerShopLink.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction only happens after the loop, so a missing required field (name, playerId,
      // biography, socialSharing, statisticsAvailable or seasonCompetitionRelations) throws a
      // NullPointerException from its !! after the whole object has already been consumed.
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment(
        name = _name!!,
        knownName = knownName,
        shirtNumber = shirtNumber,
        playerId = playerId!!,
        position = position,
        birthday = birthday,
        height = height,
        weight = weight,
        shoeSize = shoeSize,
        shootFeet = shootFeet,
        starSign = starSign,
        nationality = nationality,
        placeOfBirth = placeOfBirth,
        contractEnds = contractEnds,
        contractStarts = contractStarts,
        biography = biography!!,
        successesHtml = successesHtml,
        autographDownloadUrl = autographDownloadUrl,
        personalInfoHtml = personalInfoHtml,
        socialSharing = socialSharing!!,
        socialMedia = socialMedia,
        signLanguageVideo = signLanguageVideo,
        headShot = headShot,
        statisticsAvailable = statisticsAvailable!!,
        seasonCompetitionRelations = seasonCompetitionRelations!!,
        videoContentListId = videoContentListId,
        newsContentListId = newsContentListId,
        playerShopLink = playerShopLink
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, including null ones, which the nullable wrappers
     * emit as JSON null rather than dropping the key. No beginObject is called here, so the caller
     * must already have opened the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment,
    ) {
      // Each writer.name call must be followed directly by exactly one value; leaving out a value
      // call would pair the next name with the wrong value.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("knownName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knownName)
      writer.name("shirtNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("position")
      // For a null position this writes JSON null; otherwise obj() opens an object and
      // Position.toJson fills in its two fields.
      Position.obj().nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("birthday")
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
      // The wrapper chains used here match the ones used in fromJson, so a change to a field's
      // nullability or list shape has to be made on both sides.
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
      // This uses the same obj(true) wrapper as the reading side; the nested object is opened
      // here, and SignLanguageVideo.toJson writes its fields into it.
      SignLanguageVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.signLanguageVideo)
      writer.name("headShot")
      HeadShot.obj(true).nullable().toJson(writer, customScalarAdapters, value.headShot)
      writer.name("statisticsAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.statisticsAvailable)
      writer.name("seasonCompetitionRelations")
      // Each relation is written as its own object, and its season and competitions are passed
      // through the same buffered wrappers used for reading.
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
   * Both fields are required strings; a position object that lacks either key fails at the !!
   * checks after the loop.
   */
  object Position : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Position> {
    val RESPONSE_NAMES: List<String> = listOf("positionKey", "positionName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Position {
      var positionKey: String? = null
      var positionName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> positionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Position(
        positionKey = positionKey!!,
        positionName = positionName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Position,
    ) {
      writer.name("positionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionKey)
      writer.name("positionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
    }
  }

  /**
   * Parses one element of the biography list: list() calls this once per array entry, and obj()
   * wraps each entry. content and title are both required, so an entry missing either one throws.
   */
  object Biography : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Biography> {
    val RESPONSE_NAMES: List<String> = listOf("content", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Biography {
      var content: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Biography(
        content = content!!,
        title = title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Biography,
    ) {
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Wraps a single required html string; the enclosing field may be null, but once the object is
   * present, html must be present too.
   */
  object SuccessesHtml : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SuccessesHtml> {
    val RESPONSE_NAMES: List<String> = listOf("html")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SuccessesHtml {
      var html: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SuccessesHtml(
        html = html!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SuccessesHtml,
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  /**
   * Has the same one-field shape as SuccessesHtml but builds the PersonalInfoHtml model, so the
   * two adapters cannot be swapped for each other.
   */
  object PersonalInfoHtml : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.PersonalInfoHtml> {
    val RESPONSE_NAMES: List<String> = listOf("html")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.PersonalInfoHtml {
      var html: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.PersonalInfoHtml(
        html = html!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.PersonalInfoHtml,
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  /**
   * platforms is a required list: an empty array is accepted and gives an empty list, while a
   * missing key throws at the !! below.
   */
  object SocialMedia : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SocialMedia> {
    val RESPONSE_NAMES: List<String> = listOf("platforms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SocialMedia {
      var platforms: List<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Platform>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is entered by obj() and parsed by the Platform adapter, and list()
          // collects the results in array order.
          0 -> platforms = Platform.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SocialMedia(
        platforms = platforms!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SocialMedia,
    ) {
      writer.name("platforms")
      Platform.obj().list().toJson(writer, customScalarAdapters, value.platforms)
    }
  }

  /**
   * All three fields are required. platformType goes through SocialMediaPlatform_ResponseAdapter,
   * and url is read with AnyAdapter, so it keeps whatever JSON value was sent instead of being
   * typed as a string.
   */
  object Platform : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Platform> {
    val RESPONSE_NAMES: List<String> = listOf("platformType", "title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Platform {
      var platformType: SocialMediaPlatform? = null
      var title: String? = null
      var url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> platformType = SocialMediaPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // url!! in the constructor below rejects an object that has no url key.
          2 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Platform(
        platformType = platformType!!,
        title = title!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Platform,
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
   * Reads one typed object twice: the loop takes only __typename and passes over the other fields,
   * then the reader is rewound so that VideoFragmentImpl_ResponseAdapter.VideoFragment can read
   * the fields it needs from the start of the same object.
   */
  object SignLanguageVideo : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SignLanguageVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SignLanguageVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns to the start of the buffered object. It relies on the obj(true) wrapper
      // used by callers; without that buffer, the fields already passed by the loop could not be
      // read again.
      reader.rewind()
      // The fragment adapter sees the whole object again, including __typename, so both parts of
      // the model are filled from one JSON object.
      val videoFragment_sign_language_video_video_data = VideoFragmentImpl_ResponseAdapter.VideoFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SignLanguageVideo(
        __typename = __typename!!,
        videoFragment = videoFragment_sign_language_video_video_data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SignLanguageVideo,
    ) {
      // Writes __typename first; the fragment adapter then receives the same writer with no new
      // object opened, so its fields go into this same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoFragmentImpl_ResponseAdapter.VideoFragment.toJson(writer, customScalarAdapters, value.videoFragment)
    }
  }

  /**
   * Uses the same two-pass pattern as SignLanguageVideo, with
   * ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment reading the rewound object.
   */
  object HeadShot : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.HeadShot> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.HeadShot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Must run after the loop and before the fragment read; without it, the fragment adapter
      // would find the object's fields already consumed.
      reader.rewind()
      val imagePresetFragment_head_shot_ImagePreset = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.HeadShot(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment_head_shot_ImagePreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.HeadShot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * Both fields are required and neither is nullable: season is a single buffered object, and
   * competitions is a list in which obj(true) buffers each element separately before list()
   * collects them.
   */
  object SeasonCompetitionRelation : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SeasonCompetitionRelation> {
    val RESPONSE_NAMES: List<String> = listOf("season", "competitions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SeasonCompetitionRelation {
      var season: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Season? = null
      var competitions: List<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Competition>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed here because Season.fromJson rewinds its reader after reading
          // __typename.
          0 -> season = Season.obj(true).fromJson(reader, customScalarAdapters)
          1 -> competitions = Competition.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SeasonCompetitionRelation(
        season = season!!,
        competitions = competitions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.SeasonCompetitionRelation,
    ) {
      writer.name("season")
      Season.obj(true).toJson(writer, customScalarAdapters, value.season)
      writer.name("competitions")
      Competition.obj(true).list().toJson(writer, customScalarAdapters, value.competitions)
    }
  }

  /**
   * Uses the same two-pass pattern: __typename is read first, then
   * SeasonFragmentImpl_ResponseAdapter.SeasonFragment reads the object again.
   */
  object Season : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Season> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Season {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds only the buffered season object, not the surrounding relation object.
      reader.rewind()
      val seasonFragment_season_Season = SeasonFragmentImpl_ResponseAdapter.SeasonFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Season(
        __typename = __typename!!,
        seasonFragment = seasonFragment_season_Season
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Season,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SeasonFragmentImpl_ResponseAdapter.SeasonFragment.toJson(writer, customScalarAdapters, value.seasonFragment)
    }
  }

  /**
   * Called once per element of competitions. Each element has its own buffer, so rewind() returns
   * to the start of that element only, not to the start of the array.
   */
  object Competition : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Competition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Competition {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val competitionFragment_competitions_Competition = CompetitionFragmentImpl_ResponseAdapter.CompetitionFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Competition(
        __typename = __typename!!,
        competitionFragment = competitionFragment_competitions_Competition
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Competition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CompetitionFragmentImpl_ResponseAdapter.CompetitionFragment.toJson(writer, customScalarAdapters, value.competitionFragment)
    }
  }

  /**
   * title is optional and target is required. This adapter does not rewind its own object, but it
   * must give Target a buffered reader, which is why obj(true) is used for target.
   */
  object PlayerShopLink : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.PlayerShopLink> {
    val RESPONSE_NAMES: List<String> = listOf("title", "target")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.PlayerShopLink {
      var title: String? = null
      var target: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Target? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null title is passed to the model as null.
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> target = Target.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.PlayerShopLink(
        title = title,
        target = target!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.PlayerShopLink,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("target")
      Target.obj(true).toJson(writer, customScalarAdapters, value.target)
    }
  }

  /**
   * Chooses which type-conditioned part to fill from __typename: the loop reads __typename, and
   * the object is rewound and read again by OnExternalLink only when that typename matches
   * ExternalLink.
   */
  object Target : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Target> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Target {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Stays null unless the type check below matches, so onExternalLink is null for every
      // __typename other than ExternalLink.
      var onExternalLink: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.OnExternalLink? = null

      // Unlike the other adapters, a missing __typename throws an IllegalStateException with this
      // message here, before the type check would need it.
      check(__typename != null) {
        "__typename was not found"
      }

      // possibleTypes builds a condition that holds when __typename is one of the listed names.
      // For example, {"__typename": "ExternalLink", "url": …} passes and its url is read, while
      // any other typename skips this branch and leaves onExternalLink null.
      if (possibleTypes("ExternalLink").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename!!, customScalarAdapters.adapterContext, null)) {
        // The rewind happens only on a match and relies on the obj(true) buffering applied in
        // PlayerShopLink.
        reader.rewind()
        onExternalLink = OnExternalLink.fromJson(reader = reader, customScalarAdapters =
            customScalarAdapters)
      }

      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Target(
        __typename = __typename!!,
        onExternalLink = onExternalLink,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.Target,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // onExternalLink's url is written into the same object right after __typename; when
      // onExternalLink is null, only __typename is written, so writing a non-ExternalLink target
      // keeps just its type name.
      value.onExternalLink?.let { OnExternalLink.toJson(writer = writer, customScalarAdapters =
          customScalarAdapters, value = it) }}}

  /**
   * Reads the ExternalLink case from the rewound Target object. Here url is a required string,
   * whereas Platform reads its url as an untyped value.
   */
  object OnExternalLink : Adapter<de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.OnExternalLink> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.OnExternalLink {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The loop also passes over __typename, which is not in this list because Target already
          // holds it.
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.OnExternalLink(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment.OnExternalLink,
    ) {
      // Writes only url; Target.toJson has already written __typename before calling this.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
