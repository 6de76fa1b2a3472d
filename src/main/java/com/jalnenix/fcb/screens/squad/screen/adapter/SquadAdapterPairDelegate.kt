/*
 * Shows one RecyclerView row with up to two squad members side by side, as a delegate for a
 * delegating adapter. onCreateViewHolder inflates the row layout. onBindViewHolder first checks
 * the shared header map to decide whether the row shows a position-category label, then sets the
 * row's bottom padding, then fills each player tile through bindPlayerData. The header map and
 * playerPairsCount are fixed at construction, so they must match the adapter positions at bind
 * time.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalnenix.common.adapters.delegate.RecyclerViewAdapterDelegate
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PositionCategory
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadPair
import com.jalnenix.fcb.views.FcbImageView
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.FcbTeam
import de.dradatec.miasanmia.tools.PlayerId

/**
 * playerTypeHeaderPosition is keyed by adapter position, and a non-null entry marks a row that
 * opens a category. playerPairsCount is compared against adapter positions, so the row at
 * playerPairsCount - 1 counts as the last one.
 */
class SquadAdapterPairDelegate(
    private val bootstrap: Bootstrap,
    private val playerTypeHeaderPosition: SparseArray<PositionCategory>,
    private val fcbTeam: FcbTeam,
    private val onPhotoClick: (PlayerId) -> Unit,
    private val localization: Localization,
    private val playerPairsCount: Int
) : RecyclerViewAdapterDelegate<SquadPair<SquadMember>, SquadAdapterPairDelegate.ViewHolder> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.squad_adapter_player_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, playerPairItem: SquadPair<SquadMember>) {
        // A SparseArray returns null for a missing key, so rows without an entry, including a
        // holder whose adapterPosition is -1, hide the label.
        val playerTypeHeader = playerTypeHeaderPosition[holder.adapterPosition]

        if (playerTypeHeader != null) {
            // The map entry only decides visibility; the label text is the pair's own position key
            // passed through localization.
            holder.playerPositionLabel.text = localization.getValue(playerPairItem.position.raw)
            holder.playerPositionLabel.visibility = View.VISIBLE
        } else {
            // Recycled holders may still show a label from an earlier header row, so it is hidden
            // explicitly, and GONE removes its space.
            holder.playerPositionLabel.visibility = View.GONE
        }

        holder.setItemPaddingForPosition(holder.adapterPosition)

        bindPlayerData(playerPairItem.first,
            holder.playerOneViewGroup,
            holder.playerOnePhotoView,
            holder.playerOneShirtNumberLabel,
            holder.playerOneFirstNameLabel,
            holder.playerOneLastNameLabel,
            holder.playerOneBg)

        // The second slot is null when a category has an odd number of members.
        if (playerPairItem.second != null) {
            bindPlayerData(playerPairItem.second, holder.playerTwoViewGroup,
                holder.playerTwoPhotoView,
                holder.playerTwoShirtNumberLabel,
                holder.playerTwoFirstNameLabel,
                holder.playerTwoLastNameLabel,
                holder.playerTwoBg)

            holder.playerTwoViewGroup.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the empty second slot taking up its space in the
            // layout.
            holder.playerTwoViewGroup.visibility = View.INVISIBLE
        }
    }

    private fun bindPlayerData(player: SquadMember,
        playerView: View,
        playerPhotoView: FcbImageView,
        playerShirtNumberView: TextView,
        firstNameView: TextView,
        lastNameView: TextView,
        bg: ImageView
    ) {
        player.playerId

        // The listener is set again on every bind, so a recycled tile reports the id of the player
        // bound now.
        playerView.setOnClickListener { onPhotoClick(player.playerId) }

        playerPhotoView.apply {
            // With no image, the placeholder resource replaces whatever the recycled view showed
            // before.
            player.image?.let { portraitImage ->
                loadOptimizedDelayed(portraitImage, TransformationPreset.Portrait)
            } ?: setImageResource(R.drawable.player_placeholder_big)
        }

        firstNameView.text = player.name.firstName
        lastNameView.text = player.name.lastName
        playerShirtNumberView.text = player.shirtNumber


        // Accessibility stuff.
        playerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        playerView.isFocusable = true
        // For example, a name whose toString is "A B" with shirt number "7" gives "A B 7".
        playerView.contentDescription = player.name.toString() + " " + player.shirtNumber

        BaseMainFragment.setMenuAccessibility(
            playerView, "${player.name} ${player.shirtNumber}", "", "", false
        )

        // The background comes from this team's teamConfig entry, and an empty value becomes null
        // before it reaches Glide.
        Glide.with(playerView).load(bootstrap.teamConfig?.get(fcbTeam)?.ifEmpty { null }).into(bg)
    }

    override fun suitFor(position: Int, data: Any): Boolean {
        // Any SquadPair matches, whatever the position or its type arguments.
        return data is SquadPair<*>
    }

    /**
     * A resource id is used as the view type, so it does not collide with other delegates that use
     * their own ids.
     */
    override fun getViewType(): Int = R.id.squad_adapter_player_pair_item

    /**
     * An inner class, so setItemPaddingForPosition can read the delegate's header map and
     * playerPairsCount.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Read once per holder; it is stored as Float and turned back into Int when applied.
         */
        private val horizontalPadding = itemView.resources
            .getDimensionPixelOffset(R.dimen.super_normal_margin_padding).toFloat()

        internal val playerPositionLabel: TextView = itemView.findViewById(
            R.id.squad_adapter_item_player_position
        )

        private val playersView: View = itemView.findViewById(
            R.id.squad_adapter_item_players_view
        )

        internal val playerOneViewGroup: View = itemView.findViewById(
            R.id.squad_adapter_player_one_view
        )

        /**
         * Both player groups reuse the same child ids, so each lookup is scoped to its own group
         * view and not to itemView.
         */
        internal val playerOnePhotoView: FcbImageView = playerOneViewGroup.findViewById(
            R.id.squad_adapter_item_player_photo_iv
        )

        internal val playerOneFirstNameLabel: TextView = playerOneViewGroup.findViewById(
            R.id.squad_adapter_item_player_first_name_tv
        )

        internal val playerOneLastNameLabel: TextView = playerOneViewGroup.findViewById(
            R.id.squad_adapter_item_player_last_name_tv
        )

        internal val playerOneShirtNumberLabel: TextView = playerOneViewGroup.findViewById(
            R.id.squad_adapter_item_player_shirt_number_tv
        )

        internal val playerOneBg: ImageView = playerOneViewGroup.findViewById(
            R.id.backgroundTile
        )

        internal val playerTwoViewGroup: View = itemView.findViewById(
            R.id.squad_adapter_player_two_view
        )

        internal val playerTwoPhotoView: FcbImageView = playerTwoViewGroup.findViewById(
            R.id.squad_adapter_item_player_photo_iv
        )

        internal val playerTwoFirstNameLabel: TextView = playerTwoViewGroup.findViewById(
            R.id.squad_adapter_item_player_first_name_tv
        )

        internal val playerTwoLastNameLabel: TextView = playerTwoViewGroup.findViewById(
            R.id.squad_adapter_item_player_last_name_tv
        )

        internal val playerTwoShirtNumberLabel: TextView = playerTwoViewGroup.findViewById(
            R.id.squad_adapter_item_player_shirt_number_tv
        )

        internal val playerTwoBg: ImageView = playerTwoViewGroup.findViewById(
            R.id.backgroundTile
        )

        internal val playerHolder: ConstraintLayout = itemView.findViewById(R.id.playerHolder)

        fun setItemPaddingForPosition(position: Int) {
            val nextPosition = position + 1
            val nextPositionHeaderType = playerTypeHeaderPosition[nextPosition]

            // Example: with headers at positions 0 and 3 and playerPairsCount 5, rows 2 and 4 get
            // padding (the next row is a header, or this is the last row), and rows 0, 1 and 3 get
            // 0.
            val paddingPixels = if ((nextPositionHeaderType != null) ||
                (position == playerPairsCount - 1)
            ) {
                horizontalPadding.toInt()
            } else {
                0
            }

            // Left, top and right are always set to 0, which overrides any padding defined in the
            // layout.
            playersView.setPadding(0, 0, 0, paddingPixels)
        }
    }
}
