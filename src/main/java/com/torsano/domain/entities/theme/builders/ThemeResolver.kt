/*
 * Turns a ThemeBuilder into a finished UiTheme.Theme for one variant, and copies one builder into
 * another. resolveTheme reads the builder's nullable settings and fills each null from the
 * constants below or from a value it resolved earlier, such as the primary, alert or text color.
 * One override therefore spreads to every place that falls back to it. isDarkTheme picks only the
 * text color, the background and the instructions button colors; everything else is the same in
 * both variants unless it falls back to those. from walks both builders by reflection, recursing
 * into nested builders and assigning every other field.
 */
package com.torsano.domain.entities.theme.builders

import android.view.Gravity
import java.lang.reflect.Modifier

// Defaults for what a ThemeBuilder leaves unset, per variant.
private const val PRIMARY = 0xFF1C62EB.toInt()
/**
 * Default success color; the trivia quiz's correct color falls back to it too.
 */
private const val SUCCESS = 0xFF3BB55D.toInt()
/**
 * Default alert color; through the alert value it also colors unread live chips, the player live
 * chip and wrong quiz answers.
 */
private const val ALERT = 0xFFE21219.toInt()
private const val WHITE = 0xFFFFFFFF.toInt()
private const val BLACK = 0xFF000000.toInt()
private const val LIGHT_BACKGROUND = 0xFFFFFFFF.toInt()
/**
 * Background of the lists, instructions and home sections when isDarkTheme is true and they set
 * none.
 */
private const val DARK_BACKGROUND = 0xFF1A1A1A.toInt()

/**
 * Resolves the builder into a [UiTheme.Theme]; every value left null takes the default of the
 * light or dark variant.
 */
internal fun ThemeBuilder.resolveTheme(isDarkTheme: Boolean, themeIdentifier: String): UiTheme.Theme {
    // Both text color sets are resolved whatever the variant, since the theme stores both and
    // textColor then picks one of them.
    val white = UiTheme.Theme.ColorsTheme.TextColors(
        primary = colors.white.primary ?: WHITE,
        secondary = colors.white.secondary ?: WHITE.withAlpha(0.7),
        tertiary = colors.white.tertiary ?: WHITE.withAlpha(0.4)
    )
    val black = UiTheme.Theme.ColorsTheme.TextColors(
        primary = colors.black.primary ?: BLACK,
        secondary = colors.black.secondary ?: BLACK.withAlpha(0.7),
        tertiary = colors.black.tertiary ?: BLACK.withAlpha(0.4)
    )
    // primary and alert are resolved once here because many later defaults fall back to them:
    // buttons, indicators, poll bars and the live chip backgrounds.
    val primary = colors.primary ?: PRIMARY
    val alert = colors.alert ?: ALERT
    // The variant's main text color: overriding colors.white.primary changes it for dark themes
    // only, and colors.black.primary for light themes only.
    val textColor = if (isDarkTheme) white.primary else black.primary
    val background = if (isDarkTheme) DARK_BACKGROUND else LIGHT_BACKGROUND
    // Also the fallback for buttons.cornerRadius, so setting only primitives.cornerRadius to 12
    // gives buttons 12 too.
    val cornerRadius = primitives.cornerRadius ?: 8

    // Used for the tiles' own live chip and for the circular and rectangular tile live chips, so
    // all three get the same fallbacks. Each reads its own builder, so overriding one leaves the
    // others unchanged.
    fun liveChip(builder: ThemeBuilder.TilesBuilder.LiveChipBuilder) =
        UiTheme.Theme.TilesTheme.LiveChipTheme(
            unreadImage = builder.unreadImage,
            unreadBackgroundGradient = builder.unreadBackgroundGradient,
            unreadBackgroundColor = builder.unreadBackgroundColor ?: alert,
            unreadTextColor = builder.unreadTextColor ?: WHITE,
            readBackgroundColor = builder.readBackgroundColor ?: 0xFF757575.toInt(),
            readTextColor = builder.readTextColor ?: WHITE,
            readImage = builder.readImage,
            unreadBorderColor = builder.unreadBorderColor,
            readBorderColor = builder.readBorderColor
        )

    // Each section below maps one builder section to its resolved type. Fields with no fallback,
    // such as icons, images, gradients and border colors, stay null when unset.
    return UiTheme.Theme(
        isDark = isDarkTheme,
        themeIdentifier = themeIdentifier,
        colors = UiTheme.Theme.ColorsTheme(
            primary = primary,
            success = colors.success ?: SUCCESS,
            alert = alert,
            white = white,
            black = black
        ),
        font = font,
        primitives = UiTheme.Theme.PrimitivesTheme(cornerRadius),
        search = UiTheme.Theme.SearchTheme(
            backIcon = search.backIcon,
            heading = UiTheme.Theme.TextTheme(
                font = search.heading.font ?: font,
                textSize = search.heading.textSize ?: 22,
                lineHeight = search.heading.lineHeight ?: 28,
                textCase = search.heading.textCase ?: TextCaseTheme.DEFAULT,
                textColor = textColor
            )
        ),
        lists = UiTheme.Theme.ListsTheme(
            backgroundColor = lists.backgroundColor ?: background,
            animateTilesOnReorder = lists.animateTilesOnReorder ?: true,
            enablePlayerOpen = lists.enablePlayerOpen ?: true,
            grid = UiTheme.Theme.ListsTheme.GridTheme(
                tileSpacing = lists.grid.tileSpacing ?: 8,
                columns = lists.grid.columns ?: 2,
                topInset = lists.grid.topInset ?: 0,
                bottomInset = lists.grid.bottomInset ?: 0
            ),
            row = UiTheme.Theme.ListsTheme.RowTheme(
                tileSpacing = lists.row.tileSpacing ?: 8,
                startInset = lists.row.startInset ?: 12,
                endInset = lists.row.endInset ?: 12
            ),
            title = UiTheme.Theme.TextTheme(
                font = lists.title.font ?: font,
                textSize = lists.title.textSize ?: 16,
                lineHeight = lists.title.lineHeight ?: 20,
                textCase = lists.title.textCase ?: TextCaseTheme.DEFAULT,
                textColor = lists.title.textColor ?: textColor
            )
        ),
        tiles = UiTheme.Theme.TilesTheme(
            chip = UiTheme.Theme.TilesTheme.ChipTheme(
                textSize = tiles.chip.textSize ?: 11,
                show = tiles.chip.show ?: true,
                borderColor = tiles.chip.borderColor
            ),
            liveChip = liveChip(tiles.liveChip),
            title = UiTheme.Theme.TilesTheme.TitleTheme(
                titleSize = tiles.title.textSize ?: 14,
                lineHeight = tiles.title.lineHeight ?: 18,
                alignment = tiles.title.alignment ?: Gravity.START
            ),
            circularTile = UiTheme.Theme.TilesTheme.CircularTileTheme(
                title = UiTheme.Theme.TilesTheme.CircularTileTheme.TitleColors(
                    unreadTextColor = tiles.circularTile.title.unreadTextColor ?: textColor,
                    readTextColor = tiles.circularTile.title.readTextColor ?: textColor.withAlpha(0.7)
                ),
                unreadIndicatorColor = tiles.circularTile.unreadIndicatorColor ?: primary,
                readIndicatorColor = tiles.circularTile.readIndicatorColor ?: 0xFFC5C5C5.toInt(),
                unreadBorderWidth = tiles.circularTile.unreadBorderWidth ?: 2,
                readBorderWidth = tiles.circularTile.readBorderWidth ?: 2,
                unreadIndicatorBorderColor = tiles.circularTile.unreadIndicatorBorderColor,
                readIndicatorBorderColor = tiles.circularTile.readIndicatorBorderColor,
                liveChip = liveChip(tiles.circularTile.liveChip),
                unreadIndicatorGradient = tiles.circularTile.unreadIndicatorGradient
            ),
            rectangularTile = UiTheme.Theme.TilesTheme.RectangularTileTheme(
                title = UiTheme.Theme.TilesTheme.RectangularTileTheme.TitleColor(
                    textColor = tiles.rectangularTile.title.textColor ?: WHITE
                ),
                chip = UiTheme.Theme.TilesTheme.RectangularTileTheme.ChipAlignment(
                    alignment = tiles.rectangularTile.chip.alignment ?: Gravity.END
                ),
                unreadIndicator = UiTheme.Theme.TilesTheme.RectangularTileTheme.UnreadIndicatorTheme(
                    backgroundColor = tiles.rectangularTile.unreadIndicator.backgroundColor ?: primary,
                    textColor = tiles.rectangularTile.unreadIndicator.textColor ?: WHITE,
                    textSize = tiles.rectangularTile.unreadIndicator.textSize ?: 11,
                    image = tiles.rectangularTile.unreadIndicator.image,
                    borderColor = tiles.rectangularTile.unreadIndicator.borderColor
                ),
                padding = tiles.rectangularTile.padding ?: 8,
                liveChip = liveChip(tiles.rectangularTile.liveChip)
            )
        ),
        player = UiTheme.Theme.PlayerTheme(
            showStoryIcon = player.showStoryIcon ?: true,
            showTimestamp = player.showTimestamp ?: true,
            showShareButton = player.showShareButton ?: true,
            showLikeButton = player.showLikeButton ?: true,
            showMoreButton = player.showMoreButton ?: true,
            icons = UiTheme.Theme.PlayerTheme.IconsTheme(
                share = player.icons.share,
                refresh = player.icons.refresh,
                close = player.icons.close,
                like = UiTheme.Theme.PlayerTheme.IconsTheme.LikeTheme(
                    initial = player.icons.like.initial,
                    liked = player.icons.like.liked
                ),
                more = player.icons.more
            ),
            liveChip = UiTheme.Theme.PlayerTheme.LiveChipTheme(
                textColor = player.liveChip.textColor ?: WHITE,
                image = player.liveChip.image,
                backgroundGradient = player.liveChip.backgroundGradient,
                backgroundColor = player.liveChip.backgroundColor ?: alert,
                borderColor = player.liveChip.borderColor
            )
        ),
        buttons = UiTheme.Theme.ButtonsTheme(
            backgroundColor = buttons.backgroundColor ?: primary,
            textColor = buttons.textColor ?: WHITE,
            textCase = buttons.textCase ?: TextCaseTheme.DEFAULT,
            cornerRadius = buttons.cornerRadius ?: cornerRadius
        ),
        instructions = UiTheme.Theme.InstructionsTheme(
            show = instructions.show ?: true,
            headingColor = instructions.headingColor ?: textColor,
            headingTextCase = instructions.headingTextCase ?: TextCaseTheme.DEFAULT,
            headingFont = instructions.headingFont ?: font,
            subheadingColor = instructions.subheadingColor ?: textColor.withAlpha(0.7),
            backgroundColor = instructions.backgroundColor ?: background,
            icons = UiTheme.Theme.InstructionsTheme.IconsTheme(
                forward = instructions.icons.forward,
                pause = instructions.icons.pause,
                back = instructions.icons.back,
                move = instructions.icons.move
            ),
            button = UiTheme.Theme.InstructionsTheme.ButtonTheme(
                backgroundColor = instructions.button.backgroundColor ?: (if (isDarkTheme) WHITE else BLACK),
                textColor = instructions.button.textColor ?: (if (isDarkTheme) BLACK else WHITE)
            )
        ),
        engagementUnits = UiTheme.Theme.EngagementUnitsTheme(
            poll = UiTheme.Theme.EngagementUnitsTheme.PollTheme(
                answerTextColor = engagementUnits.poll.answerTextColor ?: BLACK,
                percentBarColor = engagementUnits.poll.percentBarColor ?: primary,
                selectedAnswerBorderColor = engagementUnits.poll.selectedAnswerBorderColor ?: primary,
                answeredMessageTextColor = engagementUnits.poll.answeredMessageTextColor ?: WHITE,
                selectedAnswerBorderImage = engagementUnits.poll.selectedAnswerBorderImage
            ),
            triviaQuiz = UiTheme.Theme.EngagementUnitsTheme.TriviaQuizTheme(
                correctColor = engagementUnits.triviaQuiz.correctColor ?: colors.success ?: SUCCESS,
                incorrectColor = engagementUnits.triviaQuiz.incorrectColor ?: alert
            )
        ),
        home = UiTheme.Theme.HomeTheme(
            headingColor = home.headingColor ?: textColor,
            headingTextCase = home.headingTextCase ?: TextCaseTheme.DEFAULT,
            headingFont = home.headingFont ?: font,
            backgroundColor = home.backgroundColor ?: background,
            titleText = UiTheme.Theme.TextTheme(
                font = home.titleText.font ?: font,
                textSize = home.titleText.textSize ?: 18,
                lineHeight = home.titleText.lineHeight ?: 22,
                textCase = home.titleText.textCase ?: TextCaseTheme.DEFAULT,
                textColor = home.titleText.textColor ?: textColor
            )
        )
    )
}

/**
 * Copies every setting of [other] into this builder; the nested builders are copied value by
 * value, so this builder keeps its own instances.
 */
fun ThemeBuilder.from(other: ThemeBuilder) {
    // Goes through the reflective copy, so every field a builder declares is copied without being
    // listed here.
    copyBuilderFields(other, this)
}

/**
 * Copies each instance field of source into target, one class at a time up the hierarchy. A field
 * holding a builder is not assigned; instead its contents go into the instance target already
 * holds for that field, which must not be null. Every other value, including drawables and
 * gradients, is assigned as is, so both builders then refer to the same object.
 */
private fun copyBuilderFields(source: Any, target: Any) {
    // declaredFields lists only one class's own fields, so the loop climbs the superclasses to
    // reach inherited ones, stopping at Any.
    var type: Class<*>? = source.javaClass
    while (type != null && type != Any::class.java) {
        for (field in type.declaredFields) {
            // Static fields belong to the class, not to a builder instance, and are left
            // untouched.
            if (Modifier.isStatic(field.modifiers)) continue
            // Kotlin properties are backed by private fields, which reflection can read and write
            // only after they are made accessible.
            field.isAccessible = true
            val value = field.get(source)
            // A nested builder is recognised by its class carrying UiThemeDsl and a name ending in
            // Builder. Kotlin annotations have runtime retention by default, so
            // isAnnotationPresent sees the marker. A null value fails the test and is assigned, so
            // an unset field in source clears the same field in target.
            if (value != null && value.javaClass.isAnnotationPresent(UiThemeDsl::class.java) &&
                value.javaClass.name.endsWith("Builder")
            ) {
                // Reads target's nested builder and fills it in place, walking its class hierarchy
                // in the same way.
                copyBuilderFields(value, field.get(target))
            } else {
                field.set(target, value)
            }
        }
        type = type.superclass
    }
}
