/*
 * The two ways a sponsorship can be labelled on a card.
 */
package com.jalnenix.fcb.model.cards;

public enum SponsorshipType {
	SPONSORED_BY,
	PRESENTED_BY
}
