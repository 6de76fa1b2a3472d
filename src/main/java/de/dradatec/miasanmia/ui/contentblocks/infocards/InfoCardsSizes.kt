/*
 * Groups the size settings of an info-cards block: a column count, paired font sizes and line
 * heights for the block title and text and for each card's title, text, description, price and
 * price promotion, and one icon size as Dp. Instances are built in full through the constructor.
 * copy then derives variants by replacing only the values given, so a caller can start from a base
 * set and override a few entries. Equality is by reference, since the class is not a data class.
 */
package de.dradatec.miasanmia.ui.contentblocks.infocards

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

@Immutable
class InfoCardsSizes(
	val columns: Int,
	val titleFontSize: TextUnit,
	val titleLineHeight: TextUnit,
	val textFontSize: TextUnit,
	val textLineHeight: TextUnit,
	val cardTitleFontSize: TextUnit,
	val cardTitleLineHeight: TextUnit,
	val cardTextFontSize: TextUnit,
	val cardTextLineHeight: TextUnit,
	val cardDescriptionFontSize: TextUnit,
	val cardDescriptionLineHeight: TextUnit,
	val cardPriceFontSize: TextUnit,
	val cardPriceLineHeight: TextUnit,
	val cardPricePromotionFontSize: TextUnit,
	val cardPricePromotionLineHeight: TextUnit,
	val icon: Dp
) {

	// Unspecified sizes fall back to the current values.
	fun copy(
		columns: Int? = null,
		titleFontSize: TextUnit = this.titleFontSize,
		titleLineHeight: TextUnit = this.titleLineHeight,
		textFontSize: TextUnit = this.textFontSize,
		textLineHeight: TextUnit = this.textLineHeight,
		cardTitleFontSize: TextUnit = this.cardTitleFontSize,
		cardTitleLineHeight: TextUnit = this.cardTitleLineHeight,
		cardTextFontSize: TextUnit = this.cardTextFontSize,
		cardTextLineHeight: TextUnit = this.cardTextLineHeight,
		cardDescriptionFontSize: TextUnit = this.cardDescriptionFontSize,
		cardDescriptionLineHeight: TextUnit = this.cardDescriptionLineHeight,
		cardPriceFontSize: TextUnit = this.cardPriceFontSize,
		cardPriceLineHeight: TextUnit = this.cardPriceLineHeight,
		cardPricePromotionFontSize: TextUnit = this.cardPricePromotionFontSize,
		cardPricePromotionLineHeight: TextUnit = this.cardPricePromotionLineHeight,
		icon: Dp = this.icon
	) = InfoCardsSizes(
		columns = columns ?: this.columns,
		titleFontSize = if (titleFontSize.isUnspecified) this.titleFontSize else titleFontSize,
		titleLineHeight = if (titleLineHeight.isUnspecified) this.titleLineHeight else titleLineHeight,
		textFontSize = if (textFontSize.isUnspecified) this.textFontSize else textFontSize,
		textLineHeight = if (textLineHeight.isUnspecified) this.textLineHeight else textLineHeight,
		cardTitleFontSize = if (cardTitleFontSize.isUnspecified) this.cardTitleFontSize else cardTitleFontSize,
		cardTitleLineHeight = if (cardTitleLineHeight.isUnspecified) this.cardTitleLineHeight else cardTitleLineHeight,
		cardTextFontSize = if (cardTextFontSize.isUnspecified) this.cardTextFontSize else cardTextFontSize,
		cardTextLineHeight = if (cardTextLineHeight.isUnspecified) this.cardTextLineHeight else cardTextLineHeight,
		cardDescriptionFontSize = if (cardDescriptionFontSize.isUnspecified) this.cardDescriptionFontSize else cardDescriptionFontSize,
		cardDescriptionLineHeight = if (cardDescriptionLineHeight.isUnspecified) this.cardDescriptionLineHeight else cardDescriptionLineHeight,
		cardPriceFontSize = if (cardPriceFontSize.isUnspecified) this.cardPriceFontSize else cardPriceFontSize,
		cardPriceLineHeight = if (cardPriceLineHeight.isUnspecified) this.cardPriceLineHeight else cardPriceLineHeight,
		cardPricePromotionFontSize = if (cardPricePromotionFontSize.isUnspecified) this.cardPricePromotionFontSize else cardPricePromotionFontSize,
		cardPricePromotionLineHeight = if (cardPricePromotionLineHeight.isUnspecified) this.cardPricePromotionLineHeight else cardPricePromotionLineHeight,
		icon = if (icon.isUnspecified) this.icon else icon
	)

}
