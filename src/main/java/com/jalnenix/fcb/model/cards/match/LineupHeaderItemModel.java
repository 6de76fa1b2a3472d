/*
 * Builds a lineup section title. It maps a LineupPlayerType to a string resource and exposes it
 * through TitleItem with the view type TITLE.
 */
package com.jalnenix.fcb.model.cards.match;

import com.google.auto.value.AutoValue;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.title.TitleItem;

@AutoValue
public abstract class LineupHeaderItemModel implements TitleItem {

    public static LineupHeaderItemModel create(LineupPlayerType lineupPlayerType) {
        int lineupHeaderTitleRes = 0;
        // ON_BENCH and SUBSTITUTION each map to their own header string. A null argument throws
        // NullPointerException at the switch. Any other constant reaches default and throws
        // IllegalArgumentException, so the initial 0 is never returned.
        switch (lineupPlayerType) {
            case ON_BENCH:
                lineupHeaderTitleRes = R.string.lineup_header_on_bench_key;
                break;
            case SUBSTITUTION:
                lineupHeaderTitleRes = R.string.lineup_header_substitution_key;
                break;
            default:
                throw new IllegalArgumentException("Unsupported lineupPlayerType " + lineupPlayerType.toString());
        }
        return new AutoValue_LineupHeaderItemModel(DelegateViewType.TITLE, lineupHeaderTitleRes);
    }

    @Override
    public abstract int getTitleStringRes();
}
