/*
 * Empty-state variants the highlights tab can display.
 */
package com.jalnenix.fcb.screens.matchdetails.highlights;

public enum HighlightsNoItemsType {
    GENERAL,
    PRE_GAME,
    MATCH_STARTED;
}
