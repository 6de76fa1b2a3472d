/*
 * Three thumbnail sizes; ordinals run 0 for SMALL to 2 for LARGE.
 */
package com.torsano.domain

enum class ThumbnailSize {
    SMALL,
    MEDIUM,
    LARGE,
}
