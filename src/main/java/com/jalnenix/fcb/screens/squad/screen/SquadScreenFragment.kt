/*
 * Shows one squad as a list of players grouped by position, under a header label that follows the
 * scrolled group. newInstance stores the tab's team id and team in the arguments. When the
 * presenter calls displaySquadInfo with the members per position, the team is read back from those
 * arguments and handed, with the data, to a SquadAdapter. Photo taps in the list are sent to the
 * presenter, and after the first layout pass focus moves to the back button.
 */
package com.jalnenix.fcb.screens.squad.screen

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.squad.parent.SquadTab
import com.jalnenix.fcb.screens.squad.screen.adapter.SquadAdapter
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PositionCategory
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember
import com.jalnenix.fcb.utils.helper.BackButtonFinder
import com.jalnenix.fcb.views.StickyHeaderScrollListener
import de.dradatec.miasanmia.tools.FcbTeam

class SquadScreenFragment : BaseMainFragment<SquadScreenFragment.ViewHolder, SquadScreenContract.View, SquadScreenContract.Presenter>(), SquadScreenContract.View {

    override fun getContentViewRes(): Int = R.layout.fragment_squad_list_with_header

    override fun getViewForPresenter(): SquadScreenContract.View = this

    override fun inject() {
        fcbActivity.activityComponent.inject(this)
    }

    override fun getToolbarType(): Int = TAB

    override fun getTrackingTitle(): String = localization.getValue(R.string.squad_key)

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {

        // Move focus to the back button once the view has been laid out.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Unregistering first means focus moves only on the first layout pass; otherwise
                // every later relayout would pull focus back to the back button.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                BackButtonFinder().autoFocusBackButton(activity?.window?.decorView, 0L)
            }
        })
        return ViewHolder(view)
    }

    override fun displaySquadInfo(squadTeam: Map<PositionCategory, List<SquadMember>>) {
        viewHolder?.apply {
            recyclerView.addOnScrollListener(StickyHeaderScrollListener(headerLabel))
            // Reads the team stored by newInstance; missing arguments, a missing key or a value
            // that is not an FcbTeam all fall back to Professionals. From Android 13 the typed
            // getSerializable overload is used, and older versions cast with as? so a wrong type
            // gives null instead of throwing.
            val key = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(squadKey, FcbTeam::class.java)
                else it.getSerializable(squadKey) as? FcbTeam
            } ?: FcbTeam.Professionals
            // The bound reference sends each tapped photo's PlayerId straight to the presenter.
            recyclerView.adapter = SquadAdapter(bootstrap, localization, squadTeam, key, presenter::handlePhotoClick)
        }
    }

    inner class ViewHolder(view: View) : BaseMainFragment<SquadScreenFragment.ViewHolder, SquadScreenContract.View, SquadScreenContract.Presenter>.ViewHolder(view) {

        val headerLabel: TextView = view.findViewById(R.id.fragment_list_header_tv)
        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.fragment_list_rv).apply {
            layoutManager = LinearLayoutManager(context)
        }
    }

    companion object {

        const val squadTeamIdKey = "ARG_SQUAD_TEAM_ID"
        const val squadKey = "ARG_SQUAD_KEY"

        fun newInstance(tab: SquadTab) = SquadScreenFragment().apply {
            arguments = bundleOf(
                    squadTeamIdKey to tab.teamId,
                    squadKey to tab.fcbTeam
            )
        }
    }
}
