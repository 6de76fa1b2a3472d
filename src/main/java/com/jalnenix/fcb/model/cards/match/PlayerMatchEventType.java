/*
 * The kinds of event a PlayerMatchEvent can carry, as five constants.
 */
package com.jalnenix.fcb.model.cards.match;

public enum PlayerMatchEventType {
	GOAL, YELLOW_CARD, YELLOW_RED_CARD, RED_CARD, SUBSTITUTION
}
