/*
 * States for getting a clip or a tile ready to open, each branch having Loading, Failed and
 * Prepared cases.
 */
package com.torsano.ui.list.clips

import android.view.View
import com.torsano.data.CardActionScope

public sealed class OpenPreparations {
    public sealed class OpenClipPreparations : OpenPreparations() {
        /**
         * The clip id may be null while loading but is required once Prepared.
         */
        public data class Loading(
            val clipId: String?,
            val isExternal: Boolean,
        ) : OpenClipPreparations()

        public data class Failed(
            val error: Exception,
        ) : OpenClipPreparations()

        public data class Prepared(
            val clipId: String,
            val scope: CardActionScope,
            val initialCategory: String?,
        ) : OpenClipPreparations()
    }

    public sealed class OpenTilePreparations : OpenPreparations() {
        public data class Failed(
            val error: Exception,
        ) : OpenTilePreparations()

        /**
         * Tile states carry the item view, which may be null, alongside a required clip id.
         */
        public data class Loading(
            val itemView: View?,
            val clipId: String,
        ) : OpenTilePreparations()

        /**
         * Prepared adds the CardActionScope needed to act on the opened tile.
         */
        public data class Prepared(
            val clipId: String,
            val itemView: View?,
            val scope: CardActionScope,
        ) : OpenTilePreparations()
    }
}
