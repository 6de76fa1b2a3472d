/*
 * Outcome of a single past match, as listed per team in MatchHeadToHeadCard.
 */
package com.jalnenix.fcb.model.cards.match;

public enum MatchResult {
    WIN,
    DRAW,
    LOSE
}
