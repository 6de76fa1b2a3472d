/*
 * Match details display modes, saved by ordinal, so keep their order.
 */
package com.jalnenix.fcb.screens.matchdetails

enum class MDTabMode {
  EMPTY, SCHEDULED, UPCOMING, MATCHDAY, LIVE, COMPLETED

}
