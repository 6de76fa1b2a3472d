/*
 * Shows a player's personal info items as rows of label and value. addItems replaces the whole
 * list and redraws it. Each row turns its description from HTML into styled text, using
 * FROM_HTML_MODE_LEGACY on API 24 and above and the deprecated one-argument call below that.
 */
package com.jalnenix.fcb.screens.playernew.detail

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.backend.player.BackendPlayerPersonalInfoItem

/**
 * The adapter keeps and changes this list in place, so a list passed here is the same object that
 * addItems later clears.
 */
class BioAdapter(
    private val mData: ArrayList<BackendPlayerPersonalInfoItem> = arrayListOf()
) : RecyclerView.Adapter<BioAdapter.VH>() {

    fun addItems(data: List<BackendPlayerPersonalInfoItem>) {
        // Clearing first means the new data replaces the old rows rather than being added to them;
        // an empty list leaves no rows.
        mData.clear()
        mData.addAll(data)

        // There is no per-item diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_player_bio, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = mData[position]
        holder.bind(item)
    }

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        private val label = view.findViewById<TextView>(R.id.playerBioLabel)
        private val value = view.findViewById<TextView>(R.id.playerBioValue)

        fun bind(data: BackendPlayerPersonalInfoItem) {
            label.text = data.label
            // FROM_HTML_MODE_LEGACY only exists from API 24 (N), so older devices fall back to the
            // deprecated overload.
            value.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(data.description, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(data.description)
            }
        }
    }
}
