/*
 * Turns optional, partly filled card style DTOs into complete CardStyle values by giving each
 * missing field a fixed default. toCardStyle fills the card-level fields and passes heading,
 * subheading and button title text to toTextStyle with a default size and line height for each
 * role: 22 and 28 for headings, 16 and 21 for the others.
 */
package com.torsano.remote.dtos.card

import com.torsano.domain.entities.card.CardButtonStyle
import com.torsano.domain.entities.card.CardStyle
import com.torsano.domain.entities.card.TextAlignment
import com.torsano.domain.entities.card.TextCase
import com.torsano.domain.entities.card.TextLengthMode
import com.torsano.domain.entities.card.TextStyle2

object CardStyleMapper {

    fun toCardStyle(dto: CardStyleDto?): CardStyle {
        if (dto == null) {
            // Without a style from the server, fall back to fixed defaults
            return CardStyle(
                textLengthMode = TextLengthMode.TRUNCATE,
                textAlignment = TextAlignment.START,
                padding = 12,
                marginHorizontal = 0,
                cornerRadius = null,
                heading = toTextStyle(CardTextStyleDto(), defaultTextSize = 22, defaultLineHeight = 28),
                subHeading = toTextStyle(CardTextStyleDto(), defaultTextSize = 16, defaultLineHeight = 21),
                button = null
            )
        }
        return CardStyle(
            textLengthMode = dto.textLengthMode ?: TextLengthMode.TRUNCATE,
            textAlignment = dto.textAlignment ?: TextAlignment.START,
            padding = dto.padding ?: 12,
            marginHorizontal = dto.marginHorizontal ?: 0,
            cornerRadius = dto.cornerRadius,
            heading = toTextStyle(dto.heading, defaultTextSize = 22, defaultLineHeight = 28),
            subHeading = toTextStyle(dto.subHeading, defaultTextSize = 16, defaultLineHeight = 21),
            button = dto.button?.let {
                CardButtonStyle(
                    title = toTextStyle(it.title, 16, 21),
                    backgroundColor = it.backgroundColor,
                    outlineColor = it.outlineColor,
                    outlineWidth = it.outlineWidth,
                    cornerRadius = it.cornerRadius
                )
            }
        )
    }

    fun toTextStyle(dto: CardTextStyleDto?, defaultTextSize: Int, defaultLineHeight: Int): TextStyle2 {
        // Only size, line height, case and spacing get defaults; font, alignment and color stay
        // null. For example, a null textSize with default 16 gives 16.
        if (dto == null) return TextStyle2(
            font = null,
            textSize = defaultTextSize,
            lineHeight = defaultLineHeight,
            textCase = TextCase.DEFAULT,
            letterSpacing = 0,
            textAlignment = null,
            textColor = null
        )
        return TextStyle2(
            font = dto.font,
            textSize = dto.textSize ?: defaultTextSize,
            lineHeight = dto.lineHeight ?: defaultLineHeight,
            textCase = dto.textCase ?: TextCase.DEFAULT,
            letterSpacing = dto.letterSpacing ?: 0,
            textAlignment = dto.textAlignment,
            textColor = dto.textColor
        )
    }
}

fun CardStyleDto?.toCardStyle(): CardStyle = CardStyleMapper.toCardStyle(this)
