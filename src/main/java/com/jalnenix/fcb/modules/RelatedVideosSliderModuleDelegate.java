/*
 * Configures the related-videos slider. It passes localization, bootstrap and a FragmentManager to
 * BaseSliderModuleDelegate and builds a RelatedVideosAdapter from a video click listener, an
 * inline-play listener, the bootstrap and the manager. It also overrides the divider dimension
 * resources and the view type.
 */
package com.jalnenix.fcb.modules;

import androidx.fragment.app.FragmentManager;

import com.jalnenix.common.adapters.OnItemClickListener;
import com.jalnenix.common.adapters.RequestingDataProviderWithLoadIndicatorDelegateAdapter;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.delegates.ClickListenerPlus;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.cards.VideoCard;
import com.jalnenix.fcb.screens.common.RelatedVideosAdapter;

import de.dradatec.miasanmia.kaltura.model.VideoMetadata;

public class RelatedVideosSliderModuleDelegate extends BaseSliderModuleDelegate {

    private final OnItemClickListener<VideoCard> videoItemOnClickAction;

    private final ClickListenerPlus<VideoMetadata> onInlineClicked;

    /**
     * The manager is kept here as well as passed to super, because createAdapter reads it from
     * this field.
     */
    private final FragmentManager manager;

    public RelatedVideosSliderModuleDelegate(OnItemClickListener<VideoCard> videoItemOnClickAction, ClickListenerPlus<VideoMetadata> onInlineClicked, Localization localization, Bootstrap bootstrap, FragmentManager manager) {
        super(localization, bootstrap, manager);

        this.videoItemOnClickAction = videoItemOnClickAction;
        this.onInlineClicked = onInlineClicked;
        this.manager = manager;
    }

    @Override
    protected RequestingDataProviderWithLoadIndicatorDelegateAdapter<DelegateTypedItem> createAdapter(Localization localization, Bootstrap bootstrap) {
        // The localization parameter is not passed on; the adapter gets only the two listeners,
        // the given bootstrap and the stored manager.
        return new RelatedVideosAdapter(videoItemOnClickAction, onInlineClicked, bootstrap, manager);
    }

    /**
     * Both divider overrides return dimension resource ids that replace the base class values, one
     * for spacing between items and one for the slider edges.
     */
    @Override
    protected int getCommonDividerDimen() {
        return R.dimen.video_details_related_videos_slider_divider;
    }

    @Override
    protected int getEdgeDividerDimen() {
        return R.dimen.video_details_content_horizontal_spacing;
    }

    @Override
    public int getViewType() {
        return R.id.view_type_related_videos_slider;
    }
}
