/*
 * Converts the JSON of a matchticker query response into MiniTickerPageQuery model objects, and
 * writes those objects back out as JSON, with one adapter object per model type. Reading starts at
 * Data, which reads the matchticker list through Matchticker. Each entry's data object goes to
 * Data1, which reads __typename, rewinds the buffered object and hands it to the fragment adapter
 * whose type matches. Comment entries pass their asset list to Asset, which dispatches media the
 * same way. Every fromJson collects fields by name into nullable locals in whatever order they
 * arrive, then builds the model and asserts required fields with !!, while every toJson writes
 * fields in list order and relies on an obj() wrapper or its caller for the braces.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.widgets.matchdayresult.MiniTickerPageQuery
import de.dradatec.widgets.matchdayresult.type.CardType
import de.dradatec.widgets.matchdayresult.type.GoalType
import de.dradatec.widgets.matchdayresult.type.LivetickerEntryType
import de.dradatec.widgets.matchdayresult.type.MatchPeriod
import de.dradatec.widgets.matchdayresult.type.PenaltyType
import de.dradatec.widgets.matchdayresult.type.adapter.CardType_ResponseAdapter
import de.dradatec.widgets.matchdayresult.type.adapter.GoalType_ResponseAdapter
import de.dradatec.widgets.matchdayresult.type.adapter.LivetickerEntryType_ResponseAdapter
import de.dradatec.widgets.matchdayresult.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.widgets.matchdayresult.type.adapter.PenaltyType_ResponseAdapter


/**
 * Holds the adapters as nested objects so they can refer to each other by short name, for example
 * Data1 calling OnLivetickerMatchGoal and Matchticker calling Data1.
 */
object MiniTickerPageQuery_ResponseAdapter {

  /**
   * Reads and writes the card-event fragment; card and retracted are required, and the other four
   * fields may be null or absent.
   */
  object OnLivetickerMatchCard : Adapter<MiniTickerPageQuery.OnLivetickerMatchCard> {
    /**
     * Each name's position is the index matched in fromJson's when, so "card" at position 2 must
     * stay paired with branch 2; changing this list means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf("headline", "comment", "card", "retracted", "isFcbEvent", "player")

    /**
     * Every field starts as null so that a field missing from the JSON can be told apart from a
     * present one; the !! checks at construction then decide which absences are fatal.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MiniTickerPageQuery.OnLivetickerMatchCard {
      var headline: String? = null
      var comment: String? = null
      var card: CardType? = null
      var retracted: Boolean? = null
      var isFcbEvent: Boolean? = null
      var player: MiniTickerPageQuery.Player? = null
      while (true) {
        // selectName yields the RESPONSE_NAMES index of the next field it matches. Because fields
        // are matched by name, JSON that puts player before headline reads the same way. Any
        // result that is not a listed index ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> card = CardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The player value is a nested object, so obj() consumes its braces around
          // Player.fromJson, and nullable() turns a JSON null into a null player without calling
          // Player at all.
          5 -> player = Player.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // card and retracted go through !!, so a response missing either field throws a
      // NullPointerException here instead of yielding a half-built card; headline, comment,
      // isFcbEvent and player pass through as they are, null included.
      return MiniTickerPageQuery.OnLivetickerMatchCard(
        headline = headline,
        comment = comment,
        card = card!!,
        retracted = retracted!!,
        isFcbEvent = isFcbEvent,
        player = player
      )
    }

    /**
     * Writes the six fields as name/value pairs without opening or closing an object, because
     * Data1.toJson calls this directly and the fields land inline in the object it is writing.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MiniTickerPageQuery.OnLivetickerMatchCard,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("card")
      CardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.card)

      writer.name("retracted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)

      writer.name("isFcbEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)

      writer.name("player")
      Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Reads and writes the goal fragment; only goalType and retracted are required, and the score,
   * scorer and emblem fields may all be null.
   */
  object OnLivetickerMatchGoal : Adapter<MiniTickerPageQuery.OnLivetickerMatchGoal> {
    /**
     * With eleven names the indexes run from 0 to 10, with retracted last at index 10; both the
     * when below and the toJson order follow this list.
     */
    private val RESPONSE_NAMES = listOf("headline", "comment", "goalType", "penaltyType", "scorer",
        "homeTeamEmblem", "awayTeamEmblem", "goalStatusHomeTeam", "goalStatusAwayTeam", "isFcbEvent",
        "retracted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MiniTickerPageQuery.OnLivetickerMatchGoal {
      var headline: String? = null
      var comment: String? = null
      var goalType: GoalType? = null
      var penaltyType: PenaltyType? = null
      var scorer: MiniTickerPageQuery.Scorer? = null
      var homeTeamEmblem: Any? = null
      var awayTeamEmblem: Any? = null
      var goalStatusHomeTeam: Int? = null
      var goalStatusAwayTeam: Int? = null
      var isFcbEvent: Boolean? = null
      var retracted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // penaltyType is wrapped in nullable(), so a JSON null yields null without reaching
          // PenaltyType_ResponseAdapter; goalType above uses its enum adapter directly and is
          // asserted non-null at construction.
          3 -> penaltyType = PenaltyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> scorer = Scorer.obj().nullable().fromJson(reader, customScalarAdapters)
          // The emblems are read as untyped values, so whatever JSON shape arrives (string,
          // number, map or list) is kept as is in an Any? field for the caller to interpret.
          5 -> homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // The two goal statuses are nullable ints, so a score of 2 and 1 reads as 2 and 1, while
          // null or a missing field stays null instead of defaulting to 0.
          7 -> goalStatusHomeTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> goalStatusAwayTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only goalType and retracted carry !!. For example, a goal whose JSON gives only goalType,
      // retracted and headline still builds, with the other eight properties null.
      return MiniTickerPageQuery.OnLivetickerMatchGoal(
        headline = headline,
        comment = comment,
        goalType = goalType!!,
        penaltyType = penaltyType,
        scorer = scorer,
        homeTeamEmblem = homeTeamEmblem,
        awayTeamEmblem = awayTeamEmblem,
        goalStatusHomeTeam = goalStatusHomeTeam,
        goalStatusAwayTeam = goalStatusAwayTeam,
        isFcbEvent = isFcbEvent,
        retracted = retracted!!
      )
    }

    /**
     * Emits the eleven fields inline in RESPONSE_NAMES order, using for each field the same
     * adapter that fromJson reads it with.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MiniTickerPageQuery.OnLivetickerMatchGoal,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("goalType")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)

      writer.name("penaltyType")
      PenaltyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.penaltyType)

      writer.name("scorer")
      Scorer.obj().nullable().toJson(writer, customScalarAdapters, value.scorer)

      writer.name("homeTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.homeTeamEmblem)

      writer.name("awayTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.awayTeamEmblem)

      writer.name("goalStatusHomeTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusHomeTeam)

      writer.name("goalStatusAwayTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusAwayTeam)

      writer.name("isFcbEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)

      writer.name("retracted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)
    }
  }

  /**
   * Reads and writes the shoot-out fragment, in which retracted and hit are the two required
   * fields.
   */
  object OnLivetickerMatchShootOut : Adapter<MiniTickerPageQuery.OnLivetickerMatchShootOut> {
    /**
     * The order differs from the goal fragment: here retracted is index 5 and hit is index 8, so
     * check branches against this list and do not copy them from OnLivetickerMatchGoal.
     */
    private val RESPONSE_NAMES = listOf("headline", "comment", "isFcbEvent", "homeTeamEmblem",
        "awayTeamEmblem", "retracted", "goalStatusHomeTeam", "goalStatusAwayTeam", "hit", "scorer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MiniTickerPageQuery.OnLivetickerMatchShootOut {
      var headline: String? = null
      var comment: String? = null
      var isFcbEvent: Boolean? = null
      var homeTeamEmblem: Any? = null
      var awayTeamEmblem: Any? = null
      var retracted: Boolean? = null
      var goalStatusHomeTeam: Int? = null
      var goalStatusAwayTeam: Int? = null
      var hit: Boolean? = null
      var scorer: MiniTickerPageQuery.Scorer1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> goalStatusHomeTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> goalStatusAwayTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // hit uses the non-null BooleanAdapter, matching the hit!! check when the model is
          // built.
          8 -> hit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The scorer goes through Scorer1, not Scorer, because this fragment's model type is
          // MiniTickerPageQuery.Scorer1, with its own gif and image types.
          9 -> scorer = Scorer1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A shoot-out without retracted or hit fails here with a NullPointerException; the other
      // eight fields may be null.
      return MiniTickerPageQuery.OnLivetickerMatchShootOut(
        headline = headline,
        comment = comment,
        isFcbEvent = isFcbEvent,
        homeTeamEmblem = homeTeamEmblem,
        awayTeamEmblem = awayTeamEmblem,
        retracted = retracted!!,
        goalStatusHomeTeam = goalStatusHomeTeam,
        goalStatusAwayTeam = goalStatusAwayTeam,
        hit = hit!!,
        scorer = scorer
      )
    }

    /**
     * Writes the fields inline in list order, ending with the scorer object, or a JSON null when
     * there is none.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MiniTickerPageQuery.OnLivetickerMatchShootOut,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("isFcbEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)

      writer.name("homeTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.homeTeamEmblem)

      writer.name("awayTeamEmblem")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.awayTeamEmblem)

      writer.name("retracted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)

      writer.name("goalStatusHomeTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusHomeTeam)

      writer.name("goalStatusAwayTeam")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusAwayTeam)

      writer.name("hit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hit)

      writer.name("scorer")
      Scorer1.obj().nullable().toJson(writer, customScalarAdapters, value.scorer)
    }
  }

  /**
   * Reads and writes the substitution fragment, in which all four fields are optional.
   */
  object OnLivetickerMatchSubstitution : Adapter<MiniTickerPageQuery.OnLivetickerMatchSubstitution> {
    private val RESPONSE_NAMES = listOf("headline", "comment", "playerJoin", "playerLeave")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MiniTickerPageQuery.OnLivetickerMatchSubstitution {
      var headline: String? = null
      var comment: String? = null
      var playerJoin: MiniTickerPageQuery.PlayerJoin? = null
      var playerLeave: MiniTickerPageQuery.PlayerLeave? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // playerJoin and playerLeave have separate adapters with identical fields; each nested
          // object is read through obj(), and a JSON null becomes null.
          2 -> playerJoin = PlayerJoin.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> playerLeave = PlayerLeave.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Nothing is asserted here, so a substitution object with none of the listed fields still
      // yields a model holding four nulls.
      return MiniTickerPageQuery.OnLivetickerMatchSubstitution(
        headline = headline,
        comment = comment,
        playerJoin = playerJoin,
        playerLeave = playerLeave
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MiniTickerPageQuery.OnLivetickerMatchSubstitution,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("playerJoin")
      PlayerJoin.obj().nullable().toJson(writer, customScalarAdapters,
          value.playerJoin)

      writer.name("playerLeave")
      PlayerLeave.obj().nullable().toJson(writer, customScalarAdapters,
          value.playerLeave)
    }
  }

  /**
   * Reads and writes the quote fragment, whose author and quote are both required strings.
   */
  public object OnLivetickerQuote : Adapter<MiniTickerPageQuery.OnLivetickerQuote> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "author",
      "quote",
    )

    /**
     * Both fields use StringAdapter, so the response must carry them as strings, and the !! checks
     * below catch their absence.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MiniTickerPageQuery.OnLivetickerQuote {
      var author: String? = null
      var quote: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> author = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> quote = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"author":"A","quote":"Q"} gives OnLivetickerQuote(author = "A", quote = "Q"),
      // while leaving out quote throws at quote!!.
      return MiniTickerPageQuery.OnLivetickerQuote(
        author = author!!,
        quote = quote!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MiniTickerPageQuery.OnLivetickerQuote,
    ) {
      writer.name("author")
      StringAdapter.toJson(writer, customScalarAdapters, value.author)

      writer.name("quote")
      StringAdapter.toJson(writer, customScalarAdapters, value.quote)
    }
  }

  /**
   * Reads and writes the teaser asset fragment, which carries one required title.
   */
  public object OnLivetickerTeaser : Adapter<MiniTickerPageQuery.OnLivetickerTeaser> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
    )

    /**
     * Asset.fromJson calls this after a rewind, so the reader starts at the first field of the
     * asset object, which may be __typename; that name has no branch here.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MiniTickerPageQuery.OnLivetickerTeaser {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A teaser asset without a title throws here.
      return MiniTickerPageQuery.OnLivetickerTeaser(
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MiniTickerPageQuery.OnLivetickerTeaser,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads and writes the LivetickerVar fragment, whose headline and comment are both optional.
   */
  public object OnLivetickerVar : Adapter<MiniTickerPageQuery.OnLivetickerVar> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment",
    )

    /**
     * Absent fields stay null and nothing is asserted, so this fromJson does not fail for lack of
     * a field.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MiniTickerPageQuery.OnLivetickerVar {
      var headline: String? = null
      var comment: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MiniTickerPageQuery.OnLivetickerVar(
        headline = headline,
        comment = comment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MiniTickerPageQuery.OnLivetickerVar,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }

  /**
   * Reads and writes the video asset fragment, whose single video object is required.
   */
  public object OnLivetickerVideoFragment : Adapter<MiniTickerPageQuery.OnLivetickerVideoFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "video",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MiniTickerPageQuery.OnLivetickerVideoFragment {
      var video: MiniTickerPageQuery.Video? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Video.obj() is not wrapped in nullable(), so a JSON null here reaches an adapter that
          // expects an object. A missing video leaves the local null, and video!! then throws.
          0 -> video = MiniTickerPageQuery_ResponseAdapter.Video.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MiniTickerPageQuery.OnLivetickerVideoFragment(
        video = video!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MiniTickerPageQuery.OnLivetickerVideoFragment,
    ) {
      writer.name("video")
      MiniTickerPageQuery_ResponseAdapter.Video.obj().toJson(writer, customScalarAdapters,
          value.video)
    }
  }

  /**
   * Reads and writes the whistle fragment; its match period is optional and read through the
   * MatchPeriod enum adapter.
   */
  public object OnLivetickerWhistle : Adapter<MiniTickerPageQuery.OnLivetickerWhistle> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "headline",
      "comment",
      "matchPeriod",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MiniTickerPageQuery.OnLivetickerWhistle {
      var headline: String? = null
      var comment: String? = null
      var matchPeriod: MatchPeriod? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null for matchPeriod into null without invoking
          // MatchPeriod_ResponseAdapter.
          2 -> matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MiniTickerPageQuery.OnLivetickerWhistle(
        headline = headline,
        comment = comment,
        matchPeriod = matchPeriod
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MiniTickerPageQuery.OnLivetickerWhistle,
    ) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.matchPeriod)
    }
  }

  /**
   * Reads and writes the card fragment's player, whose name and number are required and whose id
   * is optional.
   */
  public object Player : Adapter<MiniTickerPageQuery.Player> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "number",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MiniTickerPageQuery.Player {
      var id: String? = null
      var name: String? = null
      var number: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the nullable adapter, while name and number use the non-null adapters
          // and are asserted when the Player is built.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"name":"N","number":7} builds Player(id = null, name = "N", number = 7);
      // dropping number throws at number!!.
      return MiniTickerPageQuery.Player(
        id = id,
        name = name!!,
        number = number!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MiniTickerPageQuery.Player,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }

  /**
   * Reads and writes the player coming on in a substitution; it has the same three fields as
   * PlayerLeave but a distinct model type.
   */
  public object PlayerJoin : Adapter<MiniTickerPageQuery.PlayerJoin> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "number",
      "isFcbPlayer",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MiniTickerPageQuery.PlayerJoin {
      var name: String? = null
      var number: Int? = null
      var isFcbPlayer: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> isFcbPlayer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name and number are required, and isFcbPlayer may be null.
      return MiniTickerPageQuery.PlayerJoin(
        name = name!!,
        number = number!!,
        isFcbPlayer = isFcbPlayer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MiniTickerPageQuery.PlayerJoin,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("isFcbPlayer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbPlayer)
    }
  }

  /**
   * Reads and writes the player going off in a substitution, mirroring PlayerJoin field for field.
   */
  public object PlayerLeave : Adapter<MiniTickerPageQuery.PlayerLeave> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "number",
      "isFcbPlayer",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MiniTickerPageQuery.PlayerLeave {
      var name: String? = null
      var number: Int? = null
      var isFcbPlayer: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> isFcbPlayer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rule as in PlayerJoin applies: a missing name or number throws, and a missing
      // isFcbPlayer stays null.
      return MiniTickerPageQuery.PlayerLeave(
        name = name!!,
        number = number!!,
        isFcbPlayer = isFcbPlayer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MiniTickerPageQuery.PlayerLeave,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("isFcbPlayer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbPlayer)
    }
  }

  /**
   * Top-level adapter for the query's data object and the entry point of the reading path; its
   * only field is the required matchticker list.
   */
  object Data : Adapter<MiniTickerPageQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("matchticker")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Data {
      var _matchticker: List<MiniTickerPageQuery.Matchticker>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Matchticker.obj() to each element, so an empty
          // array gives an empty list and each element must be an object.
          0 -> _matchticker = Matchticker.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without matchticker throws here, while an empty list is accepted.
      return MiniTickerPageQuery.Data(
        matchticker = _matchticker!!
      )
    }

    /**
     * Writes the list under "matchticker"; obj() wraps each element in braces, and
     * Matchticker.toJson writes its fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.Data) {
      writer.name("matchticker")
      Matchticker.obj().list().toJson(writer, customScalarAdapters, value.matchticker)
    }
  }

  /**
   * Reads and writes one ticker entry. Five of its seven fields are required, and data is the
   * polymorphic payload that Data1 dispatches.
   */
  object Matchticker : Adapter<MiniTickerPageQuery.Matchticker> {
    /**
     * "data" sits at index 6, matching branch 6 below, which is the only branch here that uses a
     * buffered object adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "minute", "entryType", "timestampCreate", "timestampUpdate", "highlight", "data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Matchticker {
      var _id: String? = null
      var _minute: String? = null
      var _entryType: LivetickerEntryType? = null
      var _timestampCreate: Any? = null
      var _timestampUpdate: Any? = null
      var _highlight: Boolean? = null
      var _data: MiniTickerPageQuery.Data1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minute = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _entryType = LivetickerEntryType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // timestampCreate is read with the non-null AnyAdapter and timestampUpdate with
          // NullableAnyAdapter, so only the update time may be null; both are kept as untyped
          // values in whatever shape the JSON gives.
          3 -> _timestampCreate = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _timestampUpdate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _highlight = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole data object before Data1.fromJson runs. Data1 depends on
          // this, because it reads __typename first and then calls reader.rewind() to read the
          // same fields again for the matching fragment.
          6 -> _data = Data1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an entry with id "e1", an entryType, a timestampCreate, highlight false and a
      // quote-typed data object builds even if minute and timestampUpdate are absent, while
      // dropping highlight throws at highlight!!.
      return MiniTickerPageQuery.Matchticker(
        id = _id!!,
        minute = _minute,
        entryType = _entryType!!,
        timestampCreate = _timestampCreate!!,
        timestampUpdate = _timestampUpdate,
        highlight = _highlight!!,
        data = _data!!
      )
    }

    /**
     * Writes the seven fields in list order, and the data object goes through the same obj(true)
     * wrapper used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.Matchticker) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("minute")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("entryType")
      LivetickerEntryType_ResponseAdapter.toJson(writer, customScalarAdapters, value.entryType)
      writer.name("timestampCreate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.timestampCreate)
      writer.name("timestampUpdate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.timestampUpdate)
      writer.name("highlight")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.highlight)
      writer.name("data")
      Data1.obj(true).toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * Reads and writes a ticker entry's data object, whose concrete type is known only from its
   * __typename; it fills at most one of eight fragment fields.
   */
  object Data1 : Adapter<MiniTickerPageQuery.Data1> {
    /**
     * Only __typename is collected in the first pass; the fragment adapters read the fragment
     * fields in later passes.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over the same buffered object. The first finds __typename; then, for each
     * fragment type that matches, the reader is rewound and that fragment's adapter reads the
     * object from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Data1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No fragment can be chosen without __typename, so check throws an IllegalStateException
      // with this message instead of returning an untyped entry.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each fragment starts null and stays null unless its type check passes, so for a __typename
      // of "LivetickerWhistle" only onLivetickerWhistle ends up set.
      var onLivetickerComment: MiniTickerPageQuery.OnLivetickerComment? = null
      var onLivetickerMatchGoal: MiniTickerPageQuery.OnLivetickerMatchGoal? = null
      var onLivetickerMatchSubstitution: MiniTickerPageQuery.OnLivetickerMatchSubstitution? = null
      var onLivetickerMatchCard: MiniTickerPageQuery.OnLivetickerMatchCard? = null
      var onLivetickerWhistle: MiniTickerPageQuery.OnLivetickerWhistle? = null
      var onLivetickerQuote: MiniTickerPageQuery.OnLivetickerQuote? = null
      var onLivetickerVar: MiniTickerPageQuery.OnLivetickerVar? = null
      var onLivetickerMatchShootOut: MiniTickerPageQuery.OnLivetickerMatchShootOut? = null
      // possibleTypes builds a condition that holds when __typename is one of the listed names,
      // here only "LivetickerComment"; evaluate receives the query variables and adapter context
      // along with the typename.
      if (possibleTypes("LivetickerComment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind() returns the buffered reader to the start of the data object. The first pass has
        // already consumed it, so without this the fragment adapter would find no fields. The
        // rewind works only because Matchticker reads data through obj(true).
        reader.rewind()
        onLivetickerComment = OnLivetickerComment.fromJson(reader, customScalarAdapters)
      }
      // The checks run in a fixed order, but each names a single distinct type, so no more than
      // one of the eight can be true for a given __typename.
      if (possibleTypes("LivetickerMatchGoal").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerMatchGoal = OnLivetickerMatchGoal.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LivetickerMatchSubstitution").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerMatchSubstitution = OnLivetickerMatchSubstitution.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LivetickerMatchCard").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerMatchCard = OnLivetickerMatchCard.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LivetickerWhistle").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerWhistle = OnLivetickerWhistle.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LivetickerQuote").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerQuote = OnLivetickerQuote.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LivetickerVar").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerVar = OnLivetickerVar.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LivetickerMatchShootOut").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerMatchShootOut = OnLivetickerMatchShootOut.fromJson(reader, customScalarAdapters)
      }
      // An unrecognised __typename, meaning any type outside the eight checked here, still returns
      // a Data1 holding only __typename, with every fragment field null.
      return MiniTickerPageQuery.Data1(
        __typename = __typename,
        onLivetickerComment = onLivetickerComment,
        onLivetickerMatchGoal = onLivetickerMatchGoal,
        onLivetickerMatchSubstitution = onLivetickerMatchSubstitution,
        onLivetickerMatchCard = onLivetickerMatchCard,
        onLivetickerWhistle = onLivetickerWhistle,
        onLivetickerQuote = onLivetickerQuote,
        onLivetickerVar = onLivetickerVar,
        onLivetickerMatchShootOut = onLivetickerMatchShootOut
      )
    }

    /**
     * Writes __typename first, then the fields of whichever fragment is set, directly into the
     * same object. The fragment adapters are called without obj() because their fields belong to
     * this object, not to a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.Data1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment is skipped entirely, so a whistle entry writes only __typename, headline,
      // comment and matchPeriod.
      if (value.onLivetickerComment != null) {
        OnLivetickerComment.toJson(writer, customScalarAdapters, value.onLivetickerComment)
      }
      if (value.onLivetickerMatchGoal != null) {
        OnLivetickerMatchGoal.toJson(writer, customScalarAdapters, value.onLivetickerMatchGoal)
      }
      if (value.onLivetickerMatchSubstitution != null) {
        OnLivetickerMatchSubstitution.toJson(writer, customScalarAdapters, value.onLivetickerMatchSubstitution)
      }
      if (value.onLivetickerMatchCard != null) {
        OnLivetickerMatchCard.toJson(writer, customScalarAdapters, value.onLivetickerMatchCard)
      }
      if (value.onLivetickerWhistle != null) {
        OnLivetickerWhistle.toJson(writer, customScalarAdapters, value.onLivetickerWhistle)
      }
      if (value.onLivetickerQuote != null) {
        OnLivetickerQuote.toJson(writer, customScalarAdapters, value.onLivetickerQuote)
      }
      if (value.onLivetickerVar != null) {
        OnLivetickerVar.toJson(writer, customScalarAdapters, value.onLivetickerVar)
      }
      if (value.onLivetickerMatchShootOut != null) {
        OnLivetickerMatchShootOut.toJson(writer, customScalarAdapters, value.onLivetickerMatchShootOut)
      }
    }
  }

  /**
   * Reads and writes the comment fragment: an optional headline and comment, plus a required list
   * of polymorphic assets.
   */
  object OnLivetickerComment : Adapter<MiniTickerPageQuery.OnLivetickerComment> {
    private val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "assets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerComment {
      var _headline: String? = null
      var _comment: String? = null
      var _assets: List<MiniTickerPageQuery.Asset>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is buffered by obj(true) because Asset.fromJson reads __typename
          // and then rewinds, in the same way Data1 does for entry data.
          2 -> _assets = Asset.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // assets must be present but may be empty: a comment with "assets": [] builds with an empty
      // list, while one without the field throws.
      return MiniTickerPageQuery.OnLivetickerComment(
        headline = _headline,
        comment = _comment,
        assets = _assets!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.OnLivetickerComment) {
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
      writer.name("assets")
      // Writing mirrors reading, with one obj(true)-wrapped Asset per element, each beginning with
      // its __typename.
      Asset.obj(true).list().toJson(writer, customScalarAdapters, value.assets)
    }
  }

  /**
   * Reads and writes one comment asset, whose concrete kind comes from __typename; at most one of
   * four fragment fields is filled.
   */
  object Asset : Adapter<MiniTickerPageQuery.Asset> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass scheme as Data1: find __typename, then rewind and let the matching
     * fragment adapter read the buffered element again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Asset {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An asset without __typename cannot be dispatched, so this throws an IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      var onLivetickerTeaser: MiniTickerPageQuery.OnLivetickerTeaser? = null
      var onLivetickerImageFragment: MiniTickerPageQuery.OnLivetickerImageFragment? = null
      var onLivetickerVideoFragment: MiniTickerPageQuery.OnLivetickerVideoFragment? = null
      var onLivetickerKalturaVideoFragment: MiniTickerPageQuery.OnLivetickerKalturaVideoFragment? = null
      // Each check compares __typename with one asset type name; a failing check leaves its field
      // null and does not touch the reader.
      if (possibleTypes("LivetickerTeaser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerTeaser = OnLivetickerTeaser.fromJson(reader, customScalarAdapters)
      }
      // Example: for {"__typename":"LivetickerImageFragment","image":{"url":"u"}} only this check
      // passes, so the result has onLivetickerImageFragment.image.url equal to "u" and the other
      // three fields null.
      if (possibleTypes("LivetickerImageFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerImageFragment = OnLivetickerImageFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LivetickerVideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerVideoFragment = OnLivetickerVideoFragment.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("LivetickerKalturaVideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLivetickerKalturaVideoFragment = OnLivetickerKalturaVideoFragment.fromJson(reader, customScalarAdapters)
      }
      // An asset type other than the four checked yields an Asset with only __typename set.
      return MiniTickerPageQuery.Asset(
        __typename = __typename,
        onLivetickerTeaser = onLivetickerTeaser,
        onLivetickerImageFragment = onLivetickerImageFragment,
        onLivetickerVideoFragment = onLivetickerVideoFragment,
        onLivetickerKalturaVideoFragment = onLivetickerKalturaVideoFragment
      )
    }

    /**
     * Writes __typename, followed inline by the fields of any non-null fragment, in the layout
     * fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.Asset) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onLivetickerTeaser != null) {
        OnLivetickerTeaser.toJson(writer, customScalarAdapters, value.onLivetickerTeaser)
      }
      if (value.onLivetickerImageFragment != null) {
        OnLivetickerImageFragment.toJson(writer, customScalarAdapters, value.onLivetickerImageFragment)
      }
      if (value.onLivetickerVideoFragment != null) {
        OnLivetickerVideoFragment.toJson(writer, customScalarAdapters, value.onLivetickerVideoFragment)
      }
      if (value.onLivetickerKalturaVideoFragment != null) {
        OnLivetickerKalturaVideoFragment.toJson(writer, customScalarAdapters, value.onLivetickerKalturaVideoFragment)
      }
    }
  }

  /**
   * Reads and writes the image asset fragment, whose nested image object is required.
   */
  object OnLivetickerImageFragment : Adapter<MiniTickerPageQuery.OnLivetickerImageFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerImageFragment {
      var _image: MiniTickerPageQuery.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without nullable() expects an object here; a missing image leaves the local
          // null, and image!! then throws.
          0 -> _image = Image.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MiniTickerPageQuery.OnLivetickerImageFragment(
        image = _image!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.OnLivetickerImageFragment) {
      writer.name("image")
      Image.obj().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Reads and writes the image object of an image asset; its single url is required.
   */
  object Image : Adapter<MiniTickerPageQuery.Image> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Image {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MiniTickerPageQuery.Image(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.Image) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads and writes the video object of a video asset, with the same single required url as Image
   * but a distinct model type.
   */
  object Video : Adapter<MiniTickerPageQuery.Video> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Video {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MiniTickerPageQuery.Video(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.Video) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads and writes the asset fragment holding one required kalturaId string.
   */
  object OnLivetickerKalturaVideoFragment : Adapter<MiniTickerPageQuery.OnLivetickerKalturaVideoFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("kalturaId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerKalturaVideoFragment {
      var _kalturaId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An asset of this type without kalturaId throws here.
      return MiniTickerPageQuery.OnLivetickerKalturaVideoFragment(
        kalturaId = _kalturaId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.OnLivetickerKalturaVideoFragment) {
      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
    }
  }

  /**
   * Reads and writes the scorer of a goal; name and number are required, while id, isFcbPlayer,
   * gif and image may be null.
   */
  object Scorer : Adapter<MiniTickerPageQuery.Scorer> {
    /**
     * This order differs from Scorer1, which puts isFcbPlayer second, and each adapter's branch
     * indexes follow its own list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "number", "isFcbPlayer", "gif", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Scorer {
      var _id: String? = null
      var _name: String? = null
      var _number: Int? = null
      var _isFcbPlayer: Boolean? = null
      var _gif: MiniTickerPageQuery.Gif? = null
      var _image: MiniTickerPageQuery.Image1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isFcbPlayer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // gif is an object holding one gif string, and image nests twice, as in
          // "image":{"image":{"url":"u"}}, read through Image1 and then Image2; either may be JSON
          // null.
          4 -> _gif = Gif.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only name and number are asserted, so a scorer given just {"name":"N","number":9} builds
      // with the other four fields null.
      return MiniTickerPageQuery.Scorer(
        id = _id,
        name = _name!!,
        number = _number!!,
        isFcbPlayer = _isFcbPlayer,
        gif = _gif,
        image = _image
      )
    }

    /**
     * Writes all six fields in list order, with a JSON null for an absent gif or image.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.Scorer) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("isFcbPlayer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbPlayer)
      writer.name("gif")
      Gif.obj().nullable().toJson(writer, customScalarAdapters, value.gif)
      writer.name("image")
      Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Reads and writes a goal scorer's gif object, which wraps one required gif string.
   */
  object Gif : Adapter<MiniTickerPageQuery.Gif> {
    private val RESPONSE_NAMES: List<String> = listOf("gif")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Gif {
      var _gif: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gif = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MiniTickerPageQuery.Gif(
        gif = _gif!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.Gif) {
      writer.name("gif")
      StringAdapter.toJson(writer, customScalarAdapters, value.gif)
    }
  }

  /**
   * Reads and writes a goal scorer's image object, which wraps a further required image object
   * rather than holding a url directly.
   */
  object Image1 : Adapter<MiniTickerPageQuery.Image1> {
    private val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Image1 {
      var _image: MiniTickerPageQuery.Image2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner object is read through Image2.obj(); a missing inner image makes image!!
          // throw, even though the outer image itself is optional on Scorer.
          0 -> _image = Image2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MiniTickerPageQuery.Image1(
        image = _image!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.Image1) {
      writer.name("image")
      Image2.obj().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Reads and writes the innermost image of a goal scorer, which holds the required url.
   */
  object Image2 : Adapter<MiniTickerPageQuery.Image2> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Image2 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MiniTickerPageQuery.Image2(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.Image2) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads and writes the scorer of a shoot-out; it carries the same fields as Scorer but builds
   * Scorer1 and uses Gif1 and Image3.
   */
  object Scorer1 : Adapter<MiniTickerPageQuery.Scorer1> {
    /**
     * Here isFcbPlayer is index 1, with name and number following at 2 and 3, whereas Scorer
     * places isFcbPlayer at 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "isFcbPlayer", "name", "number", "gif", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Scorer1 {
      var _id: String? = null
      var _isFcbPlayer: Boolean? = null
      var _name: String? = null
      var _number: Int? = null
      var _gif: MiniTickerPageQuery.Gif1? = null
      var _image: MiniTickerPageQuery.Image3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isFcbPlayer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _gif = Gif1.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _image = Image3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing name or number throws, and the remaining four fields may be null.
      return MiniTickerPageQuery.Scorer1(
        id = _id,
        isFcbPlayer = _isFcbPlayer,
        name = _name!!,
        number = _number!!,
        gif = _gif,
        image = _image
      )
    }

    /**
     * Writes the fields in this adapter's own list order, which puts isFcbPlayer before name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.Scorer1) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isFcbPlayer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbPlayer)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("gif")
      Gif1.obj().nullable().toJson(writer, customScalarAdapters, value.gif)
      writer.name("image")
      Image3.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Reads and writes a shoot-out scorer's gif object; like Gif, it holds one required gif string,
   * but it builds a distinct model type.
   */
  object Gif1 : Adapter<MiniTickerPageQuery.Gif1> {
    private val RESPONSE_NAMES: List<String> = listOf("gif")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Gif1 {
      var _gif: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gif = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MiniTickerPageQuery.Gif1(
        gif = _gif!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.Gif1) {
      writer.name("gif")
      StringAdapter.toJson(writer, customScalarAdapters, value.gif)
    }
  }

  /**
   * Reads and writes a shoot-out scorer's image object, which wraps a required Image4 object.
   */
  object Image3 : Adapter<MiniTickerPageQuery.Image3> {
    private val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Image3 {
      var _image: MiniTickerPageQuery.Image4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As in Image1, the inner object is required even though the scorer's image itself may
          // be null.
          0 -> _image = Image4.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MiniTickerPageQuery.Image3(
        image = _image!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.Image3) {
      writer.name("image")
      Image4.obj().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Reads and writes the innermost image of a shoot-out scorer, which holds the required url; it
   * ends the chain that runs from Scorer1 through Image3 to Image4.
   */
  object Image4 : Adapter<MiniTickerPageQuery.Image4> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.Image4 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MiniTickerPageQuery.Image4(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.Image4) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
