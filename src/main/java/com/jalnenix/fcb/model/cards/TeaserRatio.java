package com.jalnenix.fcb.model.cards;

/**
 * Crop used by a single teaser card. Each value requires the matching image in
 * TeaserCardModel.create.
 */
public enum TeaserRatio {
	RATIO_16x9,
	RATIO_1x1
}
