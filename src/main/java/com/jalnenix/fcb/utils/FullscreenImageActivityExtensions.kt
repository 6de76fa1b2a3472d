/*
 * Picks an FcbImage's largest non-null size, or null if none is set.
 */
@file:JvmName("FullscreenImageActivityKt")

package com.jalnenix.fcb.utils

import com.jalnenix.fcb.model.FcbImage

fun FcbImage.getAvailableImage(): String? {
    return extraLarge ?: large ?: medium ?: small
}
