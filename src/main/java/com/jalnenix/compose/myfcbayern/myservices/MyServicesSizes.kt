/*
 * Holds the five size values that MyServices reads for the title and the cards. copy builds a new
 * instance that replaces only the fields given a specified value.
 */
package com.jalnenix.compose.myfcbayern.myservices

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.takeOrElse

/**
 * The constructor is internal: instances come from MyServicesDefaults and from copy.
 */
@Immutable
class MyServicesSizes internal constructor(
    val titleFontSize: TextUnit,
    val titleLineHeight: TextUnit,
    val titleSpacing: Dp,
    val cardWidth: Dp,
    val cardFontSize: TextUnit
) {

    /**
     * An Unspecified argument means "keep the current value". For example, copy(cardWidth =
     * 120.dp) changes only cardWidth and keeps the other four fields. A field therefore cannot be
     * set to Unspecified through copy.
     */
    fun copy(
        titleFontSize: TextUnit = TextUnit.Unspecified,
        titleLineHeight: TextUnit = TextUnit.Unspecified,
        titleSpacing: Dp = Dp.Unspecified,
        cardWidth: Dp = Dp.Unspecified,
        cardFontSize: TextUnit = TextUnit.Unspecified,
    ): MyServicesSizes =
        MyServicesSizes(
            titleFontSize = titleFontSize.takeOrElse { this.titleFontSize },
            titleLineHeight = titleLineHeight.takeOrElse { this.titleLineHeight },
            titleSpacing = titleSpacing.takeOrElse { this.titleSpacing },
            cardWidth = cardWidth.takeOrElse { this.cardWidth },
            cardFontSize = cardFontSize.takeOrElse { this.cardFontSize },
        )
}
