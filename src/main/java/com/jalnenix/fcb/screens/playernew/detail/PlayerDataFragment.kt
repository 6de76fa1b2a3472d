/*
 * Shows a player's personal info list taken from the PlayersViewModel owned by the parent
 * fragment. The list is a vertical RecyclerView with BioAdapter and a custom divider. Each
 * modelProfile update either hides the list or passes the filtered items to the adapter.
 */
package com.jalnenix.fcb.screens.playernew.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.backend.player.BackendPlayerPersonalInfoItem
import com.jalnenix.fcb.screens.playernew.parent.PlayersViewModel

class PlayerDataFragment : Fragment() {
    private lateinit var rvBio: RecyclerView
    private lateinit var viewModel: PlayersViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_player_bio, container, false)

        // The ViewModel is scoped to the parent fragment, so sibling fragments share one instance.
        // This fragment must have a parent, because viewModel is assigned only here and is read
        // below.
        parentFragment?.let {
            viewModel = ViewModelProvider(it).get(PlayersViewModel::class.java)
        }

        rvBio = view.findViewById(R.id.rvBio)

        val mAdapter = BioAdapter()
        rvBio.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    // The custom divider is set only if the drawable resolves; otherwise
                    // DividerItemDecoration keeps its default divider.
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.squad_data_divider,
                        null
                    )?.let {
                        setDrawable(it)
                    }
                }
            )
        }
        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // does not stack a second observer.
        viewModel.modelProfile.observe(viewLifecycleOwner, Observer {
            val personalInfo = it?.personalInfo

            // A null profile, null personalInfo or an empty list all hide the list.
            if (personalInfo == null || personalInfo.isEmpty()) {
                rvBio.visibility = View.GONE
            } else {
                //remove 0.0 height
                val filtered = arrayListOf<BackendPlayerPersonalInfoItem>()
                for (f in it.personalInfo) {
                    // Every description must be non-null here. Lowercasing means both "0.0M" and
                    // "0.0m" drop an item, for example a height of "0.0m", while "1.80m" is kept.
                    if (!f.description!!.lowercase().contains("0.0m")){
                        filtered.add(f)
                    }
                }

                // Visibility is set back to VISIBLE because an earlier update may have hidden the
                // list. If every item was filtered out, the list stays visible but empty.
                rvBio.visibility = View.VISIBLE
                mAdapter.addItems(filtered)
            }
        })
        return view
    }
}
