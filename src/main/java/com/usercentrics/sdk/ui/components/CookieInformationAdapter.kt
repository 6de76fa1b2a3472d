/*
 * Shows a list of device-storage entries as cookie cards in a RecyclerView. Each entry fills the
 * title, duration and type fields. An optional third content string adds a domain row. Each holder
 * styles its text views once, when it is created. Each bind then sets the domain row's visibility
 * and the type row's bottom padding, because recycled holders keep whatever the previous item set.
 */
package com.usercentrics.sdk.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.extensions.getColorCompat
import com.usercentrics.sdk.ui.extensions.inflate
import com.usercentrics.sdk.ui.extensions.setPaddingBottom
import com.usercentrics.sdk.ui.extensions.withAlpha
import com.usercentrics.sdk.ui.theme.UCTheme

class CookieInformationAdapter(
    private val data: List<UCDeviceStorageContent>
) : RecyclerView.Adapter<CookieInformationAdapter.CookieViewHolder>() {

    class CookieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Lazy lookups resolve on first access. The init block touches all four, so every view is
         * found when the holder is built.
         */
        val ucCookieCardTitle: UCTextView by lazy {
            itemView.findViewById<UCTextView>(R.id.ucCookieCardTitle)
        }

        val ucCookieCardDuration: UCTextView by lazy {
            itemView.findViewById<UCTextView>(R.id.ucCookieCardDuration)
        }

        val ucCookieCardType: UCTextView by lazy {
            itemView.findViewById<UCTextView>(R.id.ucCookieCardType)
        }

        val ucCookieCardDomain: UCTextView by lazy {
            itemView.findViewById<UCTextView>(R.id.ucCookieCardDomain)
        }

        init {
            UCTheme.instance.styleSmall(ucCookieCardTitle)
            UCTheme.instance.styleSmall(ucCookieCardDuration)
            UCTheme.instance.styleSmall(ucCookieCardType)
            UCTheme.instance.styleSmall(ucCookieCardDomain)

            // Tints the title background with the dark gray at 2% alpha.
            ucCookieCardTitle.setBackgroundColor(
                itemView.context.getColorCompat(R.color.ucTextDarkGray).withAlpha(0.02f))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CookieViewHolder {
        return CookieViewHolder(parent.inflate(R.layout.uc_cookie_card))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CookieViewHolder, position: Int) {
        val item = data[position]

        holder.ucCookieCardTitle.text = item.title
        // Index 0 is the duration and index 1 is the type, so content needs at least two strings
        // or this throws.
        holder.ucCookieCardDuration.text = item.content[0]
        holder.ucCookieCardType.text = item.content[1]

        // With three strings the domain is shown and the type padding is 0. With two strings the
        // domain is hidden and the type gets 8dp of bottom padding. Both branches set both values
        // so a recycled holder is fully reset.
        if (item.content.size > 2) {
            holder.ucCookieCardDomain.text = item.content[2]
            holder.ucCookieCardDomain.visibility = View.VISIBLE
            holder.ucCookieCardType.setPaddingBottom(0)
        } else {
            holder.ucCookieCardDomain.visibility = View.GONE
            holder.ucCookieCardType.setPaddingBottom(8.dpToPx(holder.itemView.context))
        }
    }
}
