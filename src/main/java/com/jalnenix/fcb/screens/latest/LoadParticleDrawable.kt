package com.jalnenix.fcb.screens.latest

import android.content.Context
import android.graphics.drawable.Drawable
import com.jalnenix.compose.toDrawable

/**
 * Suspends while the URL is turned into a drawable for this context.
 */
private suspend fun loadParticleDrawable(
	url: String,
	context: Context
): Drawable? = url.toDrawable(context)

/**
 * Loads one confetti particle image from its URL; null when it cannot be loaded.
 */
internal val Context.particleImage: suspend (String) -> Drawable?
	get() = { url -> loadParticleDrawable(url, this) }
