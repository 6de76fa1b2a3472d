/*
 * Shows a player's career records from the PlayersViewModel owned by the parent fragment. On each
 * modelProfile update, the careerRecords HTML is converted to text and split into blocks at blank
 * lines. Each block is inflated as a record view into careerContainer, with a divider view between
 * blocks.
 */
package com.jalnenix.fcb.screens.playernew.detail

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.playernew.parent.PlayersViewModel

class PlayerRecordsFragment : Fragment() {

    private lateinit var viewModel: PlayersViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_player_records, container, false)

        // This needs a parent fragment, since viewModel is assigned only here and is used right
        // below.
        parentFragment?.let {
            viewModel = ViewModelProvider(it).get(PlayersViewModel::class.java)
        }

        val mainRecordsContainer = view.findViewById<LinearLayout>(R.id.careerContainer)
        viewModel.modelProfile.observe(viewLifecycleOwner, Observer {
            val records = it?.careerRecords
            // A null careerRecords leaves the container as it was, including any records already
            // shown.
            if (records != null) {
                val stringfied = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(records, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(records)
                }

                // Removing old children makes each update rebuild the records instead of appending
                // to them.
                mainRecordsContainer.removeAllViews()
                // split on the converted text returns plain Strings, so any HTML styling is lost
                // in each block. dropLast(1) discards the last piece: "A\n\nB\n\n" gives
                // ["A","B",""] and then ["A","B"]. Text with no "\n\n" at all shows nothing.
                for ((index, content) in stringfied.split("\n\n").dropLast(1).withIndex()) {
                    val lastRecordView = inflater.inflate(
                        R.layout.view_player_record,
                        mainRecordsContainer,
                        false
                    )
                    val recordText = lastRecordView.findViewById<TextView>(R.id.playerRecords)
                    recordText.text = content
                    mainRecordsContainer.addView(lastRecordView)
                    // A divider follows every block except the last, so three blocks give record,
                    // divider, record, divider, record.
                    if (index != stringfied.split("\n\n").dropLast(1).lastIndex) {
                        mainRecordsContainer.addView(
                            inflater.inflate(
                                R.layout.view_records_divider,
                                mainRecordsContainer,
                                false
                            )
                        )
                    }
                }
            }
        })
        return view
    }
}
