/*
 * Global flag that lets the squad pager skip tracking one page selection.
 */
package com.jalnenix.fcb.screens.squad

object SquadHelper {
    var resumeFlag = false
}
