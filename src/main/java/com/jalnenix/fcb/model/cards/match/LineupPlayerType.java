/*
 * The two lineup groups that LineupHeaderItemModel turns into section headers.
 */
package com.jalnenix.fcb.model.cards.match;

public enum LineupPlayerType {
    SUBSTITUTION,
    ON_BENCH
}
