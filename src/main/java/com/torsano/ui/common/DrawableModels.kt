package com.torsano.ui.common

import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerDrawable

/**
 * The image request model for a themed drawable: its resource id, or its file's URL (null when it names none).
 */
fun load(drawable: StorytellerDrawable): Any? =
    when (drawable) {
        is StorytellerDrawable.DrawableResource -> drawable.drawable
        is StorytellerDrawable.DrawableFile -> drawable.url
    }
