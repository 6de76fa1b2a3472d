package com.torsano.domain.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops shrinking from removing or renaming the class. Serializable takes wire names from
 * property names, so renaming any property changes the serialized form. Every field but eventType
 * defaults to null, so callers set only what an event needs.
 */
@Keep
@Serializable
data class StorytellerUserActivity(
    val eventType: EventType,
    val page: String? = null,
    val list: String? = null,
    val itemIndex: Int? = null,
    val storyId: String? = null,
    val storyTitle: String? = null,
    val tag: String? = null,
    val intAttribute7: Int? = null,
    val booleanAttribute8: Boolean? = null,
    val stringAttribute9: String? = null,
    val stringAttribute10: String? = null,
    val intAttribute11: Int? = null,
    val stringAttribute12: String? = null,
    val booleanAttribute13: Boolean? = null,
    val stringAttribute14: String? = null,
    val stringAttribute15: String? = null,
    val stringAttribute16: String? = null,
    val intAttribute17: Int? = null,
    val stringAttribute18: String? = null,
    val stringAttribute19: String? = null,
    val stringAttribute20: String? = null,
    val booleanAttribute21: Boolean? = null,
    val listAttribute22: List<String>? = null,
    val listAttribute23: List<String>? = null,
    val listAttribute24: List<String>? = null,
    val intAttribute25: Int? = null,
    val intAttribute26: Int? = null,
    val stringAttribute27: String? = null,
    val intAttribute28: Int? = null,
    val intAttribute29: Int? = null,
    val intAttribute30: Int? = null,
    val intAttribute31: Int? = null,
    val booleanAttribute32: Boolean? = null,
    val longAttribute33: Long? = null,
    val longAttribute34: Long? = null,
    val stringAttribute35: String? = null,
    val stringAttribute36: String? = null,
    val stringAttribute37: String? = null,
    val stringAttribute38: String? = null,
    val intAttribute39: Int? = null,
    val stringAttribute40: String? = null,
    val stringAttribute41: String? = null,
    val booleanAttribute42: Boolean? = null,
    val stringAttribute43: String? = null,
    val stringAttribute44: String? = null,
    val intAttribute45: Int? = null,
    val longAttribute46: Long? = null,
    val stringAttribute47: String? = null,
    val stringAttribute48: String? = null,
    val stringAttribute49: String? = null,
    val stringAttribute50: String? = null,
    val stringAttribute51: String? = null,
    val stringAttribute52: String? = null,
    val stringAttribute53: String? = null,
    val stringAttribute54: String? = null,
    val stringAttribute55: String? = null,
    val booleanAttribute56: Boolean? = null,
    val stringAttribute57: String? = null,
    val stringAttribute58: String? = null,
    val stringAttribute59: String? = null,
    val booleanAttribute60: Boolean? = null,
    val longAttribute61: Long? = null,
    val floatAttribute62: Float? = null,
    val booleanAttribute63: Boolean? = null,
    val stringAttribute64: String? = null,
    val stringAttribute65: String? = null,
    val stringAttribute66: String? = null,
    val stringAttribute67: String? = null,
    val stringAttribute68: String? = null,
    val stringAttribute69: String? = null,
    val stringAttribute70: String? = null,
    val intAttribute71: Int? = null,
    val stringAttribute72: String? = null,
    val stringAttribute73: String? = null,
    val stringAttribute74: String? = null,
    val stringAttribute75: String? = null,
    val stringAttribute76: String? = null,
    val intAttribute77: Int? = null,
    val stringAttribute78: String? = null,
    val listAttribute79: List<String>? = null,
    val stringAttribute80: String? = null,
    val category: StorytellerCategory? = null,
    val stringAttribute82: String? = null,
    val stringAttribute83: String? = null,
    val stringAttribute84: String? = null,
    val stringAttribute85: String? = null,
    val listAttribute86: List<String>? = null,
    val booleanAttribute87: Boolean? = null,
    val mapAttribute88: Map<String, String>? = null,
    val stringAttribute89: String? = null,
    val intAttribute90: Int? = null,
    val stringAttribute91: String? = null,
    val stringAttribute92: String? = null,
    val stringAttribute93: String? = null,
    val stringAttribute94: String? = null,
    val stringAttribute95: String? = null,
    val stringAttribute96: String? = null,
    val stringAttribute97: String? = null,
    val intAttribute98: Int? = null,
    val stringAttribute99: String? = null,
    val stringAttribute100: String? = null,
    val booleanAttribute101: Boolean? = null,
    val stringAttribute102: String? = null,
    val stringAttribute103: String? = null,
    val stringAttribute104: String? = null,
    val stringAttribute105: String? = null,
    val stringAttribute106: String? = null,
    val stringAttribute107: String? = null,
    val stringAttribute108: String? = null,
    val stringAttribute109: String? = null,
    val stringAttribute110: String? = null,
    val stringAttribute111: String? = null,
    val stringAttribute112: String? = null,
    val stringAttribute113: String? = null,
    val booleanAttribute114: Boolean? = null,
    val booleanAttribute115: Boolean? = null,
    val booleanAttribute116: Boolean? = null,
    val booleanAttribute117: Boolean? = null,
    val booleanAttribute118: Boolean? = null,
    val booleanAttribute119: Boolean? = null,
    val booleanAttribute120: Boolean? = null,
    val stringAttribute121: String? = null,
    val stringAttribute122: String? = null,
    val stringAttribute123: String? = null,
    val stringAttribute124: String? = null,
    val hashMapAttribute125: HashMap<String, String>? = null,
) : MapConvertible {

    // Only eventType and six named fields reach the map; the numbered attributes and category
    // never appear in it. Null fields are left out rather than stored, since values must be
    // non-null. Example: (TAP, storyId = "s1", itemIndex = 2) gives {eventType=TAP, story_id=s1,
    // item_index=2}.
    override fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            // The enum constant itself is stored, not its name string, and eventType is the only
            // key always present.
            put("eventType", eventType)
            page?.let { put("page", it) }
            list?.let { put("list", it) }
            // Story keys are snake_case, unlike the property names, so renaming a property does
            // not change its key here.
            storyId?.let { put("story_id", it) }
            storyTitle?.let { put("story_title", it) }
            tag?.let { put("tag", it) }
            // mutableMapOf keeps insertion order, so item_index comes last even though itemIndex
            // is declared before storyId.
            itemIndex?.let { put("item_index", it) }
        }
    }

    // kotlinx.serialization writes enum constants by name, so renaming one changes serialized
    // values while reordering does not.
    enum class EventType {
        TAP,
        STORY_ERROR,
        STORY_VIEW,
        STORY_STATUS,
        LAUNCH,
        DISMISS,
        EXPOSURE,
        COPY,
        PAUSE,
        BUFFER,
        PLAY,
        BOOKMARK_TOGGLE,
        SCROLL,
        CLICK,
        ERROR_EVENT
    }
}
