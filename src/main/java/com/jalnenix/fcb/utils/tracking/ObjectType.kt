/*
 * Object kinds mapped to strings; MISC, STCLIP and STSTORY all map to misc.
 */
package com.jalnenix.fcb.utils.tracking

enum class ObjectType(val value: String) {
    ARTICLE("article"),
    VIDEO("video"),
    VIDEO_PAGE("video page"),
    LANDING_PAGE("landingpage"),
    GALLERY("gallery"),
    PROFILE("profile"),
    PAGE("page"),
    MISC("misc"),
    STCLIP("misc"),
    STSTORY("misc");
}
