package com.torsano.ui.common

/**
 * The patterns of the SDK's deep links. Any app scheme is accepted; the host is "open":
 *   <scheme>://open/story/<storyId>, <scheme>://open/stories/<categoryId>[/<storyId>],
 *   <scheme>://open/page/<pageId>[?categoryId=..&storyId=..]   (stories and pages)
 *   <scheme>://open/clips/<collectionId>[?clipId=..&categoryId=..]   (clips)
 *   <scheme>://open/category/<categoryId>   (a category)
 *   <scheme>://open/sheet/<sheetId>   (an instant sheet)
 */
internal object ValidUrlUtils {
    private const val PREFIX = "^[a-zA-Z][a-zA-Z0-9+.-]*://open/"
    private const val SEGMENT = "[^/?#\\s]+"
    private const val QUERY = "(\\?[^#\\s]*)?(#\\S*)?$"

    val uuidStorytellerRegex = Regex("$PREFIX(story/$SEGMENT|stories/$SEGMENT(/$SEGMENT)?|page/$SEGMENT)/?$QUERY")

    val uuidStorytellerClipsRegex = Regex("${PREFIX}clips/$SEGMENT/?$QUERY")

    val uuidStorytellerCategoryLinkRegex = Regex("${PREFIX}category/$SEGMENT/?$QUERY")

    val uuidStorytellerSheetRegex = Regex("${PREFIX}sheet/$SEGMENT/?$QUERY")

    /** A category id as the server issues it. */
    val uuidCategoryIdRegex = Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")

    /** A category's external id as set in the dashboard. */
    val uuidStorytellerCategoryRegex = Regex("^[A-Za-z0-9][A-Za-z0-9_.-]*$")

    fun orFalse(value: Boolean?): Boolean = value ?: false
}
