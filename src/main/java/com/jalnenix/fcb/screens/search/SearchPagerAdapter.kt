/*
 * Renders paged search results as preview cards. The paging adapter feeds TileModel items into
 * view holders built from the preview card binding, and uses the comparator to diff pages. Each
 * bound card loads its thumbnail and sets its title and subtitle. It forwards clicks, with the
 * item and a position, to the constructor callback.
 */
package com.jalnenix.fcb.screens.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.databinding.CardSearchPreviewBinding
import com.jalnenix.fcb.model.search.TileModel
import de.dradatec.miasanmia.image.loadOptimizedDelayed

class SearchPagerAdapter(private val onClick: (TileModel, Int) -> Unit) :
    PagingDataAdapter<TileModel, SearchPagerAdapter.VH>(SearchResultComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        return VH(CardSearchPreviewBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val teaser = getItem(position)
        // getItem returns null for a position whose page is not loaded yet, so such holders skip
        // bind and keep whatever they showed before.
        teaser?.let { holder.bind(it) }
    }

    object SearchResultComparator : DiffUtil.ItemCallback<TileModel>() {

        /**
         * Identity is the id alone, so a tile with the same id but changed fields falls through to
         * areContentsTheSame.
         */
        override fun areItemsTheSame(
            oldItem: TileModel,
            newItem: TileModel
        ): Boolean = oldItem.id == newItem.id

        /**
         * Uses TileModel's equals; a false result makes the adapter rebind that position.
         */
        override fun areContentsTheSame(
            oldItem: TileModel,
            newItem: TileModel
        ): Boolean = oldItem == newItem
    }

    inner class VH(private val binding: CardSearchPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(newsItem: TileModel) =
            binding.apply {
                cardSearchPreviewImage.loadOptimizedDelayed(newsItem.thumbnailUrl())
                cardSearchPreviewTitle.text = newsItem.title
                cardSearchPreviewText.text = newsItem.subtitle

                // Positions reported to the click handler are 1-based
                binding.root.setOnClickListener {
                    // bindingAdapterPosition is read when the click happens, not at bind time, so
                    // a card shifted by a later insert reports its current place; index 0 then
                    // becomes 1.
                    onClick.invoke(newsItem, bindingAdapterPosition + 1)
                }
            }
    }
}
