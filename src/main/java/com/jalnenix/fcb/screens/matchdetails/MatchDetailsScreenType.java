/*
 * Lists six match-details screen variants, such as tab sets lacking standings or matchday.
 */
package com.jalnenix.fcb.screens.matchdetails;

public enum MatchDetailsScreenType {
    TABS_FRAGMENT,
    TABS_FRAGMENT_WITHOUT_STANDINGS,
    TABS_FRAGMENT_WITHOUT_MATCHDAY,
    TABS_FRAGMENT_LIVE,
    ON_THE_GO_TAB,
    AT_ARENA_TAB
}
