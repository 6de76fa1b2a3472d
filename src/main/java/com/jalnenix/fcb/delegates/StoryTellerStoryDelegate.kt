/*
 * Renders a StoryTellerStoriesCard inside a RecyclerView by hosting Compose content in a
 * ComposeView. onCreateViewHolder inflates the card layout, and onBindViewHolder gives the
 * ComposeView the fragment's lifecycle, ViewModel-store and saved-state owners before it sets
 * content that shows STStories for the card's content ids. Tapping a tile turns on Batch
 * do-not-disturb and starts an Upscore tracking session. Closing the player stops that session.
 * Every holder bound by this delegate shares one tracker field, so the session that gets stopped
 * is the one started by the latest tap.
 */
package com.jalnenix.fcb.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.key
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.batch.android.Batch
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.cards.StoryTellerStoriesCard
import com.jalnenix.fcb.utils.tracking.ContentBlocked
import com.jalnenix.fcb.utils.tracking.ContentType
import com.jalnenix.fcb.utils.tracking.ObjectType
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.ui.contentblocks.storyteller.STStories
import de.dradatec.miasanmia.ui.contentblocks.storyteller.StoryTellerActions
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * The fragment supplies the view lifecycle and the owners that each bind attaches to the
 * ComposeView.
 */
class StoryTellerStoryDelegate(val fragment: Fragment) : RecyclerViewAdapterDelegate<StoryTellerStoriesCard, StoryTellerStoryDelegate.ViewHolder> {

    override fun getViewType(): Int = R.id.view_type_story_teller_stories_card

    /**
     * This is replaced on every tile tap and read when the player is dismissed. If the player is
     * dismissed before any tap, it is null and nothing is stopped.
     */
    private var upscoreTracker: UpscoreTracker? = null

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_storyteller, parent, false)

        return ViewHolder(view)
    }

    /**
     * Position is ignored, so every StoryTellerStoriesCard is claimed by this delegate.
     */
    override fun suitFor(position: Int, data: Any): Boolean {
        return data is StoryTellerStoriesCard
    }

    override fun onBindViewHolder(holder: ViewHolder, data: StoryTellerStoriesCard) {

        with(holder) {
            stStories.apply {
                // The owners are attached before setContent so that the composition can find them
                // in the view tree. They are set again on every bind, including for recycled
                // holders.
                setViewTreeLifecycleOwner(fragment.viewLifecycleOwner)
                setViewTreeViewModelStoreOwner(fragment)
                setViewTreeSavedStateRegistryOwner(fragment)
                setContent {
                    // When no ViewModelStoreOwner can be resolved, the composition renders nothing
                    // rather than calling STStories.
                    if (LocalViewModelStoreOwner.current == null) return@setContent

                    AppTheme {
                        // Keying on the state id restarts the STStories composition when a
                        // recycled holder is bound to a card with a different id, so no state from
                        // the previous card carries over.
                        key(data.storyTellerState.id) {
                            STStories(
                                storyIds = data.storyTellerState.contentIds,
                                actions = StoryTellerActions(
                                    onDataLoadComplete = { cancelled, throwable, currentIndex -> },
                                    onDataLoadStarted = {
                                    },

                                    onTileTapped = {
                                        Batch.Messaging.setDoNotDisturbEnabled(true)
                                        // Tracking here
                                        ApiService.let {
                                            // Each tap builds a new tracker from the repositories
                                            // and token source exposed by ApiService. It
                                            // overwrites the one from any earlier tap without
                                            // stopping it.
                                            upscoreTracker = UpscoreTracker(
                                                context,
                                                it.getLoginStateRepository(),
                                                it.getPaywallPermissionsRepository(),
                                                it.apolloTokenDataSource
                                            )
                                            // For example, raw ids "a" and "b" give "a,b". The
                                            // same joined string is passed as both objectId and
                                            // title.
                                            val contentIds = data.storyTellerState.contentIds.joinToString(",") { it.raw }
                                            // The session is always reported as a free, unblocked
                                            // story, whatever the ids are.
                                            upscoreTracker?.startTracking(
                                                objectId = contentIds,
                                                objectType = ObjectType.STSTORY,
                                                contentType = ContentType.FREE,
                                                contentBlocked = ContentBlocked.NO,
                                                title = contentIds
                                            )
                                        }
                                    },
                                    onPlayerDismissed = {
                                        upscoreTracker?.stopTracking()
                                    },
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookup runs once per holder, and every bind reuses the same ComposeView.
         */
        val stStories: ComposeView = itemView.findViewById(R.id.stStories)

        init {
            // The composition is disposed when the lifecycle owner in the view tree, here the
            // fragment's view lifecycle, is destroyed, not when RecyclerView detaches the item.
            // This lets the content survive scrolling out of view and back in.
            stStories.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }
}
