/*
 * Three section names, each holding a display-cased string in value.
 */
package com.jalnenix.fcb.utils.tracking

enum class Section(val value: String) {
    FC_BAYERN_TV("FC Bayern Tv"),
    GALLERY("Gallery"),
    TEAMS("Teams");
}
