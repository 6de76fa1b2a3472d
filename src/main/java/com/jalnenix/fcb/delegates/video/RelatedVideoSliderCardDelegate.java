package com.jalnenix.fcb.delegates.video;

import androidx.fragment.app.FragmentManager;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.fcb.delegates.ClickListenerPlus;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.cards.VideoCard;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Behaves exactly like VideoSliderCardDelegate and passes its four arguments through unchanged. It
 * adds no state or overrides, so it only gives related videos a type of their own.
 */
public class RelatedVideoSliderCardDelegate extends VideoSliderCardDelegate {

    public RelatedVideoSliderCardDelegate(OnItemClickListener<VideoCard> videoClickListener, ClickListenerPlus<VideoMetadata> clickListener,
                                          Bootstrap bootstrap, FragmentManager fragmentManager) {
        // No screen reader state reaches this adapter: a constant false, as the feeds use without a context.
        super(videoClickListener, null, FlowKt.flowOf(false), CoroutineScopeKt.MainScope(), clickListener, bootstrap, fragmentManager, null);
    }
}
