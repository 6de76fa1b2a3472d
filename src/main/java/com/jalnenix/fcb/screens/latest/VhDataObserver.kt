/*
 * After each adapter data change, posts a search for the Allianz card unless the holder already
 * records it as found.
 */
package com.jalnenix.fcb.screens.latest

import androidx.recyclerview.widget.RecyclerView

class VhDataObserver(private val holder: LatestScreenFragment.VH) : RecyclerView.AdapterDataObserver() {

	override fun onChanged() {
		super.onChanged()

		holder.recyclerView.post {
			if (!holder.allianzHolderFound) {
				holder.findAndHandleAllianzCard()
			}
		}
	}
}
