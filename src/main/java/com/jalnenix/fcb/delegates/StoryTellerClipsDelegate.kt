/*
 * Shows a StoryTellerClipsCard in a recycler list as Compose content. Each view holder wraps a
 * ComposeView from card_storyteller_clips. Binding attaches the fragment's view lifecycle,
 * view-model store and saved-state registry to that view, then sets the clips grid of the card's
 * collection with a localized link under it. The adapter chooses this delegate for any item that
 * is a StoryTellerClipsCard, and a click on the link passes the collection id to
 * onMoreClipsClicked.
 */
package com.jalnenix.fcb.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.cards.StoryTellerClipsCard
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.ui.contentblocks.storyteller.STClips
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * Binds a StoryTellerClipsCard into a ComposeView: the clips grid of the card's collection, with a
 * link below it that opens the whole collection through onMoreClipsClicked.
 */
class StoryTellerClipsDelegate(
    val onMoreClipsClicked: (ContentId) -> Unit,
    val fragment: Fragment
) : RecyclerViewAdapterDelegate<StoryTellerClipsCard, StoryTellerClipsDelegate.ViewHolder> {

    override fun getViewType(): Int = R.id.view_type_story_teller_clips_card

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view to the list itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_storyteller_clips, parent, false)

        return ViewHolder(view)
    }

    /**
     * Position plays no part; the item's type alone decides.
     */
    override fun suitFor(position: Int, data: Any): Boolean {
        return data is StoryTellerClipsCard
    }

    override fun onBindViewHolder(holder: ViewHolder, data: StoryTellerClipsCard) {
        with(holder) {
            stClips.apply {
                // The owners go onto the view tree before setContent because Compose content looks
                // them up there for its lifecycle, view models and saved state. Using the
                // fragment's view lifecycle, not the fragment's own, ties the content to the
                // fragment's view.
                setViewTreeLifecycleOwner(fragment.viewLifecycleOwner)
                setViewTreeViewModelStoreOwner(fragment)
                setViewTreeSavedStateRegistryOwner(fragment)
                setContent {
                    // Without a view-model store owner the bind draws nothing instead of failing.
                    if (LocalViewModelStoreOwner.current == null) return@setContent

                    AppTheme {
                        // Keying on the state id drops remembered state when a recycled holder is
                        // bound to a card with another id, so state does not carry over from one
                        // card to the next.
                        key(data.storyTellerState.id) {
                            val collectionId = data.storyTellerState.collectionId
                            STClips(collectionId = collectionId) {
                                Text(
                                    text = FcbLocalization.localized("storyteller_more_clips"),
                                    textAlign = TextAlign.End,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable { onMoreClipsClicked(collectionId) }
                                        .padding(16.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stClips: ComposeView = itemView.findViewById(R.id.stClips)

        init {
            // The composition survives while the holder is detached and reused during scrolling.
            // It is disposed only when the view tree's lifecycle is destroyed, and that lifecycle
            // is set at bind to the fragment's view lifecycle.
            stClips.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }
}
