/*
 * Shows a matchday date row in a delegate-based RecyclerView adapter. suitFor picks the items,
 * onCreateViewHolder inflates card_matchday_date, and onBindViewHolder formats titleDate into the
 * "weekday | date | time" pattern. For any locale other than the default English one, the first
 * dot after the short weekday name is then removed.
 */
package com.jalnenix.fcb.screens.matchdetails.matchday.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.cards.match.MatchdayDateModel
import com.jalnenix.fcb.settings.DefaultUserSettings
import java.text.SimpleDateFormat

class MatchdayDateDelegate(private val currentLocale: Locale) :
    RecyclerViewAdapterDelegate<MatchdayDateModel, MatchdayDateDelegate.ViewHolder> {

    override fun getViewType(): Int = R.id.view_type_match_gameday_date

    /**
     * Built once per delegate and reused on every bind. It uses the device default locale, not
     * currentLocale, so the weekday name follows the device language.
     */
    private val dateFormat = SimpleDateFormat(DATE_FORMAT, java.util.Locale.getDefault())

    /**
     * Both checks must pass, so a MatchdayDateModel with a different delegateViewType id is left
     * to other delegates.
     */
    override fun suitFor(position: Int, data: Any): Boolean {
        return data is MatchdayDateModel && data.delegateViewType.id == getViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_matchday_date, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, data: MatchdayDateModel) {
        // A null titleDate leaves the date text empty.
        holder.matchDayDate.text = ""
        data.titleDate?.let {
            var stringDate = dateFormat.format(it)
            if (!currentLocale.equals(DefaultUserSettings.DEFAULT_ENGLISH_LOCALE)) {
                // Only the first "." in the weekday part goes; the date digits keep their dots.
                val weekday = stringDate.substringBefore(" |")
                stringDate = weekday.replaceFirst(".", "") + stringDate.substring(weekday.length)
            }
            holder.matchDayDate.text = stringDate
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var matchDayDate: TextView = itemView.findViewById(R.id.matchDayDate)
    }

    companion object {
        /**
         * The quoted '|' and '.' are literal characters, and EE is the short weekday name.
         */
        private const val DATE_FORMAT = "EE '|' dd'.'MM'.'yyyy '|' HH:mm"
    }
}
