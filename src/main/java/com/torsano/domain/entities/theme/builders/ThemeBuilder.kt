/*
 * Collects optional UI theme settings in a tree of mutable builder objects that are filled through
 * Kotlin lambdas with receivers and written or read by kotlinx.serialization. ThemeBuilder creates
 * every section builder up front. Each section function, such as colors or tiles, runs its block
 * against that existing instance, so repeated calls add to the same object instead of replacing
 * it. Every setting starts as null, meaning not set. Most colour integers pass through
 * IntAsColorStringSerializer, and fonts and images are sealed resource types that record whether
 * they come from a resource id or a file. Properties with private setters cannot be assigned
 * through the builders and hold either null or a decoded value.
 */
package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/**
 * Root of the theme tree. Its section properties are vals, so callers change a section by mutating
 * it, for example theme.player.showLikeButton = true, or through a block function where one
 * exists. search, primitives, player, engagementUnits and home have no block function here and are
 * reached only through their properties.
 */
@UiThemeDsl
@Serializable
class ThemeBuilder {

    val colors = ColorsBuilder()
    /**
     * font is the only top-level setting that is a plain nullable var rather than a nested
     * builder; null leaves the font choice unset.
     */
    var font: StorytellerResource.StorytellerFont? = null
    val search = SearchBuilder()
    val primitives = PrimitivesBuilder()
    val lists = ListsBuilder()
    val tiles = TilesBuilder()
    val player = PlayerBuilder()
    val buttons = ButtonsBuilder()
    val instructions = InstructionsBuilder()
    val engagementUnits = EngagementUnitsBuilder()
    val home = HomeBuilder()

    /**
     * Invokes the lambda with the existing buttons instance as receiver. So buttons { cornerRadius
     * = 8 } changes that one field and keeps any earlier settings on the same builder.
     */
    fun buttons(block: ButtonsBuilder.() -> Unit) {
        block(buttons)
    }

    fun colors(block: ColorsBuilder.() -> Unit) {
        block(colors)
    }

    fun instructions(block: InstructionsBuilder.() -> Unit) {
        block(instructions)
    }

    /**
     * Same pattern as buttons: no new builder is created, so two calls to lists { } both write
     * into the one ListsBuilder.
     */
    fun lists(block: ListsBuilder.() -> Unit) {
        block(lists)
    }

    fun tiles(block: TilesBuilder.() -> Unit) {
        block(tiles)
    }

    /**
     * Empty companion object; it holds no state, but it makes ThemeBuilder.Companion available as
     * a receiver.
     */
    companion object

    /**
     * The two colours go through IntAsColorStringSerializer, while textCase and cornerRadius use
     * their default serializers.
     */
    @Serializable
    @UiThemeDsl
    class ButtonsBuilder {
        @Serializable(IntAsColorStringSerializer::class)
        var backgroundColor: Int? = null

        @Serializable(IntAsColorStringSerializer::class)
        var textColor: Int? = null

        var textCase: TextCaseTheme? = null

        var cornerRadius: Int? = null
    }

    /**
     * The internal constructor lets only code in this module create one directly, though the
     * generated serializer can still build instances when decoding. white and black are two
     * separate TextColorsBuilder instances, each with its own primary, secondary and tertiary
     * colour.
     */
    @Serializable
    @UiThemeDsl
    class ColorsBuilder internal constructor() {
        @Serializable(with = IntAsColorStringSerializer::class)
        var primary: Int? = null

        @Serializable(with = IntAsColorStringSerializer::class)
        var success: Int? = null

        @Serializable(with = IntAsColorStringSerializer::class)
        var alert: Int? = null

        val white: TextColorsBuilder = TextColorsBuilder()
        val black: TextColorsBuilder = TextColorsBuilder()

        @Serializable
        @UiThemeDsl
        class TextColorsBuilder internal constructor() {
            @Serializable(with = IntAsColorStringSerializer::class)
            var primary: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var secondary: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var tertiary: Int? = null
        }
    }

    // Theme settings for the engagement units: polls and trivia quizzes.
    @UiThemeDsl
    @Serializable
    class EngagementUnitsBuilder {
        /**
         * Both sub-builders are vals created with this object, so their fields are edited in place
         * rather than by assigning a new builder.
         */
        val poll: PollBuilder = PollBuilder()
        val triviaQuiz: TriviaQuizBuilder = TriviaQuizBuilder()

        // Colours are serialized as colour strings.
        @UiThemeDsl
        @Serializable
        class PollBuilder {
            // Every poll setting has a private setter, and nothing in this class assigns it. From
            // outside, the fields are read-only and hold either null or a decoded value.
            @Serializable(with = IntAsColorStringSerializer::class)
            var answerTextColor: Int? = null
                private set

            @Serializable(with = IntAsColorStringSerializer::class)
            var percentBarColor: Int? = null
                private set

            @Serializable(with = IntAsColorStringSerializer::class)
            var selectedAnswerBorderColor: Int? = null
                private set

            @Serializable(with = IntAsColorStringSerializer::class)
            var answeredMessageTextColor: Int? = null
                private set

            // This is a drawable rather than a colour, so it is encoded polymorphically as either
            // a resource id or a file url instead of through the colour serializer.
            var selectedAnswerBorderImage: StorytellerResource.StorytellerDrawable? = null
                private set
        }

        @UiThemeDsl
        @Serializable
        class TriviaQuizBuilder {
            /**
             * Same rule as PollBuilder: the private setters leave both colours to decoding.
             */
            @Serializable(with = IntAsColorStringSerializer::class)
            var correctColor: Int? = null
                private set

            @Serializable(with = IntAsColorStringSerializer::class)
            var incorrectColor: Int? = null
                private set
        }
    }

    /**
     * Inside HomeBuilder the bare name TitleTextBuilder resolves to its own nested class, whose
     * setters are all private. So headerTitle, circularTitle and titleText can be read but not set
     * field by field through the DSL.
     */
    @UiThemeDsl
    @Serializable
    class HomeBuilder {
        companion object

        val headerTitle = TitleTextBuilder()
        val circularTitle = TitleTextBuilder()
        val rectangularTitle = RectangularTitleBuilder()
        val singletonTitle = SingletonTitleBuilder()
        val gridTitle = GridTitleBuilder()

        /**
         * Unlike most colours in this tree, headingColor and backgroundColor carry no
         * IntAsColorStringSerializer annotation, so they are encoded as plain integers.
         */
        var headingColor: Int? = null
        var headingTextCase: TextCaseTheme? = null
        var headingFont: StorytellerResource.StorytellerFont? = null
        var backgroundColor: Int? = null

        val titleText = TitleTextBuilder()

        /**
         * Runs the block with titleText as receiver and returns what the block returns, which is
         * Unit here; no new builder is created.
         */
        fun titleText(block: TitleTextBuilder.() -> Unit) = titleText.block()

        @UiThemeDsl
        @Serializable
        class GridTitleBuilder {
            // font, textCase and textColor are private vars. kotlinx.serialization still encodes
            // and decodes them because they have backing fields, but no code outside this class
            // can read or write them.
            private var font: StorytellerResource.StorytellerFont? = null
            var textSize: Int? = null
                private set
            var lineHeight: Int? = null
                private set
            private var textCase: TextCaseTheme? = null
            @Serializable(with = IntAsColorStringSerializer::class)
            private var textColor: Int? = null
        }

        @Serializable
        @UiThemeDsl
        class RectangularTitleBuilder {

            companion object

            /**
             * The qualified name ListsBuilder.TitleTextBuilder is needed, since written bare it
             * would resolve to HomeBuilder.TitleTextBuilder. The chosen type has public setters
             * for every field except textColor, so smallTitle.textSize can be changed while the
             * private setter keeps the whole object from being swapped.
             */
            var smallTitle = ListsBuilder.TitleTextBuilder()
                private set

            var mediumTitle = ListsBuilder.TitleTextBuilder()
                private set

            var largeTitle = ListsBuilder.TitleTextBuilder()
                private set

        }

        @Serializable
        @UiThemeDsl
        class SingletonTitleBuilder {

            companion object

            private var font: StorytellerResource.StorytellerFont? = null

            /**
             * null as Int? gives the property the type Int? without a type annotation; the effect
             * equals textSize: Int? = null.
             */
            var textSize = null as Int?
                private set

            var lineHeight = null as Int?
                private set

            private var textCase = null as TextCaseTheme?

            // Written and read as a colour string rather than a plain number.
            @Serializable(IntAsColorStringSerializer::class)
            private var textColor = null as Int?

        }

        @UiThemeDsl
        @Serializable
        class TitleTextBuilder {
            var font: StorytellerResource.StorytellerFont? = null
                private set

            var textSize: Int? = null
                private set
            var lineHeight: Int? = null
                private set
            var textCase: TextCaseTheme? = null
                private set
            @Serializable(with = IntAsColorStringSerializer::class)
            var textColor: Int? = null
                private set
        }
    }

    @UiThemeDsl
    @Serializable
    class InstructionsBuilder {
        /**
         * show has three states: true, false, or null when not configured.
         */
        var show: Boolean? = null
        @Serializable(with = IntAsColorStringSerializer::class)
        var headingColor: Int? = null
        var headingTextCase: TextCaseTheme? = null
        var headingFont: StorytellerResource.StorytellerFont? = null
        @Serializable(with = IntAsColorStringSerializer::class)
        var subheadingColor: Int? = null
        @Serializable(with = IntAsColorStringSerializer::class)
        var backgroundColor: Int? = null

        val icons = IconsBuilder()

        val button = ButtonBuilder()
        /**
         * apply runs the lambda on the existing button instance and its result is discarded, so
         * both button and icons return Unit and only mutate.
         */
        fun button(block: ButtonBuilder.() -> Unit) {
            button.apply { block(this) }
        }

        fun icons(block: IconsBuilder.() -> Unit) {
            icons.apply { block(this) }
        }

        @UiThemeDsl
        @Serializable
        class ButtonBuilder internal constructor() {

            @Serializable(with = IntAsColorStringSerializer::class)
            var backgroundColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var textColor: Int? = null

        }

        @Serializable
        @UiThemeDsl
        class IconsBuilder {
            /**
             * All four icons are nullable drawables, so each can be a resource id, a file url or
             * left unset independently.
             */
            var forward: StorytellerResource.StorytellerDrawable? = null
            var pause: StorytellerResource.StorytellerDrawable? = null
            var back: StorytellerResource.StorytellerDrawable? = null
            var move: StorytellerResource.StorytellerDrawable? = null
        }
    }

    @Serializable
    @UiThemeDsl
    class ListsBuilder {
        /**
         * grid, row and title are vals built with the list builder. Only grid and row get block
         * functions below; title is edited through the property.
         */
        val grid: GridBuilder = GridBuilder()
        val row: RowBuilder = RowBuilder()
        val title: TitleTextBuilder = TitleTextBuilder()

        // Serialized as a color string rather than a raw integer
        @Serializable(with = IntAsColorStringSerializer::class)
        var backgroundColor: Int? = null
        var animateTilesOnReorder: Boolean? = null
        var enablePlayerOpen: Boolean? = null

        /**
         * Being inline, the lambda body is copied to the call site. The function uses only the
         * public grid property, which a public inline function requires.
         */
        inline fun grid(block: GridBuilder.() -> Unit) {
            grid.block()
        }
    
        inline fun row(block: RowBuilder.() -> Unit) {
            row.block()
        }

        @UiThemeDsl
        @Serializable
        class GridBuilder() {
            /**
             * Nothing here checks ranges, so a zero or negative columns or spacing value is stored
             * exactly as given.
             */
            var tileSpacing: Int? = null
            var columns: Int? = null
            var topInset: Int? = null
            var bottomInset: Int? = null
        }

        @UiThemeDsl
        @Serializable
        class RowBuilder() {
            var tileSpacing: Int? = null
            var startInset: Int? = null
            var endInset: Int? = null
        }

        @UiThemeDsl
        @Serializable
        class TitleTextBuilder {
            var font: StorytellerResource.StorytellerFont? = null
            var textSize: Int? = null
            var lineHeight: Int? = null
            var textCase: TextCaseTheme? = null

            // Read-only here; only set when deserialized
            @Serializable(with = IntAsColorStringSerializer::class)
            val textColor: Int? = null
        }
    }

    // Player UI
    @UiThemeDsl
    @Serializable
    class PlayerBuilder {
        /**
         * Each show flag is a separate nullable Boolean, so turning one off leaves the others
         * null, meaning unset.
         */
        var showStoryIcon: Boolean? = null
        var showTimestamp: Boolean? = null
        var showShareButton: Boolean? = null
        var showLikeButton: Boolean? = null
        var showMoreButton: Boolean? = null
        val icons: IconsBuilder = IconsBuilder()
        val liveChip: LiveChipBuilder = LiveChipBuilder()

        companion object

        @Serializable
        @UiThemeDsl
        class IconsBuilder {

            companion object

            /**
             * Groups the two drawables initial and liked under one like property. Because like is
             * a val, the pair is edited in place, for example icons.like.liked =
             * DrawableResource(id).
             */
            @Serializable
            @UiThemeDsl
            class LikeBuilder {

                companion object

                var initial: StorytellerResource.StorytellerDrawable? = null
                var liked: StorytellerResource.StorytellerDrawable? = null
            }

            //region Properties
            var share: StorytellerResource.StorytellerDrawable? = null
            var refresh: StorytellerResource.StorytellerDrawable? = null
            var close: StorytellerResource.StorytellerDrawable? = null
            val like: LikeBuilder = LikeBuilder()
            var more: StorytellerResource.StorytellerDrawable? = null
            //endregion
        }

        @Serializable
        @UiThemeDsl
        class LiveChipBuilder {
            /**
             * textColor and backgroundColor are encoded as plain integers, while borderColor goes
             * through the colour string serializer. backgroundGradient and backgroundColor are
             * separate fields, and nothing here chooses between them.
             */
            var textColor: Int? = null
            var image: StorytellerResource.StorytellerDrawable? = null
            var backgroundGradient: UiTheme.Theme.Gradient? = null
            var backgroundColor: Int? = null

            @Serializable(IntAsColorStringSerializer::class)
            var borderColor: Int? = null
        }
    }

    @Serializable
    @UiThemeDsl
    class PrimitivesBuilder {
        /**
         * A single shared corner radius, kept apart from ButtonsBuilder.cornerRadius, which is its
         * own field.
         */
        var cornerRadius: Int? = null
    }


    @UiThemeDsl
    @Serializable
    public class SearchBuilder {
        public var backIcon: StorytellerResource.StorytellerDrawable? = null

        public val heading: SearchTextBuilder = SearchTextBuilder()

        @UiThemeDsl
        @Serializable
        public class SearchTextBuilder {
            public var font: StorytellerResource.StorytellerFont? = null
            public var textSize: Int? = null
            public var lineHeight: Int? = null
            public var textCase: TextCaseTheme? = null
        }
    }

    /**
     * StorytellerDrawable and StorytellerFont are nested in this sealed class but do not extend
     * it. Each is its own sealed root that kotlinx.serialization encodes polymorphically,
     * recording which subclass was used.
     */
    @UiThemeDsl
    @Serializable
    sealed class StorytellerResource {

        @UiThemeDsl
        @Serializable
        sealed class StorytellerDrawable {

            companion object {
                /**
                 * drawableRes(42) returns DrawableResource(drawable = 42), with the id stored
                 * unchecked.
                 */
                fun drawableRes(drawable: Int) = DrawableResource(drawable)
            }

            @UiThemeDsl
            @Serializable
            data class DrawableResource(val drawable: Int) :
                StorytellerDrawable()

            /**
             * url is nullable, so a file drawable can exist with no location.
             */
            @UiThemeDsl
            @Serializable
            data class DrawableFile(val url: String?) : StorytellerDrawable()
        }

        @UiThemeDsl
        @Serializable
        sealed class StorytellerFont {

            companion object {
                /**
                 * fontRes(7) returns FontResource(resource = 7), the font counterpart of
                 * drawableRes.
                 */
                fun fontRes(res: Int): FontResource = FontResource(
                    resource = res
                )
            }

            @UiThemeDsl
            @Serializable
            data class FontFile(
                val path: String,
                val fonts: Map<StorytellerFontWeight, String?>,
            ) : StorytellerFont()

            @UiThemeDsl
            @Serializable
            data class FontResource(
                val resource: Int
            ) : StorytellerFont()

            /**
             * weight holds the numeric font weight, from 400 for REGULAR to 900 for BLACK in steps
             * of 100; SEMI_BOLD.weight is 600. As an enum, a map key encodes by its constant name,
             * not by this number.
             */
            enum class StorytellerFontWeight(val weight: Int) {
                REGULAR(400),
                MEDIUM(500),
                SEMI_BOLD(600),
                BOLD(700),
                HEAVY(800),
                BLACK(900)
            }
        }
    }


    /**
     * Unlike the builders, the menu types are immutable data classes whose every property defaults
     * to null. Any key missing from encoded input decodes to null, and copy() is the way to change
     * a value.
     */
    @UiThemeDsl
    @Serializable
    data class UIThemeMenu(
        val card: UIThemeMenuCard? = null
    ) {

        @UiThemeDsl
        @Serializable
        data class UIThemeMenuCard(
            val background: UIThemeMenuCardBackground? = null,
            val text: UIThemeMenuCardText? = null,
            val title: UIThemeMenuCardTitle? = null
        ) {

            @UiThemeDsl
            @Serializable
            data class UIThemeMenuCardBackground(
                val color: ColorOrHexString? = null
            )

            /**
             * Text and title have the same two fields but are separate types, so each encodes and
             * changes independently.
             */
            @UiThemeDsl
            @Serializable
            data class UIThemeMenuCardText(
                val color: ColorOrHexString? = null,
                val fontFamily: String? = null
            )

            @UiThemeDsl
            @Serializable
            data class UIThemeMenuCardTitle(
                val color: ColorOrHexString? = null,
                val fontFamily: String? = null
            )
        }
    }

    /**
     * Tile elemanlarının stillerini özelleştiren builder.
     *
     * Bu sınıf sayesinde:
     * - Chip butonların görünümü
     * - Başlık alanı tasarımı
     * - Dairesel ve dikdörtgen tile'ların stili
     *
     * gibi arayüz elemanlarını özelleştirebilirsiniz.
     */
    @UiThemeDsl
    @Serializable
    class TilesBuilder {
        /**
         * Each sub-builder is created once with TilesBuilder. Only title has a block function; the
         * rest are changed through their properties.
         */
        val chip: ChipBuilder = ChipBuilder()
        val liveChip: LiveChipBuilder = LiveChipBuilder()
        val title: TitleBuilder = TitleBuilder()
        val circularTile: CircularTileBuilder = CircularTileBuilder()
        val rectangularTile: RectangularTileBuilder = RectangularTileBuilder()

        fun title(block: TitleBuilder.() -> Unit) {
            title.block()
        }

        @UiThemeDsl
        @Serializable
        class ChipBuilder {
            /**
             * textSize and show are freely settable, while borderColor has a private setter and is
             * filled only by decoding.
             */
            var textSize: Int? = null
            var show: Boolean? = null
            @Serializable(with = IntAsColorStringSerializer::class)
            var borderColor: Int? = null
                private set
        }

        @UiThemeDsl
        @Serializable
        class CircularTileBuilder {
            /**
             * Bare TitleBuilder here resolves to CircularTileBuilder.TitleBuilder, the unread and
             * read text colour pair, not TilesBuilder.TitleBuilder. LiveChipBuilder has no inner
             * match and resolves to TilesBuilder.LiveChipBuilder. Both are vars, so a whole
             * sub-builder can be replaced.
             */
            var title: TitleBuilder = TitleBuilder()

            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadIndicatorColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var readIndicatorColor: Int? = null

            var unreadBorderWidth: Int? = null

            var readBorderWidth: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadIndicatorBorderColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var readIndicatorBorderColor: Int? = null

            var liveChip: LiveChipBuilder = LiveChipBuilder()

            /**
             * Only the unread indicator has a gradient field; there is no read counterpart.
             */
            var unreadIndicatorGradient: UiTheme.Theme.Gradient? = null

            @UiThemeDsl
            @Serializable
            class TitleBuilder {
                // Title text colour of tiles not yet viewed
                @Serializable(with = IntAsColorStringSerializer::class)
                var unreadTextColor: Int? = null

                // Title text colour of tiles already viewed
                @Serializable(with = IntAsColorStringSerializer::class)
                var readTextColor: Int? = null
            }
        }

        @Serializable
        @UiThemeDsl
        class LiveChipBuilder {
            /**
             * Settings come in unread and read pairs, and only the unread side has a gradient. The
             * two border colours have private setters, so only decoding fills them.
             */
            var unreadImage: StorytellerResource.StorytellerDrawable? = null
            var unreadBackgroundGradient: UiTheme.Theme.Gradient? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadBackgroundColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadTextColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var readBackgroundColor: Int? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var readTextColor: Int? = null

            var readImage: StorytellerResource.StorytellerDrawable? = null

            @Serializable(with = IntAsColorStringSerializer::class)
            var unreadBorderColor: Int? = null
                private set

            @Serializable(with = IntAsColorStringSerializer::class)
            var readBorderColor: Int? = null
                private set
        }

        @UiThemeDsl
        @Serializable
        class RectangularTileBuilder internal constructor() {

            /**
             * title and chip resolve to this class's own nested TitleBuilder and ChipBuilder, and
             * liveChip is the shared TilesBuilder.LiveChipBuilder type. These are vars, so a whole
             * sub-builder can be replaced, unlike TilesBuilder's own vals.
             */
            var title: TitleBuilder = TitleBuilder()

            var chip: ChipBuilder = ChipBuilder()

            var unreadIndicator: UnreadIndicatorBuilder = UnreadIndicatorBuilder()

            var padding: Int? = null

            var liveChip: LiveChipBuilder = LiveChipBuilder()

            @UiThemeDsl
            @Serializable
            class TitleBuilder internal constructor() {

                @Serializable(IntAsColorStringSerializer::class)
                var textColor: Int? = null
            }

            @UiThemeDsl
            @Serializable
            class ChipBuilder internal constructor(){

                /**
                 * alignment is held as an Int in memory but written and read as a string through
                 * AlignmentAsStringSerializer.
                 */
                @Serializable(AlignmentAsStringSerializer::class)
                var alignment: Int? = null
            }

            @UiThemeDsl
            @Serializable
            class UnreadIndicatorBuilder {

                /** Background color of the unread indicator. */
                @Serializable(with = IntAsColorStringSerializer::class)
                var backgroundColor: Int? = null

                /** Text color of the unread indicator. */
                @Serializable(with = IntAsColorStringSerializer::class)
                var textColor: Int? = null

                /** Text size of the unread indicator. */
                var textSize: Int? = null

                /** Image of the unread indicator. */
                var image: StorytellerResource.StorytellerDrawable? = null

                /** Border color of the unread indicator. */
                @Serializable(with = IntAsColorStringSerializer::class)
                var borderColor: Int? = null
                    private set
            }
        }


        /**
         * This is the builder that TilesBuilder.title { } configures. alignment uses
         * AlignmentAsStringSerializer, while textSize and lineHeight are encoded as plain numbers.
         */
        @UiThemeDsl
        @Serializable
        class TitleBuilder {
            /** Text size of the tile title. */
            var textSize: Int? = null

            /** Line height of the tile title. */
            var lineHeight: Int? = null

            /** Alignment of the tile title. */
            @Serializable(with = AlignmentAsStringSerializer::class)
            var alignment: Int? = null
        }
    }
}
