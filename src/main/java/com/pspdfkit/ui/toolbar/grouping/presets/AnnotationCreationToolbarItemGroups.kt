package com.pspdfkit.ui.toolbar.grouping.presets

import com.pspdfkit.R

/**
 * Provides commonly used [MenuItem] groups for the annotation creation toolbar.
 */
object AnnotationCreationToolbarItemGroups {

    /**
     * Provides a group with only the basic markup annotation types:
     * - Highlight
     * - Squiggly
     * - Strikeout
     * - Underline
     * - Redaction
     */
    @JvmField
    val MARKUP_GROUP = MenuItem(
        groupId = R.id.pspdf__annotation_creation_toolbar_group_markup,
        containedItemIds = intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_highlight,
            R.id.pspdf__annotation_creation_toolbar_item_squiggly,
            R.id.pspdf__annotation_creation_toolbar_item_strikeout,
            R.id.pspdf__annotation_creation_toolbar_item_underline,
            R.id.pspdf__annotation_creation_toolbar_item_redaction,
        ),
    )

    /**
     * Provides a group with basic markup annotation types and FreeText Callout:
     * - Highlight
     * - Squiggly
     * - Strikeout
     * - Underline
     * - Redaction
     * - FreeText Callout
     */
    @JvmField
    val MARKUP_GROUP_CALLOUT = MenuItem(
        groupId = R.id.pspdf__annotation_creation_toolbar_group_markup,
        containedItemIds = intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_highlight,
            R.id.pspdf__annotation_creation_toolbar_item_squiggly,
            R.id.pspdf__annotation_creation_toolbar_item_strikeout,
            R.id.pspdf__annotation_creation_toolbar_item_underline,
            R.id.pspdf__annotation_creation_toolbar_item_redaction,
            R.id.pspdf__annotation_creation_toolbar_item_freetext_callout,
        ),
    )

    /**
     * Provides a group with all the other supported markup annotation types to the above markup group.
     * - Highlight
     * - Squiggly
     * - Strikeout
     * - Underline
     * - Redaction
     * - Note
     * - Instant Comment Marker
     * - FreeText
     * - FreeText Callout
     * - Signature
     * - Image
     * - Stamp
     * - Camera
     * - Sound
     */
    @JvmField
    val MARKUP_GROUP_EXTRA = MenuItem(
        groupId = R.id.pspdf__annotation_creation_toolbar_group_markup,
        containedItemIds = intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_highlight,
            R.id.pspdf__annotation_creation_toolbar_item_squiggly,
            R.id.pspdf__annotation_creation_toolbar_item_strikeout,
            R.id.pspdf__annotation_creation_toolbar_item_underline,
            R.id.pspdf__annotation_creation_toolbar_item_redaction,
            R.id.pspdf__annotation_creation_toolbar_item_note,
            R.id.pspdf__annotation_creation_toolbar_item_instant_comment_marker,
            R.id.pspdf__annotation_creation_toolbar_item_freetext,
            R.id.pspdf__annotation_creation_toolbar_item_freetext_callout,
            R.id.pspdf__annotation_creation_toolbar_item_signature,
            R.id.pspdf__annotation_creation_toolbar_item_image,
            R.id.pspdf__annotation_creation_toolbar_item_stamp,
            R.id.pspdf__annotation_creation_toolbar_item_camera,
            R.id.pspdf__annotation_creation_toolbar_item_sound,
        ),
    )

    /**
     * Provides a group with basic writing annotation types:
     * - Instant Comment Marker
     * - Note
     * - FreeText
     * - FreeText Callout
     * - Signature
     */
    @JvmField
    val WRITING_GROUP = MenuItem(
        groupId = R.id.pspdf__annotation_creation_toolbar_group_writing,
        containedItemIds = intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_instant_comment_marker,
            R.id.pspdf__annotation_creation_toolbar_item_note,
            R.id.pspdf__annotation_creation_toolbar_item_freetext,
            R.id.pspdf__annotation_creation_toolbar_item_freetext_callout,
            R.id.pspdf__annotation_creation_toolbar_item_signature,
        ),
    )

    /**
     * Provides a group with all the writing annotation types to the above writing group.
     * - Instant Comment Marker
     * - Note
     * - FreeText
     * - FreeText Callout
     * - Signature
     * - Image
     * - Stamp
     * - Camera
     * - Sound
     */
    @JvmField
    val WRITING_GROUP_EXTRA = MenuItem(
        groupId = R.id.pspdf__annotation_creation_toolbar_group_writing,
        containedItemIds = intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_instant_comment_marker,
            R.id.pspdf__annotation_creation_toolbar_item_note,
            R.id.pspdf__annotation_creation_toolbar_item_freetext,
            R.id.pspdf__annotation_creation_toolbar_item_freetext_callout,
            R.id.pspdf__annotation_creation_toolbar_item_signature,
            R.id.pspdf__annotation_creation_toolbar_item_image,
            R.id.pspdf__annotation_creation_toolbar_item_stamp,
            R.id.pspdf__annotation_creation_toolbar_item_camera,
            R.id.pspdf__annotation_creation_toolbar_item_sound,
        ),
    )

    /**
     * Provides a group with all basic drawing annotation types:
     * - Ink Pen
     * - Ink Highlighter
     * - Magic Ink
     * - Line
     * - Line Arrow
     * - Square
     * - Circle
     * - Polygon
     * - Cloudy
     * - Polyline
     * - Eraser
     */
    @JvmField
    val DRAWING_GROUP = MenuItem(
        groupId = R.id.pspdf__annotation_creation_toolbar_group_drawing,
        containedItemIds = intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_ink_pen,
            R.id.pspdf__annotation_creation_toolbar_item_ink_highlighter,
            R.id.pspdf__annotation_creation_toolbar_item_magic_ink,
            R.id.pspdf__annotation_creation_toolbar_item_line,
            R.id.pspdf__annotation_creation_toolbar_item_line_arrow,
            R.id.pspdf__annotation_creation_toolbar_item_square,
            R.id.pspdf__annotation_creation_toolbar_item_circle,
            R.id.pspdf__annotation_creation_toolbar_item_polygon,
            R.id.pspdf__annotation_creation_toolbar_item_cloudy,
            R.id.pspdf__annotation_creation_toolbar_item_polyline,
            R.id.pspdf__annotation_creation_toolbar_item_eraser,
        ),
    )

    /**
     * Provides a group with all basic drawing annotation types except the Eraser to the above drawing group:
     * - Ink Pen
     * - Ink Highlighter
     * - Magic Ink
     * - Line
     * - Line Arrow
     * - Square
     * - Circle
     * - Polygon
     * - Cloudy
     * - Polyline
     */
    @JvmField
    val DRAWING_GROUP_NO_ERASER = MenuItem(
        groupId = R.id.pspdf__annotation_creation_toolbar_group_drawing,
        containedItemIds = intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_ink_pen,
            R.id.pspdf__annotation_creation_toolbar_item_ink_highlighter,
            R.id.pspdf__annotation_creation_toolbar_item_magic_ink,
            R.id.pspdf__annotation_creation_toolbar_item_line,
            R.id.pspdf__annotation_creation_toolbar_item_line_arrow,
            R.id.pspdf__annotation_creation_toolbar_item_square,
            R.id.pspdf__annotation_creation_toolbar_item_circle,
            R.id.pspdf__annotation_creation_toolbar_item_polygon,
            R.id.pspdf__annotation_creation_toolbar_item_cloudy,
            R.id.pspdf__annotation_creation_toolbar_item_polyline,
        ),
    )

    /**
     * Provides a group with all drawing annotation types and measurement annotations to the above drawing group:
     * - Measurement Distance
     * - Measurement Perimeter
     * - Measurement Area Polygon
     * - Measurement Area Ellipse
     * - Measurement Area Rect
     * - Ink Pen
     * - Ink Highlighter
     * - Magic Ink
     * - Line
     * - Line Arrow
     * - Square
     * - Circle
     * - Polygon
     * - Cloudy
     * - Polyline
     * - Eraser
     */
    @JvmField
    val DRAWING_GROUP_PLUS_MEASUREMENTS = MenuItem(
        groupId = R.id.pspdf__annotation_creation_toolbar_group_drawing,
        containedItemIds = intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_measurement_distance,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_perimeter,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_area_polygon,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_area_ellipse,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_area_rect,
            R.id.pspdf__annotation_creation_toolbar_item_ink_pen,
            R.id.pspdf__annotation_creation_toolbar_item_ink_highlighter,
            R.id.pspdf__annotation_creation_toolbar_item_magic_ink,
            R.id.pspdf__annotation_creation_toolbar_item_line,
            R.id.pspdf__annotation_creation_toolbar_item_line_arrow,
            R.id.pspdf__annotation_creation_toolbar_item_square,
            R.id.pspdf__annotation_creation_toolbar_item_circle,
            R.id.pspdf__annotation_creation_toolbar_item_polygon,
            R.id.pspdf__annotation_creation_toolbar_item_cloudy,
            R.id.pspdf__annotation_creation_toolbar_item_polyline,
            R.id.pspdf__annotation_creation_toolbar_item_eraser,
        ),
    )

    /**
     * Provides a group with all basic multimedia annotation types:
     * - Image
     * - Stamp
     * - Camera
     * - Sound
     */
    @JvmField
    val MULTIMEDIA_GROUP = MenuItem(
        groupId = R.id.pspdf__annotation_creation_toolbar_group_multimedia,
        containedItemIds = intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_image,
            R.id.pspdf__annotation_creation_toolbar_item_stamp,
            R.id.pspdf__annotation_creation_toolbar_item_camera,
            R.id.pspdf__annotation_creation_toolbar_item_sound,
        ),
    )

    /**
     * Provides a group with all annotation state menu group toolbar items:
     * - Undo
     * - Redo
     */
    @JvmField
    val UNDO_REDO_GROUP = MenuItem(
        groupId = R.id.pspdf__annotation_creation_toolbar_group_undo_redo,
        containedItemIds = intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_undo,
            R.id.pspdf__annotation_creation_toolbar_item_redo,
        ),
    )

    /**
     * Provides a group with all measurement menu group toolbar items:
     * - Measurement Distance
     * - Measurement Perimeter
     * - Measurement Area Polygon
     * - Measurement Area Ellipse
     * - Measurement Area Rect
     */
    @JvmField
    val MEASUREMENTS_GROUP: MenuItem = MenuItem(
        groupId = R.id.pspdf__annotation_creation_toolbar_group_measurement,
        containedItemIds = intArrayOf(
            R.id.pspdf__annotation_creation_toolbar_item_measurement_distance,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_perimeter,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_area_polygon,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_area_ellipse,
            R.id.pspdf__annotation_creation_toolbar_item_measurement_area_rect,
        ),
    )
}
