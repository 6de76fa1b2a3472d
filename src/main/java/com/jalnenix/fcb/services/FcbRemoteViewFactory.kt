/*
 * Supplies the rows of a home-screen widget list that shows a match's highlights: substitutions,
 * goals and cards. The launching intent fixes the match id and whether FCB plays at home.
 * onDataSetChanged blocks until the first emission of getHighlights for that id and refills the
 * shared data list. getCount and getViewAt then read that list, building one row per entry with a
 * player name, a localized label, an icon and the minute. Each row puts its text in either the
 * home or the guest column.
 */
package com.jalnenix.fcb.services

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEntry
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEvent
import com.jalnenix.fcb.R

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.type.CardType

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull

@Suppress("TooManyFunctions")
class FcbRemoteViewFactory(private val mContext: Context, intent: Intent) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Shared by populateList, which replaces its contents, and by getCount and getViewAt, which
     * read it. Row positions index straight into it, so the count and the rows come from the same
     * contents between refreshes.
     */
    var data = arrayListOf<HighlightsTickerEntry>()

    /**
     * A missing extra falls back to an empty id, which is still passed on to getHighlights
     * unchanged.
     */
    private val matchId: String = intent.getStringExtra("matchId") ?: ""
    /**
     * Defaults to true when the extra is absent, so FCB is then treated as the home side when
     * choosing columns.
     */
    private var isHomeGame: Boolean = intent.getBooleanExtra("homegame", true)

    override fun onCreate() { }

    /**
     * The widget host calls this when the collection is invalidated; the reload runs
     * synchronously, so getCount afterwards reflects the new entries.
     */
    override fun onDataSetChanged() {
        populateList()
    }

    private fun populateList() {
        // Waits for the first emission, so onDataSetChanged finishes with the entries in place. A
        // non-null emission replaces the whole list, and a null emission keeps the previous
        // entries.
        runBlocking {
            val entries = getHighlights(matchId).firstOrNull()
            if (entries != null) {  data.clear(); data.addAll(entries) }
        }
    }

    /**
     * Ids are just positions (see getItemId), and a position can point to a different entry after
     * a refresh, so they cannot be stable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun onDestroy() {
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * position must lie in 0 until getCount(), because data[position] is read without a range
     * check.
     */
    override fun getViewAt(position: Int): RemoteViews {
        // Layout für die Zeile
        val view = RemoteViews(mContext.packageName, R.layout.widget_live_listitem)
        val entry = data[position]
        view.setViewVisibility(R.id.listItem, View.VISIBLE)
        // Strings der jeweiligen Landessprache anwenden
        val momentOfTruthString = when(FcbLocalization.language){
            Language.German -> "FÜR "
            Language.English -> "FOR "
            Language.Spanish -> "PARA "
        }

        val shotString = when(FcbLocalization.language){
            Language.German -> "TOR"
            Language.English -> "GOAL"
            Language.Spanish -> "GOL"
        }
        var redCardString = when(FcbLocalization.language){
            Language.German -> "ROTE KARTE"
            Language.English -> "RED CARD"
            Language.Spanish -> "CARTA ROJA"
        }
        val yellowCardString = when(FcbLocalization.language){
            Language.German -> "GELBE KARTE"
            Language.English -> "YELLOW CARD"
            Language.Spanish -> "CARTA AMARILLA"
        }
        val yellowRedCardString = when(FcbLocalization.language){
            Language.German -> "GELBE-ROTE KARTE"
            Language.English -> "YELLOW-RED CARD"
            Language.Spanish -> "CARTA AMARILLA-ROJA"
        }

        // Set icon and Text for widget list item
        when (entry.event) {
            is HighlightsTickerEvent.Substitution -> {
                // FCB events go in the home column when FCB plays at home; otherwise the home
                // column holds the other team's events. A null isFcbEvent counts as not FCB, so
                // in an away game it lands on the home side.
                if(isHomeGame && (entry.event as HighlightsTickerEvent.Substitution).isFcbEvent == true
                    || !isHomeGame && (entry.event as HighlightsTickerEvent.Substitution).isFcbEvent != true){
                    // The opposite column is set to empty text explicitly, so only one side of the
                    // row shows content whatever the layout's default text is.
                    view.setTextViewText(R.id.tvLiveHighlightHome, (entry.event as HighlightsTickerEvent.Substitution).playerJoin.name?.name)
                    view.setTextViewText(R.id.tvLiveHighlightHome2, momentOfTruthString + (entry.event as HighlightsTickerEvent.Substitution).playerLeave.name?.name.orEmpty())
                    view.setTextViewText(R.id.tvLiveHighlightGuest, "")
                    view.setTextViewText(R.id.tvLiveHighlightGuest2, "")
                }else{
                    view.setTextViewText(R.id.tvLiveHighlightGuest, (entry.event as HighlightsTickerEvent.Substitution).playerJoin.name?.name)
                    view.setTextViewText(R.id.tvLiveHighlightGuest2, momentOfTruthString + (entry.event as HighlightsTickerEvent.Substitution).playerLeave.name?.name.orEmpty())
                    view.setTextViewText(R.id.tvLiveHighlightHome, "")
                    view.setTextViewText(R.id.tvLiveHighlightHome2, "")
                }
                view.setImageViewResource(R.id.ivHighlightAction,R.drawable.substitution_icon)
            }
            is HighlightsTickerEvent.Goal -> {
                // Same side rule as for substitutions. Example: in an away game (isHomeGame
                // false), an opponent goal with isFcbEvent false matches the second clause and
                // goes to the home column with the goal label.
                if(isHomeGame && (entry.event as HighlightsTickerEvent.Goal).isFcbEvent == true
                    || !isHomeGame && (entry.event as HighlightsTickerEvent.Goal).isFcbEvent != true){
                    view.setTextViewText(R.id.tvLiveHighlightHome, (entry.event as HighlightsTickerEvent.Goal).scorer.name?.name)
                    view.setTextViewText(R.id.tvLiveHighlightHome2, shotString)
                    view.setTextViewText(R.id.tvLiveHighlightGuest, "")
                    view.setTextViewText(R.id.tvLiveHighlightGuest2, "")
                }else{
                    view.setTextViewText(R.id.tvLiveHighlightGuest, (entry.event as HighlightsTickerEvent.Goal).scorer.name?.name)
                    view.setTextViewText(R.id.tvLiveHighlightGuest2, shotString)
                    view.setTextViewText(R.id.tvLiveHighlightHome, "")
                    view.setTextViewText(R.id.tvLiveHighlightHome2, "")
                }
                view.setImageViewResource(R.id.ivHighlightAction,R.drawable.ic_goal_icon_fcb)
            }
            is HighlightsTickerEvent.Card -> {

                if(isHomeGame && (entry.event as HighlightsTickerEvent.Card).isFcbEvent == true
                    || !isHomeGame && (entry.event as HighlightsTickerEvent.Card).isFcbEvent != true){
                    view.setTextViewText(R.id.tvLiveHighlightHome, (entry.event as HighlightsTickerEvent.Card).playerCard.name?.name)
                    // A card type other than the three listed gets an empty label, while the icon
                    // below still falls back to the red card drawable.
                    val cardTypeString = when ((entry.event as HighlightsTickerEvent.Card).cardType) {
                        CardType.YELLOW -> yellowCardString
                        CardType.YELLOW_RED -> yellowRedCardString
                        CardType.RED -> redCardString
                        else -> ""
                    }
                    view.setTextViewText(R.id.tvLiveHighlightHome2, cardTypeString )
                    view.setTextViewText(R.id.tvLiveHighlightGuest, "")
                    view.setTextViewText(R.id.tvLiveHighlightGuest2, "")
                }else{
                    view.setTextViewText(R.id.tvLiveHighlightGuest, (entry.event as HighlightsTickerEvent.Card).playerCard.name?.name)
                    val cardTypeString = when ((entry.event as HighlightsTickerEvent.Card).cardType) {
                        CardType.YELLOW -> yellowCardString
                        CardType.YELLOW_RED -> yellowRedCardString
                        CardType.RED -> redCardString
                        else -> ""
                    }
                    view.setTextViewText(R.id.tvLiveHighlightGuest2, cardTypeString)
                    view.setTextViewText(R.id.tvLiveHighlightHome, "")
                    view.setTextViewText(R.id.tvLiveHighlightHome2, "")
                }

                // The else branch covers RED as well as any other card type, so every card row
                // gets one of three icons.
                val cardTypeDrawableRes = when ((entry.event as HighlightsTickerEvent.Card).cardType) {
                    CardType.YELLOW -> R.drawable.ic_yellow_card_icon
                    CardType.YELLOW_RED -> R.drawable.ic_yellow_red_card_icon
                    else -> R.drawable.ic_red_card_icon
                }

                view.setImageViewResource(R.id.ivHighlightAction,cardTypeDrawableRes)
            }
            else -> {}
        }


        // The minute is set for every entry, including event types matched by the empty else
        // branch. Those rows keep the layout's default texts and icon.
        view.setTextViewText(R.id.tvHighlightActionMinute, entry.minute)

        return view
    }


    /**
     * Returning null lets the widget host show its default loading view while rows are built.
     */
    override fun getLoadingView(): Nothing? {
        return null
    }

    /**
     * All rows use the single widget_live_listitem layout.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * The list position doubles as the item id, consistent with hasStableIds returning false.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
