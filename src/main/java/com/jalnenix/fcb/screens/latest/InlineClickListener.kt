/*
 * Routes an inline video item click to the fragment presenter's subscription check, with the
 * fragment's context and follow-up action.
 */
package com.jalnenix.fcb.screens.latest

import com.jalnenix.fcb.delegates.ClickListenerPlus
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import rx.functions.Action0

class InlineClickListener(private val fragment: LatestScreenFragment) : ClickListenerPlus<VideoMetadata> {

	override fun onItemClick(item: VideoMetadata, action: Action0): Unit =
		fragment.presenter.checkSub(item, fragment.context, action)
}
